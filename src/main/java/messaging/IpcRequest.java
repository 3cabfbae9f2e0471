package messaging;

import android.os.Bundle;

/**
 * A request to Google Play services' cloud messaging: id numbers it, what is the request type
 * (2: a message was handled) and data its arguments.
 */
public final class IpcRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final int flags;

    public IpcRequest(int id, int what, Bundle data, int flags) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.flags = flags;
    }
}
