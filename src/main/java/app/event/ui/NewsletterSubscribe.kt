/*
 * Draws the newsletter block as a full-width column of a title, a description and a top-padded
 * sign-up button, with the texts taken from the caller or from string resources.
 */
package app.event.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * The newsletter subscribe block: a title, a description and a sign-up button that calls
 * [onActivateNewsletter]. Without a title or description the app's newsletter texts are shown.
 */
@Composable
fun NewsletterSubscribe(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    onActivateNewsletter: () -> Unit,
) {
    // The caller's modifier comes first and fillMaxWidth is added to it, so the block is always
    // full width.
    Column(modifier = modifier.fillMaxWidth()) {
        // Only null falls back to the resource; an empty string is shown as empty text.
        Text(text = title ?: stringResource(R.string.newsletter_title), style = MaterialTheme.typography.titleMedium)
        Text(text = description ?: stringResource(R.string.newsletter_description_tracx), style = MaterialTheme.typography.bodyMedium)
        Button(onClick = { onActivateNewsletter() }, modifier = Modifier.padding(top = 8.dp)) {
            Text(text = stringResource(R.string.newsletter_sign_up))
        }
    }
}
