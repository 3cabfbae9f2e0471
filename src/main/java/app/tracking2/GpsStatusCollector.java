/*
 * Reacts to one GPS tracking state by handing the matching work to the GPS view model. Initial
 * passes a GpsCountdownLoop aimed at the race start time to e_2.Z, and both Started and Paused
 * pass a ParticipantUpdateLoop for the participant. Finished instead posts a FinishedState to
 * statusSource. The value returned by e_2.Z is stored in the view model's locationState, replacing
 * the earlier reference, and any other GpsState subtype leaves the view model untouched.
 */
package app.tracking2;

import androidx.lifecycle.v1;

import java.time.ZonedDateTime;

import kotlin.coroutines.Continuation;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class GpsStatusCollector extends ArityLambdaImpl implements Function2 {
    public final GpsState state;
    public final GpsTrackingViewModel viewModel;

    public GpsStatusCollector(GpsState gpsState, GpsTrackingViewModel gpsTrackingViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = gpsState;
        this.viewModel = gpsTrackingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy bound to the new continuation, so each invocation runs with its own
        // instance but the same state and view model.
        return new GpsStatusCollector(this.state, this.viewModel, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is used only in the cast; the body runs directly through
        // invokeSuspend, and the result is always Unit.
        GpsStatusCollector gpsStatusCollector = (GpsStatusCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        gpsStatusCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        GpsState gpsState = this.state;
        boolean z = gpsState instanceof Initial;
        GpsTrackingViewModel gpsTrackingViewModel = this.viewModel;
        if (z) {
            ZonedDateTime zonedDateTime = ((Initial) gpsState).race.startTime;
            // getClass() has no effect here except to throw if the view model were null.
            gpsTrackingViewModel.getClass();
            gpsTrackingViewModel.locationState = com.bumptech.glide.e_2.Z(v1.N(gpsTrackingViewModel), null, null, new GpsCountdownLoop(zonedDateTime, gpsTrackingViewModel, null), 3);
        } else if (gpsState instanceof Started) {
            Participant participant = ((Started) gpsState).participant;
            gpsTrackingViewModel.getClass();
            gpsTrackingViewModel.locationState = com.bumptech.glide.e_2.Z(v1.N(gpsTrackingViewModel), null, null, new ParticipantUpdateLoop(gpsTrackingViewModel, participant, null), 3);
        } else if (gpsState instanceof Paused) {
            Participant participant2 = ((Paused) gpsState).participant;
            gpsTrackingViewModel.getClass();
            gpsTrackingViewModel.locationState = com.bumptech.glide.e_2.Z(v1.N(gpsTrackingViewModel), null, null, new ParticipantUpdateLoop(gpsTrackingViewModel, participant2, null), 3);
        } else if (gpsState instanceof Finished) {
            Participant participant3 = ((Finished) gpsState).participant;
            // formatTotalTime may return null, which becomes an empty string, so FinishedState
            // always gets non-null time text.
            String formatTotalTime = Participant.formatTotalTime(participant3);
            gpsTrackingViewModel.statusSource.l(new FinishedState(formatTotalTime == null ? "" : formatTotalTime, Participant.computeProgress$default(participant3, null, 3)));
        }
        return Unit.INSTANCE;
    }
}
