/*
 * Binds a list row to its item binding, attaches the dispatch listener to the holder, and tints
 * the row's image background with the shared icon tint list, all once during construction.
 */
package app.ui.list;

import android.content.res.ColorStateList;

import app.binding.ItemBinding;
import app.dispatch.DispatchLambda;
import app.event.DrawableIcons;
import androidx.recyclerview.widget.RecyclerView;
import checks.Intrinsics;

public final class TintedHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public TintedHolder(ItemBinding itemBinding, DispatchLambda dispatchLambda) {
        super(itemBinding.rootView);
        this.binding = itemBinding;
        Intrinsics.attachListener(this, dispatchLambda);
        ColorStateList list = DrawableIcons.tintList();
        itemBinding.imageView.setBackgroundTintList(list);
    }
}
