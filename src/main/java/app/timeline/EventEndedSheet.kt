/*
 * Draws the ended-event notice as a full-width column: a close icon at the end edge, then a
 * full-width button tinted by the passed colour, whose content is the shared label composable.
 * Both clicks go straight to the callbacks, and the sheet keeps no state.
 */
package app.timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import shareresult.ComposableContent

/**
 * The timeline's notice sheet for an event that has ended: a close button that runs [onDismiss],
 * and a button in the event's [color] (a packed Color) reading "[label] has ended" that runs
 * [onSwitchEvent] (to the events list).
 */
@Composable
fun EventEndedSheet(label: String, color: Long, onSwitchEvent: () -> Unit, onDismiss: () -> Unit) {
    // The bottom padding is twice the side padding, which leaves room below the button.
    Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 32.dp)) {
        // Alignment.End puts the close button at the end edge of the full-width column.
        IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        // The Long is reinterpreted bit for bit as a ULong, so it must already hold a packed Color
        // value.
        Button(
            onClick = onSwitchEvent,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = Color(color.toULong())),
        ) {
            // The label text is the compiled button content shared with the timeline's Java code.
            ComposableContent(1, label).invoke(this, currentComposer, 0)
        }
    }
}
