/*
 * A single remote call: E takes the app info and can fail with RemoteException.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

/**
 * The remote measurement service under a shrunk name; E asks it for the app instance id.
 */
public interface d0_2 {
    String E(b4_2 appInfo) throws RemoteException;
}
