/*
 * Recycler view holder for a shortcut item. The constructor wraps the binding's root view, passes
 * this holder and the dispatch lambda to Intrinsics.bindClick, and tints the image view's
 * background with the color list from DrawableIcons.tintList.
 */
package shortcut;

import android.content.res.ColorStateList;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchLambda;
import app.binding.ItemBinding;

import checks.Intrinsics;

import app.event.DrawableIcons;
public final class ShortcutViewHolder extends RecyclerView.ViewHolder {

    public final ItemBinding binding;

    public ShortcutViewHolder(ItemBinding itemBinding, DispatchLambda dispatchLambda) {
        super(itemBinding.rootView);
        this.binding = itemBinding;
        Intrinsics.bindClick(this, dispatchLambda);
        ColorStateList list = DrawableIcons.tintList();
        itemBinding.imageView.setBackgroundTintList(list);
    }
}
