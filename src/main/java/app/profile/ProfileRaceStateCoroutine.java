/*
 * Coroutine body that reacts to a race state for a ProfileViewModel. After initializing the model,
 * it clears the activity list unless the race is in progress or finished. In those two states it
 * instead passes a new ProfileListLoader to com.bumptech.glide.e_2.Z along with v1.N of the model.
 * create copies both the model and the state into each new instance.
 */
package app.profile;

import androidx.lifecycle.v1;

import com.google.android.gms.measurement.internal.p0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.feature.profile.ProfileViewModel;

import coroutines.ArityLambdaImpl;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class ProfileRaceStateCoroutine extends ArityLambdaImpl implements Function2 {

    public final ProfileViewModel model;

    /**
     * The race state is stored as given, and null is accepted.
     */
    public ProfileRaceStateCoroutine(ProfileViewModel profileViewModel, RaceState raceState, Continuation continuation) {
        super(2, continuation);
        this.model = profileViewModel;
        this.state = raceState;
    }

    public final RaceState state;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileRaceStateCoroutine(this.model, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the continuation and runs its body once with Unit.
        ProfileRaceStateCoroutine anon = (ProfileRaceStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        anon.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        ProfileViewModel profileViewModel = this.model;
        ProfileViewModel.initialize(profileViewModel);
        RaceState raceState = this.state;
        // Any state other than DURING or AFTER, null included, empties the activities. For
        // example, BEFORE sets an EmptyList, while AFTER starts the loader and leaves the current
        // list alone.
        if (raceState != RaceState.DURING && raceState != RaceState.AFTER) {
            profileViewModel.getMutableActivities().setValue(EmptyList.INSTANCE);
        } else {
            com.bumptech.glide.e_2.Z(v1.N(profileViewModel), null, null, new ProfileListLoader(profileViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
