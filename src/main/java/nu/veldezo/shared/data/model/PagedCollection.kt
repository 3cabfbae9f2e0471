/*
 * Holds one page of items of type T with its optional pagination data.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PagedCollection<T> (
    val pagination: Pagination?,
    val items: List<T> = listOf(),
)
