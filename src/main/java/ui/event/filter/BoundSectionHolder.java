/*
 * Wraps an image-and-text card binding as a list row: the binding's root view becomes the row, and
 * the holder is then passed with the dispatch lambda to Checks.bindHolder.
 */
package ui.event.filter;

import androidx.recyclerview.widget.RecyclerView;
import app.repository.DispatchLambda;
import runtime.Checks;
import app.binding.ImageTextCardBinding;

public final class BoundSectionHolder extends RecyclerView.ViewHolder {
    public final ImageTextCardBinding binding;

    public BoundSectionHolder(ImageTextCardBinding imageTextCardBinding, DispatchLambda dispatchLambda) {
        super(imageTextCardBinding.rootView);
        this.binding = imageTextCardBinding;
        Checks.bindHolder(this, dispatchLambda);
    }
}
