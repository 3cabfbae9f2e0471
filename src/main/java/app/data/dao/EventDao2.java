package app.data.dao;

/**
 * The contact info DAO as EventDaoImpl2 implements it.
 */
public interface EventDao2 extends ContactInfoDao {
}
