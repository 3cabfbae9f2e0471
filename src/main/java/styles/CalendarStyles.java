/*
 * Holds the MaterialCalendar styleable array from the material library's R class, so that a style
 * reader can obtain styled attributes and index into them.
 */
package styles;

/**
 * The attributes of a material date picker calendar style, read by the calendar style holder.
 */
public final class CalendarStyles {
    /** The MaterialCalendar styleable; its indexes are the ones the reader passes. */
    public static final int[] ATTRS = com.google.android.material.R.styleable.MaterialCalendar;

    private CalendarStyles() {
    }
}
