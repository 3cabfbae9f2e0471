package app.data.dao;

/**
 * The participant splits DAO as RaceDao2 implements it.
 */
public interface RaceDao2Api extends OverviewCache {
}
