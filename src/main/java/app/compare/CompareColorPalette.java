/*
 * Holds the colours used on the compare screen: a fixed list of 29 parsed colours, a separate
 * accent colour, and an initially empty insertion-ordered map for colours assigned so far. The
 * class has no methods, so its fields are read and written directly.
 */
package app.compare;

import android.graphics.Color;

import lists.ListUtils;

import java.util.LinkedHashMap;
import java.util.List;

public final class CompareColorPalette {
    /**
     * A LinkedHashMap keeps entries in the order they were first put, so iterating it replays
     * assignment order. It is declared above entries, which aliases it, so entries is never null.
     */
    public final LinkedHashMap assignedColors = new LinkedHashMap();
    /**
     * Color.parseColor turns each six-digit hex string into an opaque ARGB int once, when the
     * object is built. A malformed string would throw IllegalArgumentException at construction.
     */
    public final List palette = ListUtils.listOfItems(Integer.valueOf(Color.parseColor("#FF5630")), Integer.valueOf(Color.parseColor("#FFAB00")), Integer.valueOf(Color.parseColor("#36B37E")), Integer.valueOf(Color.parseColor("#00B8D9")), Integer.valueOf(Color.parseColor("#6554C0")), Integer.valueOf(Color.parseColor("#4C9AFF")), Integer.valueOf(Color.parseColor("#FF8F73")), Integer.valueOf(Color.parseColor("#FFE380")), Integer.valueOf(Color.parseColor("#79F2C0")), Integer.valueOf(Color.parseColor("#79E2F2")), Integer.valueOf(Color.parseColor("#998DD9")), Integer.valueOf(Color.parseColor("#DEEBFF")), Integer.valueOf(Color.parseColor("#FFEBE6")), Integer.valueOf(Color.parseColor("#FFFAE6")), Integer.valueOf(Color.parseColor("#E3FCEF")), Integer.valueOf(Color.parseColor("#E6FCFF")), Integer.valueOf(Color.parseColor("#EAE6FF")), Integer.valueOf(Color.parseColor("#2684FF")), Integer.valueOf(Color.parseColor("#FF7452")), Integer.valueOf(Color.parseColor("#FFC400")), Integer.valueOf(Color.parseColor("#57D9A3")), Integer.valueOf(Color.parseColor("#00C7E6")), Integer.valueOf(Color.parseColor("#8777D9")), Integer.valueOf(Color.parseColor("#B3D4FF")), Integer.valueOf(Color.parseColor("#FFBDAD")), Integer.valueOf(Color.parseColor("#FFF0B3")), Integer.valueOf(Color.parseColor("#ABF5D1")), Integer.valueOf(Color.parseColor("#B3F5FF")), Integer.valueOf(Color.parseColor("#C0B6F2")));
    /**
     * Field initializers run top to bottom, so this field must stay above index, which copies it.
     * If it were moved below, index would read 0.
     */
    public final int accentColor = Color.parseColor("#0065FF");
    /** The colour of the followed participant's marker and rows: the accent colour. */
    public final int index = this.accentColor;
    /** The colours handed out so far, by participant id: the same map as assignedColors. */
    public final LinkedHashMap entries = this.assignedColors;
}
