/*
 * Holds the arguments of one PurchaseOptionsSheet call so that the recompose scope can draw the
 * sheet again with them. Each invoke takes the composer from its first argument and calls the
 * sheet with the captured values. The sheet's changed flags come from the captured changedFlags
 * rather than from the Integer passed second.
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

/**
 * Re-invokes the purchase options sheet with the captured options, selection and callbacks when
 * its scope is recomposed.
 */
public final class PurchaseOptionsSheetLambda implements Function2 {
    /**
     * These are the sheet's arguments as given when the scope was set up; they are final, so every
     * recomposition draws with the same values.
     */
    public final List purchaseOptions;
    public final TracxPlusPurchaseOption selectedOption;
    public final Function1 onPurchaseOptionSelected;
    public final Function0 onContinueToCheckoutClicked;
    public final Function0 onDismissRequest;
    /**
     * The changed flags of the original call, reused on each re-invocation.
     */
    public final int changedFlags;
    /** The sheet's variant; 0, the only one, is the plain purchase options sheet. */
    public final int variant;

    public PurchaseOptionsSheetLambda(List purchaseOptions, TracxPlusPurchaseOption selectedOption, Function1 onPurchaseOptionSelected, Function0 onContinueToCheckoutClicked, Function0 onDismissRequest, int changedFlags, int variant) {
        this.purchaseOptions = purchaseOptions;
        this.selectedOption = selectedOption;
        this.onPurchaseOptionSelected = onPurchaseOptionSelected;
        this.onContinueToCheckoutClicked = onContinueToCheckoutClicked;
        this.onDismissRequest = onDismissRequest;
        this.changedFlags = changedFlags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope passes the Composer first; any other type throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Intrinsics.q("$purchaseOptions", this.purchaseOptions);
        Intrinsics.q("$selectedOption", this.selectedOption);
        Intrinsics.q("$onDismissRequest", this.onDismissRequest);
        // Bit 0 is set in the changed flags so this re-invocation recomposes rather than skipping.
        PurchaseOptionComponents.PurchaseOptionsSheet(this.purchaseOptions, this.selectedOption, this.onPurchaseOptionSelected, this.onContinueToCheckoutClicked, this.onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Always Unit, since Function2 needs an Object result.
        return Unit.INSTANCE;
    }
}
