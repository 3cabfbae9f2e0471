/*
 * Base for mapping models to DTOs: subclasses write only the single-object method, and both list
 * methods reuse it. @JvmName gives the nullable overload its own JVM name, because both list
 * overloads erase to the same signature.
 */
package com.garnoro.close.api.converter.base

/**
 * Converts client models into API objects. Subclasses map one object; the list overload maps
 * every entry in order.
 */
abstract class ModelToDtoConverter<M, D> {

    abstract fun convertModelToDto(model: M): D

    fun convertModelToDto(modelList: List<M>): List<D> = modelList.map { convertModelToDto(it) }

    /**
     * The list overload for an optional list: null stays null.
     */
    @JvmName("convertModelToDtoOrNull")
    fun convertModelToDto(modelList: List<M>?): List<D>? = modelList?.map { convertModelToDto(it) }
}
