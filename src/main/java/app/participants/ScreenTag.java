/*
 * Declares no members, so implementing it adds no methods.
 */
package app.participants;

public interface ScreenTag {
}
