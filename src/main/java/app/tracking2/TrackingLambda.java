/*
 * A single Function1 whose behaviour is chosen by classId, always working against a
 * GpsTrackingViewModel. Case 0 loads a race by id, case 1 loads a participant by id, and any other
 * value turns a TrackingInputs bundle into a GpsState. That last path may also post a GPS popup
 * request, cancel the view model's previous location job, and start a GpsStatusCollector for the
 * new state.
 */
package app.tracking2;

import android.content.SharedPreferences;

import androidx.lifecycle.v1;

import app.event.list.GpsLiveTrackingSession;

import nu.veldezo.event_core.data.model.GpsSessionState;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel;

import app.preferences.AppPreferences;

import kotlin.jvm.functions.Function1;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class TrackingLambda implements Function1 {
    public final int classId;
    public final GpsTrackingViewModel viewModel;

    public TrackingLambda(GpsTrackingViewModel gpsTrackingViewModel, int classId) {
        this.classId = classId;
        this.viewModel = gpsTrackingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        GpsTrackingViewModel gpsTrackingViewModel = this.viewModel;
        switch (classId) {
            case 0: {
                // obj must be a Long; a null or a value of another type fails on the cast or the
                // unboxing before the repository is called.
                long longValue = (Long) obj;
                checks.Intrinsics.checkNotNullParameter("this$0", gpsTrackingViewModel);
                return gpsTrackingViewModel.raceRepository.getRace(longValue);
            }
            case 1: {
                long longValue = (Long) obj;
                checks.Intrinsics.checkNotNullParameter("this$0", gpsTrackingViewModel);
                return gpsTrackingViewModel.participantsRepository.getParticipant(longValue);
            }
            default: {
                TrackingInputs destructured = (TrackingInputs) obj;
                checks.Intrinsics.checkNotNullParameter("this$0", gpsTrackingViewModel);
                checks.Intrinsics.checkNotNullParameter("<destruct>", destructured);
                // The four bundle fields are cast to a button flag, a participant, a race and a
                // live session; a value of any other type raises ClassCastException.
                Boolean buttonState = (Boolean) destructured.a;
                Participant participant = (Participant) destructured.b;
                Race race = (Race) destructured.c;
                GpsLiveTrackingSession gpsLiveTrackingSession = (GpsLiveTrackingSession) destructured.d;
                GpsState gpsState;
                // Idle and Waiting return straight away, leaving the popup flag, locationState and
                // the collector untouched; only the switch branch below reaches them.
                if (participant == null || race == null) {
                    gpsState = Idle.INSTANCE;
                } else if (checks.Intrinsics.areEqual(buttonState, Boolean.TRUE)) {
                    gpsState = Waiting.INSTANCE;
                } else {
                    switch (participant.state) {
                        case BEFORE:
                            // Before the start, a live session that is already present makes the
                            // state Started, with gpsEnabled true only when that session reports
                            // GpsSessionState.Started.
                            if (gpsLiveTrackingSession == null) {
                                gpsState = new Initial(race);
                                break;
                            } else {
                                gpsState = new Started(participant, gpsLiveTrackingSession.state == GpsSessionState.Started);
                                break;
                            }
                        case DURING:
                        case RESUMED:
                            // gpsEnabled is true only for a non-null session in state Started; a
                            // missing session counts as disabled.
                            gpsState = new Started(participant, (gpsLiveTrackingSession == null || gpsLiveTrackingSession.state != GpsSessionState.Started) ? false : true);
                            break;
                        case PAUSED:
                            gpsState = new Paused(participant, (gpsLiveTrackingSession == null || gpsLiveTrackingSession.state != GpsSessionState.Started) ? false : true);
                            break;
                        case AFTER:
                        case FINISHED:
                            gpsState = new Finished(participant);
                            break;
                        // Any state not named above falls back to Initial for the race.
                        default:
                            gpsState = new Initial(race);
                            break;
                    }
                    // Only Started leads to a popup post: enabled GPS posts false, and disabled
                    // GPS posts true only once the stored popup time has passed.
                    if (gpsState instanceof Started) {
                        boolean hasGps = ((Started) gpsState).gpsEnabled;
                        boolean show;
                        if (!hasGps) {
                            // show the popup again only once the stored popup time has passed
                            ZonedDateTime zonedDateTimeNow = ZonedDateTime.now();
                            SharedPreferences sharedPreferences = AppPreferences.defaultPreferences;
                            if (sharedPreferences == null) {
                                checks.Intrinsics.throwUninitializedPropertyAccessException("defaultPreferences");
                                throw null;
                            }
                            // Example: with no stored value the time is 0, which is the epoch, so
                            // any current time is after it and the popup is shown; a stored time
                            // later than now suppresses it.
                            long trackingStartedWithPoiTime = sharedPreferences.getLong("disabled_gps_popup_time", 0L);
                            ZonedDateTime lastNotifiedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(trackingStartedWithPoiTime), ZoneId.systemDefault());
                            checks.Intrinsics.checkNotNullExpressionValue("ofInstant(...)", lastNotifiedDateTime);
                            // isAfter is strict, so a stored time equal to now also gives false.
                            if (zonedDateTimeNow.isAfter(lastNotifiedDateTime)) {
                                show = true;
                            } else {
                                show = false;
                            }
                        }
                        else {
                            show = false;
                        }
                        Boolean bool = show;
                        gpsTrackingViewModel.gpsPopupRequested.postValue(bool);
                    }
                    // The old job is cancelled and cleared before the new collector starts, so the
                    // job from an earlier state is not left running.
                    kotlinx.coroutines.Job job = gpsTrackingViewModel.locationState;
                    if (job != null) {
                        job.cancel((java.util.concurrent.CancellationException) null);
                    }
                    gpsTrackingViewModel.locationState = null;
                    com.bumptech.glide.e_2.Z(v1.N(gpsTrackingViewModel), null, null, new GpsStatusCollector(gpsState, gpsTrackingViewModel, null), 3);
                }
                return gpsState;
            }
        }
    }
}
