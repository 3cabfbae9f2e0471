/*
 * Holds a list row whose item view is a ComposeView, and keeps that view with the close-info
 * callback that ComposeLambda reads through its owner field.
 */
package app.ui.list;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;
import androidx.recyclerview.widget.RecyclerView;
import checks.Intrinsics;

public final class CloseInfoHolder extends RecyclerView.ViewHolder {
    public final ComposeView view;
    public final Function0 onCloseInfoClick;

    static {
        int k = ComposeView.$stable;
    }

    public CloseInfoHolder(ComposeView composeView, Function0 onCloseInfoClick) {
        super(composeView);
        // A null callback throws Kotlin's null-parameter exception here, before either field is
        // assigned.
        Intrinsics.checkNotNullParameter("onGetCloseInfoClicked", onCloseInfoClick);
        this.view = composeView;
        this.onCloseInfoClick = onCloseInfoClick;
    }
}
