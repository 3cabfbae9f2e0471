/*
 * Creates the loading row by inflating ItemImageViewerBinding against the parent and wrapping its
 * root in a ProfileItemHolder.
 */
package app.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import app.profile.viewholder.ProfileItemHolder
import ui.loader.ItemImageViewerBinding

/**
 * Builds the loading row at the end of a paged list: the item_loader spinner. Binding it asks
 * the adapter's owner for the next page.
 */
object LoadingHolderFactory {
    @JvmStatic
    fun create(parent: ViewGroup): ProfileItemHolder =
        ProfileItemHolder(ItemImageViewerBinding.inflate(LayoutInflater.from(parent.context), parent).root)
}
