package app.binding2;

import androidx.constraintlayout.core.widgets.analyzer.EventSource;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment;
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment;
import nu.veldezo.sportid.register.MaterialRegisterFragment;
import nu.veldezo.sportid.register.RegisterActivity;
import nu.veldezo.sportid.register.VeldezoRegisterFragment;

import checks.Intrinsics;

public final class CallbackObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(int i, Function1 valueCallback) {
        this.kind = i;
        this.callback = valueCallback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Function1 valueCallback = this.callback;
        switch (i) {
            case 0:
                EventSource eventSource = MaterialForgotPasswordFragment.eventSource;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 1:
                EventSource eventSource2 = MaterialForgotPasswordFragment.eventSource;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 2:
                EventSource eventSource3 = VeldezoForgotPasswordFragment.eventSource;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 3:
                EventSource eventSource4 = VeldezoForgotPasswordFragment.eventSource;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 4:
                EventSource eventSource5 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 5:
                EventSource eventSource6 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 6:
                EventSource eventSource7 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 7:
                EventSource eventSource8 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 8:
                EventSource eventSource9 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 9:
                EventSource eventSource10 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 10:
                EventSource eventSource11 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 11:
                EventSource eventSource12 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 12:
                EventSource eventSource13 = MaterialRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 13:
                EventSource eventSource14 = MaterialRegisterFragment.Companion;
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
                EventSource eventSource15 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 18:
                EventSource eventSource16 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 19:
                EventSource eventSource17 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 20:
                EventSource eventSource18 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 21:
                EventSource eventSource19 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 22:
                EventSource eventSource20 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 23:
                EventSource eventSource21 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 24:
                EventSource eventSource22 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            case 25:
                EventSource eventSource23 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
            default:
                EventSource eventSource24 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkParameter("", valueCallback);
                valueCallback.invoke(obj);
                return;
        }
    }
}
