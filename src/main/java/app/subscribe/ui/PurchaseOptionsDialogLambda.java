/*
 * Re-invokes one of two purchase-option screens with the same captured values: the option list,
 * the selected option, a selection callback, a continue-to-checkout callback and a dismiss
 * callback. The kind field chooses between them, with 0 leading to
 * PurchaseOptionComponents.PurchaseOptionsSheet and any other value leading to a call on another
 * class. In both branches the lowest bit of the stored changed flags is set before they pass
 * through updateChangedFlags, and the incoming integer argument is converted but not used.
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

public final class PurchaseOptionsDialogLambda implements Function2 {
    /**
     * Only 0 is matched; every other value takes the default branch.
     */
    public final int kind;
    public final Function1 onPurchaseOptionSelected;
    public final List purchaseOptions;
    public final TracxPlusPurchaseOption selectedOption;
    public final Function0 onContinueToCheckoutClicked;
    /**
     * In the default branch this same callback fills the slot labelled onBackButtonClick, so one
     * field serves as the dismiss action or the back action depending on kind.
     */
    public final Function0 onDismissRequest;
    public final int changedFlags;

    public PurchaseOptionsDialogLambda(List purchaseOptions, TracxPlusPurchaseOption selectedOption, Function1 onPurchaseOptionSelected, Function0 onContinueToCheckoutClicked, Function0 onDismissRequest, int changedFlags, int kind) {
        this.kind = kind;
        this.purchaseOptions = purchaseOptions;
        this.selectedOption = selectedOption;
        this.onPurchaseOptionSelected = onPurchaseOptionSelected;
        this.onContinueToCheckoutClicked = onContinueToCheckoutClicked;
        this.onDismissRequest = onDismissRequest;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function0 onDismissRequest = this.onDismissRequest;
        Function0 onContinueToCheckoutClicked = this.onContinueToCheckoutClicked;
        Function1 onPurchaseOptionSelected = this.onPurchaseOptionSelected;
        int changedFlags = this.changedFlags;
        List list = this.purchaseOptions;
        // Both branches receive the same captured values in the same order; they differ only in
        // the function called.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Intrinsics.q("$purchaseOptions", list);
                TracxPlusPurchaseOption selectedOption = this.selectedOption;
                Intrinsics.q("$selectedOption", selectedOption);
                Intrinsics.q("$onPurchaseOptionSelected", onPurchaseOptionSelected);
                Intrinsics.q("$onContinueToCheckoutClicked", onContinueToCheckoutClicked);
                Intrinsics.q("$onDismissRequest", onDismissRequest);
                // The sheet receives the dismiss callback as its fifth argument; stored flags of 0
                // are passed in with the lowest bit set, as 1.
                PurchaseOptionComponents.PurchaseOptionsSheet(list, selectedOption, onPurchaseOptionSelected, onContinueToCheckoutClicked, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            // The checks here label the list as availablePurchaseOptions and the dismiss callback
            // as onBackButtonClick, matching the parameter names on this path.
            default:
                TracxPlusPurchaseOption tracxPlusPurchaseOption = this.selectedOption;
                ((Integer) obj2).intValue();
                Intrinsics.q("$availablePurchaseOptions", list);
                Intrinsics.q("$onPurchaseOptionSelected", onPurchaseOptionSelected);
                Intrinsics.q("$onContinueToCheckoutClicked", onContinueToCheckoutClicked);
                Intrinsics.q("$onBackButtonClick", onDismissRequest);
                com.bumptech.glide.e_2.e(list, tracxPlusPurchaseOption, onPurchaseOptionSelected, onContinueToCheckoutClicked, onDismissRequest, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return unit;
    }
}
