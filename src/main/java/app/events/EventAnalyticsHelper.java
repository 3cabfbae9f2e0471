/*
 * Wraps a FirebaseTracker, which must not be null. The events list callback reaches it through the
 * view model to report event clicks, and trackViewEvent sends the list-view event with empty
 * parameters.
 */
package app.events;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import app.analytics.FirebaseTracker;

import runtime.Checks;

public final class EventAnalyticsHelper {
   public final FirebaseTracker sender;

   public EventAnalyticsHelper(FirebaseTracker sender) {
      Checks.checkNotNullParameter("sender", sender);
      this.sender = sender;
   }

   /**
    * Records that the events list was shown.
    */
   public final void trackViewEvent() {
      sender.send(new AnalyticsEvent("events_list_view", new EventParams()));
   }
}
