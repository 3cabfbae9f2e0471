/*
 * Adapts the options content to a lambda that receives a ColumnScope receiver, a composer and
 * change flags. It forwards its four captured values unchanged to
 * PurchaseOptionComponents.PurchaseOptionsContent.
 */
package app.subscribe.ui;

import java.util.List;

import checks.NullChecks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import app.event.list.TracxPlusPurchaseOption;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class PurchaseOptionsSheetContent implements Function3 {
    public final List $purchaseOptions;
    public final TracxPlusPurchaseOption $selectedOption;
    public final Function1 $onOptionSelected;
    public final Function0 $onContinueClicked;

    public PurchaseOptionsSheetContent(List purchaseOptions, TracxPlusPurchaseOption selectedOption, Function1 onOptionSelected, Function0 onContinueClicked) {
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
        // The receiver must be non-null, even though only the composer and the flags are used.
        NullChecks.checkNotNullParameter("$this$ModalBottomSheet", sheetScope);
        ComposerImpl composerImpl;
        // 81 keeps bit 0 and bits 4 and 6. A result of 16 means slot 1 reads unchanged and the
        // force bit is clear, so the call is skipped when skipping is allowed.
        if ((changed & 81) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Passing 8 as changed means PurchaseOptionsContent computes 0 for the bits it
            // forwards to its button.
            PurchaseOptionComponents.PurchaseOptionsContent(this.$purchaseOptions, this.$selectedOption, this.$onOptionSelected, this.$onContinueClicked, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
