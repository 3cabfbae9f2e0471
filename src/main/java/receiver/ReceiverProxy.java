/*
 * Client side of a binder interface. sendEvents writes a Bundle into a Parcel, sends it over the
 * held IBinder and reads back an int result. remote must be set before any call, as
 * ReceiverStub.asInterface does.
 */
package receiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.ppml.receiver.IReceiverService;

public final class ReceiverProxy implements IReceiverService {
    /**
     * A null value makes sendEvents throw NullPointerException at transact.
     */
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Sends the events bundle across the binder as transaction 1 of the receiver service and
     * returns the service's result code.
     */
    @Override
    public final int sendEvents(Bundle events) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token lets the receiving side check that the call targets this
            // interface before it reads the data.
            data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // A 1 or 0 marker before the bundle tells the other side whether a bundle follows, so
            // a null bundle is sent as a lone 0.
            if (events != null) {
                data.writeInt(1);
                events.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(1, data, reply, 0);
            // Rethrows any exception the service wrote into the reply, so the result int is read
            // only after a call without errors.
            reply.readException();
            return reply.readInt();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
