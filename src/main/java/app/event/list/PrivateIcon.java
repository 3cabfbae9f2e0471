/*
 * Supplies one shared private icon: the ic_private drawable paired with the default tint from
 * DrawableIcons, created once as PRIVATE.
 */
package app.event.list;

import android.content.res.ColorStateList;

import com.mylaps.eventapp.ljubljanamarathon.R;
import app.event.DrawableIcons;
public final class PrivateIcon extends TintedIcon {
    public static final PrivateIcon PRIVATE = new PrivateIcon(DrawableIcons.getDefaultTint(), R.drawable.ic_private);

    public PrivateIcon(ColorStateList colorStateList, int iconRes) {
        super(colorStateList, iconRes);
    }
}
