/*
 * Holds the views of one dynamic overlay page, and clears its overlay image before each rebind so
 * OverlayAdapter can reuse it without showing the previous page's picture.
 */
package app.selfie;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEmptyBinding;

import app.event.ui.ActionCallback;

import app.event.DrawableIcons;
import app.compat.CollectionToStringFormatter;
public final class DynamicOverlayViewHolder extends RecyclerView.ViewHolder implements ActionCallback {

    public final ItemEmptyBinding binding;

    public DynamicOverlayViewHolder(ItemEmptyBinding binding) {
        super(binding.getFrameLayout());
        this.binding = binding;
        FrameLayout frameLayout = (FrameLayout) binding.toggle;
        // The layout must give this frame a LayoutTransition, since a null one would throw here;
        // turning off parent animation keeps its changes from animating the list around it.
        frameLayout.getLayoutTransition().setAnimateParentHierarchy(false);
        ((ProgressBar) binding.title).setIndeterminateTintList(DrawableIcons.getProgressTint());
    }

    @Override // app.event.ui.ActionCallback
    public final void onAction() {
        ImageView overlayImage = (ImageView) binding.divider;
        CollectionToStringFormatter.checkViewReady("overlayImage", overlayImage, overlayImage);
        ((ImageView) binding.divider).setImageDrawable(null);
    }
}
