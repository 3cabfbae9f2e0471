package app.holder;

import app.ui.binding.ItemBinding;

import d6.a2_2;

/**
 * Plain holder that only keeps the binding; all setup happens at bind time.
 */
public final class BindingHolder extends a2_2 {
    public final ItemBinding binding;

    public BindingHolder(ItemBinding itemBinding) {
        super(itemBinding.asCardView());
        this.binding = itemBinding;
    }
}
