/*
 * Routes taps on a FollowingFragment to one of three actions, chosen by the id fixed at
 * construction. Id 0 pops the fragment's navigation back stack. Ids 2 and 3 open the
 * add-participant screen. Id 1, and any other id, opens search. One class serves several views,
 * each built with its own id, and it holds the fragment for the listener's whole life.
 */
package app.following.listeners;

import android.view.View;

import je.d_2;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.following.FollowingFragment;

/**
 * The id is checked on every click rather than once in the constructor, so an instance made with,
 * say, id 7 behaves exactly like id 1.
 */
public final class FollowingClickListener implements View.OnClickListener {
    public final int $id;
    public final FollowingFragment f$0;

    public FollowingClickListener(FollowingFragment followingFragment, int i) {
        this.$id = i;
        this.f$0 = followingFragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.$id;
        FollowingFragment followingFragment = this.f$0;
        switch (id) {
            case 0: {
                KProperty[] properties = FollowingFragment.delegatedProperties;
                d_2.q("this$0", followingFragment);
                followingFragment.getNavController().popBackStack();
                return;
            }
            case 1: {
                KProperty[] properties = FollowingFragment.delegatedProperties;
                d_2.q("this$0", followingFragment);
                followingFragment.showSearch();
                return;
            }
            case 2: {
                KProperty[] properties = FollowingFragment.delegatedProperties;
                d_2.q("this$0", followingFragment);
                followingFragment.showAddParticipant();
                return;
            }
            case 3: {
                KProperty[] properties = FollowingFragment.delegatedProperties;
                d_2.q("this$0", followingFragment);
                followingFragment.showAddParticipant();
                return;
            }
            default: {
                KProperty[] properties = FollowingFragment.delegatedProperties;
                d_2.q("this$0", followingFragment);
                followingFragment.showSearch();
                return;
            }
        }
    }
}
