/*
 * Feeds the profile setup pager with page fragments chosen once, in the constructor, from the
 * profile and app settings. Each page is stored as a factory that takes a Boolean and returns a
 * Fragment. createFragment calls the factory for a position and tells it whether that position is
 * the last one.
 */
package app.profile.setup;

import androidx.fragment.app.Fragment;

import app.ui2.FragmentActionCallback;

import kotlin.jvm.functions.Function1;

import app.event.DrawableIcons;
import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment;
import nu.veldezo.event_core.global.Feature;

import app.preferences.AppPreferences;

import kotlin.collections.builders.ListBuilder;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import lists.ListUtils;

public final class ProfileSetupPagerAdapter extends FragmentStateAdapter {
    public final ListBuilder pages;


    public ProfileSetupPagerAdapter(ProfileSetupFragment profileSetupFragment, Profile profile) {
        super(profileSetupFragment.getChildFragmentManager(), profileSetupFragment.getLifecycle());

        ListBuilder list = ListUtils.createListBuilder();

        // When DrawableIcons.isEnabled() is false, the list holds only one image page, built with
        // id 7.
        if (DrawableIcons.isEnabled()) {

            // Pages are added in this order. Image comes only without an avatar URL, and
            // notifications always follow. The role page comes only without a saved role, and
            // start number only when it is missing or empty. Then comes whatever the GPS tracking
            // feature adds, with privacy last.
            if ((profile != null ? profile.avatarUrl : null) == null) {
                list.add(new ProfileSetupFragmentFactory(0, ProfileSetupImageFragment.Companion));
            }

            list.add(new ProfileSetupFragmentFactory(1, ProfileSetupNotificationsFragment.Companion));

            if (AppPreferences.getSelectedRole() == null) {
                list.add(new ProfileSetupFragmentFactory(2, ProfileSetupRoleFragment.Companion));
            }

            EventSettings eventSettings = profile != null ? profile.eventSettings : null;
            String str = eventSettings != null ? eventSettings.startNumber : null;

            if (str == null || str.length() == 0) {
                list.add(new ProfileSetupFragmentFactory(3, ProfileSetupStartNumberFragment.Companion));
            }

            // The callback receives the list under construction, so anything it adds lands between
            // the start number and privacy pages.
            Feature.GPS_TRACKING.applyIfEnabled(new FragmentActionCallback(25, list));

            list.add(new ProfileSetupFragmentFactory(6, ProfileSetupPrivacyFragment.Companion));
        } else {
            list.add(new ProfileSetupFragmentFactory(7, ProfileSetupImageFragment.Companion));
        }

        this.pages = ListUtils.build(list);
    }

    @Override
    public final int getItemCount() {
        return this.pages.getSize();
    }

    @Override
    public final Fragment createFragment(int position) {
        int lastIndex = ListUtils.lastIndex(this.pages);

        ListBuilder pages = this.pages;
        // Example: with three pages, position 2 gets true and positions 0 and 1 get false.
        return (Fragment) ((Function1) pages.get(position)).invoke(position == lastIndex);
    }
}
