/*
 * Base of every operand type: each one carries a ConditionType and implements casting and
 * comparison. Equality here needs the same runtime class and the same type, and subclasses add
 * their own value check on top.
 */
package com.garnoro.close.model.condition

abstract class ConditionValue(val type: ConditionType) {
  abstract fun cast(conditionType: ConditionType): ConditionValue
  abstract fun compare(
    comparisonOperator: ComparisonOperator,
    otherValue: ConditionValue
  ): BooleanConditionValue

  abstract fun canCast(
    conditionType: ConditionType
  ): Boolean

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ConditionValue

    if (type != other.type) return false

    return true
  }

  override fun hashCode(): Int {
    return type.hashCode()
  }
}
