package app.repository;

import app.event.api.ArticlesApi;
import checks.NullChecks;
import app.data.dao.ArticleDao;

/**
 * Holds the article API and DAO; both are checked non-null at construction.
 */
public final class ArticleRepository {
    public final ArticlesApi articleApi;
    public final ArticleDao articleDao;

    public ArticleRepository(ArticlesApi articleApi, ArticleDao articleDao) {
        NullChecks.checkParameter("articleApi", articleApi);
        NullChecks.checkParameter("articleDao", articleDao);
        this.articleApi = articleApi;
        this.articleDao = articleDao;
    }
}
