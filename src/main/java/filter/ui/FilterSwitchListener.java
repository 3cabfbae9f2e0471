/*
 * Switch callback for a FilterSwitchHolder row. It takes the new checked state from its second
 * argument and reports it through the holder's onChange as "true" or "false" under the option key,
 * the form that FilterSwitchHolder reads back with parseBoolean.
 */
package filter.ui;

import android.view.View;

import nu.veldezo.event_core.data.model.FilterOption;

import kotlin.Unit;

public final class FilterSwitchListener implements kotlin.jvm.functions.Function2 {
    public final FilterOption filterOption;
    public final FilterSwitchHolder holder;

    public FilterSwitchListener(FilterSwitchHolder filterSwitchHolder, FilterOption filterOption) {
        this.holder = filterSwitchHolder;
        this.filterOption = filterOption;
    }

    @Override // cm.n_2
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        FilterSwitchHolder filterSwitchHolder = this.holder;
        je.d_2.q("this$0", filterSwitchHolder);
        FilterOption filterOption = this.filterOption;
        je.d_2.q("$filterOption", filterOption);
        // The first argument must be a View; it is cast but not otherwise used.
        je.d_2.q("<unused var>", (View) obj);
        filterSwitchHolder.onChange.invoke(filterOption.key, String.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}
