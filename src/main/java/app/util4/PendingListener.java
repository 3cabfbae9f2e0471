/*
 * Listener whose behavior depends on a kind set at construction. Kind 0 forwards each value to
 * another Listener held in target. Kind 1 passes the RequestResult to the u4_2 target. Other kinds
 * take every listener registered in RequestRegistry under the target string key and notify each
 * one.
 */
package app.util4;

import com.google.android.gms.internal.measurement.u4_2;

import callback.Listener;
import collection.KeyArray;
import checks.Intrinsics;
import request.RequestRegistry;
import request.RequestResult;

import java.util.ArrayList;

public final class PendingListener implements Listener {
    public final int kind;

    public Object target;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // Fails with this message when no listener has been set; the no-argument
                // constructor leaves target null.
                Intrinsics.checkNotNull("Listener is not set.", (Listener) target);
                ((Listener) target).accept(obj);
                break;
            case 1:
                deliver((RequestResult) obj);
                break;
            default:
                deliver((RequestResult) obj);
                break;
        }
    }


    public final void deliver(RequestResult result) {
        switch (kind) {
            case 1:
                // A null result is replaced by a RequestResult built with -3, so the receiver
                // never gets null.
                if (result == null) {
                    result = new RequestResult(-3);
                }
                ((u4_2) target).y(result);
                return;
            default:
                Object lock;
                lock = RequestRegistry.lock;
                ArrayList arrayList;
                // The list is fetched and removed under the registry lock, so only one caller gets
                // and notifies a key's listeners; an unknown key returns without notifying anyone.
                synchronized (lock) {
                    KeyArray pending = RequestRegistry.pending;
                    arrayList = (ArrayList) pending.get((String) target);
                    if (arrayList == null) {
                        return;
                    }
                    pending.remove((String) target);
                }
                // The waiting listeners are notified after the lock is released.
                for (int i = 0; i < arrayList.size(); i++) {
                    ((Listener) arrayList.get(i)).accept(result);
                }
                return;
        }
    }

    public PendingListener() {
        this.kind = 0;
    }

    public PendingListener(int n, Object object) {
        this.kind = n;
        this.target = object;
    }
}
