/*
 * Reacts to page changes of the chat fragment's ViewPager. Selecting page 1 records a "chat" page
 * view and detaches the fragment's item-visibility callback from its VisibleItemTracker. Selecting
 * any other page records an "info" page view and attaches that callback again. Page views are sent
 * only when the fragment's tracker, show and chat are all non-null. When scrolling settles while
 * the info tab is selected, the activity and its focused view are passed to f_2.d.
 */
package app.chat;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics2.AnalyticsTracker;
import app.chat.model.Chat;
import app.chat.model.Show;
import androidx.viewpager.widget.ViewPager;
import app.ui.scroll.VisibleItemTracker;

import kotlin.jvm.functions.Function1;

import com.garnoro.close.ui.chat.ChatFragment;

import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import je.d_2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChatLifecycleListener implements ViewPager.OnPageChangeListener {
    public final ChatFragment chatFragment;

    public ChatLifecycleListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
        // The parameter is a scroll state, not a position, and 0 is ViewPager's idle state. This
        // step therefore runs once a swipe has settled, not on every frame of a drag. Nothing
        // happens when the activity is detached or no view has focus.
        if (position == 0) {
            ChatFragment chatFragment = this.chatFragment;
            if (chatFragment.isInfoTabSelected()) {
                FragmentActivity activity = chatFragment.getActivity();
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        androidx.camera.core.impl.utils.executor.f_2.d(activity, currentFocus);
                    }
                }
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        ChatFragment chatFragment = this.chatFragment;
        if (position == 1) {
            AnalyticsTracker tracker$close_channel_release = chatFragment.getTracker$close_channel_release();
            Show show$close_channel_release = chatFragment.getShow$close_channel_release();
            Chat chat$close_channel_release = chatFragment.getChat$close_channel_release();
            // The page view is skipped without error if any of the three values is null.
            if (!(tracker$close_channel_release == null || show$close_channel_release == null || chat$close_channel_release == null)) {
                tracker$close_channel_release.trackPage(show$close_channel_release, chat$close_channel_release, "chat");
            }
            VisibleItemTracker visibleItemTracker = chatFragment.recyclerViewPositionTracker;
            if (visibleItemTracker != null) {
                Function1 valueCallback = chatFragment.onItemBecomeVisibleListener;
                d_2.q("listener", valueCallback);
                // listenerMap maps each attached callback to a pair: the scroll listener added to
                // the RecyclerView and an optional adapter observer. Both must be removed for the
                // callback to stop firing.
                HashMap map = visibleItemTracker.listenerMap;
                Object obj = map.get(valueCallback);
                if (obj != null) {
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    RecyclerView.OnScrollListener childListener = (RecyclerView.OnScrollListener) pair.getFirst();
                    visibleItemTracker.recyclerView.removeOnScrollListener(childListener);
                    AdapterDataObserver observer = (AdapterDataObserver) pair.getSecond();
                    if (observer != null) {
                        RecyclerView.Adapter adapter = visibleItemTracker.adapter;
                        // RecyclerView.Adapter throws IllegalStateException for an observer that
                        // is not registered. The exception is ignored so that the map entry is
                        // still removed below.
                        try {
                            adapter.unregisterAdapterDataObserver(observer);
                        } catch (IllegalStateException unused) {
                        }
                    }
                    // Removing the entry keeps the map in step with the RecyclerView. With no
                    // entry for the callback there is nothing to detach, and the method just
                    // returns.
                    map.remove(valueCallback);
                    return;
                }
                return;
            }
            return;
        }
        AnalyticsTracker tracker$close_channel_release2 = chatFragment.getTracker$close_channel_release();
        Show show$close_channel_release2 = chatFragment.getShow$close_channel_release();
        Chat chat$close_channel_release2 = chatFragment.getChat$close_channel_release();
        if (!(tracker$close_channel_release2 == null || show$close_channel_release2 == null || chat$close_channel_release2 == null)) {
            tracker$close_channel_release2.trackPage(show$close_channel_release2, chat$close_channel_release2, "info");
        }
        VisibleItemTracker visibleItemTracker2 = chatFragment.recyclerViewPositionTracker;
        if (visibleItemTracker2 != null) {
            // Every selection of a page other than 1 reaches here, so the callback is attached
            // again each time.
            visibleItemTracker2.attachListener(chatFragment.onItemBecomeVisibleListener);
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
