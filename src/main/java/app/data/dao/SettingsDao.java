/*
 * Adds no members of its own to NotificationsCacheDao.
 */
package app.data.dao;

public interface SettingsDao extends NotificationsCacheDao {
}
