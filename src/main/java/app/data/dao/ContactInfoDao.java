package app.data.dao;

/**
 * Contact info DAO over the contact_info table.
 */
public interface ContactInfoDao {
}
