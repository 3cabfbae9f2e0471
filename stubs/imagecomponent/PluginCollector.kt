// Stand-in for landscapist's image plugin component (com.github.skydoves:landscapist, not served here),
// under the package the app imports it from: collects the plugins an image is drawn with.
package imagecomponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.skydoves.landscapist.transformation.blur.BlurTransformationPlugin

/** The plugins added in a [rememberImageComponent] block, in order. */
class PluginCollector {
    @JvmField
    val plugins: MutableList<Any> = mutableListOf()

    /** [base] followed by every collected plugin's drawing modifier. */
    fun modifier(base: Modifier = Modifier): Modifier =
        plugins.fold(base) { acc, plugin -> if (plugin is BlurTransformationPlugin) acc.then(plugin.modifier()) else acc }
}

/** Runs [block] once on a new collector and keeps the collector across recompositions. */
@Composable
fun rememberImageComponent(block: @Composable PluginCollector.() -> Unit): PluginCollector {
    val collector = remember { PluginCollector() }
    if (collector.plugins.isEmpty()) collector.block()
    return collector
}
