package app.repository;

import app.event.api.ArticlesApi;
import checks.NullChecks;
import app.data.dao.ArticleDao;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import nu.veldezo.event_core.data.model.Article;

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

    /** The articles loaded so far, one LiveData per article id; empty until loadArticle fills it. */
    public final Map<Long, MutableLiveData<Article>> articles = new ConcurrentHashMap<>();

    public final MutableLiveData<Article> articleLiveData(long articleId) {
        return this.articles.computeIfAbsent(articleId, id -> new MutableLiveData<>());
    }

    /** The article with this id, null until it has been loaded. */
    public final LiveData<Article> getArticle(long articleId) {
        return articleLiveData(articleId);
    }
}
