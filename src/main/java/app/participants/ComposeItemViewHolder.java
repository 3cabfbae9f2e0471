/*
 * Keeps a ComposeView as the RecyclerView row view, alongside the item-click callback it was
 * created with.
 */
package app.participants;

import androidx.compose.ui.platform.ComposeView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class ComposeItemViewHolder extends RecyclerView.ViewHolder {
    public final ComposeView composeView;
    public final Function1 onItemClick;

    public ComposeItemViewHolder(ComposeView composeView, Function1 onItemClick) {
        super(composeView);
        // Rejects a null click callback at construction time; the view itself is not checked.
        checks.Intrinsics.checkNotNullParameter("onItemClick", onItemClick);
        this.composeView = composeView;
        this.onItemClick = onItemClick;
    }
}
