package app.files

/** The file system the caches read and write through. */
typealias FileStore = okio.FileSystem
