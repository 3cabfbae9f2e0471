package receiver;

import android.os.IBinder;

/**
 * Holds a remote binder and hands it back from asBinder(); it has no other behaviour.
 */
public final class ReceiverProxy implements IReceiverService {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return remote;
    }
}
