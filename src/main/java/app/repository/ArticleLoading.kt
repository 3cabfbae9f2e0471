/*
 * Fetches one article for the event id from DrawableIcons and posts it to that article's live
 * data.
 */
package app.repository

import app.icons.DrawableIcons
import kotlinx.coroutines.CancellationException

/**
 * Fetches the article of the current event and publishes it to getArticle(articleId). A failed
 * request leaves the article as it was (null when it was never loaded).
 */
suspend fun ArticleRepository.loadArticle(articleId: Long) {
    val article = try {
        articleApi.getArticle(articleId, DrawableIcons.eventId())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return
    }
    // postValue works off the main thread, and observers receive the value on the main thread.
    articleLiveData(articleId).postValue(article)
}
