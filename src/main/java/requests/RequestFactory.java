/*
 * Graph request helpers: sendCrashReports gathers valid crash reports from disk, orders them with
 * InstrumentData's compareTo, posts up to five under "crash_reports" through InstrumentUtility,
 * and clears reports only after the server answers with success true.
 */
package requests;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import instrumentdata.InstrumentRecord;
import sdk.ResponseCallback;

/**
 * Graph API requests of the crash and error reporting.
 */
public final class RequestFactory {
    /** At most this many stored crash reports go out per call, newest first. */
    private static final int MAX_CRASH_REPORT_NUM = 5;

    private RequestFactory() {
    }

    /**
     * Forwards unchanged to the Kotlin companion's newPostRequest, so Java callers need no
     * Companion reference.
     */
    public static GraphRequest newPostRequest(AccessToken accessToken, String graphPath, JSONObject object, GraphRequest.Callback callback) {
        return GraphRequest.Companion.newPostRequest(accessToken, graphPath, object, callback);
    }

    /** Sends the crash reports stored on disk; each one is deleted once the server accepts it. */
    public static void sendCrashReports() {
        File[] files = InstrumentUtility.listExceptionReportFiles();
        List<InstrumentData> reports = new ArrayList<>();
        for (File file : files) {
            InstrumentData data = InstrumentData.Builder.load(file);
            // Files that fail isValid are skipped here and never cleared by this method.
            if (data.isValid()) {
                reports.add(data);
            }
        }
        Collections.sort(reports, (first, second) -> first.compareTo(second));
        JSONArray array = new JSONArray();
        // Both bounds apply: with 8 valid reports only indices 0 to 4 are sent; with 3, all three
        // go.
        for (int i = 0; i < reports.size() && i < MAX_CRASH_REPORT_NUM; i++) {
            array.put(reports.get(i));
        }
        InstrumentUtility.sendReports("crash_reports", array, response -> {
            try {
                JSONObject object = response.getJSONObject();
                // All three must hold; getBoolean throws JSONException when success is missing or
                // not a boolean, which the catch below swallows, so then no report is cleared.
                if (response.getError() == null && object != null && object.getBoolean("success")) {
                    for (InstrumentData data : reports) {
                        data.clear();
                    }
                }
            } catch (org.json.JSONException ignored) {
            }
        });
    }
}
