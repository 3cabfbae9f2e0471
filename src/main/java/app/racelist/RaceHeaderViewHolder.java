package app.racelist;

import android.content.res.ColorStateList;

import app.binding.ImageTextItemBinding;

import recycler.BaseViewHolder;

import runtime.Intrinsics;

import theme.DrawableIcons;

/**
 * Header row for a date group; clicks go to the shared dispatcher.
 */
public final class RaceHeaderViewHolder extends BaseViewHolder {
    public final ImageTextItemBinding binding;

    public RaceHeaderViewHolder(ImageTextItemBinding imageTextItemBinding, ClickDispatcher clickDispatcher) {
        super(imageTextItemBinding.root);
        this.binding = imageTextItemBinding;
        Intrinsics.attachClickListener(this, clickDispatcher);
        // The icon tint is set once here from the primary color, so rebinding does not need to
        // repeat it.
        ColorStateList colorStateList = DrawableIcons.primaryColorList();
        imageTextItemBinding.icon.setImageTintList(colorStateList);
    }
}
