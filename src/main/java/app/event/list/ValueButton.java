/*
 * A settings list row showing a text value beside the button action it triggers, compared and
 * hashed by both.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.SettingsButtonAction;

public final class ValueButton implements ListItem {

    public final SettingsButtonAction action;
    public final String value;

    public ValueButton(String str, SettingsButtonAction action) {
        je.d_2.q("value", str);
        je.d_2.q("action", action);
        this.value = str;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueButton)) {
            return false;
        }
        ValueButton valueButton = (ValueButton) obj;
        // The value text is checked first; action then has to be the same instance, compared with
        // ==.
        if (!je.d_2.h(this.value, valueButton.value)) {
            return false;
        }
        if (this.action == valueButton.action) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the value hash plus the action hash, calling hashCode on both directly.
        return this.action.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ValueButton(value=" + this.value + ", action=" + this.action + ")";
    }
}
