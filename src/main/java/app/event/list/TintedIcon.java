/*
 * Base type for icons that pair a drawable resource id with a tint ColorStateList, both fixed at
 * construction.
 */
package app.event.list;

import android.content.res.ColorStateList;

public abstract class TintedIcon {

    public final ColorStateList colorStateList;
    public final int iconRes;

    public TintedIcon(ColorStateList colorStateList, int iconRes) {
        this.colorStateList = colorStateList;
        this.iconRes = iconRes;
    }
}
