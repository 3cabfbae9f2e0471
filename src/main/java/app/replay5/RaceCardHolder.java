/*
 * Wraps one race card row for a RecyclerView, using the binding's indicator, cast to
 * MaterialCardView, as the item view and keeping the race id alongside the binding. The
 * constructor passes this holder and the listener to d_2.r0.
 */
package app.replay5;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

import je.d_2;

import app.replay2.ParticipantActionListener;

import app.ui.binding.ParticipantNotificationBinding;

public final class RaceCardHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ParticipantNotificationBinding binding;
    public final long raceId;

    public RaceCardHolder(ParticipantNotificationBinding binding, long raceId, ParticipantActionListener listener) {
        super((MaterialCardView) binding.indicator);
        this.binding = binding;
        this.raceId = raceId;
        d_2.r0(this, listener);
    }
}
