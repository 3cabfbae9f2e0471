package analytics

import app.network2.Resource
import app.repository.ContactSyncCoroutine
import app.requests.Requests
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.contact.ContactViewModel

/** Runs the contact request of the view model's repository and hands the result on. */
public class ContactLoadCoroutine(public val viewModel: ContactViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // execute runs the sync coroutine on this repository. Its Resource goes unchanged to
        // handleResult, and this method never inspects it.
        val result: Resource<*> = Requests.execute(ContactSyncCoroutine(repository))
        Requests.handleResult(result)
    }
}
