/*
 * Navigation directions from the events list to the timeline: the destination is the action ID,
 * and the only argument is the event id under the key event_id.
 */
package app.events;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class EventsListToTimelineAction implements NavDirections {
   public final long eventId;

   public EventsListToTimelineAction(long eventId) {
      this.eventId = eventId;
   }

   @Override
   public final int getActionId() {
      return R.id.action_eventsListFragment_to_timeline;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putLong("event_id", this.eventId);
      return bundle;
   }

   /**
    * Two actions are equal exactly when their event ids match, and hashCode uses the same id, so
    * equal actions hash alike.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EventsListToTimelineAction)) {
         return false;
      }

      EventsListToTimelineAction action = (EventsListToTimelineAction)other;
      return this.eventId == action.eventId;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.eventId);
   }

   @Override
   public final String toString() {
      return android.support.v4.media.session.a.o(new StringBuilder("ActionEventsListFragmentToTimeline(eventId="), this.eventId, ")");
   }
}
