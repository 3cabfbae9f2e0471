/*
 * Forwards each value a LiveData delivers to one stored callback, unchanged and exactly once per
 * onChanged. The kind fixed at construction picks a switch case. Cases 0 to 3 forward at once, and
 * every other case first reads a static member of a screen class: an activity field, or a
 * fragment's Companion. In every case, a null callback throws Kotlin's null-parameter exception
 * before invoke, so the value is then never delivered. FilteredLiveData builds kind 0 around its
 * wrapper.
 */
package sportid.observers;

import androidx.constraintlayout.core.widgets.analyzer.q_2;
import androidx.lifecycle.Observer;

import app.auth.SportIdActivity;
import kotlin.jvm.functions.Function1;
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
import checks.Intrinsics;

public final class EventObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    /**
     * Neither argument is checked here. Any int is accepted, and a null callback only fails on the
     * first onChanged. Kinds below 0 or above 28 run the default case.
     */
    public EventObserver(int kind, Function1 valueCallback) {
        this.kind = kind;
        this.callback = valueCallback;
    }

    // each case first reads a static field of its owner class so that class is initialised
    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Function1 valueCallback = this.callback;
        // Every case ends in return, so none falls through. For example, kind 5 reads
        // ImageActivity.ZERO, checks the callback, invokes it once and returns.
        switch (kind) {
            case 0:
                {
                    // Kinds 0 to 3 read no other class before the check, so for them the
                    // callback's own behaviour is all that runs.
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    // obj goes to the callback as given, including null. Any filtering is up to
                    // the callback, as with the wrapper FilteredLiveData passes in for kind 0.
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
                    // Kind 4 is the only kind that reads SportIdActivity.NO_THEME. The int lands
                    // in a local and is never passed to the callback.
                    int i = SportIdActivity.NO_THEME;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 5:
                {
                    // Kinds 5 to 8 all read ImageActivity.ZERO and then act the same, so swapping
                    // one for another changes nothing that this method does.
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
                    MaterialImageFragment.Companion companion = MaterialImageFragment.Companion;
                    // Companion is a static object field, not a compile-time constant, so reading
                    // it makes the JVM initialise MaterialImageFragment before the callback runs.
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 10:
                {
                    MaterialImageFragment.Companion companion = MaterialImageFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 11:
                {
                    // Kinds 11 and 12 mirror 9 and 10 with VeldezoImageFragment's Companion. The
                    // class is initialised first and the same value is forwarded once.
                    VeldezoImageFragment.Companion companion = VeldezoImageFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 12:
                {
                    VeldezoImageFragment.Companion companion = VeldezoImageFragment.Companion;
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
                    // Kinds 13 and 14 both read LoginActivity.DEFAULT_VALUE. The read value stays
                    // in the local and does not change what is forwarded.
                    int i = LoginActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 15:
                {
                    // Reading this Companion field initialises MaterialLoginFragment if it isn't
                    // yet initialised. Kinds 15 to 17 run this same path.
                    MaterialLoginFragment.Companion companion = MaterialLoginFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 16:
                {
                    MaterialLoginFragment.Companion companion = MaterialLoginFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 17:
                {
                    MaterialLoginFragment.Companion companion = MaterialLoginFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 18:
                {
                    // Kinds 18 to 20 read VeldezoLoginFragment's Companion, which initialises that
                    // class before the value is forwarded.
                    VeldezoLoginFragment.Companion companion = VeldezoLoginFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 19:
                {
                    VeldezoLoginFragment.Companion companion = VeldezoLoginFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 20:
                {
                    VeldezoLoginFragment.Companion companion = VeldezoLoginFragment.Companion;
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
                    // Kinds 21 and 22 read ChangePasswordActivity.DEFAULT_VALUE. The local is
                    // discarded and the value goes to the callback unchanged.
                    int i = ChangePasswordActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 23:
                {
                    // Reading the Companion initialises MaterialChangePasswordFragment first.
                    // Kinds 23 to 25 act the same.
                    MaterialChangePasswordFragment.Companion companion = MaterialChangePasswordFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 24:
                {
                    MaterialChangePasswordFragment.Companion companion = MaterialChangePasswordFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 25:
                {
                    MaterialChangePasswordFragment.Companion companion = MaterialChangePasswordFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 26:
                {
                    // Kinds 26 to 28 read VeldezoChangePasswordFragment's Companion, initialising
                    // that class before forwarding.
                    VeldezoChangePasswordFragment.Companion companion = VeldezoChangePasswordFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 27:
                {
                    VeldezoChangePasswordFragment.Companion companion = VeldezoChangePasswordFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            case 28:
                {
                    VeldezoChangePasswordFragment.Companion companion = VeldezoChangePasswordFragment.Companion;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
            default:
                {
                    // The default takes every kind outside 0 to 28, for example 29 or -1, and
                    // reads ForgotPasswordActivity.DEFAULT_FLAVOR before forwarding.
                    int i = ForgotPasswordActivity.DEFAULT_FLAVOR;
                    Intrinsics.checkNotNullParameter("$tmp0", valueCallback);
                    valueCallback.invoke(obj);
                    return;
                }
        }
    }
}
