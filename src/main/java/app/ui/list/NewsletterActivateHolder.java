/*
 * Holds a list row whose item view is a ComposeView, and keeps that view with the activate
 * callback that NewsletterContent later passes to the drawn element.
 */
package app.ui.list;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;
import androidx.recyclerview.widget.RecyclerView;
import checks.Intrinsics;

public final class NewsletterActivateHolder extends RecyclerView.ViewHolder {
    public final ComposeView view;
    public final Function0 onActivate;

    static {
        int k = ComposeView.$stable;
    }

    public NewsletterActivateHolder(ComposeView composeView, Function0 onActivateNewsletter) {
        super(composeView);
        // A null callback throws Kotlin's null-parameter exception here, before either field is
        // assigned.
        Intrinsics.checkNotNullParameter("onActivateNewsletter", onActivateNewsletter);
        this.view = composeView;
        this.onActivate = onActivateNewsletter;
    }
}
