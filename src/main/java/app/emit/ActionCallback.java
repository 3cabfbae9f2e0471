/*
 * Dispatches a row callback by kind. For kind 8 it does a linear search of the adapter's current
 * list for the row whose filter option id equals the first argument, and passes that row to the
 * click listener.
 */
package app.emit;

import java.util.List;

import app.dispatch.FilterAdapter;
import app.dispatch.FilterItemData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback of a list adapter's rows; kind picks the adapter. Kind 8 is FilterAdapter's
 * button rows: called with the option id and screen type, it hands the adapter's click listener
 * the option, its current value and its position.
 */
public final class ActionCallback implements Function2 {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 8: {
                FilterAdapter adapter = (FilterAdapter) this.target;
                List items = adapter.getCurrentList();
                // Scans in list order and stops at the first match, so if two rows share an id
                // only the earlier one, with its index, reaches the listener.
                for (int position = 0; position < items.size(); position++) {
                    FilterItemData data = (FilterItemData) items.get(position);
                    // An id no row holds is ignored.
                    if (data.filterOption.id.equals(first)) {
                        adapter.clickListener.invoke(data.filterOption, data.filterValue, position);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // A kind without a case throws instead of returning Unit; for example kind 3 fails
                // with "ActionCallback(3) has no adapter case".
                throw new IllegalStateException("ActionCallback(" + this.kind + ") has no adapter case");
        }
    }
}
