/*
 * Pager adapter for the two share pages. Position 0 builds the event result fragment and every
 * other position builds the selfie fragment, with a fresh instance on each createFragment call.
 */
package shareresult;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment;
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SharePagerAdapter extends FragmentStateAdapter {
    public SharePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /** The pager of activity's fragment manager and lifecycle. */
    public SharePagerAdapter(androidx.fragment.app.FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Only positions 0 and 1 are asked for, since getItemCount is 2, and any non-zero position
        // yields the selfie page.
        return position == 0 ? new ScreenSlideShareResultEventFragment() : new ScreenSlideShareResultSelfieFragment();
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
