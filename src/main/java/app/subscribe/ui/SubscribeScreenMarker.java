/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package app.subscribe.ui;

public interface SubscribeScreenMarker {
}
