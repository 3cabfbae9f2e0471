package app.splits;

import android.view.View;

import d6.BaseViewHolder;

/**
 * View holder with no bound views of its own; it only wraps the item view it is given.
 */
public final class ProgressViewHolder extends BaseViewHolder {
    public ProgressViewHolder(View view) {
        super(view);
    }
}
