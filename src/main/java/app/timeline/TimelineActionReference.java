/*
 * Dispatches one timeline click by a numeric id to either the fragment or the view model, which is
 * held as an untyped receiver.
 */
package app.timeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nu.veldezo.event_core.feature.timeline.TimelineFragment;
import nu.veldezo.event_core.feature.timeline.TimelineViewModel;

/**
 * Callbacks of the timeline's compose header and of its old-event notice sheet, picked by id:
 * 1 switches event and 2 opens the messages (the receiver is the TimelineFragment); 3 (the sheet
 * dismissed) and 4 (its dismiss button) hide the notice (the receiver is the TimelineViewModel).
 */
public final class TimelineActionReference implements Function0<Unit> {
    /**
     * Chooses the action in invoke, and the receiver's type has to match that action.
     */
    public final int id;
    public final Object receiver;

    public TimelineActionReference(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke() {
        // Only 1 and 2 are tested, so 3, 4 and any other id all reach dismissNotice, and the cast
        // there throws ClassCastException if the receiver is not a TimelineViewModel.
        switch (this.id) {
            case 1:
                ((TimelineFragment) this.receiver).switchEvent();
                break;
            case 2:
                ((TimelineFragment) this.receiver).openMessages();
                break;
            default:
                ((TimelineViewModel) this.receiver).dismissNotice();
                break;
        }
        return Unit.INSTANCE;
    }
}
