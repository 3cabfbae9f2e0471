/*
 * Forwards a chosen unit type to the units adapter's listener, then refreshes the whole list.
 */
package app.emit;

import app.ui4.UnitsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Row callback of the units sheet (kind 11): a unit line reports its index and unit type; the
 * type is handed to the adapter's selection listener and the rows are redrawn so the check mark
 * moves to the chosen line.
 */
public final class IndexedLambda implements Function2 {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object index, Object type) {
        UnitsAdapter adapter = (UnitsAdapter) this.target;
        adapter.onUnitSelected.invoke(type);
        // Runs after the listener so the redraw sees its effect; a full refresh covers both the
        // row losing the check mark and the row gaining it.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
