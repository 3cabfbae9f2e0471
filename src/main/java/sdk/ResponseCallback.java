/*
 * Handles the server's answer to an uploaded instrument report. A response with no error and a
 * JSON body whose success field is true counts as confirmed. Only then is the payload cleared,
 * either every report in the list or the single record. Any other outcome leaves the payload
 * untouched.
 */
package sdk;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import errorreport.ErrorReport;
import instrumentdata.InstrumentRecord;

/**
 * Deletes sent reports once the server confirms them. Kind 3 holds one crash-shield record, kind 4
 * the list of error reports sent together.
 */
public final class ResponseCallback implements GraphRequest.Callback {
    public final int kind;
    public final Object payload;

    public ResponseCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        try {
            JSONObject object = response.getJSONObject();
            // This check must pass before anything is cleared, so a failed upload never loses the
            // report.
            if (response.getError() != null || object == null || !object.getBoolean("success")) {
                return;
            }
        } catch (JSONException ignored) {
            return;
        }
        // Every kind other than 4 goes to default, so kind 3 and unknown kinds both treat the
        // payload as one record; a payload of another type throws ClassCastException.
        switch (this.kind) {
            case 4:
                for (Object report : (List) this.payload) {
                    ((ErrorReport) report).clear();
                }
                return;
            default:
                ((InstrumentRecord) this.payload).clear();
                return;
        }
    }
}
