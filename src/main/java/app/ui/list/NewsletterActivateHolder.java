package app.ui.list;

import androidx.compose.ui.platform.ComposeView;

import functions.NoArgFunction;
import recycler.BaseViewHolder;
import runtime.Intrinsics;

/**
 * Row holding a ComposeView and the callback run when a newsletter is activated.
 */
public final class NewsletterActivateHolder extends BaseViewHolder {
    public final ComposeView view;
    public final NoArgFunction onActivate;

    static {
        // Reading this static field only forces ComposeView's class initialisation.
        int k = ComposeView.k;
    }

    public NewsletterActivateHolder(ComposeView composeView, NoArgFunction onActivateNewsletter) {
        super(composeView);
        // A null callback fails immediately, before the view is stored.
        Intrinsics.checkNotNullParameter("onActivateNewsletter", onActivateNewsletter);
        this.view = composeView;
        this.onActivate = onActivateNewsletter;
    }
}
