/*
 * A settings list row for a notification switch: optional icon, notification channel id, current
 * on or off value and the action it triggers, compared and hashed by all four.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.SettingsSwitchAction;

public final class SwitchNotification implements ListItem {
    public final SettingsSwitchAction action;

    public final Integer iconResId;
    public final String notificationChannelId;
    public final boolean currentValue;

    public SwitchNotification(Integer num, String str, boolean currentValue, SettingsSwitchAction settingsSwitchAction) {
        je.d_2.q("action", settingsSwitchAction);
        this.iconResId = num;
        this.notificationChannelId = str;
        this.currentValue = currentValue;
        this.action = settingsSwitchAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchNotification)) {
            return false;
        }
        SwitchNotification switchNotification = (SwitchNotification) obj;

        // Icon and channel id are checked first, then currentValue; action is compared with ==, so
        // only the same instance counts.
        return je.d_2.h(this.iconResId, switchNotification.iconResId)
                && je.d_2.h(this.notificationChannelId, switchNotification.notificationChannelId)
                && this.currentValue == switchNotification.currentValue
                && this.action == switchNotification.action;
    }

    @Override
    public final int hashCode() {
        Integer num = this.iconResId;
        // Starts from the icon hash times 31, with 0 for no icon, passes it through s1.d_2.b with
        // the channel id and then g.i_2.d with currentValue, and finally adds action.hashCode().
        return this.action.hashCode() + g.i_2.d(this.currentValue, s1.d_2.b(this.notificationChannelId, (num == null ? 0 : num.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "SwitchNotification(iconResId=" + this.iconResId + ", notificationChannelId=" + this.notificationChannelId + ", currentValue=" + this.currentValue + ", action=" + this.action + ")";
    }
}
