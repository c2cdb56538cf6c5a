/*
 * Class with no members, so an instance carries no state.
 */
package app.location;

public class EmptyHolder {
}
