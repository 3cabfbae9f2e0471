/*
 * A suspending function object over a coroutine scope, so it can be passed to launch; its body
 * only calls the view model's submit.
 */
package newsletter

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.newsletter.NewsletterViewModel

/**
 * The sign-up click's work: subscribes through the view model, in its scope; launch supplies the
 * completion.
 */
class NewsletterSubmitContinuation(
    val viewModel: NewsletterViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submit()
    }
}
