package app.data.dao;

/**
 * The profile DAO as ActiveSessionDao implements it.
 */
public interface ActiveSessionStore extends ProfileDao {
}
