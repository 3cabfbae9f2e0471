/*
 * Re-invokes PurchaseOptionComponents.PurchaseOptionsSheetContent with the option list, the
 * selected option and the two callbacks it captured, for a given Composer. The integer argument it
 * receives is converted but not used; the flags actually passed come from the captured
 * changedFlags.
 */
package app.subscribe.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import kotlin.Unit;

import app.event.list.TracxPlusPurchaseOption;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PurchaseOptionsContentLambda implements Function2 {
    public final Function1 onPurchaseOptionSelected;
    public final List purchaseOptions;
    public final TracxPlusPurchaseOption selectedOption;
    public final Function0 onContinueToCheckoutClicked;
    /**
     * These are the changed flags from the call this lambda stands in for; the lowest bit is set
     * before they are passed on.
     */
    public final int changedFlags;

    public PurchaseOptionsContentLambda(List list, TracxPlusPurchaseOption tracxPlusPurchaseOption, Function1 valueCallback, Function0 noArgFunction, int changedFlags) {
        this.purchaseOptions = list;
        this.selectedOption = tracxPlusPurchaseOption;
        this.onPurchaseOptionSelected = valueCallback;
        this.onContinueToCheckoutClicked = noArgFunction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Intrinsics.q("$purchaseOptions", this.purchaseOptions);
        TracxPlusPurchaseOption selectedOption = this.selectedOption;
        Intrinsics.q("$selectedOption", selectedOption);
        Function1 onPurchaseOptionSelected = this.onPurchaseOptionSelected;
        Intrinsics.q("$onPurchaseOptionSelected", onPurchaseOptionSelected);
        Function0 onContinueToCheckoutClicked = this.onContinueToCheckoutClicked;
        Intrinsics.q("$onContinueToCheckoutClicked", onContinueToCheckoutClicked);
        // The lowest bit is set before the value goes through updateChangedFlags, so stored flags
        // of 6 are passed in as 7.
        PurchaseOptionComponents.PurchaseOptionsSheetContent(this.purchaseOptions, selectedOption, onPurchaseOptionSelected, onContinueToCheckoutClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
