/*
 * Empty marker interface; Countdown, StartedState and FinishedState implement it.
 */
package app.tracking2;

public interface TrackingState  {
}
