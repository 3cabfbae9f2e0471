/*
 * Wraps a boolean operand and combines it with another boolean operand using equality or logical
 * operators. Values arrive directly, or through the string and long constructors that convert via
 * the companion helpers. Other types reach this type only through their own cast methods, because
 * it casts to nothing. A mismatched operand or an unsupported operator is logged and yields false
 * rather than throwing.
 */
package com.garnoro.close.model.condition

import android.util.Log

class BooleanConditionValue(
  val value: Boolean
) : ConditionValue(type = ConditionType.BOOL) {
  /**
   * Returns false for every type, so Condition.evaluate has to cast the other operand to BOOL
   * instead.
   */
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
    // A non-boolean operand, such as an integer that was never cast, gives false.
    return when (val other = otherValue as? BooleanConditionValue) {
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
          ComparisonOperator.AND -> {
            BooleanConditionValue(this.value && other.value)
          }
          ComparisonOperator.OR -> {
            BooleanConditionValue(this.value || other.value)
          }
          ComparisonOperator.XOR -> {
            BooleanConditionValue(this.value xor other.value)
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
    private const val TAG = "BooleanConditionValue"

    fun convertStringToBoolean(
      stringValue: String
    ): Boolean {
      val formatted = stringValue.trim().toString()
      return when {
        // The trimmed text decides the result. "false" and "" give false. A numeric string gives
        // false only for zero, so " 0 " gives false and "7" gives true. Any other text, such as
        // "true" or "yes", gives true, because the null from toIntOrNull is not equal to false.
        formatted == "false" || formatted == "" -> false
        else -> {
          formatted.toIntOrNull()?.let { it != 0 } != false
        }
      }
    }

    fun convertLongToBoolean(
      longValue: Long
    ): Boolean {
      // Zero gives false, and every other value gives true, including negatives.
      return longValue != 0L
    }
  }

  constructor(
    stringValue: String
  ) : this(convertStringToBoolean(stringValue = stringValue))

  constructor(
    longValue: Long
  ) : this(convertLongToBoolean(longValue = longValue))

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BooleanConditionValue) return false
    // ConditionValue.equals also requires the same runtime class and the same type.
    if (!super.equals(other)) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "BooleanConditionValue(value=$value)"
  }
}
