package app.ui.list;

import androidx.compose.ui.platform.ComposeView;

import functions.NoArgFunction;
import recycler.BaseViewHolder;
import runtime.Intrinsics;

/**
 * Row holding a ComposeView plus the close-info click callback.
 */
public final class CloseInfoHolder extends BaseViewHolder {
    public final ComposeView view;
    public final NoArgFunction onCloseInfoClick;

    static {
        // Reading this static field only forces ComposeView's class initialisation.
        int k = ComposeView.k;
    }

    public CloseInfoHolder(ComposeView composeView, NoArgFunction onCloseInfoClick) {
        super(composeView);
        // A null callback is rejected at construction, so content can call it without a check.
        Intrinsics.checkNotNullParameter("onGetCloseInfoClicked", onCloseInfoClick);
        this.view = composeView;
        this.onCloseInfoClick = onCloseInfoClick;
    }
}
