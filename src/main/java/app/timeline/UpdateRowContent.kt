/*
 * Compose content for three kinds of update row. Each function is an extension on its view holder,
 * so the holder's callbacks are wired straight to the clicks. The header delegates to
 * TimelineHeaderSection, the newsletter card is laid out here, and the chat row is drawn through
 * ViewVisibility.render.
 */
package app.timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.telemetry.ViewVisibility
import app.ui.list.CloseInfoHolder
import app.ui.list.NewsletterActivateHolder
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType

/**
 * The section header row, as the app's own header section draws it (TimelineHeaderSection): the
 * updates section's switch starts at the holder's state, keeps each change and hands it to the
 * holder's callback.
 */
@Composable
fun SwitchViewHolder.Content(header: UpdateHeaderType, expanded: Boolean) {
    // The section object is created and invoked on each recomposition of this content, with the
    // current composer and change flags of 0.
    TimelineHeaderSection(this, header, expanded).invoke(currentComposer, 0)
}

/** The newsletter sign-up card: the update's title and text, and the sign-up button. */
@Composable
fun NewsletterActivateHolder.Content(newsletter: ListUpdate.Newsletter) {
    // The padding of 16dp at the sides and 8dp above and below matches the chat row below.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = newsletter.title, style = MaterialTheme.typography.titleMedium)
        Text(text = newsletter.description, style = MaterialTheme.typography.bodyMedium)
        // The lambda reads onActivate only when clicked, so whatever callback the holder has at
        // that moment runs.
        Button(onClick = { onActivate.invoke() }, modifier = Modifier.padding(top = 8.dp)) {
            Text(text = stringResource(R.string.newsletter_sign_up))
        }
    }
}

/** The row that links to the event's chat support. */
@Composable
fun CloseInfoHolder.Content() {
    // The click lambda goes in as the trailing argument, so render decides when it fires.
    ViewVisibility.render(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) { onCloseInfoClick.invoke() }
}
