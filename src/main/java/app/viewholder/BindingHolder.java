package app.viewholder;

import androidx.lifecycle.k0_2;

import app.binding.ItemHeaderCounterBinding;

import d6.a2_2;

import je.d_2;

import ko.x1_2;

/**
 * Holds the counter binding, and the lifecycle owner is needed to run the countdown job for this
 * row.
 */
public final class BindingHolder extends a2_2 {
	public static final int DEFAULT_INDEX = 0;

	public final ItemHeaderCounterBinding binding;
	public final k0_2 lifecycleOwner;

	/**
	 * The running job is kept so it can be cancelled or replaced when the holder is rebound.
	 */
	public x1_2 job;

	public BindingHolder(ItemHeaderCounterBinding itemHeaderCounterBinding, k0_2 lifecycleOwner) {
		super(itemHeaderCounterBinding.root);
		d_2.q("lifecycleOwner", lifecycleOwner);
		this.binding = itemHeaderCounterBinding;
		this.lifecycleOwner = lifecycleOwner;
	}
}
