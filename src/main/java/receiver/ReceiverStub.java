/*
 * Turns an IBinder into the receiver service interface. A binder whose local interface implements
 * it is returned directly, and any other binder is wrapped in a ReceiverProxy that sends calls
 * across the binder.
 */
package receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.facebook.ppml.receiver.IReceiverService;

public abstract class ReceiverStub extends Binder implements IReceiverService {
    public static IReceiverService asInterface(IBinder binder) {
        // A null binder throws NullPointerException here.
        IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (iInterfaceQueryLocalInterface != null && (iInterfaceQueryLocalInterface instanceof IReceiverService)) {
            return (IReceiverService) iInterfaceQueryLocalInterface;
        }
        // No local object matched, so calls go through a proxy that holds the binder.
        ReceiverProxy receiverProxy = new ReceiverProxy();
        receiverProxy.remote = binder;
        return receiverProxy;
    }
}
