package app.followers;

import android.widget.ImageView;

import app.repository.DispatchLambda;

import d6.a2_2;

import je.d_2;

import app.ui.binding.DateSectionBinding;

/**
 * Holds one row with a remove button; the removable flag is kept for the caller to read, and it is
 * not applied to the button here.
 */
public final class RemoveButtonHolder extends a2_2 {
    public final DateSectionBinding binding;
    public final boolean removable;

    public RemoveButtonHolder(DateSectionBinding binding, boolean removable, DispatchLambda listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.removable = removable;
        ImageView removeButton = (ImageView) binding.removeButton;
        d_2.p("removeButton", removeButton);
        // The click handler is bound once, at construction, so every reuse of this holder keeps
        // the same listener.
        d_2.q0(removeButton, this, listener);
    }
}
