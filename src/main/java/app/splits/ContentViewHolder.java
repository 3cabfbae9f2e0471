package app.splits;

import d6.BaseViewHolder;

import app.ui.binding.MarkerPoiBinding;

/**
 * Holds a marker row; its root is taken as the binding's LinearLayout.
 */
public final class ContentViewHolder extends BaseViewHolder {

    public final MarkerPoiBinding binding;

    public ContentViewHolder(MarkerPoiBinding binding) {
        super(binding.getAsLinearLayout());
        this.binding = binding;
    }
}
