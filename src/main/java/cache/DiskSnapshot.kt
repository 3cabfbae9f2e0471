/*
 * Delegates every Snapshot member to the wrapped snapshot. entry captures its two paths once, and
 * file returns data for every index except 0, not only for 1.
 */
package cache

import coil.disk.DiskCache
import okio.Path

/**
 * A disk cache entry written or read by an image fetch; [entry] gives its two files by index:
 * 0 the metadata file (the response headers), 1 the data file (the response body).
 */
class DiskSnapshot(private val snapshot: DiskCache.Snapshot) : DiskCache.Snapshot by snapshot {

    val entry = Entry(snapshot.metadata, snapshot.data)

    class Entry(private val metadata: Path, private val data: Path) {
        fun file(index: Int): Path = if (index == 0) metadata else data
    }
}
