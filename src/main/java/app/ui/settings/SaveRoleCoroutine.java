/*
 * A suspend lambda in state-machine form. invoke builds a fresh instance through create and runs
 * invokeSuspend, which calls UpdateProfileRoleAction once and completes with Unit. label records
 * how far the run got, so a resume after the action suspends lands in case 1 instead of calling
 * the action again.
 */
package app.ui.settings;

import app.editprofile.UpdateProfileRoleAction;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;

/**
 * The launch block of the role screen's save button: sends the selected role as the event
 * settings of the profile (UpdateProfileRoleAction), then reloads the profile.
 */
public final class SaveRoleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 while waiting for the action's result.
     */
    public int label;
    public final SettingsEditProfileViewModel this$0;

    public SaveRoleCoroutine(SettingsEditProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation gets its own copy, so label starts at 0 even if this instance has
        // already run.
        SaveRoleCoroutine coroutine = (SaveRoleCoroutine) create(obj, (Continuation) obj2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveRoleCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // Rethrows when the coroutine was resumed with a failure instead of a value.
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // label is set before the call so that, if it returns COROUTINE_SUSPENDED, the
                // later resume continues in case 1.
                if (new UpdateProfileRoleAction(this.this$0).invoke(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
