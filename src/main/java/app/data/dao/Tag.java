/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.data.dao;

public interface Tag {}
