package app.splits;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import d6.BaseViewHolder;

import app.ui.binding.ItemBinding2;

import hp.DrawableIcons;

/**
 * Holds a progress row whose indicator colour is set once at creation, not on each bind.
 */
public final class LinearProgressViewHolder extends  BaseViewHolder {

    public final ItemBinding2 binding;

    /**
     * The binding's second view must be a LinearProgressIndicator or the cast in this constructor
     * fails.
     */
    public LinearProgressViewHolder(ItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
        ((LinearProgressIndicator) binding.secondView).setIndicatorColor(DrawableIcons.getIndicatorColor());
    }

}
