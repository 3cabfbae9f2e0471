package app.data.dao;

/**
 * Article DAO over the article table.
 */
public interface ArticleDao {
}
