package ranking;

import app.analytics.FirebaseTracker;
import checks.Intrinsics;

public final class RankingAnalytics {
   public final FirebaseTracker sender;

   /**
    * Sender must be non-null; every tracked event goes through it.
    */
   public RankingAnalytics(FirebaseTracker sender) {
      Intrinsics.checkNotNullParameter("sender", sender);
      this.sender = sender;
   }

   /** The tracker the ranking events are sent through. */
   public final FirebaseTracker getTracker() {
      return sender;
   }
}
