/*
 * Holds a switch row and the callback for its checked state; at construction it sets the second
 * switch's colour from the colorPrimary attribute and the row's root view.
 */
package ui.event.filter;

import com.davemorrissey.labs.subscaleview.R;
import com.google.android.gms.measurement.internal.p0_2;

import kotlin.jvm.functions.Function1;
import app.eventfilter2.FilterCallback;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.SwitchPairBinding;

public final class SwitchItemHolder extends RecyclerView.ViewHolder {

    public static final int $stable = 0;
    public final SwitchPairBinding binding;
    public final Function1 onChecked;

    public SwitchItemHolder(SwitchPairBinding switchPairBinding, FilterCallback filterCallback) {
        super(switchPairBinding.rootView);
        this.binding = switchPairBinding;
        this.onChecked = filterCallback;
        binding.secondSwitch.setSwitchColor(p0_2.a0(R.attr.colorPrimary, binding.rootView));
    }

    /** The race state row binds one SwitchItem as both root and switch. */
    public SwitchItemHolder(databinding.SwitchItemBinding switchItemBinding, FilterCallback filterCallback) {
        // Adapts the single-switch binding into a pair binding, so the main constructor's
        // colouring applies to it as well.
        this(new SwitchPairBinding(switchItemBinding.rootView, switchItemBinding.switchItem, switchItemBinding.variant), filterCallback);
    }
}
