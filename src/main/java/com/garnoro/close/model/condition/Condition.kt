/*
 * Evaluates a single left-operator-right comparison into a BooleanConditionValue. Operands wrapped
 * in ConditionProxy are evaluated first, which lets conditions nest into trees. Mismatched operand
 * types are then reconciled by casting one side, and the left operand's compare does the actual
 * work. A type mismatch that cannot be cast is logged and gives false.
 */
package com.garnoro.close.model.condition

import android.util.Log

class Condition(
  val left: ConditionValue,
  val comparisonOperator: ComparisonOperator,
  val right: ConditionValue
) {
  companion object {
    private const val TAG = "Condition"
  }

  override fun hashCode(): Int {
    var result = left.hashCode()
    result = 31 * result + comparisonOperator.hashCode()
    result = 31 * result + right.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is Condition) return false
    if (left != other.left) return false
    if (comparisonOperator != other.comparisonOperator) return false
    if (right != other.right) return false

    return true
  }

  override fun toString(): String {
    return "Condition(left=$left, comparisonOperator=$comparisonOperator, right=$right)"
  }

  /**
   * Each proxy resolves recursively to a BooleanConditionValue, so a nested condition always
   * enters the comparison as a BOOL operand.
   */
  fun evaluate(): BooleanConditionValue {
    val evaluatedLeft = when (left) {
      is ConditionProxy -> {
        left.evaluate()
      }
      else -> {
        left
      }
    }
    val evaluatedRight = when (right) {
      is ConditionProxy -> {
        right.evaluate()
      }
      else -> {
        right
      }
    }

    val castedLeft: ConditionValue
    val castedRight: ConditionValue

    // The left side is tried first. For INT 5 against BOOL true, the left becomes BOOL true and
    // EQUAL gives true. For BOOL against STRING "0", only the right side can cast, and it becomes
    // BOOL false.
    if (evaluatedLeft.type != evaluatedRight.type) {
      when {
        evaluatedLeft.canCast(evaluatedRight.type) -> {
          castedLeft = evaluatedLeft.cast(evaluatedRight.type)
          castedRight = evaluatedRight
        }
        evaluatedRight.canCast(evaluatedLeft.type) -> {
          castedRight = evaluatedRight.cast(evaluatedLeft.type)
          castedLeft = evaluatedLeft
        }
        else -> {
          Log.e(
            TAG,
            "Could not compare condition of type evaluatedRight ${evaluatedLeft.type} to a condition of type ${evaluatedRight.type}"
          )
          return BooleanConditionValue(value = false)
        }
      }
    } else {
      castedLeft = evaluatedLeft
      castedRight = evaluatedRight
    }

    // Dispatch follows the left operand's type, so its compare decides which operators are
    // supported.
    return castedLeft.compare(
      comparisonOperator = comparisonOperator,
      otherValue = castedRight
    )
  }

  fun isTrue(): Boolean {
    return evaluate().value
  }
}
