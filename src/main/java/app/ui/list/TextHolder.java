package app.ui.list;

import android.widget.TextView;

import d6.a2_2;

import theme.DrawableIcons;
import app.timeline.TimelineClickHandler;
import app.ui.binding.LabeledRowBinding;

/**
 * Text row holder; the title uses the theme's primary colour and is wired to the click handler.
 */
public final class TextHolder extends a2_2 {
    public final LabeledRowBinding binding;

    public TextHolder(LabeledRowBinding labeledRowBinding, TimelineClickHandler timelineClickHandler) {
        super(labeledRowBinding.root);
        this.binding = labeledRowBinding;
        int textColor = DrawableIcons.primaryColor();
        TextView textView = labeledRowBinding.titleView;
        textView.setTextColor(textColor);
        je.d_2.q0(textView, this, timelineClickHandler);
    }
}
