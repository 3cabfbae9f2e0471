/*
 * StatsFunction callback that turns integer time parts into clock text. The second, third and
 * fourth arguments feed the output, and the second one decides between a two-field and a
 * three-field pattern handed to CollectionToStringFormatter.format.
 */
package app.event.list;

import cm.StatsFunction;

import app.compat.CollectionToStringFormatter;
/** Formats hours, minutes and seconds as mm:ss, or hh:mm:ss once there are hours. */
public final class DurationFormatter implements StatsFunction {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Integer obj5) {
        ((Long) obj).longValue();
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) obj3).intValue();
        int intValue3 = ((Integer) obj4).intValue();
        obj5.intValue();
        // Zero or negative hours drop the hour field, so 0, 5, 7 gives 05:07, while 1, 2, 3 gives
        // 01:02:03.
        if (intValue <= 0) {
            Object[] objArr = {Integer.valueOf(intValue2), Integer.valueOf(intValue3)};
            return CollectionToStringFormatter.format(objArr, 2, "%02d:%02d", "format(...)");
        }
        Object[] objArr2 = {Integer.valueOf(intValue), Integer.valueOf(intValue2), Integer.valueOf(intValue3)};
        return CollectionToStringFormatter.format(objArr2, 3, "%02d:%02d:%02d", "format(...)");
    }
}
