package chatstate

import androidx.recyclerview.widget.DefaultItemAnimator

/** The item animator of the chat list: RecyclerView's default add, remove and move animations. */
typealias ChatItemAnimator = DefaultItemAnimator
