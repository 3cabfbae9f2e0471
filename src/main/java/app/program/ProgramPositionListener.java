/*
 * Turns a clicked row position into the adapter's Race at that position and passes it to the
 * adapter's onItemClick callback, returning Unit. The position is looked up directly, so it must
 * be valid for the adapter's current list.
 */
package app.program;

import checks.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProgramPositionListener implements Function1 {
    public final ProgramAdapter adapter;

    public ProgramPositionListener(ProgramAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int position = (Integer) obj;
        ProgramAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter("this$0", adapter);
        Object item = adapter.getItem(position);
        Intrinsics.checkNotNullExpressionValue("getItem(...)", item);
        adapter.onItemClick.invoke((nu.veldezo.event_core.data.model.Race) item);
        return unit;
    }
}
