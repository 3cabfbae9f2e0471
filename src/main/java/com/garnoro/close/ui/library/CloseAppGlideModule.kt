/*
 * Registers with Glide, through its annotated app module, a loader factory that turns ImageKey
 * models into InputStream data, appended after the loaders Glide already has for those types.
 */
package com.garnoro.close.ui.library

import android.content.Context
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import image.ImageKey
import imageloader.ImageLoaderFactory
import java.io.InputStream

@GlideModule
class CloseAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(ImageKey::class.java, InputStream::class.java, ImageLoaderFactory(8))
    }
}
