/*
 * Moshi adapter converting JSON strings to ComparisonOperator through getByRawValue and back
 * through rawValue; a null operator is written as null.
 */
package com.garnoro.close.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.garnoro.close.model.condition.ComparisonOperator

internal class ComparisonOperatorJsonAdapter {
    @FromJson
    fun fromJson(value: String): ComparisonOperator? = ComparisonOperator.getByRawValue(value)

    @ToJson
    fun toJson(value: ComparisonOperator?): String? = value?.rawValue
}
