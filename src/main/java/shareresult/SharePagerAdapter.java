package shareresult;

import androidx.fragment.app.d1_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.c0_2;

import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment;
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment;

import pager.PageAdapter;

/**
 * Two-page share pager: page 0 is the event overlay and page 1 is the selfie.
 */
public final class SharePagerAdapter extends PageAdapter {
    public SharePagerAdapter(d1_2 fragmentManager, c0_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final h0_2 createPage(int position) {
        // Any position other than 0 gives the selfie page; this must stay consistent with
        // pageCount and with the share click mapping.
        return position == 0 ? new ScreenSlideShareResultEventFragment() : new ScreenSlideShareResultSelfieFragment();
    }

    @Override
    public final int pageCount() {
        return 2;
    }
}
