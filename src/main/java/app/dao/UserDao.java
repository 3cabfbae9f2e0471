package app.dao;

/**
 * User DAO of the SportId database over its user table; app.db.DatabaseDao implements it.
 */
public interface UserDao {
}
