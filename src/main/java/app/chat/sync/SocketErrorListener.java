/*
 * Handles Socket.IO error events in two modes set at construction. Mode 0 reads a connect error:
 * it takes the message of the first event argument when that argument is an Exception. Any other
 * mode reads the "error_message" field of a JSONObject argument and builds a
 * LogForCrashlyticsException around it. Both modes read objArr[0], so an event with no arguments
 * would throw ArrayIndexOutOfBoundsException.
 */
package app.chat.sync;

import com.garnoro.close.utils.LogForCrashlyticsException;

import org.json.JSONObject;

import app.ui.scroll.ChatConstants;
import io.socket.emitter.Emitter.Listener;
import app.compat.CollectionToStringFormatter;
import runtime.Checks;

public final class SocketErrorListener implements Listener {
    public final int switching_field;

    public SocketErrorListener(int i) {
        this.switching_field = i;
    }

    @Override
    public final void call(Object[] objArr) {
        int i;
        String optString = null;
        String errorMessage;
        JSONObject jSONObject;
        switch (this.switching_field) {
            case 0:
                Object obj = objArr[0];
                // A first argument that is not an Exception gives a null message. The text then
                // ends in "error:null".
                Exception exception = (Exception) (obj instanceof Exception ? obj : null);
                errorMessage = exception != null ? exception.getMessage() : null;
                Checks.requireParam("message", "Socket IO has a connect error:" + errorMessage);
                i = ChatConstants.value;
                return;
            default:
                Object obj2 = objArr[0];
                // Any payload other than a JSONObject leaves optString null, and that null is
                // passed to the formatter.
                jSONObject = (JSONObject) (obj2 instanceof JSONObject ? obj2 : null);
                if (jSONObject != null) {
                    optString = jSONObject.optString("error_message");
                }
                // The exception is constructed but not thrown, so the listener returns normally.
                new LogForCrashlyticsException(CollectionToStringFormatter.format("Socket IO has an exception:", optString), null);
                i = ChatConstants.value;
                return;
        }
    }
}
