/*
 * Reads the current event id from DrawableIcons on each call and boxes it, for callers that want a
 * Long parent id.
 */
package scope;

import app.event.DrawableIcons;

/**
 * The parent that new row references belong to: the currently selected event.
 */
public final class ParentScope {

    private ParentScope() {
    }

    /** The selected event's id, boxed as the parent id of a reference. */
    public static Long currentParentId() {
        return Long.valueOf(DrawableIcons.currentEventId());
    }
}
