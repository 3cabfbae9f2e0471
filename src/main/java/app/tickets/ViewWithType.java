/*
 * Value holder that pairs a TicketItemView with a view type that is always 0; equality, hashing
 * and toString follow that pairing.
 */
package app.tickets;

import com.garnoro.close.ui.tickets.view.TicketItemView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewWithType {
    public final TicketItemView view;

    public ViewWithType(TicketItemView ticketItemView) {
        this.view = ticketItemView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewWithType)) {
            return false;
        }
        ViewWithType viewWithType = (ViewWithType) other;
        // Equality depends on the view alone, compared null-safely.
        return Intrinsics.areEqual(this.view, viewWithType.view);
    }

    @Override
    public final int hashCode() {
        // Same shape as a two-field hash: the view's hash times 31, plus the hash of the constant
        // type 0.
        return Integer.hashCode(0) + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ViewWithType(view=" + this.view + ", viewType=0)";
    }
}
