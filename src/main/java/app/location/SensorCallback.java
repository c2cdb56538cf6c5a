/*
 * Declares an interface with no methods of its own.
 */
package app.location;

public interface SensorCallback
{
}
