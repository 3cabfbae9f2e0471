/*
 * Moves Material Colors across the Long boundary in both directions. The getters pack single
 * colours through Color.value, while copy and colors rebuild Color values with
 * Color(packed.toULong()). copy edits only five slots of an existing palette, chosen per bit of a
 * mask, and colors builds a whole palette from positional arguments. light gives the stock light
 * palette to start from.
 */
@file:JvmName("f_2")

package androidx.compose.material

/**
 * Colours of the Material [Colors] as packed Longs, for the compiled Java composables (the real
 * getters' JVM names are mangled and can't be called from Java).
 */

/** The colour of text and icons drawn on the surface. */
fun d(colors: Colors): Long = colors.onSurface.value.toLong()

/** The colour of text and icons drawn on the background. */
fun c(colors: Colors): Long = colors.onBackground.value.toLong()

/** The colour of text and icons drawn on the primary colour. */
fun b(colors: Colors): Long = colors.onPrimary.value.toLong()

/** The Material light palette with every colour at its default. */
fun light(): Colors = lightColors()

/**
 * Colors.copy over the five colours the app theme sets; a set bit of [mask], at the colour's
 * position in copy's parameter list (0 primary, 2 secondary, 4 background, 9 onBackground,
 * 10 onSurface), keeps the colour of [colors].
 */
fun copy(colors: Colors, primary: Long, secondary: Long, background: Long, onBackground: Long, onSurface: Long, mask: Int): Colors {
    // A set bit keeps the palette's own colour. With mask = 16 (bit 4), the background stays and
    // the other four colours come from the arguments.
    fun pick(bit: Int, own: androidx.compose.ui.graphics.Color, given: Long) =
        if (mask and (1 shl bit) != 0) own else androidx.compose.ui.graphics.Color(given.toULong())
    // Every colour not named here, and isLight, is carried over unchanged by copy.
    return colors.copy(
        primary = pick(0, colors.primary, primary),
        secondary = pick(2, colors.secondary, secondary),
        background = pick(4, colors.background, background),
        onBackground = pick(9, colors.onBackground, onBackground),
        onSurface = pick(10, colors.onSurface, onSurface),
    )
}

/** The primary colour. */
fun primary(colors: Colors): Long = colors.primary.value.toLong()

/** The secondary colour. */
fun secondary(colors: Colors): Long = colors.secondary.value.toLong()

/** The background colour. */
fun background(colors: Colors): Long = colors.background.value.toLong()

/** A Material palette from packed colours, in the order of the Colors constructor. */
fun colors(
    primary: Long,
    primaryVariant: Long,
    secondary: Long,
    secondaryVariant: Long,
    background: Long,
    surface: Long,
    error: Long,
    onPrimary: Long,
    onSecondary: Long,
    onBackground: Long,
    onSurface: Long,
    onError: Long,
    isLight: Boolean,
): Colors {
    // Reverses the packing done by the getters above, so a Long read from them and passed back
    // here yields the same Color.
    fun color(packed: Long) = androidx.compose.ui.graphics.Color(packed.toULong())
    // The arguments are positional, so swapping two Longs at the call site swaps those colours
    // with no error.
    return Colors(
        color(primary), color(primaryVariant), color(secondary), color(secondaryVariant),
        color(background), color(surface), color(error), color(onPrimary), color(onSecondary),
        color(onBackground), color(onSurface), color(onError), isLight,
    )
}
