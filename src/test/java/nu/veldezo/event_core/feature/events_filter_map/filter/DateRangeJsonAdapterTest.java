/*
 * Checks how the Moshi adapter for DateRange reads JSON. Unknown keys are skipped, a missing end
 * stays null and a missing isPreset reads as false. A present end and isPreset are taken as given,
 * and a body without start fails.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.time.ZonedDateTime;

import nu.veldezo.event_core.data.moshi.ZonedDateTimeAdapter;

import org.junit.Test;

public class DateRangeJsonAdapterTest {

    /**
     * The ZonedDateTimeAdapter is added before build because Moshi has no built-in adapter for
     * ZonedDateTime, and DateRange's start and end need one.
     */
    private final JsonAdapter<DateRange> adapter =
            new Moshi.Builder().add(new ZonedDateTimeAdapter()).build().adapter(DateRange.class);

    @Test
    public void absentEndAndPresetTakeTheirDefaultsWhileStartIsRequired() throws Exception {
        DateRange open = adapter.fromJson("{\"start\":\"2024-05-01T09:30:00+02:00\",\"other\":1}");
        assertEquals(ZonedDateTime.parse("2024-05-01T09:30:00+02:00"), open.start);
        assertNull(open.end);
        assertFalse(open.isPreset());

        DateRange preset = adapter.fromJson(
                "{\"start\":\"2024-05-01T00:00:00Z\",\"end\":\"2024-05-31T23:59:59Z\",\"isPreset\":true}");
        assertEquals(ZonedDateTime.parse("2024-05-31T23:59:59Z"), preset.end);
        assertTrue(preset.isPreset());

        // Only isPreset is given, so the required start is absent and fromJson throws
        // JsonDataException instead of returning a range with a null start.
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"isPreset\":true}"));
    }
}
