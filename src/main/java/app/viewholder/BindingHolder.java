/*
 * RecyclerView row holder that keeps a header counter item's binding, the lifecycle owner the row
 * is shown under, and a slot for a coroutine Job.
 */
package app.viewholder;

import androidx.lifecycle.LifecycleOwner;

import app.binding.ItemHeaderCounterBinding;

import androidx.recyclerview.widget.RecyclerView;

import je.d_2;

import kotlinx.coroutines.Job;

public final class BindingHolder extends RecyclerView.ViewHolder {
	public static final int DEFAULT_INDEX = 0;

	public final ItemHeaderCounterBinding binding;
	public final LifecycleOwner lifecycleOwner;

	/**
	 * Null after construction; it is the only mutable field and holds whatever Job is assigned to
	 * this row.
	 */
	public Job job;

	public BindingHolder(ItemHeaderCounterBinding itemHeaderCounterBinding, LifecycleOwner lifecycleOwner) {
		super(itemHeaderCounterBinding.root);
		d_2.q("lifecycleOwner", lifecycleOwner);
		this.binding = itemHeaderCounterBinding;
		this.lifecycleOwner = lifecycleOwner;
	}
}
