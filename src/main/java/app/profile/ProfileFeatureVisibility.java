/*
 * Shows or hides one view based on the Profile captured at construction, with the action code
 * choosing which view type and rule apply. Code 0 takes an EventActionButton and shows it only
 * when the profile has a participant. Any other code takes a LinearLayout and shows it only when
 * the profile's settings carry a start number.
 */
package app.profile;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import checks.Intrinsics;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.profile.EventProfileFragment;

public final class ProfileFeatureVisibility implements Function1 {

    public final Profile profile;

    /**
     * The profile is stored as given and checked for null only when invoke runs.
     */
    public ProfileFeatureVisibility(Profile profile, int action) {
        this.action = action;
        this.profile = profile;
    }

    public final int action;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        Profile profile = this.profile;
        // Starts as GONE (8) and becomes VISIBLE (0) only when the branch's condition holds, so a
        // missing value always hides the view.
        int visibility = 8;
        switch (action) {
            case 0:
                EventActionButton eventActionButton = (EventActionButton) obj;
                KProperty[] delegates = EventProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("$profile", profile);
                Intrinsics.checkNotNullParameter("$this$applyForFeature", eventActionButton);
                if (profile.participant != null) {
                    visibility = 0;
                }
                eventActionButton.setVisibility(visibility);
                return unit;
            default:
                LinearLayout linearLayout = (LinearLayout) obj;
                KProperty[] delegates2 = EventProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("$profile", profile);
                Intrinsics.checkNotNullParameter("$this$applyForFeature", linearLayout);
                EventSettings eventSettings = profile.settings;
                // Null settings and null startNumber both leave the layout hidden. Settings
                // without a startNumber therefore give GONE.
                if ((eventSettings != null ? eventSettings.startNumber : null) != null) {
                    visibility = 0;
                }
                linearLayout.setVisibility(visibility);
                return unit;
        }
    }
}
