package app.participants;

import androidx.compose.ui.platform.ComposeView;

import recycler.BaseViewHolder;

import functions.ValueCallback;

/**
 * Row holder whose content is drawn by Compose; the click callback must not be null.
 */
public final class ComposeItemViewHolder extends BaseViewHolder {
    public final ComposeView composeView;
    public final ValueCallback onItemClick;

    public ComposeItemViewHolder(ComposeView composeView, ValueCallback onItemClick) {
        super(composeView);
        intrinsics.Intrinsics.checkNotNullParameter("onItemClick", onItemClick);
        this.composeView = composeView;
        this.onItemClick = onItemClick;
    }
}
