package app.data.dao;

/**
 * The anonymous settings DAO as EventSettingsDao implements it.
 */
public interface EventSettingsStore extends AnonymousSettingsDao {
}
