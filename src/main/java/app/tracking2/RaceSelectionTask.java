/*
 * A coroutine block that calls TrackingViewModel.loadRace with the captured race id and completes
 * with Unit once that suspend call returns. Each invoke makes a fresh instance through create, so
 * the resume state in label starts at 0 for every launch. invokeSuspend runs the call on its first
 * entry and, if the call suspended, is entered again at state 1 with the call's outcome.
 */
package app.tracking2;

import coroutines.ArityLambdaImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import nu.veldezo.event_core.feature.tracking.TrackingViewModel;

/**
 * Reloads the newly selected race from the server in the view model's scope (see
 * TrackingViewModel.loadRace); a failed load is reported through the view model's networkError.
 */
public final class RaceSelectionTask extends ArityLambdaImpl implements Function2 {
    public final TrackingViewModel viewModel;
    public final long raceId;
    // 0 before the load, 1 once it has been started and may have suspended.
    public int label;

    public RaceSelectionTask(TrackingViewModel viewModel, long raceId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.raceId = raceId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RaceSelectionTask(this.viewModel, this.raceId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RaceSelectionTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Returning the suspended marker hands control back to the dispatcher; the outcome
                // later comes back through invokeSuspend with label 1.
                if (this.viewModel.loadRace(this.raceId, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // An exception that escaped loadRace is rethrown here and fails the launched job.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
