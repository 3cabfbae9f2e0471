/*
 * An empty interface, with no methods or constants for implementers to provide.
 */
package app.eventdetail;

public interface EventDetailDestination {
}
