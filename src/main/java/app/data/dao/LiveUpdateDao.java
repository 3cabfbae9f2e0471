package app.data.dao;

/**
 * The live passing DAO as the database hands it out.
 */
public interface LiveUpdateDao extends LivePassingDao {
}
