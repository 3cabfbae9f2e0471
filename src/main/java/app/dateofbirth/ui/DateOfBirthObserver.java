/*
 * Pushes view-model values onto the date-of-birth screen as a Kotlin Function1 callback, with the
 * action code fixing which argument type it expects: 0 a Boolean loading flag, 1 a display string,
 * any other value an Integer error resource. Each call casts its argument to that type, so an
 * instance must only receive values of the matching type or the cast throws. Every call returns
 * Unit.
 */
package app.dateofbirth.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import checks.NullChecks;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment;

import kotlin.Unit;

public final class DateOfBirthObserver implements Function1 {
    // Selects which of the observers below this instance runs.
    public final int action;
    public final SettingsEditProfileDateOfBirthFragment fragment;

    public DateOfBirthObserver(SettingsEditProfileDateOfBirthFragment settingsEditProfileDateOfBirthFragment, int i) {
        this.action = i;
        this.fragment = settingsEditProfileDateOfBirthFragment;
    }

    @Override // callbacks.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        SettingsEditProfileDateOfBirthFragment settingsEditProfileDateOfBirthFragment = this.fragment;
        switch (i) {
            // Exactly one of saveButton and loader is visible at a time: true shows the loader and
            // hides the button (0 is VISIBLE, 8 is GONE), false does the reverse.
            case 0:
                Boolean bool = (Boolean) obj;
                KProperty[] bindingProperties = SettingsEditProfileDateOfBirthFragment.BindingProperties;
                NullChecks.checkParameter("this$0", settingsEditProfileDateOfBirthFragment);
                View view = settingsEditProfileDateOfBirthFragment.getBinding51().saveButton;
                NullChecks.checkValue("saveButton", view);
                view.setVisibility(!bool.booleanValue() ? 0 : 8);
                View view2 = settingsEditProfileDateOfBirthFragment.getBinding51().loader;
                NullChecks.checkValue("loader", view2);
                view2.setVisibility(bool.booleanValue() ? 0 : 8);
                break;
            case 1:
                // A null string is replaced by an empty one, so the field is cleared rather than
                // given null.
                String str = (String) obj;
                KProperty[] bindingProperties2 = SettingsEditProfileDateOfBirthFragment.BindingProperties;
                NullChecks.checkParameter("this$0", settingsEditProfileDateOfBirthFragment);
                settingsEditProfileDateOfBirthFragment.getBinding51().dateOfBirthField.setText(str == null ? "" : str);
                break;
            // The Integer goes to setError unchanged, including null.
            default:
                Integer num = (Integer) obj;
                KProperty[] bindingProperties3 = SettingsEditProfileDateOfBirthFragment.BindingProperties;
                NullChecks.checkParameter("this$0", settingsEditProfileDateOfBirthFragment);
                settingsEditProfileDateOfBirthFragment.getBinding51().dateOfBirthField.setError(num);
                break;
        }
        return unit;
    }
}
