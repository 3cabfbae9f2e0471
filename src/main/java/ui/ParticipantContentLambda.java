/*
 * Stands in for a composable lambda: Compose calls invoke with the composer and a change mask, and
 * each call either skips the group or emits one card.
 */
package ui;

import androidx.compose.runtime.Composer;

import app.participants.ParticipantCardKt;
import app.tracking2.ParticipantViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nu.veldezo.event_core.data.model.Participant;

/**
 * Compose content of one participant card in the tracking pager: draws the participant's
 * ParticipantCard, and a click on it hands the participant to the holder's click callback.
 */
public final class ParticipantContentLambda implements Function2 {
    public final Participant participant;
    // Which composable body this lambda stands for; 3 is the tracking pager card.
    public final int which;
    public final ParticipantViewHolder holder;

    public ParticipantContentLambda(Participant participant, int which, ParticipantViewHolder holder) {
        this.participant = participant;
        this.which = which;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is the change bitmask that Compose passes along with the composer.
        int changed = ((Integer) obj2).intValue();
        // Nothing to redraw when the composer can skip this group (no input changed).
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Copied to finals for the anonymous click function; onItemClick is read from the holder
        // at each composition, so a replaced callback takes effect on the next recomposition.
        final Participant participant = this.participant;
        final Function1 onItemClick = this.holder.onItemClick;
        ParticipantCardKt.ParticipantCard(participant, new Function1<Object, Object>() {
            @Override
            public Object invoke(Object event) {
                // The click event is ignored, and the card's own participant is always passed on.
                return onItemClick.invoke(participant);
            }
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
