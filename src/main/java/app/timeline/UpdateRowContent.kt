package app.timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.event.DrawableIcons
import app.telemetry.ViewVisibility
import app.ui.list.CloseInfoHolder
import app.ui.list.NewsletterActivateHolder
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType

/**
 * The section header row; the updates section shows its switch in the event's accent colour, set
 * to the holder's state, and a change goes to the holder's callback.
 */
@Composable
fun SwitchViewHolder.Content(header: UpdateHeaderType, expanded: Boolean) {
    ViewVisibility.UpdateHeader(
        header,
        checked,
        Color(DrawableIcons.getAccentColor()).value.toLong(),
        { isChecked -> onCheckedChange.invoke(isChecked) },
        expanded,
    )
}

/** The newsletter sign-up card: the update's title and text, and the sign-up button. */
@Composable
fun NewsletterActivateHolder.Content(newsletter: ListUpdate.Newsletter) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = newsletter.title, style = MaterialTheme.typography.titleMedium)
        Text(text = newsletter.description, style = MaterialTheme.typography.bodyMedium)
        Button(onClick = { onActivate.invoke() }, modifier = Modifier.padding(top = 8.dp)) {
            Text(text = stringResource(R.string.newsletter_sign_up))
        }
    }
}

/** The row that links to the event's chat support. */
@Composable
fun CloseInfoHolder.Content() {
    ViewVisibility.render(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) { onCloseInfoClick.invoke() }
}
