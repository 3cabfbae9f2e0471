/*
 * Acts as a Glide ModelLoader for ImageKey models. It looks up image metadata through an
 * ImageService and hands the resulting path to one of two delegate loaders. The service is taken
 * from the controller's graph on first use and kept in closeChannelSource. buildLoadData waits on
 * a one-count latch until either the success or the failure callback counts it down, and only then
 * picks a delegate.
 */
package app.ui.scroll

import image.ImageKey
import app.chat.model.ImageMeta
import app.chat.sync.ImageService
import com.garvizo.close.channel.sdk.CloseChannelController
import kotlin.text.startsWith
import java.io.File
import java.util.concurrent.CountDownLatch
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import java.io.InputStream

class CloseChannelImageLoader(
    val httpLoader: ModelLoader<GlideUrl, InputStream>,
    val fileLoader: ModelLoader<File, InputStream>,
) : ModelLoader<Any, InputStream> {
    var closeChannelSource: ImageService? = null

    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        model as ImageKey
        var meta: ImageMeta? = null
        val latch = CountDownLatch(1)
        if (closeChannelSource == null) {
            closeChannelSource = CloseChannelController.graph.provideImageService()
        }
        // Blocks until the image service reports either a result or a failure
        closeChannelSource?.fetchImage(model, { meta = it; latch.countDown() }, { latch.countDown() })
        latch.await()
        val result = meta
        // A failure callback leaves meta null, so no load data is returned.
        return if (result != null) {
            val path = result.imagePath
            // The check ignores case and also matches https, so both schemes go through GlideUrl;
            // any other path is opened as a local File.
            if (path.startsWith("http", true)) {
                httpLoader.buildLoadData(GlideUrl(path), width, height, options)
            } else {
                fileLoader.buildLoadData(File(path), width, height, options)
            }
        } else {
            null
        }
    }

    /**
     * Claims every model, so a non-ImageKey model fails the cast with a ClassCastException.
     */
    override fun handles(model: Any): Boolean {
        model as ImageKey
        return true
    }
}
