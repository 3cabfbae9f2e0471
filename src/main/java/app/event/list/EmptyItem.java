/*
 * A stateless list item exposed through the shared instance field.
 */
package app.event.list;

public final class EmptyItem implements ListItem {
    public static final EmptyItem instance = new EmptyItem();
}
