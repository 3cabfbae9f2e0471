/*
 * Static pass-throughs to the Facebook SDK's InstrumentUtility; each hands its arguments on and
 * returns the SDK's result unchanged, and the private constructor keeps the class from being
 * instantiated. readReport always passes true as readFile's second argument.
 */
package reports;

import com.facebook.GraphRequest;
import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The instrument report files on disk, and sending them.
 */
public final class ReportFiles {
    private ReportFiles() {
    }

    /** The report directory, or null when it cannot be created. */
    public static File getReportDir() {
        return InstrumentUtility.getInstrumentReportDir();
    }

    /** The report stored under that file name, or null when it cannot be read. */
    public static JSONObject readReport(String fileName) {
        return InstrumentUtility.readFile(fileName, true);
    }

    public static void sendReports(String key, JSONArray reports, GraphRequest.Callback callback) {
        InstrumentUtility.sendReports(key, reports, callback);
    }
}
