// Stand-in for landscapist-transformation's blur plugin (com.github.skydoves:landscapist-transformation,
// not served here), under the package the app imports it from: blurs the image it is applied to.
package com.skydoves.landscapist.transformation.blur

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

/** Blurs an image by [radius] (in dp) when its [modifier] is applied to the image. */
class BlurTransformationPlugin(val radius: Int = 10) {

    /** The blur as a drawing modifier (a RenderEffect blur on API 31+). */
    fun modifier(): Modifier = Modifier.blur(radius.dp)
}
