/*
 * Holds one selfie action row: on creation it passes itself and the adapter's dispatcher to
 * Checks.bindListener, and tints the row's icon with DrawableIcons.getIconTint().
 */
package app.selfie2;

import android.widget.ImageView;

import app.dispatch.DispatchLambda;
import app.ui.binding.MarkerPoiBinding;

import runtime.Checks;

import app.event.DrawableIcons;
import androidx.recyclerview.widget.RecyclerView;

public final class SelfieActionViewHolder extends RecyclerView.ViewHolder {
   public final MarkerPoiBinding binding;

   public SelfieActionViewHolder(MarkerPoiBinding binding, DispatchLambda listener) {
      super(binding.getRoot());
      this.binding = binding;
      Checks.bindListener(this, listener);
      ((ImageView)binding.primaryView).setImageTintList(DrawableIcons.getIconTint());
   }
}
