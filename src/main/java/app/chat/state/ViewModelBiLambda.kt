/*
 * Routes two-argument callbacks into the chat view model by caseIndex: index 0 reports a Failure,
 * and every other index stores image metadata and then refreshes.
 */
package app.chat.state

import app.chat.model.ImageMeta
import failure.Failure
import image.ImageKey

internal class ViewModelBiLambda(
  private val viewModel: ChatViewModel,
  private val caseIndex: Int,
) : (Any?, Any?) -> Unit {
  override fun invoke(v1: Any?, v2: Any?) {
    with(viewModel) {
      when (caseIndex) {

            0 -> helper.invoke(v2 as Failure)

            1 -> {
                // A v2 that is not an ImageMeta skips the map update, but the refresh after it
                // still runs.
                val key = v1 as ImageKey
                (v2 as? ImageMeta)?.let { imageMetaMap[key] = it }
                updateShowHeader()
            }

            else -> {
                val key = v1 as ImageKey
                (v2 as? ImageMeta)?.let { imageMetaMap[key] = it }
                loadShowCover()
                rebuildChatState()
            }
      }
    }
  }
}
