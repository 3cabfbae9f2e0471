/*
 * Shows the platform's built-in chat drawable, not an app resource, as a white icon that
 * accessibility services treat as decorative.
 */
package app.timeline

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.mylaps.eventapp.ljubljanamarathon.R

@Composable
fun ChatIconComposable() {
    Icon(
        painter = painterResource(id = android.R.drawable.sym_action_chat),
        contentDescription = null,
        tint = androidx.compose.ui.graphics.Color.White
    )
}
