/*
 * Declares an empty marker interface; implementing it adds no methods or behavior.
 */
package app2;

public interface Marker2 {
}
