/*
 * Posted as a Runnable. run switches on kind and casts target to match, so target must be a
 * BannerAnimator for kind 4 and a BaseCloseFragment for every other kind, or run throws
 * ClassCastException.
 */
package app.tasks;

import app.close.fragment.BaseCloseFragment;
import app.ui.BannerAnimator;

/**
 * Work run later on the main thread, picked by kind: 4 ends the hide animation of a banner (it
 * may be shown or hidden again), any other kind retries making a Close fragment visible.
 */
public final class DelayedAction implements Runnable {
    /**
     * Every value other than 4 takes the default branch.
     */
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                BannerAnimator banner = (BannerAnimator) this.target;
                banner.entering = false;
                banner.exiting = false;
                return;
            }
            default:
                ((BaseCloseFragment) this.target).onFragmentVisible();
        }
    }
}
