/*
 * Gathers the operator names that the rule groups match. Each field holds the library's own Name
 * object, set, or pattern, not a copy, so comparisons against these fields agree with the
 * library's own names.
 */
package app.rules;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.util.OperatorNameConventions;
import kotlin.text.Regex;

/**
 * The operator names the rules are keyed by, as the reflection library's naming conventions
 * define them.
 */
public final class RuleNames {
    /**
     * Private, so this holder of constants is never instantiated.
     */
    private RuleNames() {
    }

    /**
     * These are static finals, set once from the library's fields when the class loads, and never
     * reassigned here.
     */
    public static final Name GET = OperatorNameConventions.GET;
    public static final Name SET = OperatorNameConventions.SET;
    public static final Name GET_VALUE = OperatorNameConventions.GET_VALUE;
    public static final Name SET_VALUE = OperatorNameConventions.SET_VALUE;
    public static final Name PROVIDE_DELEGATE = OperatorNameConventions.PROVIDE_DELEGATE;
    public static final Name INVOKE = OperatorNameConventions.INVOKE;
    public static final Name CONTAINS = OperatorNameConventions.CONTAINS;
    public static final Name ITERATOR = OperatorNameConventions.ITERATOR;
    public static final Name NEXT = OperatorNameConventions.NEXT;
    public static final Name HAS_NEXT = OperatorNameConventions.HAS_NEXT;
    public static final Name RANGE_TO = OperatorNameConventions.RANGE_TO;
    public static final Name RANGE_UNTIL = OperatorNameConventions.RANGE_UNTIL;
    public static final Name EQUALS = OperatorNameConventions.EQUALS;
    public static final Name COMPARE_TO = OperatorNameConventions.COMPARE_TO;
    public static final Name INC = OperatorNameConventions.INC;
    public static final Name DEC = OperatorNameConventions.DEC;
    /**
     * These sets each cover several operators, and any of them can be passed as
     * ShopProductGroupKey's nameList.
     */
    public static final Set<Name> BINARY_OPERATION_NAMES = OperatorNameConventions.BINARY_OPERATION_NAMES;
    public static final Set<Name> SIMPLE_UNARY_OPERATION_NAMES = OperatorNameConventions.SIMPLE_UNARY_OPERATION_NAMES;
    public static final Set<Name> ASSIGNMENT_OPERATIONS = OperatorNameConventions.ASSIGNMENT_OPERATIONS;
    /** Matches componentN names, such as component1. */
    public static final Regex COMPONENT_REGEX = OperatorNameConventions.COMPONENT_REGEX;
}
