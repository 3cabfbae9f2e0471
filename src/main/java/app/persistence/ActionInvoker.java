/*
 * Adapts one of three fill methods of a PurchasedItemCollectionDao to a Kotlin one-argument
 * function, chosen by an int fixed at construction.
 */
package app.persistence;

import kotlin.jvm.functions.Function1;
import androidx.collection.ArrayMap;
import kotlin.Unit;

public final class ActionInvoker implements Function1 {

    public final int kind;
    public final PurchasedItemCollectionDao target;

    public ActionInvoker(PurchasedItemCollectionDao target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        // A non-ArrayMap argument throws ClassCastException here, before the switch runs.
        ArrayMap relationMap = (ArrayMap) obj;
        switch (this.kind) {
            case 0:
                this.target.fillProperties(relationMap);
                return result;
            case 1:
                this.target.fillCollections(relationMap);
                return result;
            // Any kind other than 0 or 1, such as 2 or -1, lands here and calls fillItems.
            default:
                this.target.fillItems(relationMap);
                return result;
        }
    }
}
