/*
 * Tags each condition operand so evaluation knows how to read it.
 */
package com.garnoro.close.model.condition

/**
 * The kind of operand a ConditionValue holds; CONDITION is a nested Condition evaluated first.
 */
enum class ConditionType {
  BOOL,
  INT,
  STRING,
  CONDITION
}
