/*
 * Lists the operators a condition may use, each paired with the raw text that identifies it.
 */
package com.garnoro.close.model.condition

enum class ComparisonOperator(
  val rawValue: String
) {
  EQUAL("=="),
  NOT_EQUAL("!="),
  LESS_THAN("<"),
  GREATER_THAN(">"),
  LESS_THAN_OR_EQUAL("<="),
  GREATER_THAN_OR_EQUAL(">="),
  CONTAINS("CONTAINS"),
  AND("AND"),
  OR("OR"),
  XOR("XOR");

  companion object {
    /**
     * Matches rawValue exactly and case-sensitively, so "and" returns null.
     */
    fun getByRawValue(rawValue: String): ComparisonOperator? {
      return values().firstOrNull { it.rawValue == rawValue }
    }
  }
}
