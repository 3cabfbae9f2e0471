/*
 * Handles the events list fragment's values by kind: 0 takes a tapped Event, 1 a chosen
 * EventFilterPreset, 2 the refreshing flag, 3 a new event list, and any other kind a list for the
 * pagination footer. Each branch casts its argument to the type it expects, so a callback built
 * with the wrong kind throws ClassCastException. Every branch returns Unit.INSTANCE.
 */
package app.events;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;

import runtime.Checks;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import kotlin.Unit;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.EventFilterPreset;
import nu.veldezo.event_core.feature.events_list.EventsListFragment;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.reflect.KProperty;

// One callback class for the fragment's handlers; kind selects which one runs.
public final class EventsListFragmentCallback implements Function1 {
   public final int kind;
   public final EventsListFragment fragment;

   public EventsListFragmentCallback(EventsListFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.kind) {
         case 0:
            Event event = (Event)obj;
            KProperty[] classArrayArr = EventsListFragment.propertyReferences;
            Checks.checkNotNullParameter("this$0", this.fragment);
            Checks.checkNotNullParameter("event", event);
            EventAnalyticsHelper eventAnalyticsHelper = this.fragment.getViewModel().analyticsHelper;
            eventAnalyticsHelper.getClass();
            // The click is reported with the event's id before the navigation step runs.
            eventAnalyticsHelper.sender.track(new AnalyticsEvent("event_overview_click_event", new EventParams(Long.valueOf(event.id), 2)));
            // The timeline action carries the event id, which it passes on as the event_id
            // argument.
            e0_2.i((NavController)this.fragment.argsLazy.getValue(), new EventsListToTimelineAction(event.id));
            return Unit.INSTANCE;
         case 1:
            EventFilterPreset eventFilterPreset = (EventFilterPreset)obj;
            KProperty[] classArrayArr2 = EventsListFragment.propertyReferences;
            Checks.checkNotNullParameter("this$0", this.fragment);
            Checks.checkNotNullParameter("it", eventFilterPreset);
            this.fragment.getViewModel().selectPreset(eventFilterPreset);
            return Unit.INSTANCE;
         case 2:
            Boolean bool = (Boolean)obj;
            KProperty[] classArrayArr3 = EventsListFragment.propertyReferences;
            Checks.checkNotNullParameter("this$0", this.fragment);
            // Unboxing the Boolean means a null value throws NullPointerException; true shows the
            // swipe-refresh spinner and false hides it.
            this.fragment.getBinding().swipeRefresh.setRefreshing(bool.booleanValue());
            return Unit.INSTANCE;
         case 3:
            List list = (List)obj;
            KProperty[] classArrayArr4 = EventsListFragment.propertyReferences;
            Checks.checkNotNullParameter("this$0", this.fragment);
            Checks.checkNotNull(list);
            ListAdapter diffListAdapter = this.fragment.eventsAdapter;
            diffListAdapter.getClass();
            // ListAdapter.submitList diffs the new list against the current one and then updates
            // only the rows that changed.
            diffListAdapter.submitList(list);
            return Unit.INSTANCE;
         default:
            List list2 = (List)obj;
            KProperty[] classArrayArr5 = EventsListFragment.propertyReferences;
            Checks.checkNotNullParameter("this$0", this.fragment);
            Checks.checkNotNull(list2);
            // The footer is told whether a next-page link exists; a missing pagination, missing
            // links or a null next all count as no further page. For example, after the last page
            // links.next is null, so updateFooter gets false.
            Pagination pagination = this.fragment.getViewModel().pagination;
            String next = null;
            Links links;
            if (pagination != null) {
               links = pagination.links;
            } else {
               links = null;
            }

            if (links != null) {
               next = links.next;
            }

            this.fragment.footerAdapter.updateFooter(list2, next != null);
            return Unit.INSTANCE;
      }
   }
}
