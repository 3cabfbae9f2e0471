package app.data.dao;

/**
 * The events overview DAO as TimelineDao implements it.
 */
public interface TimelineDaoApi extends MireRiaDao {
}
