/*
 * A RecyclerView holder built around the row's view binding. The constructor hands the holder and
 * both click handlers to outside helpers and sets the progress view's finished stroke colour to
 * the primary colour. onAction sets the image drawable to null so that a recycled row shows no old
 * picture.
 */
package app.ui.list;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.databinding.ItemUpdateParticipantStartedBinding;
import app.event.ui.ActionCallback;
import app.event.DrawableIcons;
import app.timeline.TimelineClickHandler;

/**
 * Holder of a "participant started" update: a tap on the row opens the participant's profile, a
 * tap on the live tracking button opens live tracking; the picture is cleared when recycled.
 */
public final class UpdateHolderParticipantStarted extends RecyclerView.ViewHolder implements ActionCallback {
    public final ItemUpdateParticipantStartedBinding binding;

    public UpdateHolderParticipantStarted(ItemUpdateParticipantStartedBinding binding, TimelineClickHandler onProfileClick, TimelineClickHandler onLiveTrackingClick) {
        super(binding.getRoot());
        this.binding = binding;
        je.d_2.r0(this, onProfileClick);
        je.d_2.q0(binding.liveTrackingButton, this, onLiveTrackingClick);
        // Set once at creation, so every participant later bound to this holder keeps the same
        // finished colour.
        binding.participantProgress.setFinishedStrokeColor(DrawableIcons.primaryColor());
    }

    @Override
    public final void onAction() {
        ImageView imageView = this.binding.image;
        g.i_2.y("image", imageView, imageView);
        // Clearing the drawable drops the view's reference to the previous picture.
        imageView.setImageDrawable(null);
    }
}
