/*
 * List row for a card item that keeps its binding and passes this holder and the dispatch lambda
 * to a helper at construction.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding2;
import app.dispatch.DispatchLambda;

public final class ScheduleItemHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding2 binding;

    public ScheduleItemHolder(CardItemBinding2 cardItemBinding2, DispatchLambda dispatchLambda) {
        super(cardItemBinding2.rootView);
        this.binding = cardItemBinding2;
        je.d_2.r0(this, dispatchLambda);
    }
}
