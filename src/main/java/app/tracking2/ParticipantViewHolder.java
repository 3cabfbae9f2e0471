/*
 * Holder that pairs a card's ComposeView, which serves as the item view, with the click callback.
 * ParticipantAdapter creates it in onCreateViewHolder and fills its view in onBindViewHolder.
 */
package app.tracking2;

import androidx.compose.ui.platform.ComposeView;

import runtime.Checks;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

public final class ParticipantViewHolder extends RecyclerView.ViewHolder {
    public final ComposeView composeView;
    public final Function1 onItemClick;

    public ParticipantViewHolder(ComposeView composeView, Function1 valueCallback) {
        super(composeView);
        // A null callback is rejected here, before any state is stored.
        Checks.checkNotNullParameter("onItemClick", valueCallback);
        this.composeView = composeView;
        this.onItemClick = valueCallback;
    }
}
