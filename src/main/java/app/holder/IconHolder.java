/*
 * Holds an item card that reacts to clicks on the whole item through
 * ViewUtils.setItemClickListener, with this holder and the handler, and tints its summary image
 * with the theme tint list.
 */
package app.holder;

import android.widget.ImageView;

import app.notifications.NotificationClickHandler;
import app.icons.DrawableIcons;
import app.ui.binding.ItemBinding;
import app.util.ViewUtils;

import androidx.recyclerview.widget.RecyclerView;

public final class IconHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public IconHolder(ItemBinding itemBinding, NotificationClickHandler notificationClickHandler) {
        super(itemBinding.asCardView());
        this.binding = itemBinding;
        ViewUtils.setItemClickListener(this, notificationClickHandler);
        ((ImageView) itemBinding.summary).setImageTintList(DrawableIcons.themeTintList());
    }
}
