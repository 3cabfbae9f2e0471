package mime

/**
 * Extension to MIME type table used when the platform MimeTypeMap has no entry for an extension
 * (older platform versions lack the newer image and media formats).
 */
object MimeTypes {
    @JvmField
    val extensionToType: Map<String, String> = mapOf(
        "webp" to "image/webp",
        "heic" to "image/heic",
        "heif" to "image/heif",
        "avif" to "image/avif",
        "svg" to "image/svg+xml",
        "m3u8" to "application/vnd.apple.mpegurl",
        "mkv" to "video/x-matroska",
        "webm" to "video/webm",
        "json" to "application/json"
    )
}
