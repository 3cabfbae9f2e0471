package app.viewholder;

import app.ui.binding.ItemBinding2;

import d6.a2_2;

/**
 * Plain holder that keeps the binding for later binds.
 */
public final class SimpleViewHolder extends a2_2 {
	public static final int DEFAULT_POSITION = 0;

	public final ItemBinding2 binding;

	public SimpleViewHolder(ItemBinding2 viewBinding) {
		super(viewBinding.getRoot());
		this.binding = viewBinding;
	}
}
