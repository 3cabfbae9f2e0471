/*
 * Supplies the app's colours as Compose packed colour longs, and reads the selected event's accent
 * colour at call time as a plain int and as a tint list.
 */
package app.theme;

public abstract class ThemeColors {
    /**
     * Each constant is built once, at class initialisation, by ColorKt.Color from a 32-bit ARGB
     * number held in a long, and kept in Compose's packed long form rather than as an Android
     * colour int.
     */
    public static final long gray300 = androidx.compose.ui.graphics.ColorKt.Color(4289968837L);
    public static final long gray500 = androidx.compose.ui.graphics.ColorKt.Color(4282536558L);
    public static final long gray700 = androidx.compose.ui.graphics.ColorKt.Color(4280629336L);
    public static final long gray800 = androidx.compose.ui.graphics.ColorKt.Color(4279708493L);
    public static final long gray900 = androidx.compose.ui.graphics.ColorKt.Color(4278787650L);
    public static final long amber = androidx.compose.ui.graphics.ColorKt.Color(4294945536L);
    public static final long orange = androidx.compose.ui.graphics.ColorKt.Color(4294937344L);
    public static final long green = androidx.compose.ui.graphics.ColorKt.Color(4281774974L);
    /** The green of a selected purchase option's border and label. */
    public static final long green500 = green;
    public static final long blue = androidx.compose.ui.graphics.ColorKt.Color(4278216191L);
    public static final long red = androidx.compose.ui.graphics.ColorKt.Color(4294923824L);
    public static final long white = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    public static final long black = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);

    /** The selected event's accent colour, as a colour int. */
    public static int accentColor() {
        return app.event.DrawableIcons.getAccentColor();
    }

    /** The selected event's accent colour as a single-colour tint list. */
    public static android.content.res.ColorStateList accentColorStateList() {
        // valueOf gives a list with this one colour for every state, so pressed or disabled views
        // get the same tint.
        return android.content.res.ColorStateList.valueOf(accentColor());
    }
}
