/*
 * Holds one article, picked by the id in the navigation arguments, and starts loading it as soon
 * as the view model is built. The repository's LiveData delivers the article once it is loaded,
 * with repeated equal values dropped, and the title is mapped from it, null whenever the article
 * is null.
 */
package nu.veldezo.event_core.feature.article

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.register.coroutines.RegisterViewModel
import app.repository.ArticleRepository
import app.repository.loadArticle
import app.ui.updates.ArticleParser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ArticleViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val articleRepository: ArticleRepository,
    @JvmField val helper: ArticleParser,
) : RegisterViewModel() {

    @JvmField val articleId = ArticleBottomSheetFragmentArgs.fromSavedStateHandle(handle).articleId

    /**
     * A LiveData of the selected article.
     */
    val article = articleRepository.getArticle(articleId).distinctUntilChanged()

    /**
     * A LiveData of the selected article's title, null while the article isn't there.
     */
    val articleSummary = article.map { item -> item?.title }

    init {
        // Load the article
        viewModelScope.launch {
            // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
            articleRepository.loadArticle(articleId)
        }
    }
}
