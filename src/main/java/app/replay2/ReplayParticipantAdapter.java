/*
 * Shows the replay's participants as checkable rows. List diffs treat participants as the same row
 * by id and compare their contents with equals. Each bind reads the selection from the fragment's
 * view model.
 */
package app.replay2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Pair;

import app.replay.ReplayObserver;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment;

/**
 * The participants of the replay, one checkable row each: a row is checked while its participant
 * is among the selected ones, and a tap toggles the selection (ReplayObserver kind 7).
 */
public final class ReplayParticipantAdapter extends ListAdapter<Participant, ReplayParticipantAdapter.Holder> {
    public static final DiffUtil.ItemCallback<Participant> DIFF_CALLBACK = new DiffUtil.ItemCallback<Participant>() {
        @Override
        public boolean areItemsTheSame(@NonNull Participant oldItem, @NonNull Participant newItem) {
            // Same id means the same row, so a participant whose fields change is rebound in
            // place, not removed and reinserted.
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Participant oldItem, @NonNull Participant newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final RaceReplayFragment fragment;

    public ReplayParticipantAdapter(RaceReplayFragment fragment) {
        super(DIFF_CALLBACK);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        // The platform multiple-choice row's root is a CheckedTextView, which this cast depends
        // on.
        return new Holder((CheckedTextView) view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Participant participant = getItem(position);
        holder.text.setText(participant.getName());
        // The check mark shows the selection at bind time and changes only when the row is bound
        // again.
        holder.text.setChecked(isSelected(participant.id));
        // participant is captured at bind time, so a tap acts on the participant this row was last
        // bound to; each tap creates a new observer.
        holder.text.setOnClickListener(v -> new ReplayObserver(fragment, 7).invoke(participant));
    }

    /** Whether the participant is among the selected ones of the view model's participant state. */
    private boolean isSelected(long participantId) {
        // The state pairs the participant list with the set of selected ids; until the view model
        // holds a value, no row is checked.
        Pair<List<Participant>, java.util.Set<Long>> state = fragment.getViewModel().getParticipantState().getValue();
        return state != null && state.getSecond().contains(participantId);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CheckedTextView text;

        public Holder(CheckedTextView text) {
            super(text);
            this.text = text;
        }
    }
}
