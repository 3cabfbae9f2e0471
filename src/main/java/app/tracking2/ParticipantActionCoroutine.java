/*
 * Launchable block that enables tracking for one participant's race. invoke creates a fresh copy
 * through create and starts it. invokeSuspend reads participant.raceId at call time and passes it,
 * with the view model, to setTrackingEnabledCoroutine. If that call suspends, the marker is
 * returned, and the resumption comes back with label 1, where only a failure is checked.
 */
package app.tracking2;

import coroutines.ArityLambdaImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel;

/**
 * Turns on GPS tracking for the race of the participant the GPS view model tracks
 * (setTrackingEnabledCoroutine), as the map's enable-GPS button asks.
 */
public final class ParticipantActionCoroutine extends ArityLambdaImpl implements Function2 {
    public final GpsTrackingViewModel viewModel;
    /**
     * Captured at construction and shared by the copies create makes; the race id is read from it
     * only when the step starts, not when the block is built.
     */
    public final Participant participant;
    // 0 before the call, 1 once it has been started and may have suspended.
    public int label;

    public ParticipantActionCoroutine(GpsTrackingViewModel viewModel, Participant participant, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.participant = participant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParticipantActionCoroutine(this.viewModel, this.participant, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParticipantActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Must be 1 before the call, because a suspended call re-enters invokeSuspend, and
                // a label still at 0 would call setTrackingEnabledCoroutine again.
                this.label = 1;
                if (SetTrackingEnabledCoroutineKt.setTrackingEnabledCoroutine(this.viewModel, this.participant.raceId, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
