/*
 * Turns the bind result of the billing service into one set-up report. On connect it stores an
 * n2_2 built from the binder in the shared a state and submits BackgroundTask kind 0 to the
 * executor. On disconnect it clears that service, resets the state to 0 and tells the listener at
 * once. The disconnect callback and deliverResult both hold lock while they call the listener, so
 * the two never call it at the same time.
 */
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.n2_2;

import java.util.concurrent.ExecutorService;

/**
 * Connection to the Play Store billing service: once bound, BackgroundTask kind 0 probes the
 * supported API levels on the executor and reports the outcome to the listener once.
 */
public final class BillingConnector implements ServiceConnection {
    public final Object lock = new Object();
    public final a billingClient;
    public final ExecutorService executor;
    private BillingClientStateListener listener;
    /**
     * Set by the first deliverResult and never reset, so a reconnect through the same connector
     * reports no second set-up result.
     */
    private boolean delivered;

    public BillingConnector(a billingClient, ExecutorService executor, BillingClientStateListener listener) {
        this.billingClient = billingClient;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        billingClient.service = new n2_2(binder);
        // The probing runs on the executor rather than on the main thread that delivers
        // onServiceConnected.
        executor.submit(new BackgroundTask(0, this));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        billingClient.service = null;
        billingClient.state = 0;
        synchronized (lock) {
            if (listener != null) {
                listener.onBillingServiceDisconnected();
            }
        }
    }

    /** Hands the set-up result to the listener, once; later calls are dropped. */
    public final void deliverResult(BillingResult result) {
        synchronized (lock) {
            if (delivered || listener == null) {
                return;
            }
            delivered = true;
            listener.onBillingSetupFinished(result);
        }
    }
}
