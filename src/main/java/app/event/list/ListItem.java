/*
 * A member-less marker type shared by the rows of these settings lists.
 */
package app.event.list;

public interface ListItem {
}
