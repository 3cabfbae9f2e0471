/*
 * Holds a grid card for a favorite event, with a click target on its favorite icon that is
 * separate from the whole card. As an ActionCallback, it clears the card's image and logo when its
 * action fires.
 */
package app.event.list2;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardGridBinding;

import app.event.ui.ActionCallback;

import app.sports.ui.ClickDispatcher;

import app.compat.CollectionToStringFormatter;
import checks.Intrinsics;

public final class FavoriteEventViewHolder extends RecyclerView.ViewHolder implements ActionCallback {
    public final CardGridBinding binding;
    public static final int ZERO_POSITION = 0;
    /** The position a flow layout request starts from (the first one). */
    public static final int DEFAULT_POSITION = ZERO_POSITION;

    public FavoriteEventViewHolder(CardGridBinding cardGridBinding, ClickDispatcher itemClickDispatcher, ClickDispatcher clickDispatcher) {
        super(cardGridBinding.root);
        this.binding = cardGridBinding;
        Intrinsics.r0(this, itemClickDispatcher);
        ImageView imageView = cardGridBinding.favorite;
        Intrinsics.p("favorite", imageView);
        // The favorite icon is handed its own dispatcher, separate from the item dispatcher given
        // for the whole card.
        Intrinsics.q0(imageView, this, clickDispatcher);
    }

    @Override // app.event.ui.ActionCallback
    public void onAction() {
        // Each image is first passed to clearImage under its name, then its drawable is set to
        // null, so a reused card shows no stale picture.
        CardGridBinding cardGridBinding = this.binding;
        ImageView imageView = (ImageView) cardGridBinding.image;
        CollectionToStringFormatter.clearImage("image", imageView, imageView);
        ((ImageView) cardGridBinding.image).setImageDrawable(null);
        ImageView imageView2 = (ImageView) cardGridBinding.logo;
        CollectionToStringFormatter.clearImage("logo", imageView2, imageView2);
        ((ImageView) cardGridBinding.logo).setImageDrawable(null);
    }
}
