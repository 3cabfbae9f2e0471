package app.data.dao;

/**
 * The participant splits DAO as the database hands it out.
 */
public interface OverviewCache extends ParticipantSplitsDao {
}
