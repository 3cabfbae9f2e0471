/*
 * Holds a TitleSubtitleBinding for RecyclerView, using its titleView as the item view and doing no
 * other setup.
 */
package app.holder;

import app.ui.binding.TitleSubtitleBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHolder extends RecyclerView.ViewHolder {
    public final TitleSubtitleBinding binding;

    public TextHolder(TitleSubtitleBinding titleSubtitleBinding) {
        super(titleSubtitleBinding.titleView);
        this.binding = titleSubtitleBinding;
    }
}
