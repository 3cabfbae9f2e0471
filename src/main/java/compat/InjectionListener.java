/*
 * Registered as a context-available listener, it calls inject on its activity each time the
 * callback fires, ignoring the context argument itself.
 */
package compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.main.continuations.InjectedActivity;

/**
 * Injects an InjectedActivity as soon as its context is available, before onCreate continues. The
 * kind only tells the activity variants' listeners apart.
 */
public final class InjectionListener implements OnContextAvailableListener {
    public final InjectedActivity activity;
    /**
     * Stored only; onContextAvailable never reads it.
     */
    public final int kind;

    public InjectionListener(InjectedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
