/*
 * Wraps an image-and-text card binding as a list row, using its root view and registering the
 * holder with the given dispatch through Checks.bindHolder.
 */
package ui.event.filter;

import androidx.recyclerview.widget.RecyclerView;
import app.repository.DispatchLambda;
import runtime.Checks;
import app.binding.ImageTextCardBinding;

public final class BoundViewHolder extends RecyclerView.ViewHolder {

    public final ImageTextCardBinding binding;

    public BoundViewHolder(ImageTextCardBinding binding, DispatchLambda dispatch) {
        super(binding.rootView);
        this.binding = binding;
        Checks.bindHolder(this, dispatch);
    }
}
