/*
 * Packs several no-argument callbacks into one class. Each instance holds a MutableState and a
 * mode, and invoke writes true or false into that state depending on the mode.
 */
package app.subscribe.ui;

import checks.NullChecks;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class VisibilityToggleAction implements Function0 {
    public final int mode;
    public final MutableState $isPurchaseOptionsBottomSheetVisible$delegate;

    public VisibilityToggleAction(MutableState mutableState, int mode) {
        this.mode = mode;
        this.$isPurchaseOptionsBottomSheetVisible$delegate = mutableState;
    }

    // Mode 0 shows the purchase options sheet, mode 1 hides it, any other mode hides the app intro.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        MutableState mutableState = this.$isPurchaseOptionsBottomSheetVisible$delegate;
        switch (mode) {
            case 0:
                // Each branch null-checks the state first and names the delegate it expects in the
                // failure message. The default branch names the app intro delegate, although it
                // reads the same field.
                NullChecks.checkNotNullParameter("$isPurchaseOptionsBottomSheetVisible$delegate", mutableState);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                NullChecks.checkNotNullParameter("$isPurchaseOptionsBottomSheetVisible$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                NullChecks.checkNotNullParameter("$showAppIntro$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
