/*
 * Holds a ComposeView row for the newsletter sign-up and the callback that the row triggers; kind
 * 0 of ComposeContentLambda casts its owner to this holder.
 */
package app.event.list2;

import androidx.compose.ui.platform.ComposeView;

import runtime.Checks;

import kotlin.jvm.functions.Function0;

import androidx.recyclerview.widget.RecyclerView;

public final class NewsletterViewHolder extends RecyclerView.ViewHolder {

    public final ComposeView composeView;
    public final Function0 onActivateNewsletter;

    static {
        int k = ComposeView.$stable;
    }

    public NewsletterViewHolder(ComposeView composeView, Function0 onActivateNewsletter) {
        super(composeView);

        // Only the callback is checked for null; the view was already handed to the superclass as
        // itemView.
        Checks.requireParameter("onActivateNewsletter", onActivateNewsletter);
        this.composeView = composeView;
        this.onActivateNewsletter = onActivateNewsletter;
    }

    /** The sign-up action of the newsletter row; the same function as onActivateNewsletter. */
    public final Function0 getOnSignUpClicked() {
        return this.onActivateNewsletter;
    }
}
