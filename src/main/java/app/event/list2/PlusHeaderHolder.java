package app.event.list2;

import app.binding.ImageTextCardBinding;

import functions.ValueCallback;

import navigation.ItemNavigator;

import recycler.BaseViewHolder;

/**
 * Holds a header card, rooted at binding.root, and keeps the navigator for later use by whoever
 * binds it.
 */
public final class PlusHeaderHolder extends BaseViewHolder {

    public final ImageTextCardBinding binding;
    public final ValueCallback navigator;

    public PlusHeaderHolder(ImageTextCardBinding binding, ItemNavigator navigator) {
        super(binding.root);
        this.binding = binding;
        this.navigator = navigator;
    }

}
