/*
 * Empty interface that only extends GpsLiveTrackingSessionDao under another name.
 */
package app.data.dao;

public interface TimelineDaoBase extends GpsLiveTrackingSessionDao {
}
