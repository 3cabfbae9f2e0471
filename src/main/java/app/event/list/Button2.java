/*
 * A list row pairing a settings button action with an optional icon resource id, compared and
 * hashed by both.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.SettingsButtonAction;

public final class Button2 implements ListItem {

    public final SettingsButtonAction action;

    public final Integer iconResId;

    public Button2(Integer num, SettingsButtonAction settingsButtonAction) {
        je.d_2.q("action", settingsButtonAction);
        this.iconResId = num;
        this.action = settingsButtonAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Button2)) {
            return false;
        }
        Button2 button = (Button2) obj;
        // Icon ids are checked first; the action is then compared with ==, so only the same action
        // instance counts as equal.
        if (!je.d_2.h(this.iconResId, button.iconResId)) {
            return false;
        }
        if (this.action == button.action) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.iconResId;
        // A null iconResId contributes 0, so the hash is then just action.hashCode().
        return this.action.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // The label reads Button rather than the class name, so log output shows Button(...).
        return "Button(iconResId=" + this.iconResId + ", action=" + this.action + ")";
    }
}
