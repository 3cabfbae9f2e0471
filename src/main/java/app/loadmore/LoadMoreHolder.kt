package app.loadmore

/**
 * The footer row of a paged list, bound when the next page should be loaded.
 */
typealias LoadMoreHolder = loading.LoadNextViewHolder
