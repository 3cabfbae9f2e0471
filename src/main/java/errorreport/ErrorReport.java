/*
 * Sorting a list of reports puts the newest first. toString renders the report as JSON and
 * includes the timestamp only when it is set. clear deletes the backing file by its name through
 * the Facebook SDK's InstrumentUtility.
 */
package errorreport;

import com.facebook.internal.instrument.InstrumentUtility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One stored error report: its file name, time and message.
 */
public final class ErrorReport implements Comparable<ErrorReport> {
    public String fileName;
    public Long timestamp;
    public String errorMessage;

    /** Newer reports sort first; a report without a time sorts before one with a time. */
    @Override
    public int compareTo(ErrorReport other) {
        if (this.timestamp == null) {
            return -1;
        }
        if (other.timestamp == null) {
            return 1;
        }
        // The arguments are compared in reverse order. For example, this 5 and other 9 give
        // 9.compareTo(5), which is 1, so the report with 9 sorts ahead.
        return other.timestamp.compareTo(this.timestamp);
    }

    /** Deletes the report file. */
    public void clear() {
        InstrumentUtility.deleteFile(this.fileName);
    }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            if (this.timestamp != null) {
                object.put("timestamp", this.timestamp);
            }
            // error_message is put even when it is null; JSONObject.put with a null value removes
            // the key, so the output then has no error_message.
            object.put("error_message", this.errorMessage);
        } catch (JSONException ignored) {
            // If building the JSON fails, the default Object text is returned instead.
            return super.toString();
        }
        return object.toString();
    }
}
