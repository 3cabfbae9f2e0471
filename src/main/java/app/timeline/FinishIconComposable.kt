package app.timeline

import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.Icon
import androidx.compose.material3.z1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * Finish icon with the default tint.
 */
@Composable
fun FinishIconComposable() {
    // Unlike the other timeline icons it sets no tint and gets a size modifier instead.
    Icon(
        painter = painterResource(id = R.drawable.ic_finish),
        contentDescription = null,
        modifier = d_2.g(Modifier, z1_2.a_2)
    )
}
