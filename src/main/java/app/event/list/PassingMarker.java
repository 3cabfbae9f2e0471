/*
 * Member-less interface that implementing types can use as a common tag.
 */
package app.event.list;

public interface PassingMarker {
}
