/*
 * Handles clicks for the search events fragment with one listener class, where kind 0 leaves the
 * screen and every other kind scrolls the results to the top. Leaving navigates up first and only
 * then hides the keyboard, using the search button's window token.
 */
package app.events.ui;

import android.content.Context;
import android.os.IBinder;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import app.event.ui.SlowScrollHelper;

import androidx.navigation.NavController;

import nu.veldezo.event_core.feature.events_search.SearchEventsFragment;

import kotlin.reflect.KProperty;

import checks.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.SmoothScroller;

import util.PermissionUtils;

public final class SearchEventsClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchEventsFragment fragment;

    public SearchEventsClickListener(SearchEventsFragment inputFragment, int i) {
        this.kind = i;
        this.fragment = inputFragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.kind;
        SearchEventsFragment searchEventsFragment = this.fragment;
        switch (i) {
            case 0:
                {
                    KProperty[] delegatedProperties = SearchEventsFragment.delegatedProperties;
                    Intrinsics.q("this$0", searchEventsFragment);
                    ((NavController) searchEventsFragment.navArgs.getValue()).navigateUp();
                    IBinder windowToken = searchEventsFragment.getBinding().searchButton.getWindowToken();
                    Intrinsics.p("getWindowToken(...)", windowToken);
                    PermissionUtils.hideKeyboard(searchEventsFragment, windowToken);
                    return;
                }
            // Any kind other than 0 runs this branch.
            default:
                {
                    KProperty[] delegatedProperties = SearchEventsFragment.delegatedProperties;
                    Intrinsics.q("this$0", searchEventsFragment);
                    Context contextRequireContext = searchEventsFragment.requireContext();
                    Intrinsics.p("requireContext(...)", contextRequireContext);
                    // Scrolls the result list back to the first item.
                    SmoothScroller scroller = new SlowScrollHelper(contextRequireContext);
                    scroller.setTargetPosition(0);
                    LayoutManager layoutManager = searchEventsFragment.getBinding().recyclerView.getLayoutManager();
                    // With no layout manager attached to the RecyclerView, the click does nothing.
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(scroller);
                    }
                    return;
                }
        }
    }
}
