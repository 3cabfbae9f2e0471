package messaging;

import android.content.Intent;

/**
 * A cloud message received by the app, as the intent it came in.
 */
public final class IncomingMessage {
    public final Intent intent;

    public IncomingMessage(Intent intent) {
        this.intent = intent;
    }
}
