package app.data.dao;

/**
 * The event filter DAO as TrackingDao implements it.
 */
public interface TrackingDaoApi extends EventFilterDao {
}
