/*
 * Row holder for a date header: it keeps the binding, routes clicks to the shared
 * `ClickDispatcher`, and tints the header icon with the primary color list.
 */
package app.racelist;

import android.content.res.ColorStateList;

import app.binding.ImageTextItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import checks.Intrinsics;

import app.event.DrawableIcons;
public final class RaceHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextItemBinding binding;

    public RaceHeaderViewHolder(ImageTextItemBinding imageTextItemBinding, ClickDispatcher clickDispatcher) {
        super(imageTextItemBinding.rootView);
        this.binding = imageTextItemBinding;
        Intrinsics.attachClickListener(this, clickDispatcher);
        // The tint is set once at construction, so it stays in place for every later bind that
        // reuses this holder.
        ColorStateList colorStateList = DrawableIcons.primaryColorList();
        imageTextItemBinding.icon.setImageTintList(colorStateList);
    }
}
