package sportid.observers;

import androidx.constraintlayout.core.widgets.analyzer.q_2;
import androidx.lifecycle.z0_2;

import app.auth.SportIdActivity;
import functions.ValueCallback;
import nu.veldezo.sportid.image.ImageActivity;
import nu.veldezo.sportid.image.MaterialImageFragment;
import nu.veldezo.sportid.image.VeldezoImageFragment;
import nu.veldezo.sportid.login.LoginActivity;
import nu.veldezo.sportid.login.MaterialLoginFragment;
import nu.veldezo.sportid.login.VeldezoLoginFragment;
import nu.veldezo.sportid.password.change.ChangePasswordActivity;
import nu.veldezo.sportid.password.change.MaterialChangePasswordFragment;
import nu.veldezo.sportid.password.change.VeldezoChangePasswordFragment;
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity;
import runtime.Intrinsics;

/**
 * One observer type for many screens; kind only chooses which owner class is touched first.
 */
public final class EventObserver implements z0_2 {
    public final int kind;
    public final ValueCallback callback;

    public EventObserver(int kind, ValueCallback valueCallback) {
        this.kind = kind;
        this.callback = valueCallback;
    }

    // each case first reads a static field of its owner class so that class is initialised
    @Override
    public final void b(Object obj) {
        int kind = this.kind;
        ValueCallback valueCallback = this.callback;
        // Every case rejects a null callback and then forwards the value to it once, unchanged.
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 4:
                {
                    // Kind 4 touches the sport-id activity before forwarding.
                    int i = SportIdActivity.NO_THEME;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 5:
                {
                    // Kinds 5 to 8 share the image activity touch.
                    int i = ImageActivity.ZERO;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 6:
                {
                    int i = ImageActivity.ZERO;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 7:
                {
                    int i = ImageActivity.ZERO;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 8:
                {
                    int i = ImageActivity.ZERO;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 9:
                {
                    // Kinds 9 and 10 touch the material image fragment, and kinds 11 and 12 the
                    // veldezo one.
                    q_2 companion = MaterialImageFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 10:
                {
                    q_2 companion = MaterialImageFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 11:
                {
                    q_2 companion = VeldezoImageFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 12:
                {
                    q_2 companion = VeldezoImageFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 13:
                {
                    // Kinds 13 and 14 touch the login activity, 15 to 17 the material login
                    // fragment, and 18 to 20 the veldezo login fragment.
                    int i = LoginActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 14:
                {
                    int i = LoginActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 15:
                {
                    q_2 companion = MaterialLoginFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 16:
                {
                    q_2 companion = MaterialLoginFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 17:
                {
                    q_2 companion = MaterialLoginFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 18:
                {
                    q_2 companion = VeldezoLoginFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 19:
                {
                    q_2 companion = VeldezoLoginFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 20:
                {
                    q_2 companion = VeldezoLoginFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 21:
                {
                    // Kinds 21 and 22 touch the change-password activity, 23 to 25 its material
                    // fragment, and 26 to 28 its veldezo fragment.
                    int i = ChangePasswordActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 22:
                {
                    int i = ChangePasswordActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 23:
                {
                    q_2 companion = MaterialChangePasswordFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 24:
                {
                    q_2 companion = MaterialChangePasswordFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 25:
                {
                    q_2 companion = MaterialChangePasswordFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 26:
                {
                    q_2 companion = VeldezoChangePasswordFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 27:
                {
                    q_2 companion = VeldezoChangePasswordFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 28:
                {
                    q_2 companion = VeldezoChangePasswordFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            default:
                {
                    // Any kind above 28, or a negative kind, falls through to the forgot-password
                    // path.
                    int i = ForgotPasswordActivity.DEFAULT_FLAVOR;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
        }
    }
}
