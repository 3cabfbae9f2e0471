/*
 * Empty interface that only extends ParticipantPassingsDao under another name.
 */
package app.data.dao;

public interface EventDaoBase extends ParticipantPassingsDao {
}
