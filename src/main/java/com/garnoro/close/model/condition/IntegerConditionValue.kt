/*
 * Holds a 64-bit integer operand and compares it with another integer using equality and ordering
 * operators. The Int and string constructors widen or parse their input into the Long value. It
 * can also cast itself to BOOL, where zero becomes false and any other value becomes true.
 * Mismatched operand types and unsupported operators are logged and give false.
 */
package com.garnoro.close.model.condition

import android.util.Log

class IntegerConditionValue(
  val value: Long
) : ConditionValue(type = ConditionType.INT) {
  /**
   * Only BOOL is reachable, so an INT paired with a STRING is reconciled by the string side
   * casting to INT in Condition.evaluate.
   */
  override fun canCast(conditionType: ConditionType): Boolean {
    return (conditionType == ConditionType.BOOL)
  }

  override fun cast(conditionType: ConditionType): ConditionValue {
    return when (conditionType) {
      ConditionType.BOOL -> {
        // For example, 0 becomes false and -3 becomes true.
        BooleanConditionValue(longValue = value)
      }
      else -> {
        Log.e(TAG, "Cannot cast to $conditionType)")
        this
      }
    }
  }

  override fun compare(
    comparisonOperator: ComparisonOperator,
    otherValue: ConditionValue
  ): BooleanConditionValue {
    // The types must already match; an uncast operand of another type gives false.
    return when (val other = otherValue as? IntegerConditionValue) {
      null -> {
        Log.e(TAG, "error comparing values: otherValue is of a different type")
        BooleanConditionValue(value = false)
      }
      else -> {
        when (comparisonOperator) {
          ComparisonOperator.EQUAL -> {
            BooleanConditionValue(this.value == other.value)
          }
          ComparisonOperator.NOT_EQUAL -> {
            BooleanConditionValue(this.value != other.value)
          }
          ComparisonOperator.GREATER_THAN -> {
            BooleanConditionValue(this.value > other.value)
          }
          ComparisonOperator.LESS_THAN -> {
            BooleanConditionValue(this.value < other.value)
          }
          ComparisonOperator.GREATER_THAN_OR_EQUAL -> {
            BooleanConditionValue(this.value >= other.value)
          }
          ComparisonOperator.LESS_THAN_OR_EQUAL -> {
            BooleanConditionValue(this.value <= other.value)
          }
          else -> {
            Log.e(TAG, "Operator '$comparisonOperator' not supported")
            BooleanConditionValue(value = false)
          }
        }
      }
    }
  }

  companion object {
    private const val TAG = "IntegerConditionValue"
  }

  constructor(
    initValue: Int
  ) : this(value = initValue.toLong())

  /**
   * Whitespace is trimmed before parsing, and text that is not a whole number falls back to 0. So
   * " 42 " gives 42, while "4.2" or "abc" gives 0.
   */
  constructor(
    initValue: String
  ) : this(value = initValue.trim().toString().toLongOrNull() ?: 0L)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IntegerConditionValue) return false
    if (!super.equals(other)) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "IntegerConditionValue(value=$value)"
  }
}
