/*
 * Routes three buttons of the events overview to their targets by the index given at construction.
 * Indices 0 and 1 both build an event-filter direction with no preset. Each passes it, with the
 * fragment's nav controller held in navArgs, to e0_2.i. Any other index opens the overview's more
 * URL.
 */
package mireria;

import android.view.View;

import checks.Intrinsics;

import com.mylaps.eventapp.ljubljanamarathon.R;

import filter.EventFilterDirections;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import androidx.navigation.NavController;

import nu.veldezo.event_core.feature.events_overview.MireRiaFragment;

import kotlin.reflect.KProperty;

import util.PermissionUtils;

public final class MireRiaClickListener
implements View.OnClickListener {
    public final int switchIndex;
    public final MireRiaFragment fragment;

    public MireRiaClickListener(MireRiaFragment mireRiaFragment, int n) {
        this.switchIndex = n;
        this.fragment = mireRiaFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.switchIndex;
        MireRiaFragment mireRiaFragment = this.fragment;
        switch (n) {
            case 0: {
                KProperty[] classArray = MireRiaFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", mireRiaFragment);
                e0_2.i((NavController)mireRiaFragment.navArgs.getValue(), EventFilterDirections.toFilter(null, true, 3));
                return;
            }
            case 1: {
                KProperty[] classArray = MireRiaFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", mireRiaFragment);
                // Differs from index 0 only in the boolean and number passed to toFilter.
                e0_2.i((NavController)mireRiaFragment.navArgs.getValue(), EventFilterDirections.toFilter(null, false, 6));
                return;
            }
        }
        KProperty[] classArray = MireRiaFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter("this$0", mireRiaFragment);
        // The URL is read from string resources at click time, so it follows the current
        // configuration.
        PermissionUtils.openUrl(mireRiaFragment, mireRiaFragment.getString(R.string.events_overview_more_url));
    }
}
