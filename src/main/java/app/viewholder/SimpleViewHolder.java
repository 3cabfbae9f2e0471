/*
 * Row holder whose item view is the binding's root; it keeps the binding so a bound row can reach
 * its views.
 */
package app.viewholder;

import app.ui.binding.ItemBinding2;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
	public static final int DEFAULT_POSITION = 0;

	public final ItemBinding2 binding;

	public SimpleViewHolder(ItemBinding2 viewBinding) {
		super(viewBinding.getRoot());
		this.binding = viewBinding;
	}
}
