/*
 * A ListAdapter base that narrows the parent type for view holder creation. The framework override
 * casts the parent and forwards it to an abstract variant typed as RecyclerView.
 */
package app.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A ListAdapter of items of type T whose rows may be any view holder. Subclasses create their
 * holders for the RecyclerView itself, which is always the parent RecyclerView passes in.
 */
abstract class DiffListAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    abstract fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder

    /**
     * Final, so subclasses cannot bypass the cast; a parent that is not a RecyclerView throws
     * ClassCastException.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent as RecyclerView, viewType)
}
