/*
 * Starts GPS tracking for the participant on the tracking map when it is invoked as a no-argument
 * function. It logs a start event, then reads the participant and the current race from the GPS
 * view model. It hands these, together with the race's first timing loop, two fragment callbacks,
 * an observer and the restart flag, to a PassingCheckCoroutine that is passed to e_2.Z. Within
 * this package, restart is true only when the action comes from the restart dialog button.
 */
package app.tracking2;

import androidx.lifecycle.v1;

import java.util.Objects;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import collections.CollectionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.TimingLoop;
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import kotlin.reflect.KProperty;
import checks.NullChecks;

public final class GpsStartAction implements Function0 {
    public final TrackingMapFragment fragment;
    /**
     * Passed unchanged to PassingCheckCoroutine: true when the action comes from the restart
     * button, false for a first start.
     */
    public final boolean restart;

    public GpsStartAction(TrackingMapFragment trackingMapFragment, boolean z) {
        this.fragment = trackingMapFragment;
        this.restart = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TimingLoop timingLoop;
        boolean z = this.restart;
        KProperty[] properties = TrackingMapFragment.bindingProperties;
        TrackingMapFragment trackingMapFragment = this.fragment;
        NullChecks.checkParameter("this$0", trackingMapFragment);
        GpsTrackingViewModel gpsViewModel = trackingMapFragment.getGpsViewModel();
        // The callbacks and the observer are built before any check, so they are created even when
        // the action stops early.
        FragmentCallback fragmentCallback = new FragmentCallback(2, trackingMapFragment);
        FragmentCallback fragmentCallback2 = new FragmentCallback(3, trackingMapFragment);
        TrackingMapObserver2 observer = new TrackingMapObserver2(trackingMapFragment, 17);
        SenderWrapper senderWrapper = gpsViewModel.timingRepository;
        Objects.requireNonNull(senderWrapper);
        // The event is sent before any check, so it is logged even when no participant or race is
        // loaded and nothing else happens.
        senderWrapper.sender.send(new AnalyticsEvent("live_tracking_click_gps_start", new EventParams((Long) null, 3)));
        Participant participant = (Participant) gpsViewModel.participantLiveData.getValue();
        if (participant != null) {
            Race race = (Race) gpsViewModel.currentRace.getValue();
            // A race with an empty timingLoops list yields null from firstOrNull, and the action
            // then stops without handing anything to e_2.Z, just as it does for a missing
            // participant or race.
            if (race != null && (timingLoop = (TimingLoop) CollectionUtils.firstOrNull(race.timingLoops)) != null) {
                com.bumptech.glide.e_2.Z(v1.N(gpsViewModel), null, null, new PassingCheckCoroutine(gpsViewModel, participant, race, timingLoop, fragmentCallback2, z, fragmentCallback, observer, null), 3);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
