package app.paths

/** A path on a [app.files.FileStore]. */
typealias FilePath = okio.Path
