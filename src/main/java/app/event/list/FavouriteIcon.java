/*
 * Supplies one shared favourite icon: the ic_favourite drawable paired with the favourite tint
 * from DrawableIcons, created once as FAVOURITE.
 */
package app.event.list;

import android.content.res.ColorStateList;

import com.mylaps.eventapp.ljubljanamarathon.R;
import app.event.DrawableIcons;
public final class FavouriteIcon extends TintedIcon {
    public static final FavouriteIcon FAVOURITE = new FavouriteIcon(DrawableIcons.getFavouriteTint(), R.drawable.ic_favourite);

    public FavouriteIcon(ColorStateList colorStateList, int iconRes) {
        super(colorStateList, iconRes);
    }
}
