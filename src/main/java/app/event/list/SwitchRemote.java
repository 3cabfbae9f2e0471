/*
 * A settings list row for a switch without a channel: optional icon, current value and the action
 * it triggers, compared and hashed by all three.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.SettingsSwitchAction;

public final class SwitchRemote implements ListItem {
    public final SettingsSwitchAction action;

    public final Integer iconResId;
    public final boolean currentValue;

    public SwitchRemote(Integer num, boolean currentValue, SettingsSwitchAction settingsSwitchAction) {
        je.d_2.q("action", settingsSwitchAction);
        this.iconResId = num;
        this.currentValue = currentValue;
        this.action = settingsSwitchAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchRemote)) {
            return false;
        }
        SwitchRemote switchItem = (SwitchRemote) obj;

        // action is compared with ==, so equal rows must share the same action instance.
        return je.d_2.h(this.iconResId, switchItem.iconResId)
                && this.currentValue == switchItem.currentValue
                && this.action == switchItem.action;
    }

    @Override
    public final int hashCode() {
        Integer num = this.iconResId;
        // The icon hash times 31, or 0 when absent, goes with currentValue through g.i_2.d, and
        // action.hashCode() is added last.
        return this.action.hashCode() + g.i_2.d(this.currentValue, (num == null ? 0 : num.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SwitchRemote(iconResId=" + this.iconResId + ", currentValue=" + this.currentValue + ", action=" + this.action + ")";
    }
}
