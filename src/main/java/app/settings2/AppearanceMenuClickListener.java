/*
 * Handles two clicks on the appearance settings screen in one listener class, chosen by caseId.
 * Case 0 pops the fragment's NavController back stack. Any other caseId opens a popup menu
 * anchored to the clicked view, with one entry per element of the fragment's appearances array,
 * and routes the chosen item to a DispatchListener built around the fragment.
 */
package app.settings2;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.media.DispatchListener;

import je.d_2;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment;

import app.telemetry.ViewVisibility;

import androidx.navigation.NavController;

public final class AppearanceMenuClickListener implements View.OnClickListener {
    public final int caseId;
    public final SettingsAppearanceFragment fragment;

    public AppearanceMenuClickListener(SettingsAppearanceFragment settingsAppearanceFragment, int i) {
        this.caseId = i;
        this.fragment = settingsAppearanceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        SettingsAppearanceFragment settingsAppearanceFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] classArrayArr = SettingsAppearanceFragment.bindingProperties;
                d_2.q("this$0", settingsAppearanceFragment);
                ((NavController) settingsAppearanceFragment.argsHelper.getValue()).popBackStack();
                break;
            default:
                KProperty[] classArrayArr2 = SettingsAppearanceFragment.bindingProperties;
                d_2.q("this$0", settingsAppearanceFragment);
                PopupMenu popupMenu = new PopupMenu(settingsAppearanceFragment.requireContext(), view);
                int length = settingsAppearanceFragment.appearances.length;
                // Item id and order both equal the array index, so entries appear in array order
                // and each id names its element's position. An empty array shows an empty menu.
                for (int i2 = 0; i2 < length; i2++) {
                    Menu menu = popupMenu.getMenu();
                    Context contextRequireContext = settingsAppearanceFragment.requireContext();
                    d_2.p("requireContext(...)", contextRequireContext);
                    // Each title is the element's name resource resolved to a string, then passed
                    // with the context through ViewVisibility.formatTitle.
                    String string = settingsAppearanceFragment.getString(settingsAppearanceFragment.appearances[i2].getNameRes());
                    d_2.p("getString(...)", string);
                    menu.add(0, i2, i2, ViewVisibility.formatTitle(contextRequireContext, string));
                }
                popupMenu.setOnMenuItemClickListener(new DispatchListener(25, settingsAppearanceFragment));
                popupMenu.show();
                break;
        }
    }
}
