package messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;

/**
 * Sends requests to Google Play services' cloud messaging, through its Rpc client. One client per
 * process; nextRequestId numbers the requests (lock the client to take one).
 */
public final class IpcClient {
    private static IpcClient instance;
    private final Rpc rpc;
    public int nextRequestId;

    private IpcClient(Context context) {
        this.rpc = new Rpc(context.getApplicationContext());
    }

    public static synchronized IpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new IpcClient(context);
        }
        return instance;
    }

    /** Sends the request; type 2 reports the message in data as handled. */
    public Task send(IpcRequest request) {
        switch (request.what) {
            case 2:
                return rpc.messageHandled(new CloudMessage(new Intent().putExtras(request.data)));
            default:
                return rpc.send(request.data);
        }
    }
}
