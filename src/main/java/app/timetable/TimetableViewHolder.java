/*
 * Holds the ProfileBinding of one timetable row and colours it once at creation: two views get the
 * primary colour as background and two images get it as tint. Binding later changes only
 * visibility and content, so these colours stay as the holder is reused.
 */
package app.timetable;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ProfileBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.event.DrawableIcons;
public final class TimetableViewHolder extends RecyclerView.ViewHolder {
    public final ProfileBinding binding;

    public TimetableViewHolder(ProfileBinding profileBinding) {
        super((ConstraintLayout) profileBinding.rootView);
        this.binding = profileBinding;
        int lineColor = DrawableIcons.primaryColor();
        profileBinding.badgeCard.setBackgroundColor(lineColor);
        ((ImageView) profileBinding.outerView).setImageTintList(DrawableIcons.primaryColorStateList());
        profileBinding.avatar.setImageTintList(DrawableIcons.primaryColorStateList());
        View view = profileBinding.footerButton;
        int lineColor2 = DrawableIcons.primaryColor();
        view.setBackgroundColor(lineColor2);
    }
}
