/*
 * Holds a FirebaseTracker fixed at construction and forwards every AnalyticsEvent given to
 * sendEvent to its send method.
 */
package dialog;

import app.analytics.AnalyticsEvent;
import app.analytics.FirebaseTracker;

import checks.Intrinsics;

public final class SenderHolder {

  public final FirebaseTracker sender;

  public SenderHolder(FirebaseTracker sender) {
    Intrinsics.q("sender", sender);
    this.sender = sender;
  }

  /** Sends the event through the held tracker. */
  public final void sendEvent(AnalyticsEvent event) {
    this.sender.send(event);
  }
}
