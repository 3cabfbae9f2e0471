/*
 * Lets a whole Condition stand as an operand of another condition, with type CONDITION.
 * Condition.evaluate unwraps it by evaluating the wrapped condition. The wrapped condition sits in
 * a mutable property, so it can be replaced after construction.
 */
package com.garnoro.close.model.condition

import android.util.Log

class ConditionProxy(
  value: Condition
) : ConditionValue(type = ConditionType.CONDITION) {
  override fun canCast(conditionType: ConditionType): Boolean {
    return false
  }

  override fun cast(conditionType: ConditionType): ConditionValue {
    Log.e(TAG, "Cannot cast to $conditionType)")
    return this
  }

  override fun compare(
    comparisonOperator: ComparisonOperator,
    otherValue: ConditionValue
  ): BooleanConditionValue {
    Log.e(TAG, "ConditionProxy cannot be compared to other values")
    // Ignores both the operator and the other operand, and returns the wrapped condition's own
    // result.
    return evaluate()
  }

  var value: Condition = value
    set(value) {
      field = value
    }

  fun evaluate(): BooleanConditionValue {
    return value.evaluate()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    other as ConditionProxy

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    // Mixes the CONDITION type hash from ConditionValue with the wrapped condition's hash.
    var result = super.hashCode()
    result = 31 * result + value.hashCode()
    return result
  }

  override fun toString(): String {
    return "ConditionProxy(value=$value)"
  }

  companion object {
    private const val TAG = "ConditionProxy"
  }
}
