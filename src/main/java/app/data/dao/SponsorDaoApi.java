package app.data.dao;

/**
 * The multisport stats DAO as SponsorDao implements it.
 */
public interface SponsorDaoApi extends ParticipantMultisportStatsDao {
}
