package app.holder;

import app.ui.binding.TitleSubtitleBinding;

import d6.a2_2;

/**
 * Holder rooted at the title view rather than a card, so the title view is the item view.
 */
public final class TextHolder extends a2_2 {
    public final TitleSubtitleBinding binding;

    public TextHolder(TitleSubtitleBinding titleSubtitleBinding) {
        super(titleSubtitleBinding.titleView);
        this.binding = titleSubtitleBinding;
    }
}
