package kotlin.reflect.jvm.internal.impl.types;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import app.coroutines.DurationFormatter;
import app.coroutines.RoundedDurationAction;

import cm.StatsFunction;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * Static date, time and view helpers the app calls under this name.
 */
public final class c_2 {

    private c_2() {
    }

    /** The same instant as dateTime, in the system zone. */
    /** The chat SDK's version name, as the device parameters report it ("1.7.0 (10700)") without the build number. */
    public static String d() {
        return "1.7.0";
    }

    public static ZonedDateTime M(ZonedDateTime dateTime) {
        // The instant is kept and only the wall-clock fields change: 12:00 UTC becomes 14:00 in a
        // system zone at UTC+2.
        return dateTime.withZoneSameInstant(ZoneId.systemDefault());
    }

    /** The current date and time in the system zone. */
    public static ZonedDateTime z() {
        return ZonedDateTime.now();
    }

    /** Milliseconds since the epoch of dateTime, or null without a date. */
    public static Long o(ZonedDateTime dateTime) {
        return dateTime == null ? null : dateTime.toInstant().toEpochMilli();
    }

    /** The time of day of dateTime in the system zone, in the short localized form. */
    public static String m(ZonedDateTime dateTime) {
        // The date is dropped, so 14:05 today and 14:05 tomorrow print alike; how the short style
        // looks depends on the default locale.
        return dateTime.withZoneSameInstant(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
    }

    /** date in the localized form of the given style. */
    public static String k(LocalDate date, FormatStyle style) {
        return date.format(DateTimeFormatter.ofLocalizedDate(style));
    }

    /** The date of dateTime in the localized form of the given style. */
    public static String l(ZonedDateTime dateTime, FormatStyle style) {
        // Unlike m, no zone shift happens, so the date is the one in dateTime's own zone: 23:30
        // UTC keeps its day even where the system zone has already reached the next.
        return dateTime.format(DateTimeFormatter.ofLocalizedDate(style));
    }

    /** Shows html in textView with its links clickable. */
    public static void C(TextView textView, String html) {
        // A null html clears the text; FROM_HTML_MODE_LEGACY separates block elements with blank
        // lines.
        textView.setText(html == null ? null : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Draws view into a new bitmap, measuring and laying it out first when it was never laid out. */
    public static Bitmap J(View view) {
        // A view that has been laid out keeps its current size; otherwise it is sized to its
        // content, with no limit from any parent.
        if (!view.isLaidOut()) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Each side is at least 1 px, because createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Whether duration lies before zero. */
    public static boolean u(Duration duration) {
        return duration.isNegative();
    }

    /**
     * The int system property name, or defaultValue when it is not set; a value that is not a
     * number or lies outside minValue..maxValue throws IllegalStateException.
     */
    public static int G(String name, int defaultValue, int minValue, int maxValue) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            // parseInt takes a leading sign but no spaces: "+5" gives 5, while " 5" ends in the
            // IllegalStateException below.
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        // Both bounds are inclusive: with 1..10, 10 is returned and 11 throws.
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /**
     * duration as zero-padded, colon-separated fields (see DurationFormatter), e.g. "01:02:03".
     * Bits of defaults put a parameter back to its default: 2 showDays (false), 4 showHours
     * (true), 8 pattern (null).
     */
    public static String j(Duration duration, boolean showDays, boolean showHours, String pattern, int defaults) {
        // A set bit wins over the passed value: defaults 6 forces showDays false and showHours
        // true, while pattern is kept.
        if ((defaults & 2) != 0) {
            showDays = false;
        }
        if ((defaults & 4) != 0) {
            showHours = true;
        }
        if ((defaults & 8) != 0) {
            pattern = null;
        }
        // roundUp is false, so leftover nanoseconds reach the formatter as they are rather than
        // being rounded up.
        return (String) I(duration, new DurationFormatter(pattern, showDays, showHours, true), false);
    }

    /**
     * Passes the components of duration to action, after rounding it up to the next whole second
     * when roundUp is set and nanoseconds remain (RoundedDurationAction).
     */
    public static Object I(Duration duration, StatsFunction action, boolean roundUp) {
        return K(duration, new RoundedDurationAction(duration, action, roundUp));
    }

    /**
     * Calls action with the components of duration: whole days (Long), then hours of the day,
     * minutes, seconds and nanoseconds (Integers).
     */
    public static Object K(Duration duration, StatsFunction action) {
        // getSeconds is the whole-second total, so seconds % 60 is the second within the minute;
        // the fraction comes separately from getNano.
        long seconds = duration.getSeconds();
        // Each part below days is taken modulo its unit: 1 day 2 h 3 min 4.5 s gives 1, 2, 3, 4,
        // 500000000. For a negative duration getSeconds rounds down while getNano stays
        // non-negative, so -1.5 s gives seconds -2 with 500000000 nanos.
        return action.invoke(
                Long.valueOf(duration.toDays()),
                Integer.valueOf((int) (duration.toHours() % 24)),
                Integer.valueOf((int) (duration.toMinutes() % 60)),
                Integer.valueOf((int) (seconds % 60)),
                Integer.valueOf(duration.getNano()));
    }

    /** The date and time of dateTime in the localized form the settings of context pick. */
    public static String p(ZonedDateTime dateTime, Context context) {
        // Formatting goes through the epoch millisecond, so dateTime's own zone is dropped in
        // favour of the device zone, and context supplies the 12- or 24-hour setting.
        return DateUtils.formatDateTime(context, dateTime.toInstant().toEpochMilli(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Stores races with the DAO's insert adapter, which replaces rows with the same id. With
     * inTransaction all rows are written in one transaction; with skipEmpty an empty list writes
     * nothing at all.
     */
    public static void A(app.data.dao.RaceDaoImpl2 dao, boolean inTransaction, boolean skipEmpty, java.util.List races) {
        // With skipEmpty false an empty list still reaches the adapter, and with inTransaction it
        // also opens and ends a transaction.
        if (skipEmpty && races.isEmpty()) {
            return;
        }
        if (!inTransaction) {
            dao.eventInsertionAdapter.insert(races);
            return;
        }
        // beginTransaction stays outside the try, so endTransaction runs only for a transaction
        // that was actually opened.
        dao.database.beginTransaction();
        try {
            dao.eventInsertionAdapter.insert(races);
            dao.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only when setTransactionSuccessful was reached; if insert
            // throws, every row of this call is rolled back and the exception propagates.
            dao.database.endTransaction();
        }
    }
    /**
     * The suspending form of A that continuation-passing callers use. The write never suspends, so
     * it runs at once; a resumed call (no dao, its state kept in the continuation) has nothing left
     * to do.
     */
    public static Object A(app.data.dao.RaceDaoImpl2 dao, boolean inTransaction, boolean skipEmpty, java.util.List races, kotlin.coroutines.Continuation continuation) {
        // A null dao is the only case that skips the write; the continuation is never touched and
        // Unit comes back directly, so the caller never suspends.
        if (dao != null) {
            A(dao, inTransaction, skipEmpty, races);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The single-race form of the suspending A: stores race (when there is one) the same way. A
     * resumed call (no dao, its state kept in the continuation) has nothing left to do.
     */
    public static Object B(app.data.dao.RaceDaoImpl2 dao, boolean inTransaction, boolean skipEmpty, nu.veldezo.event_core.data.model.Race race, kotlin.coroutines.Continuation continuation) {
        // A null race writes nothing, whatever skipEmpty says; otherwise the one-element list
        // means skipEmpty never applies.
        if (dao != null && race != null) {
            A(dao, inTransaction, skipEmpty, java.util.Collections.singletonList(race));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The drawable iconId drawn as an icon in tint (a packed Color). Bit 0 of defaults leaves the
     * modifier at Modifier; a recomposition replays the call through IconLabelLambda.
     */
    public static void b(androidx.compose.ui.Modifier modifier, int iconId, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The restart group must open before any composable call and close after the last, with
        // the same key every time, so Compose can match this call to its earlier composition.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1510712911);
        androidx.compose.ui.Modifier iconModifier = (defaults & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        androidx.compose.material.IconBridge.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconId, restartComposer, 0), null, iconModifier, tint, restartComposer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.event.ui.IconLabelLambda(modifier, iconId, tint, changed, defaults));
        }
    }

    /**
     * The notification bell as an icon button that calls onClick. Bit 0 of defaults leaves the
     * modifier at Modifier; a recomposition replays the call with the same arguments.
     */
    public static void a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1702817305);
        androidx.compose.ui.Modifier buttonModifier = (defaults & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        // onClick and the resolved modifier go straight to IconButton; the bell drawing itself is
        // the shared bellContent lambda rather than built here.
        androidx.compose.material3.IconButtonKt.IconButton(onClick, buttonModifier, false, null, null, (kotlin.jvm.functions.Function2) app.timeline.ShowcaseComposables2.bellContent, restartComposer, 196608, 28);
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> {
                // Bit 0 of changed asks the replay to recompose regardless of argument equality,
                // and updateChangedFlags adjusts the other bits for a restart.
                a(modifier, onClick, scopeComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
