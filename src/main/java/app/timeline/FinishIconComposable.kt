/*
 * Shows the app's finish drawable as a decorative icon fixed at 24dp. Unlike the sibling icons it
 * sets no white tint, so it takes the surrounding content color.
 */
package app.timeline

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * Finish icon with the default tint.
 */
@Composable
fun FinishIconComposable() {
    Icon(
        painter = painterResource(id = R.drawable.ic_finish),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}
