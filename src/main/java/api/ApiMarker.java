/*
 * Empty marker interface: it declares no methods, so implementing it adds no behaviour.
 */
package api;

public interface ApiMarker {
}
