/*
 * Holds a text operand that compares with another string by equality, lexical ordering or
 * substring containment. It can also cast to BOOL or INT for comparison with those types. Casting
 * builds a fresh operand from the current text through the target type's string constructor.
 * Mismatched types, and operators outside those seven, are logged and give false.
 */
package com.garnoro.close.model.condition

import android.util.Log

class StringConditionValue(
  value: String
) : ConditionValue(type = ConditionType.STRING) {
  override fun canCast(conditionType: ConditionType): Boolean {
    // Lets Condition.evaluate convert the string side when it is paired with a boolean or an
    // integer. For example, STRING "12" against INT 12 becomes INT 12, and EQUAL gives true.
    return (conditionType == ConditionType.BOOL) || (conditionType == ConditionType.INT)
  }

  override fun cast(conditionType: ConditionType): ConditionValue {
    return when (conditionType) {
      ConditionType.BOOL -> {
        // Follows BooleanConditionValue.convertStringToBoolean, so "0" and "" become false while
        // "no" becomes true.
        BooleanConditionValue(stringValue = value)
      }
      ConditionType.INT -> {
        // Unparseable text becomes 0, so "abc" EQUAL 0 is true after casting.
        IntegerConditionValue(initValue = value)
      }
      else -> {
        Log.e(TAG, "Cannot cast to $conditionType)")
        this
      }
    }
  }

  override fun compare(
    comparisonOperator: ComparisonOperator,
    otherConditionValue: ConditionValue
  ): BooleanConditionValue {
    return when (val other = (otherConditionValue as? StringConditionValue)) {
      null -> {
        Log.e(TAG, "String can only be compared to other String")
        BooleanConditionValue(value = false)
      }
      else -> {
        when (comparisonOperator) {
          ComparisonOperator.EQUAL -> {
            BooleanConditionValue(value = value == other.value)
          }
          ComparisonOperator.NOT_EQUAL -> {
            BooleanConditionValue(value = value != other.value)
          }
          ComparisonOperator.GREATER_THAN -> {
            // Ordering uses String.compareTo, which compares character codes. So "10" < "9" is
            // true, and "Z" < "a" is true.
            BooleanConditionValue(value = value > other.value)
          }
          ComparisonOperator.LESS_THAN -> {
            BooleanConditionValue(value = value < other.value)
          }
          ComparisonOperator.GREATER_THAN_OR_EQUAL -> {
            BooleanConditionValue(value = value >= other.value)
          }
          ComparisonOperator.LESS_THAN_OR_EQUAL -> {
            BooleanConditionValue(value = value <= other.value)
          }
          ComparisonOperator.CONTAINS -> {
            // Tests whether this value contains the other. For example, "hello" CONTAINS "ell" is
            // true, and an empty other value always matches.
            BooleanConditionValue(value = value.contains(other.value))
          }
          else -> {
            Log.e(TAG, "Operator '$comparisonOperator' not supported")
            BooleanConditionValue(value = false)
          }
        }
      }
    }
  }

  /**
   * The text is mutable after construction, and equals, hashCode and cast all read the current
   * text.
   */
  var value: String = value
    set(value) {
      field = value
    }

  companion object {
    private const val TAG = "StringConditionValue"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StringConditionValue) return false
    if (!super.equals(other)) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "StringConditionValue(value='$value')"
  }
}
