/*
 * Declares an abstract base class with no members of its own.
 */
package app.location;

public abstract class SensorBase
{
}
