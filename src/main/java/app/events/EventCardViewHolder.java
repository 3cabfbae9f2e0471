/*
 * Holds one event card row in a RecyclerView. The constructor wires the row click and, when
 * favorites are enabled, the favorite icon; onAction empties the card's two images.
 */
package app.events;

import android.view.View;
import android.widget.ImageView;

import app.binding.CardGridBinding;
import app.event.ui.ActionCallback;

import runtime.Checks;

import kotlin.jvm.functions.Function1;

import app.compat.CollectionToStringFormatter;
import androidx.recyclerview.widget.RecyclerView;

public final class EventCardViewHolder extends RecyclerView.ViewHolder implements ActionCallback {
   public static final int DEFAULT_STATE = 0;
   public final CardGridBinding binding;

   public EventCardViewHolder(CardGridBinding binding, boolean showFavorite, Function1 clickListener, Function1 favoriteListener) {
      super(binding.root);
      this.binding = binding;
      Checks.bindListener(this, clickListener);
      View favorite = binding.icon;
      Checks.checkNotNullExpressionValue("favorite", favorite);
      // 0 is View.VISIBLE and 8 is View.GONE, so a hidden favorite icon takes no space in the
      // layout and never gets a click listener.
      byte visibility;
      if (showFavorite) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      favorite.setVisibility(visibility);
      if (showFavorite) {
         Checks.setClickListener(favorite, this, favoriteListener);
      }

   }

   @Override
   public final void onAction() {
      CardGridBinding binding = this.binding;
      ImageView image = (ImageView) binding.overlay;
      CollectionToStringFormatter.checkView("image", image, image);
      ((ImageView) binding.overlay).setImageDrawable(null);
      View logoView = binding.indicator;
      ImageView logo = (ImageView) logoView;
      CollectionToStringFormatter.checkView("logo", logo, logo);
      ((ImageView) logoView).setImageDrawable(null);
   }
}
