/*
 * Header row that keeps its binding, colours its action text with the primary colour, and passes
 * that text view, this holder and the click handler to a helper.
 */
package app.ui.list;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.event.DrawableIcons;
import app.timeline.TimelineClickHandler;
import nu.veldezo.event_core.databinding.ItemHeaderBinding;

public final class TextHolder extends RecyclerView.ViewHolder {
    public final ItemHeaderBinding binding;

    public TextHolder(ItemHeaderBinding labeledRowBinding, TimelineClickHandler timelineClickHandler) {
        super(labeledRowBinding.getRoot());
        this.binding = labeledRowBinding;
        int textColor = DrawableIcons.primaryColor();
        TextView textView = labeledRowBinding.action;
        // The colour is read once here, so a later change to the primary colour does not reach
        // rows that already exist.
        textView.setTextColor(textColor);
        je.d_2.q0(textView, this, timelineClickHandler);
    }
}
