/*
 * A suspend lambda that calls resendValidationEmail for one address as a two-state machine. invoke
 * builds a fresh copy through create and starts it. invokeSuspend then either finishes at once, or
 * suspends and is later resumed with the call's result. label is the only state kept between the
 * start and the resumption.
 */
package app.emailvalidation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel;

/**
 * The launch block of the resend button: asks the view model to send the validation e-mail to
 * email again.
 */
public final class EmailCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the resend starts and 1 once it has; any other value means the lambda was resumed
     * without being started.
     */
    public int label;
    public final EmailValidationViewModel this$0;
    public final String $email;

    public EmailCheckCoroutine(EmailValidationViewModel viewModel, String email, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$email = email;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmailCheckCoroutine coroutine = (EmailCheckCoroutine) create(obj, (Continuation) obj2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmailCheckCoroutine(this.this$0, this.$email, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call so that a resumption lands in case 1 instead of sending the
                // e-mail a second time.
                this.label = 1;
                if (this.this$0.resendValidationEmail(this.$email, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // Rethrows a failure the resend finished with; otherwise the result is dropped and
                // Unit returned.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
