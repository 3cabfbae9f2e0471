/*
 * Glide calls build to get a loader, the loader makes one fetcher per request keyed on the
 * ImageKey itself, and the fetcher finds the image meta in the open database, opens the file and
 * hands Glide the stream. The fetcher keeps the stream it opened until Glide calls cleanup.
 */
package imageloader

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.garnoro.close.persistence.CloseDatabase
import image.ImageKey
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

/**
 * Lets Glide load an [ImageKey]: the key's image file, downloaded earlier by the image service and
 * found through its stored image meta, is read as a stream. [kind] is the slot the Glide module
 * registers it under (8: ImageKey to InputStream).
 */
class ImageLoaderFactory(val kind: Int) : ModelLoaderFactory<ImageKey, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ImageKey, InputStream> = ImageKeyLoader()

    /** The loader holds nothing, so nothing is released when the factory is removed. */
    override fun teardown() = Unit

    class ImageKeyLoader : ModelLoader<ImageKey, InputStream> {
        override fun buildLoadData(model: ImageKey, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> =
            ModelLoader.LoadData(ObjectKey(model), ImageKeyFetcher(model))

        /**
         * Accepts every ImageKey; a missing image shows up later as a fetcher failure, not here.
         */
        override fun handles(model: ImageKey): Boolean = true
    }

    class ImageKeyFetcher(private val imageKey: ImageKey) : DataFetcher<InputStream> {
        private var stream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val database = CloseDatabase.instance
            // With no open database the failure goes to the callback rather than being thrown.
            if (database == null) {
                callback.onLoadFailed(IllegalStateException("Database not open, cannot load $imageKey"))
                return
            }
            val imageMeta = database.getDraftDao().getImageMeta(imageKey)
            val file = imageMeta?.imagePath?.let { File(it) }
            // A missing meta, a null path and an unreadable file all end as the same
            // FileNotFoundException.
            if (file == null || !file.canRead()) {
                callback.onLoadFailed(FileNotFoundException("No stored image for $imageKey"))
                return
            }
            try {
                val opened = FileInputStream(file)
                // Kept in the field before it is handed over, so cleanup can close it after Glide
                // has read it.
                stream = opened
                callback.onDataReady(opened)
            } catch (e: IOException) {
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            try {
                stream?.close()
            } catch (e: IOException) {
                // A stream that fails to close holds nothing Glide still needs.
            }
            // Cleared so a repeated cleanup has nothing left to close.
            stream = null
        }

        /** Reading a local file is not interrupted; cleanup closes the stream. */
        override fun cancel() = Unit

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        /**
         * LOCAL tells Glide the data came from the device, not the network.
         */
        override fun getDataSource(): DataSource = DataSource.LOCAL
    }
}
