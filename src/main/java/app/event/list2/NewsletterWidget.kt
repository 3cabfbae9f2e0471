/*
 * Provides the newsletter row as two overloads. The first lays out the title, description and
 * sign-up button in a padded full-width column. The second wraps that column in a full-width box
 * whose background colour arrives as a Long.
 */
package app.event.list2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * The newsletter row of the events overview: a short invitation and a sign-up button that calls
 * onSignUpClicked.
 */
@Composable
fun NewsletterWidget(onSignUpClicked: () -> Any?) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.newsletter_title))
        Text(text = stringResource(R.string.newsletter_description_tracx))
        // The lambda wraps the action so its return value is dropped, since onClick expects Unit.
        Button(onClick = { onSignUpClicked() }) {
            Text(text = stringResource(R.string.newsletter_sign_up))
        }
    }
}

/** The same row on a background of [color] (a packed Compose colour), for the Java list code. */
@Composable
fun NewsletterWidget(color: Long, onSignUpClicked: () -> Any?) {
    // toULong keeps the same 64 bits, so a packed colour that arrives as a negative Long maps back
    // to the same Color.
    Box(modifier = Modifier.fillMaxWidth().background(Color(color.toULong()))) {
        NewsletterWidget(onSignUpClicked)
    }
}
