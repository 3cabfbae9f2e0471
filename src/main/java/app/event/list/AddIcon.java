/*
 * Supplies one shared add icon: the ic_add drawable paired with the default tint from
 * DrawableIcons, created once as ADD.
 */
package app.event.list;

import android.content.res.ColorStateList;

import com.mylaps.eventapp.ljubljanamarathon.R;
import app.event.DrawableIcons;
public final class AddIcon extends TintedIcon {
    public static final AddIcon ADD = new AddIcon(DrawableIcons.getDefaultTint(), R.drawable.ic_add);

    public AddIcon(ColorStateList colorStateList, int iconRes) {
        super(colorStateList, iconRes);
    }
}
