/*
 * Holds shared SimpleDateFormat instances, each created once when the class loads.
 */
package app.ui.scroll;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formats of the chat. DATE_FORMAT is the ISO form with a fixed UTC offset used in message
 * templates; time, dateTime and yearTime are the message times for today, this year and earlier
 * years. SimpleDateFormat is not thread safe: these are for the main thread.
 */
public final class DateFormats {

    /**
     * The offset is a quoted literal, not a zone pattern, so the text is right only because the
     * static block below sets UTC.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ENGLISH);

    static {
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Locale.getDefault() is read once at class load, so a later locale change keeps the old month
     * names.
     */
    public static final SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public static final SimpleDateFormat dateTime = new SimpleDateFormat("d MMM HH:mm", Locale.getDefault());

    public static final SimpleDateFormat yearTime = new SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault());

    private DateFormats() {
    }
}
