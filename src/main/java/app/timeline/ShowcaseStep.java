/*
 * Empty marker interface; implementing it adds no methods or state to a type.
 */
package app.timeline;

public interface ShowcaseStep {}
