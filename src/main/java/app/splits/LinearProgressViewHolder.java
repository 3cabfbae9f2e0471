/*
 * Holder for a split row that keeps its binding and colours the linear progress indicator once, at
 * creation, with DrawableIcons.getIndicatorColor, so binds need not set it again.
 */
package app.splits;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.databinding.ItemSplitBinding;

import app.event.DrawableIcons;
public final class LinearProgressViewHolder extends  RecyclerView.ViewHolder {

    public final ItemSplitBinding binding;

    public LinearProgressViewHolder(ItemSplitBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        ((LinearProgressIndicator) binding.progressBar).setIndicatorColor(DrawableIcons.getIndicatorColor());
    }

}
