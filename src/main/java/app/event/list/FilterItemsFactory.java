/*
 * Assembles the fixed list of event filter presets from seven preset singletons.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.EventFilterPreset.EventFilterPresetDefaults;
import nu.veldezo.event_core.data.model.FifthFilterPreset;
import nu.veldezo.event_core.data.model.FourthFilterPreset;
import nu.veldezo.event_core.data.model.SecondFilterPreset;
import nu.veldezo.event_core.data.model.SeventhFilterPreset;
import nu.veldezo.event_core.data.model.SixthFilterPreset;
import nu.veldezo.event_core.data.model.ThirdFilterPreset;

public final class FilterItemsFactory {
    public static java.util.List<nu.veldezo.event_core.data.model.EventFilterPreset> createDefaultFilterList() {
        java.util.List<nu.veldezo.event_core.data.model.EventFilterPreset> builder = yd.e_2.o();

        // Presets are added in this order, defaults first, then second through seventh; the result
        // is whatever yd.e_2.g returns for the filled builder.
        builder.add(EventFilterPresetDefaults.INSTANCE);
        builder.add(SecondFilterPreset.INSTANCE);
        builder.add(ThirdFilterPreset.INSTANCE);
        builder.add(FourthFilterPreset.INSTANCE);
        builder.add(FifthFilterPreset.INSTANCE);
        builder.add(SixthFilterPreset.INSTANCE);
        builder.add(SeventhFilterPreset.INSTANCE);

        return yd.e_2.g(builder);
    }
}
