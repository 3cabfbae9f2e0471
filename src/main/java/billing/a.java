/*
 * A plain mutable holder shared by the billing connector and its probe task. The connector writes
 * service and state from the binder callbacks. Only those two fields are volatile, so they are the
 * only ones whose writes are guaranteed visible to other threads without a lock. The level and
 * flags carry no such guarantee.
 */
package billing;

import android.content.Context;

import com.google.android.gms.internal.measurement.u4_2;

/**
 * Connection state of the Play Billing client that BackgroundTask kind 0 fills in while it probes
 * the bound billing service: the service, the connection state (0 disconnected, 1 connecting,
 * 2 connected), whether subscriptions work and the highest in-app API level with its feature flags.
 */
public final class a {
    public final Context context;
    /** The bound IInAppBillingService client (an n2_2), or null while unbound. */
    public volatile Object service;
    public volatile int state;
    public boolean subscriptionsSupported;
    public int highestInAppLevel;
    public boolean supportsLevel20;
    public boolean supportsLevel17;
    public boolean supportsLevel16;
    public boolean supportsLevel15;
    public boolean supportsLevel14;
    public boolean supportsLevel9;
    public boolean supportsLevel6;
    /** Told once the connection is set up; may be null. */
    public final u4_2 billingListener;
    /** Records the outcome of each set-up. */
    public final u4_2 resultListener;

    public a(Context context, u4_2 billingListener, u4_2 resultListener) {
        // Keeps only the application context, so the holder never pins an Activity that was passed
        // in.
        this.context = context.getApplicationContext();
        this.billingListener = billingListener;
        this.resultListener = resultListener;
    }
}
