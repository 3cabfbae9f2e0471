/*
 * Turns a duration split into days, hours, minutes and seconds into text. Each flag that is true
 * gives its unit a field of its own. A unit whose flag is false is added into the next smaller
 * unit, and seconds always end the output. The chosen values are collected in order into a list
 * and handed with a pattern to CollectionToStringFormatter.format.
 */
package app.coroutines;

import cm.StatsFunction;

import app.compat.CollectionToStringFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

// Formats time components as zero-padded, colon-separated fields
public final class DurationFormatter implements StatsFunction {

    /**
     * When not null, used in place of the built pattern, while the argument list is still built
     * from the flags.
     */
    public final String pattern;
    public final boolean hideDays;
    public final boolean hideHours;
    public final boolean hideMinutes;

    public DurationFormatter(String pattern, boolean hideDays, boolean hideHours, boolean hideMinutes) {
        this.pattern = pattern;
        this.hideDays = hideDays;
        this.hideHours = hideHours;
        this.hideMinutes = hideMinutes;
    }

    @Override
    public final Object invoke(Object days, Object hours, Object minutes, Object seconds, Integer nanoseconds) {
        long dayCount = (Long) days;
        int intValue = (Integer) hours;
        int intValue2 = (Integer) minutes;
        int intValue3 = (Integer) seconds;
        nanoseconds.intValue();

        // A unit without its own field is folded into the next smaller one
        long totalHours = intValue;
        // Example with 1 day 2 h 3 min 4 s and every flag false: hours become 26, minutes 1563,
        // seconds 93784, and the pattern holds a single field.
        if (!this.hideDays) {
            totalHours += TimeUnit.DAYS.toHours(dayCount);
        }
        long totalMinutes = intValue2;
        if (!this.hideHours) {
            totalMinutes += TimeUnit.HOURS.toMinutes(totalHours);
        }
        long totalSeconds = intValue3;
        if (!this.hideMinutes) {
            totalSeconds += TimeUnit.MINUTES.toSeconds(totalMinutes);
        }

        // Format string based on included components:
        final List<Long> list = new ArrayList<>();

        // With every flag true the same input gives four fields, 01:02:03:04.
        String pattern = "";
        if (this.hideDays) {
            pattern += "%02d:";
            list.add(dayCount);
        }
        if (this.hideHours) {
            pattern += "%02d:";
            list.add(totalHours);
        }
        if (this.hideMinutes) {
            pattern += "%02d:";
            list.add(totalMinutes);
        }
        pattern += "%02d";
        list.add(totalSeconds);

        Object[] args = list.toArray(new Object[0]);
        final String pattern2 = this.pattern != null ? this.pattern : pattern;
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        return CollectionToStringFormatter.format(argsCopy, argsCopy.length, pattern2, "format(...)");
    }
}
