package app.login.internal;

import com.facebook.login.LoginFragment;

import nu.veldezo.event_core.feature.main.MainActivity;

/**
 * Forwards results from both implemented interfaces to one stored callback. caseId only picks a
 * branch in e, and every value takes the same path.
 */
public final class CallbackForwarder implements androidx.activity.result.ActivityResultCallback, com.google.android.gms.tasks.OnSuccessListener {
    public final int caseId;
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackForwarder(int caseId, kotlin.jvm.functions.Function1 valueCallback) {
        this.caseId = caseId;
        this.callback = valueCallback;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Anything delivered here that is not an ActivityResult fails with ClassCastException before the
        // callback runs.
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        // reading the static field makes sure LoginFragment is initialized
        String initMarker = LoginFragment.RESULT_KEY;
        kotlin.jvm.functions.Function1 valueCallback = this.callback;
        je.d_2.q("$tmp0", valueCallback);
        valueCallback.invoke(activityResult);
    }

    @Override
    public final void onSuccess(Object obj) {
        kotlin.jvm.functions.Function1 valueCallback = this.callback;
        // Any caseId other than 1 takes the default branch, which does exactly what case 1 does.
        switch (this.caseId) {
            case 1: {
                // reading the static field makes sure MainActivity is initialized
                int initMarker = MainActivity.INIT_MARKER;
                je.d_2.q("$tmp0", valueCallback);
                valueCallback.invoke(obj);
                return;
            }
            default: {
                int initMarker = MainActivity.INIT_MARKER;
                je.d_2.q("$tmp0", valueCallback);
                valueCallback.invoke(obj);
                return;
            }
        }
    }
}
