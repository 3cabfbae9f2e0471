/*
 * Wraps an IBinder as a billing service proxy. The constructor gives zzaq the interface
 * descriptor. Each call sends a Parcel through zzv and reads the reply.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the Play Store's IInAppBillingService binder, in the two forms the connection
 * set-up calls: a raw transaction and the extra-params billing-support check.
 */
public final class n2_2 extends zzaq {
    public n2_2(IBinder binder) {
        // This descriptor string has to match the interface name that the remote service checks,
        // or its transactions will not be accepted.
        super(binder, "com.android.vending.billing.IInAppBillingService");
    }

    /** Sends data (already carrying the interface token) as transaction code; returns the reply. */
    public final Parcel c(Parcel data, int code) throws RemoteException {
        return zzv(code, data);
    }

    /** isBillingSupportedExtraParams (transaction 10): the service's response code. */
    public final int b(int apiVersion, String packageName, String type, Bundle extraParams) throws RemoteException {
        // zzu supplies the request Parcel. The arguments must then be written in exactly this
        // order, because the service reads them back by position.
        Parcel data = zzu();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(type);
        zzas.zzc(data, extraParams);
        Parcel reply = zzv(10, data);
        int response = reply.readInt();
        // The reply is recycled here once its int has been read. A caller of c, by contrast, owns
        // the Parcel it gets back and must recycle it.
        reply.recycle();
        return response;
    }
}
