/*
 * One checked-change listener serves both switch rows, chosen by kind. Kind 1 means a
 * SwitchRowHolder with a SwitchNotification; any other value means a ToggleRowHolder with a
 * SwitchRemote. On each change it forwards the item's action and the new checked state to the
 * holder's callback. Holders create a new listener on every bind, so the captured item matches the
 * row's current data.
 */
package ui.list;

import android.widget.CompoundButton;

import app.event.list.ListItem;
import app.event.list.SwitchNotification;
import app.event.list.SwitchRemote;

import kotlin.jvm.functions.Function2;

import je.d_2;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseRowHolder $holder;
    public final ListItem $item;
    /**
     * Selects the cast branch; the holder and item must match it or the casts throw
     * ClassCastException. ToggleRowHolder passes 2, which falls to the default branch.
     */
    public final int $kind;

    public SwitchCheckListener(BaseRowHolder baseRowHolder, ListItem listItem, int kind) {
        this.$kind = kind;
        this.$holder = baseRowHolder;
        this.$item = listItem;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Function2 callback;
        int kind = this.$kind;
        Object item = this.$item;
        BaseRowHolder baseRowHolder = this.$holder;
        switch (kind) {
            case 1:
                int switchStable = SwitchRowHolder.$stable;
                d_2.q("this$0", (SwitchRowHolder) baseRowHolder);
                SwitchNotification switchNotification = (SwitchNotification) item;
                d_2.q("$item", switchNotification);
                // The state is boxed because Function2.invoke takes objects; for example,
                // unchecking sends the action with false.
                Boolean valueOf = Boolean.valueOf(isChecked);
                callback = ((SwitchRowHolder) baseRowHolder).callback;
                callback.invoke(switchNotification.action, valueOf);
                return;
            default:
                int toggleStable = ToggleRowHolder.$stable;
                d_2.q("this$0", (ToggleRowHolder) baseRowHolder);
                SwitchRemote switchRemote = (SwitchRemote) item;
                d_2.q("$item", switchRemote);
                callback = ((ToggleRowHolder) baseRowHolder).callback;
                callback.invoke(switchRemote.action, Boolean.valueOf(isChecked));
                return;
        }
    }
}
