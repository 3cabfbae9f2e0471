/*
 * Base for one-way mapping from DTO to model: subclasses implement the single-object method, and
 * the list method reuses it, keeping order and size.
 */
package com.garnoro.close.api.converter.base

/**
 * Converts API objects into client models. Subclasses map one object; the list overload maps
 * every entry in order.
 */
abstract class DtoToModelConverter<M, D> {

    abstract fun convertDtoToModel(dto: D): M

    fun convertDtoToModel(dtoList: List<D>): List<M> = dtoList.map { convertDtoToModel(it) }
}
