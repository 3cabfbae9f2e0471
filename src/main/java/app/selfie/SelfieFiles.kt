package app.selfie

import android.net.Uri
import appcontext.AppContextHolder
import java.io.File

/** A new JPEG file for a selfie, in the cache folder the FileProvider serves. */
internal fun createImageFile(): File = AppContextHolder.createImageFile()

/** The content uri under which other apps can read [file] (see AppContextHolder.getFileUri). */
internal fun uriForFile(file: File): Uri = AppContextHolder.getFileUri(file)
