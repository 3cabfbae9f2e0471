package nu.veldezo.event_core.data.model

import android.content.Context
import checks.Intrinsics
import kotlin.reflect.jvm.internal.impl.types.c_2
import java.time.Duration

/**
 * This duration as zero-padded, colon-separated fields, e.g. "01:02:03" (see c_2.j), with days
 * and hours given their own field as the flags say.
 */
fun Duration.formatHoursMinutesSeconds(showDays: Boolean, showHours: Boolean): String =
    c_2.j(this, showDays, showHours, null, 8)

/**
 * This many metres in the user's distance unit with at most two decimals, followed by the unit's
 * name when withUnit is set, e.g. 12500.0 gives "12.5 km".
 */
fun Double.formatDistance(context: Context, withUnit: Boolean): String =
    Intrinsics.formatDistance(this, context, withUnit, 2, 0)
