/*
 * Adds no members; a BaseDao is accepted wherever a TimetableCacheDao is expected.
 */
package app.data.dao;

public interface BaseDao extends TimetableCacheDao {}
