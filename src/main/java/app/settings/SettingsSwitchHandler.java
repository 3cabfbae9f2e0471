/*
 * Forwards a switch row's action and new checked state to the adapter's onSwitchChanged callback,
 * skipping the call when that callback is null. The adapter creates kind 0 for notification switch
 * rows and kind 1 for the other toggle rows, but both branches do the same work.
 */
package app.settings;

import nu.veldezo.event_core.data.model.SettingsSwitchAction;

import kotlin.jvm.functions.Function2;

import je.d_2;

import kotlin.Unit;

public final class SettingsSwitchHandler implements Function2 {
    public final int kind;
    public final SettingsAdapter adapter;

    public SettingsSwitchHandler(SettingsAdapter settingsAdapter, int i) {
        this.kind = i;
        this.adapter = settingsAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SettingsAdapter settingsAdapter = this.adapter;
        switch (kind) {
            case 0:
                SettingsSwitchAction settingsSwitchAction = (SettingsSwitchAction) obj;
                // The second argument is unboxed, so a null Boolean would throw
                // NullPointerException here.
                boolean checked = ((Boolean) obj2).booleanValue();
                d_2.q("this$0", settingsAdapter);
                d_2.q("action", settingsSwitchAction);
                Function2 callback = settingsAdapter.onSwitchChanged;
                // A null callback drops the toggle; Unit is returned either way.
                if (callback != null) {
                    callback.invoke(settingsSwitchAction, Boolean.valueOf(checked));
                }
                return unit;
            default:
                SettingsSwitchAction settingsSwitchAction2 = (SettingsSwitchAction) obj;
                boolean checked2 = ((Boolean) obj2).booleanValue();
                d_2.q("this$0", settingsAdapter);
                d_2.q("action", settingsSwitchAction2);
                Function2 callback2 = settingsAdapter.onSwitchChanged;
                if (callback2 != null) {
                    callback2.invoke(settingsSwitchAction2, Boolean.valueOf(checked2));
                }
                return unit;
        }
    }

}
