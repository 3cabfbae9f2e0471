/*
 * A one-argument callback that switches on kind at each call. Only kind 5 is handled, and any
 * other kind throws IllegalArgumentException naming it.
 */
package timeline;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nu.veldezo.event_core.data.model.Timeline;

/**
 * A timeline view callback; kind picks the body. Kind 5 shows the live tracking view only while
 * the timeline has a header to show in it.
 */
public final class TimelineAction implements Function1 {
    public final int kind;
    public final Timeline timeline;

    public TimelineAction(int kind, Timeline timeline) {
        this.kind = kind;
        this.timeline = timeline;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 5:
                // The argument must be a View. A timeline with a non-empty header shows it, and an
                // empty header hides it with GONE, so it takes no layout space.
                View view = (View) obj;
                view.setVisibility(this.timeline.header.isEmpty() ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown timeline action kind " + this.kind);
        }
    }
}
