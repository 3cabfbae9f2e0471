/*
 * Owns one bound-service connection at a time. reconnect creates a ServiceConnection whose
 * callbacks keep binder current, and cancelConnection unbinds it and clears both fields.
 * shouldRetry compares the count of failed binds with maxRetries, so callers check it before
 * calling reconnect again. All state is plain fields with no locking.
 */
package m8;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * A bound-service client that BackgroundTask kind 2 resets: the current connection is dropped and,
 * while retries stay under the limit, bound again. retries counts failed binds since the last reset.
 */
public class ReconnectingClient {
    public final Context context;
    public final Intent intent;
    public final int maxRetries;
    public ServiceConnection connection;
    public IBinder binder;
    public int retries;

    public ReconnectingClient(Context context, Intent intent, int maxRetries) {
        // Binding through the application context keeps no activity or service context alive with
        // the client.
        this.context = context.getApplicationContext();
        this.intent = intent;
        this.maxRetries = maxRetries;
    }

    /** Unbinds the current connection, if any, and forgets the binder. */
    public void cancelConnection() {
        ServiceConnection current = connection;
        // The fields are cleared before unbinding, so they are reset even when unbindService
        // throws.
        connection = null;
        binder = null;
        if (current != null) {
            try {
                context.unbindService(current);
            } catch (IllegalArgumentException notBound) {
                // Already unbound by the system.
            }
        }
    }

    public boolean shouldRetry() {
        // Example: with maxRetries at 3, three failed binds make this false.
        return retries < maxRetries;
    }

    /** Binds the service again; a failed bind counts as one retry. */
    public void reconnect() {
        ServiceConnection next = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder = service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                binder = null;
            }
        };
        connection = next;
        if (!context.bindService(intent, next, Context.BIND_AUTO_CREATE)) {
            // A failed bind leaves no connection to unbind later, and it counts toward maxRetries.
            connection = null;
            retries++;
        }
    }
}
