/*
 * Wraps an IBinder to send requests under a fixed interface descriptor and hand back reply
 * parcels.
 */
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A binder proxy under a shrunk name: b() starts a request parcel, J sends it with a call code and
 * gives back the reply.
 */
public class j0_2 implements IInterface, i0_2 {
    private final IBinder remote;
    private final String descriptor;

    public j0_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel b() {
        Parcel data = Parcel.obtain();
        // The token comes first, so the remote side can check that the request names the interface
        // it serves.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data (recycled afterwards); the caller recycles the reply. */
    public final Parcel J(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking call that waits for the reply.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, before the caller reads
            // any data.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // data is recycled on every path, so the caller must not touch it after J returns.
            data.recycle();
        }
    }
}
