/*
 * Holds an item card whose summary view acts as a button. The constructor gives it theme-colored
 * text and background tint and a click listener that reports through ViewUtils with this holder
 * and the handler. It also tints the label image.
 */
package app.holder;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import app.notifications.NotificationClickHandler;
import app.icons.DrawableIcons;
import app.ui.binding.ItemBinding;
import app.util.ViewUtils;

import androidx.recyclerview.widget.RecyclerView;

public final class ButtonHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ButtonHolder(ItemBinding itemBinding, NotificationClickHandler notificationClickHandler) {
        super(itemBinding.asCardView());
        this.binding = itemBinding;
        // No text is set here, so the button shows whatever text the binding supplies.
        AppCompatButton appCompatButton = (AppCompatButton) itemBinding.summary;
        appCompatButton.setTextColor(ViewUtils.colorStateListOf(DrawableIcons.themeColor()));
        appCompatButton.setBackgroundTintList(ViewUtils.colorStateListOf(DrawableIcons.themeColor()));
        ViewUtils.setButtonClickListener(appCompatButton, this, notificationClickHandler);
        ((ImageView) itemBinding.label).setImageTintList(DrawableIcons.themeTintList());
    }
}
