/*
 * Declares the event DAO, which takes all its methods from TimelineDaoQueries.
 */
package app.data.dao;

public interface EventDao extends TimelineDaoQueries {}
