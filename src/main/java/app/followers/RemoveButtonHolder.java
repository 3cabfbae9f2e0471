/*
 * Wraps one follower row for a RecyclerView, keeping its ItemFollowerBinding and a removable flag
 * and using the binding's root as the item view. The constructor passes the remove button, this
 * holder and an Integer-taking listener to d_2.q0.
 */
package app.followers;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import je.d_2;

import nu.veldezo.event_core.databinding.ItemFollowerBinding;

public final class RemoveButtonHolder extends RecyclerView.ViewHolder {
    public final ItemFollowerBinding binding;
    public final boolean removable;

    public RemoveButtonHolder(ItemFollowerBinding binding, boolean removable, Function1<? super Integer, Unit> listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.removable = removable;
        ImageView removeButton = (ImageView) binding.removeButton;
        d_2.p("removeButton", removeButton);
        d_2.q0(removeButton, this, listener);
    }
}
