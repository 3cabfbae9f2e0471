/*
 * Shows the app's favourites drawable as a white icon; the null content description marks it as
 * decorative for accessibility services.
 */
package app.timeline

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.mylaps.eventapp.ljubljanamarathon.R

@Composable
fun FavouritesIconComposable() {
    Icon(
        painter = painterResource(id = R.drawable.ic_favourites),
        contentDescription = null,
        tint = androidx.compose.ui.graphics.Color.White
    )
}
