/*
 * Shows an Image list item as a row. The overlay text goes into the title view. When the item
 * carries an image URL, that URL is loaded into the binding's divider ImageView through a Coil
 * request queued by DoubleHashMixer. The constructor passes the holder and click handler to d_2.r0
 * and sets the icon tint once, so bind only changes text, visibility and the image request.
 */
package ui.list;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ItemEmptyBinding;
import app.event.list.Image;
import app.event.list.ListItem;
import app.settings.SettingsItemClickHandler;
import app.ui.compose.DoubleHashMixer;

import coil.ImageLoader;

import je.d_2;

import coil.request.ImageRequest.Builder;

import app.event.DrawableIcons;
public final class AvatarRowHolder extends BaseRowHolder {
    public final ItemEmptyBinding binding;

    public AvatarRowHolder(ItemEmptyBinding itemEmptyBinding, SettingsItemClickHandler settingsItemClickHandler) {
        super(itemEmptyBinding);
        this.binding = itemEmptyBinding;
        d_2.r0(this, settingsItemClickHandler);
        ColorStateList tintList = DrawableIcons.avatarTintList();
        itemEmptyBinding.icon.setImageTintList(tintList);
    }

    @Override // ui.list.BaseRowHolder
    public final void bind(ListItem listItem, boolean showDivider) {
        // The cast is unchecked, so only Image items may be routed to this holder; any other
        // ListItem throws ClassCastException.
        Image image = (Image) listItem;
        ItemEmptyBinding itemEmptyBinding = this.binding;
        ((TextView) itemEmptyBinding.title).setText(image.overlayText);
        TextView textView = (TextView) itemEmptyBinding.title;
        d_2.p("initials", textView);
        String str = image.imageUrl;
        // initials are shown only when there is no image to load
        textView.setVisibility((str == null) != false ? 0 : 8);
        if (str != null) {
            ImageView imageView = (ImageView) itemEmptyBinding.divider;
            // A loader and a builder on the view's context are created on each bind. The builder
            // gets only the URL as data before DoubleHashMixer.enqueue receives the builder, the
            // target view and the loader.
            ImageLoader source = DoubleHashMixer.loaderFor("image", imageView);
            Builder imageRequestBuilder = new Builder(imageView.getContext());
            imageRequestBuilder.data(str);
            DoubleHashMixer.enqueue(imageRequestBuilder, imageView, source);
        }
    }
}
