/*
 * Routes a two-argument row callback to one adapter by kind, casting the stored adapter only
 * inside the matching case.
 */
package app.emit;

import app.settings.features.FeatureSettingsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Row callback of a list adapter, called with the row position and the row's item; kind picks the
 * adapter. Kind 10 hands the tapped feature to the feature settings adapter's listener.
 */
public final class AdapterCallback implements Function2 {
    public final int kind;
    public final Object adapter;

    public AdapterCallback(int kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        switch (this.kind) {
            // Only the item reaches the listener; the position argument is not passed on, and the
            // item is handed over as given.
            case 10:
                ((FeatureSettingsAdapter) this.adapter).listener.invoke(item);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("AdapterCallback(" + this.kind + ") has no adapter case");
        }
    }
}
