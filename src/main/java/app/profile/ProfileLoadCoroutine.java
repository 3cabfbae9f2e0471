/*
 * Coroutine body that prepares a ProfileViewModel and then refreshes its profile, in that order,
 * without suspending. create builds a fresh instance bound to the given continuation. invoke
 * builds one that way and runs its body once with Unit.
 */
package app.profile;

import com.google.android.gms.measurement.internal.p0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nu.veldezo.event_core.feature.profile.ProfileViewModel;

import coroutines.ArityLambdaImpl;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ProfileLoadCoroutine extends ArityLambdaImpl implements Function2 {

    public final ProfileViewModel model;

    public ProfileLoadCoroutine(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileLoadCoroutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used by the body. Only the continuation carries over.
        ProfileLoadCoroutine anon = (ProfileLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        anon.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        ProfileViewModel profileViewModel = this.model;
        // Initialization runs before refreshProfile, so the refresh always sees a prepared model.
        ProfileViewModel.initialize(profileViewModel);
        profileViewModel.refreshProfile();
        return Unit.INSTANCE;
    }
}
