/*
 * Holds one row of the program list. The constructor keeps the item binding and the lifecycle
 * owner. It registers the given position listener as the row's click handler through
 * Intrinsics.setOnItemClickListener. It also tints the row icon with the shared sport tint.
 */
package app.program;

import android.content.res.ColorStateList;

import androidx.lifecycle.LifecycleOwner;

import app.binding.ImageTextItemBinding;

import kotlinx.coroutines.Job;

import checks.Intrinsics;

import app.event.DrawableIcons;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgramItemViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public Job job;
    public final ImageTextItemBinding binding;
    public final LifecycleOwner lifecycleOwner;

    public ProgramItemViewHolder(ImageTextItemBinding imageTextItemBinding, LifecycleOwner lifecycleOwner, ProgramPositionListener positionListener) {
        super(imageTextItemBinding.rootView);
        this.binding = imageTextItemBinding;
        this.lifecycleOwner = lifecycleOwner;
        Intrinsics.setOnItemClickListener(this, positionListener);
        ColorStateList sportTint = DrawableIcons.getSportTint();
        imageTextItemBinding.icon.setImageTintList(sportTint);
    }
}
