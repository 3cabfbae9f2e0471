package app.data.dao;

/**
 * Event filter DAO over the event_filter table.
 */
public interface EventFilterDao {
}
