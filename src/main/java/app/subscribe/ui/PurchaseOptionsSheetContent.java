package app.subscribe.ui;

import java.util.List;

import checks.NullChecks;

import functions.NoArgFunction;
import functions.SuspendPipelineInterceptor;
import functions.ValueCallback;

import lang.Unit;

import layout.ColumnScope;

import app.event.list.TracxPlusPurchaseOption;

import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Bottom sheet body; it is called with the sheet's ColumnScope and forwards to
 * PurchaseOptionsContent.
 */
public final class PurchaseOptionsSheetContent implements SuspendPipelineInterceptor {
    public final List $purchaseOptions;
    public final TracxPlusPurchaseOption $selectedOption;
    public final ValueCallback $onOptionSelected;
    public final NoArgFunction $onContinueClicked;

    public PurchaseOptionsSheetContent(List purchaseOptions, TracxPlusPurchaseOption selectedOption, ValueCallback onOptionSelected, NoArgFunction onContinueClicked) {
        this.$purchaseOptions = purchaseOptions;
        this.$selectedOption = selectedOption;
        this.$onOptionSelected = onOptionSelected;
        this.$onContinueClicked = onContinueClicked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope sheetScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        NullChecks.checkNotNullParameter("$this$ModalBottomSheet", sheetScope);
        ComposerImpl composerImpl;
        // Mask 81 checks the scope and composer change bits; 16 means unchanged, so recomposition
        // can be skipped.
        if ((changed & 81) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The flag 8 is passed as the changed value for the options list parameter.
            PurchaseOptionComponents.PurchaseOptionsContent(this.$purchaseOptions, this.$selectedOption, this.$onOptionSelected, this.$onContinueClicked, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
