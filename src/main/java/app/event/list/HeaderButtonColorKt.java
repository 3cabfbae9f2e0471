/*
 * Maps an optional HeaderButtonColor to real colors for header buttons: one helper wraps the color
 * in a single-color ColorStateList, the other returns a background color int. Both send PRIMARY
 * and SECONDARY to the primary and secondary colors from DrawableIcons and TRANSPARENT to 0. They
 * differ only for null and DEFAULT.
 */
package app.event.list;

import android.content.Context;
import android.content.res.ColorStateList;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.event.DrawableIcons;
import checks.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import nu.veldezo.event_core.data.model.HeaderButtonColor;

public final class HeaderButtonColorKt {
    public static final ColorStateList toColorStateList(HeaderButtonColor headerButtonColor) {
        int iE;
        // A missing color is treated like PRIMARY, and so is DEFAULT below.
        if (headerButtonColor == null) {
            iE = DrawableIcons.getPrimaryColor();
        } else {
            switch (headerButtonColor) {
                case PRIMARY:
                    iE = DrawableIcons.getPrimaryColor();
                    break;
                case SECONDARY:
                    iE = DrawableIcons.getSecondaryColor();
                    break;
                case TRANSPARENT:
                    // 0 is the ARGB value with zero alpha, that is, fully transparent.
                    iE = 0;
                    break;
                case DEFAULT:
                    iE = DrawableIcons.getPrimaryColor();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // valueOf gives one color for every view state.
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(iE);
        Intrinsics.checkExpressionNotNull("let(...)", colorStateListValueOf);
        return colorStateListValueOf;
    }

    public static final int resolveBackgroundColor(Context context, HeaderButtonColor headerButtonColor) {
        if (headerButtonColor != null) {
            switch (headerButtonColor) {
                case PRIMARY:
                    return DrawableIcons.getPrimaryColor();
                case SECONDARY:
                    return DrawableIcons.getSecondaryColor();
                case TRANSPARENT:
                    return 0;
                case DEFAULT:
                    // DEFAULT leaves the switch and shares the null path below, instead of taking
                    // the primary color as toColorStateList does.
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // No color or the default one falls back to the theme's background color.
        return com.google.android.gms.measurement.internal.p0_2.b0(context, R.attr.backgroundColor, 0);
    }
}
