/*
 * Empty marker interface that declares no members and only provides a shared type.
 */
package app.tracking2;

public interface TrackingEvent {
}
