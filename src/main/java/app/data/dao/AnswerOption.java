package app.data.dao;

/**
 * The list shortcuts cache DAO as ServiceDao implements it.
 */
public interface AnswerOption extends ListShortcutsCacheDao {
}
