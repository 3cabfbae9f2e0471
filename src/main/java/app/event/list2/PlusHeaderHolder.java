/*
 * Keeps an image-and-text card binding, whose root view is the row, plus a navigator function; it
 * sets no listeners itself.
 */
package app.event.list2;

import app.binding.ImageTextCardBinding;

import kotlin.jvm.functions.Function1;


import androidx.recyclerview.widget.RecyclerView;

public final class PlusHeaderHolder extends RecyclerView.ViewHolder {

    public final ImageTextCardBinding binding;
    public final Function1 navigator;

    public PlusHeaderHolder(ImageTextCardBinding binding, Function1 navigator) {
        super(binding.rootView);
        this.binding = binding;
        this.navigator = navigator;
    }

}
