package app.tracking2;

import androidx.compose.ui.platform.ComposeView;

import checks.Checks;

import functions.ValueCallback;

import recycler.BaseViewHolder;

/**
 * Holds the ComposeView for one participant row and the click callback.
 */
public final class ParticipantViewHolder extends BaseViewHolder {
    public final ComposeView composeView;
    public final ValueCallback onItemClick;

    public ParticipantViewHolder(ComposeView composeView, ValueCallback valueCallback) {
        super(composeView);
        // The callback must be non-null; the view is not checked.
        Checks.checkNotNullParameter("onItemClick", valueCallback);
        this.composeView = composeView;
        this.onItemClick = valueCallback;
    }
}
