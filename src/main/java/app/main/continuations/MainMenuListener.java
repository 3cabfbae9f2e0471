/*
 * Handles bottom-navigation selections and two kinds of activity result for the main activity. A
 * tracking item navigates with TrackingDirections built from two -1 ids; other items go through a
 * menu navigation helper, and any exception it throws is logged rather than passed on. Both paths
 * then pop the back stack to the selected destination, or to its start destination when it is a
 * nested graph, and report the item as handled. On a result, variant 0 refreshes the view model
 * when the boolean result is true; any other variant logs the update flow outcome and finishes the
 * activity on cancel when updateMode is 1.
 */
package app.main.continuations;

import android.view.MenuItem;

import app.TrackingDirections;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import logging.Logger;
import logging.Logger2;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener;

import androidx.navigation.NavGraph;

import nu.veldezo.event_core.feature.main.MainActivity;

import checks.Intrinsics;

public final class MainMenuListener implements ActivityResultCallback, OnItemSelectedListener {
    public final int variant;
    public final MainActivity activity;

    public MainMenuListener(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int updateFlexible = MainActivity.UPDATE_FLEXIBLE;
        Intrinsics.checkParameter("this$0", this.activity);
        Intrinsics.checkParameter("item", item);
        if (item.getItemId() == R.id.tracking) {
            NavController navController = this.activity.getNavController();
            int actionId = TrackingDirections.ACTION_ID;
            e0_2.i(navController, new app.TrackingDirections(-1L, -1L));
        } else {
            try {
                // A failure here is logged, and the method still pops the back stack and returns
                // true.
                com.bumptech.glide.c_2.h0(item, this.activity.getNavController());
            } catch (Exception e) {
                Logger2.logger.logError(e);
            }
        }

        int itemId = item.getItemId();
        // When the item id names a nested NavGraph, the entry on the back stack is its start
        // destination, so that id is popped to instead of the graph's own id.
        NavDestination destination = this.activity.getNavController().findDestination(itemId, null);
        if (destination instanceof NavGraph) {
            NavController navController = this.activity.getNavController();
            int graphId = destination.getId();
            navController.popBackStack(NavGraph.Companion.findStartDestination((NavGraph) destination).getId(), false);
        } else {
            // inclusive false keeps the destination itself and removes only what sits above it; an
            // id that is not on the back stack leaves the stack as it is.
            this.activity.getNavController().popBackStack(itemId, false);
        }

        // Returning true marks the item as selected in the bar.
        return true;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.variant) {
            case 0:
                {
                    boolean accepted = (Boolean) result;
                    int updateFlexible = MainActivity.UPDATE_FLEXIBLE;
                    Intrinsics.checkParameter("this$0", this.activity);
                    // Only a true result triggers the refresh; false does nothing.
                    if (accepted) {
                        this.activity.getViewModel().refresh();
                    }

                    return;
                }
            default:
                {
                    ActivityResult activityResult = (ActivityResult) result;
                    int updateFlexible = MainActivity.UPDATE_FLEXIBLE;
                    Intrinsics.checkParameter("this$0", this.activity);
                    Intrinsics.checkParameter("result", activityResult);
                    int resultCode = activityResult.getResultCode();
                    // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; any other code, such as
                    // 1, is logged as a failure with the code appended.
                    if (resultCode != -1) {
                        if (resultCode != 0) {
                            Logger logger = Logger2.logger;
                            String tag = "MyActivity";
                            String message = android.support.v4.media.session.a.j("Update flow failed with resultCode:", resultCode);
                            logger.logInfo(tag, message);
                        } else {
                            Logger logger = Logger2.logger;
                            String tag = "MyActivity";
                            String message = "User cancelled Update flow!";
                            logger.logInfo(tag, message);
                            // Only a cancel can close the activity, and only when updateMode is 1;
                            // failures and successes leave it open.
                            if (this.activity.updateMode == 1) {
                                this.activity.finish();
                            }
                        }
                    } else {
                        Logger logger = Logger2.logger;
                        String tag = "MyActivity";
                        String message = "Update flow completed!";
                        logger.logInfo(tag, message);
                    }

                    return;
                }
        }
    }
}
