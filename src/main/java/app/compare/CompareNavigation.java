/*
 * Declares no methods or constants, so implementing it adds no behaviour.
 */
package app.compare;

public interface CompareNavigation {}
