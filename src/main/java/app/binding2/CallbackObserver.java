/*
 * Adapts a lifecycle Observer to a single-argument function, so each value the observed data emits
 * is handed to the stored callback. The integer chosen at construction picks a switch branch.
 * Every branch, the default included, runs the same two steps: it checks the callback, then
 * invokes it with the value. So any integer gives the same behaviour. The callback's return value
 * is dropped, and a null emission reaches the callback as null, so the callback's own casts decide
 * which value types it accepts.
 */
package app.binding2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment;
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment;
import nu.veldezo.sportid.register.MaterialRegisterFragment;
import nu.veldezo.sportid.register.RegisterActivity;
import nu.veldezo.sportid.register.VeldezoRegisterFragment;

import checks.Intrinsics;

public final class CallbackObserver implements Observer {
    /**
     * Branch selector fixed at construction. Values outside 0 to 25 fall to the default branch, so
     * no value is rejected and none changes the outcome.
     */
    public final int kind;
    /**
     * Function that receives every observed value; it is read on each onChanged call and, being
     * final, is never replaced.
     */
    public final Function1 callback;

    /**
     * Takes the selector first and the callback second, storing both as given; nothing is checked
     * here.
     */
    public CallbackObserver(int i, Function1 valueCallback) {
        this.kind = i;
        this.callback = valueCallback;
    }

    /**
     * Runs on each emission from the observed data; it reads both fields into locals once, then
     * dispatches on the selector.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Function1 valueCallback = this.callback;
        // Each case ends in return, so exactly one callback invocation happens per emission; for
        // example kind 3 and kind 14 each call callback.invoke(obj) once with the same object.
        switch (i) {
            case 0:
                MaterialForgotPasswordFragment.Companion eventSource = MaterialForgotPasswordFragment.Companion;
                // The callback is checked right before each use, in every branch, rather than once
                // in the constructor.
                Intrinsics.checkParameter("", valueCallback);
                // The observed value is passed as the same reference with no cast, so anything the
                // callback throws propagates out of onChanged to whatever delivered the value.
                valueCallback.invoke(obj);
                return;
            case 1:
                MaterialForgotPasswordFragment.Companion eventSource2 = MaterialForgotPasswordFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 2:
                VeldezoForgotPasswordFragment.Companion eventSource3 = VeldezoForgotPasswordFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 3:
                VeldezoForgotPasswordFragment.Companion eventSource4 = VeldezoForgotPasswordFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 4:
                MaterialRegisterFragment.Companion eventSource5 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 5:
                MaterialRegisterFragment.Companion eventSource6 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 6:
                MaterialRegisterFragment.Companion eventSource7 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 7:
                MaterialRegisterFragment.Companion eventSource8 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 8:
                MaterialRegisterFragment.Companion eventSource9 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 9:
                MaterialRegisterFragment.Companion eventSource10 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 10:
                MaterialRegisterFragment.Companion eventSource11 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 11:
                MaterialRegisterFragment.Companion eventSource12 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 12:
                MaterialRegisterFragment.Companion eventSource13 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 13:
                MaterialRegisterFragment.Companion eventSource14 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 14:
                int i2 = RegisterActivity.zero;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 15:
                int i3 = RegisterActivity.zero;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 16:
                int i4 = RegisterActivity.zero;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 17:
                VeldezoRegisterFragment.Companion eventSource15 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 18:
                VeldezoRegisterFragment.Companion eventSource16 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 19:
                VeldezoRegisterFragment.Companion eventSource17 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 20:
                VeldezoRegisterFragment.Companion eventSource18 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 21:
                VeldezoRegisterFragment.Companion eventSource19 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 22:
                VeldezoRegisterFragment.Companion eventSource20 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 23:
                VeldezoRegisterFragment.Companion eventSource21 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 24:
                VeldezoRegisterFragment.Companion eventSource22 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 25:
                VeldezoRegisterFragment.Companion eventSource23 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            // Reached for any selector above 25 or below 0, and behaves exactly like the numbered
            // cases.
            default:
                VeldezoRegisterFragment.Companion eventSource24 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
        }
    }
}
