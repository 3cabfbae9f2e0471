/*
 * Runs a deferred settings step that appends the live tracking notification switch to a section
 * list, reading the subscribed state from the event settings.
 */
package app.event.ui;

import java.util.List;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.event.list.SwitchNotification;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.SettingsSwitchAction;

/**
 * Deferred step of the settings screen, run only when its feature is enabled; kind picks the step.
 * 3 adds the live tracking notification switch to the notifications section (target), on when the
 * event settings (value) allow live tracking notifications.
 */
public final class EventUiLambda implements Function0 {
    public final Object target;
    public final int kind;
    public final Object value;

    public EventUiLambda(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Every kind reaches this branch, so target must be a mutable List and value an
            // EventSettings or null; any other type fails the casts with a ClassCastException.
            default: {
                List section = (List) this.target;
                EventSettings settings = (EventSettings) this.value;
                // Without settings the switch shows as off, like the general updates switch.
                boolean isSubscribed = settings != null && settings.isLiveTrackingNotify;
                // The switch goes to the end of the list, so the section's order follows the order
                // in which the steps run.
                section.add(new SwitchNotification(R.drawable.ic_tracking, "live_tracking", isSubscribed, SettingsSwitchAction.LIVE_TRACKING_UPDATES));
                return Unit.INSTANCE;
            }
        }
    }
}
