/*
 * Wraps a single read of the view model's participant as a Kotlin suspend lambda that never
 * suspends. invoke builds a fresh instance through create with the given continuation and runs
 * invokeSuspend at once. invokeSuspend reads the participant's current value and computes its
 * progress with default arguments. The scope argument is only cast and is never used.
 */
package app.participant;

import com.google.android.gms.measurement.internal.p0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel;

/**
 * Suspend block that returns the progress of the view model's current participant, or null.
 */
public final class ParticipantLoadSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ParticipantDetailViewModel $model;

    public ParticipantLoadSuspend(ParticipantDetailViewModel participantDetailViewModel, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the scope and the continuation that invoke receives.
        super(2, continuation);
        this.$model = participantDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is ignored; each run gets its own instance, which shares only the
        // view model.
        return new ParticipantLoadSuspend(this.$model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ParticipantLoadSuspend) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(result);
        // Reads the current value at call time; a later change is not reflected in the returned
        // progress.
        Participant participant = (Participant) this.$model.getParticipant().getValue();
        if (participant != null) {
            // Under Kotlin's $default convention, mask 3 asks for defaults for the first two
            // parameters.
            return Participant.computeProgress$default(participant, null, 3);
        }
        return null;
    }
}
