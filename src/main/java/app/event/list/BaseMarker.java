/*
 * Abstract base type with no members, usable only through subclasses.
 */
package app.event.list;

public abstract class BaseMarker {
}
