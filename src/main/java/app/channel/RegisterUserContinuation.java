/*
 * Coroutine body that either registers a verified user through the onboarding API or, when the
 * given user already has both a time zone and an avatar URL, hands that avatar URL straight to
 * $waitForSuccess. The registration path uses a supplied or random registration id plus the
 * verification token, and routes replies to handlers built from the repository and both callbacks.
 */
package app.channel;

import app.chat.model.AppUser;

import app.chat.sync.OnboardingRepository;

import com.google.android.gms.measurement.internal.p0_2;

import java.util.UUID;

import coroutines.ArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import checks.Intrinsics;

import app.dispatch2.LambdaDispatcher;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RegisterUserContinuation extends ArityLambdaImpl implements Function2 {
    public final Function1 $onSuccess;
    public final AppUser $user;
    /**
     * Receives the avatar URL on the shortcut path and is also given to the AccessInfoHandler on
     * the registration path.
     */
    public final Function1 $waitForSuccess;
    public final CloseChannelRepository $word;
    public final String $registrationId;
    public final String $verificationToken;

    public RegisterUserContinuation(AppUser appUser, CloseChannelRepository wordVar, String str, String str2, Function1 valueCallback, Function1 valueCallback2, Continuation continuation) {
        super(2, continuation);
        this.$user = appUser;
        this.$word = wordVar;
        this.$registrationId = str;
        this.$verificationToken = str2;
        this.$onSuccess = valueCallback;
        this.$waitForSuccess = valueCallback2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RegisterUserContinuation(this.$user, this.$word, this.$registrationId, this.$verificationToken, this.$onSuccess, this.$waitForSuccess, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RegisterUserContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(result);
        AppUser appUser = this.$user;
        // Registration runs when the user is null or either timeZone or avatarUrl fails
        // Intrinsics.hasText; for example a user with a time zone but a blank avatar URL still
        // takes this path.
        if (!Intrinsics.hasText(appUser != null ? appUser.timeZone : null) || !Intrinsics.hasText(appUser != null ? appUser.avatarUrl : null)) {
            String registrationId = this.$registrationId;
            // Without a given registration id a random one is used
            if (registrationId == null || registrationId.length() <= 0) {
                registrationId = UUID.randomUUID().toString();
            }
            AccessInfoHandler accessInfoHandler = new AccessInfoHandler(this.$word, this.$waitForSuccess, this.$onSuccess, 1);
            Function1 channelResultHandler = new ChannelResultHandler(this.$word, this.$onSuccess, 2);
            OnboardingRepository onboardingRepository = this.$word.getOnboardingRepository();
            // The call receives the id, the verification token, the AccessInfoHandler wrapped in a
            // LambdaDispatcher together with the onboarding repository, and the
            // ChannelResultHandler; neither callback is invoked here directly.
            onboardingRepository.onboardingApiFacade.addVerifiedUserByRegistrationId(registrationId, this.$verificationToken, new LambdaDispatcher(onboardingRepository, 20, accessInfoHandler), channelResultHandler);
        } else if (appUser != null) {
            String str = appUser.avatarUrl;
            if (str != null) {
                // Only $waitForSuccess runs here; $onSuccess is not called on this path, and a
                // null avatar URL skips the callback.
                this.$waitForSuccess.invoke(str);
            }
        }
        return Unit.INSTANCE;
    }
}
