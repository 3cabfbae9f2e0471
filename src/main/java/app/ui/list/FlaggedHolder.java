/*
 * Keeps the card binding, the enabled flag and a one-argument click handler for one timeline card
 * row, with the binding's root view as the item view.
 */
package app.ui.list;

import app.binding.CardItemBinding2;
import app.timeline.TimelineClickHandler;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

public final class FlaggedHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAGS;
    public final CardItemBinding2 binding;
    public final boolean enabled;
    public final Function1 onClick;
    /** The card shows a sponsor (true) or a partner (false); the same flag as enabled. */
    public final boolean isSponsor;

    static {
        // The field is final and set only here, so it stays 0 for the life of the class.
        DEFAULT_FLAGS = 0;
    }

    public FlaggedHolder(CardItemBinding2 cardItemBinding2, boolean enabled, TimelineClickHandler timelineClickHandler) {
        super(cardItemBinding2.rootView);
        this.binding = cardItemBinding2;
        this.enabled = enabled;
        this.isSponsor = enabled;
        // The handler is stored as a Function1, so callers invoke it with exactly one argument.
        this.onClick = timelineClickHandler;
    }
}
