package app.event.list2;

import androidx.compose.ui.platform.ComposeView;

import checks.Checks;

import functions.NoArgFunction;

import recycler.BaseViewHolder;

/**
 * Wraps a ComposeView whose content is set elsewhere. It keeps the newsletter activation callback
 * for that content.
 */
public final class NewsletterViewHolder extends BaseViewHolder {

    public final ComposeView composeView;
    public final NoArgFunction onActivateNewsletter;

    static {
        int k = ComposeView.k;
    }

    public NewsletterViewHolder(ComposeView composeView, NoArgFunction onActivateNewsletter) {
        super(composeView);

        // A null onActivateNewsletter is rejected here, before any field is assigned.
        Checks.requireParameter("onActivateNewsletter", onActivateNewsletter);
        this.composeView = composeView;
        this.onActivateNewsletter = onActivateNewsletter;
    }
}
