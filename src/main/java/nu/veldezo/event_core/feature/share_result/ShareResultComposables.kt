package nu.veldezo.event_core.feature.share_result

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's Compose theme around the share result screens. */
@Composable
fun VeldezoTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/** Which share result screen is showing; decides the visible tab buttons. */
enum class ShareResultScreen {
    SLIDE_SHOW,
    EVENT,
    RACE,
    PARTICIPANT,
    SELFIE_CAPTURE
}

/** Icons of the share result screens. */
object IconAssets {
    val ic_close: ImageVector
        get() = Icons.Filled.Close
}

/** A round icon button on [backgroundColor]. */
@Composable
fun IconButton(imageVector: ImageVector, backgroundColor: Color, onClick: () -> Unit) {
    androidx.compose.material.IconButton(
        onClick = onClick,
        modifier = Modifier.background(backgroundColor, CircleShape)
    ) {
        Icon(imageVector = imageVector, contentDescription = null)
    }
}
