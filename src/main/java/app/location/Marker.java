/*
 * Interface with no methods, usable only as a type tag.
 */
package app.location;

public interface Marker {
}
