/*
 * Base for two-way mapping: subclasses supply both single-object conversions, and the list
 * versions apply them entry by entry, so an empty list gives an empty list.
 */
package com.garnoro.close.api.converter.base

/**
 * Converts in both directions between client models and API objects, one object or a list.
 */
abstract class GenericConverter<M, D> {

    abstract fun convertDtoToModel(dto: D): M

    abstract fun convertModelToDto(model: M): D

    fun convertDtoToModel(dtoList: List<D>): List<M> = dtoList.map { convertDtoToModel(it) }

    fun convertModelToDto(modelList: List<M>): List<D> = modelList.map { convertModelToDto(it) }
}
