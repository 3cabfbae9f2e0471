/*
 * Holds the views of one plain image overlay page for OverlayAdapter and sets up its loading views
 * once, at creation.
 */
package app.selfie;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding2;

import app.event.DrawableIcons;
public final class ImageOverlayViewHolder extends RecyclerView.ViewHolder {

    public final ItemBinding2 binding;

    public ImageOverlayViewHolder(ItemBinding2 binding) {
        super(binding.getRootView());
        this.binding = binding;
        FrameLayout fourthView = (FrameLayout) binding.fourthView;
        // Requires a LayoutTransition on fourthView; parent animation is turned off so loading
        // changes don't animate the surrounding list.
        fourthView.getLayoutTransition().setAnimateParentHierarchy(false);
        ((ProgressBar) binding.firstView).setIndeterminateTintList(DrawableIcons.getProgressTint());
    }
}
