/*
 * Casts owner and every list element according to kind, so kind 21 expects a
 * FindParticipantsFragment and a list of SelectableRace; any other element type throws
 * ClassCastException. Any other kind throws when run.
 */
package callbacks;

import java.util.List;

import app.event.list.SelectableRace;

import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;

/**
 * Runs once a list has been committed to its adapter; kind picks the screen. Kind 21 brings the
 * selected race of the find participants race list into view (the synthetic "all participants"
 * row, first in the list, when no race is selected).
 */
public final class ParticipantsCallback implements Runnable {
    public final List list;
    public final int kind;
    public final Object owner;

    public ParticipantsCallback(List list, int kind, Object owner) {
        this.list = list;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 21: {
                FindParticipantsFragment fragment = (FindParticipantsFragment) this.owner;
                // The committed list starts with the synthetic row, so race i sits at row i + 1.
                int position = 0;
                // Stops at the first selected race. For example, with the third race selected, i
                // is 2 and the list scrolls to row 3. With no race selected, or an empty list, it
                // scrolls to row 0.
                for (int i = 0; i < this.list.size(); i++) {
                    if (((SelectableRace) this.list.get(i)).selected) {
                        position = i + 1;
                        break;
                    }
                }
                fragment.getBinding().rvAllRaces.scrollToPosition(position);
                return;
            }
            default:
                throw new IllegalStateException("ParticipantsCallback(" + this.kind + ") has no case");
        }
    }
}
