/*
 * A filename filter for the report directory that chooses its prefix by kind. A name matches only
 * when it is the prefix followed by digits and the json ending.
 */
package sdkinternal;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks report files by name in the instrument report directory. Kind 2 takes the crash-shield
 * reports, kind 4 the error reports.
 */
public final class ReportFileFilter implements FilenameFilter {
    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        switch (this.kind) {
            case 4:
                // For example, the error prefix followed by "1234.json" matches, while a name
                // without digits does not.
                return name.matches(String.format("^%s[0-9]+.json$", InstrumentUtility.ERROR_REPORT_PREFIX));
            // Every kind except 4 takes crash-shield files, kind 2 included.
            default:
                return name.matches(String.format("^%s[0-9]+.json$", InstrumentUtility.CRASH_SHIELD_PREFIX));
        }
    }
}
