package app.data.dao;

/**
 * The event DAO as DynamicOverlayDao implements it.
 */
public interface DynamicOverlayQueries extends EventDao3 {
}
