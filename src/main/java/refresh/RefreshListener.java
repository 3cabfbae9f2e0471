/*
 * One object can be scheduled as a Runnable and registered as a swipe refresh listener, and each
 * refresh gesture then runs the same work.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh listener whose refresh work is its run method, so one callback class can
 * serve both as a Runnable and as a SwipeRefreshLayout listener.
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener, Runnable {

    @Override
    default void onRefresh() {
        run();
    }
}
