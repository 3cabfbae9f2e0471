package app.data.dao;

/**
 * The article DAO as ArticleDaoImpl implements it.
 */
public interface AuthRepository2 extends ArticleDao {
}
