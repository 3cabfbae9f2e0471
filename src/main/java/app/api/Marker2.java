/*
 * Declares an empty public interface that has no members.
 */
package app.api;

public interface Marker2 {}
