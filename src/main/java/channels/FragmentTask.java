/*
 * Runs a deferred action against the full-screen race replay screen once a view is laid out. The
 * only kind handled, 4, searches the replay adapter's current list for a participant id and
 * smoothly pages the participant pager to that card.
 */
package channels;

import android.view.View;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.replay2.ReplayPassingAdapter;

import nu.veldezo.event_core.data.model.ReplayPassing;
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment;

/**
 * A task run on a view once it is laid out (it receives the view, its width and its height). Kind
 * 4 turns the full-screen replay's participant pager to the card of the participant id given,
 * after the map has been moved to that participant.
 */
public final class FragmentTask implements Function3 {
    public final RaceReplayFullScreenFragment fragment;
    public final int kind;
    public final Object value;

    public FragmentTask(RaceReplayFullScreenFragment fragment, int kind, Object value) {
        this.fragment = fragment;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object view, Object width, Object height) {
        // Any other kind throws, and only when the task runs, not when it is built.
        if (this.kind != 4) {
            throw new IllegalArgumentException("Unknown fragment task kind: " + this.kind);
        }
        // For kind 4 the value must be a boxed Long. Any other type fails here with
        // ClassCastException.
        long participantId = ((Long) this.value).longValue();
        Lazy adapterLazy = this.fragment.adapterLazy;
        // Lazy.getValue creates the adapter on first access, so running this task can be the first
        // thing that builds it.
        List items = ((ReplayPassingAdapter) adapterLazy.getValue()).getCurrentList();
        // The pager stays where it is when the participant has no card.
        for (int index = 0; index < items.size(); index++) {
            // The first match wins. For example, ids [7, 9, 9] searched for 9 select index 1.
            if (((ReplayPassing) items.get(index)).participantId == participantId) {
                this.fragment.getBinding().participantPager.setCurrentItem(index, true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
