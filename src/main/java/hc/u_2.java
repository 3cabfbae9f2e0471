/*
 * Callers get the value by calling a, typed only as Object.
 */
package hc;

/**
 * Supplies a value on demand under a shrunk name.
 */
public interface u_2 {
    Object a();
}
