/*
 * Builds, once at class initialization, the static list of rule groups this AbstractModifierChecks
 * subclass exposes. Each group is a ShopProductGroupKey pairing a target, which is one Name, a
 * collection of Names or a Regex, with an array of AuthRepository2 checks, and three groups also
 * pass an extra object. The list holds nineteen groups, in the order they are built, from get and
 * set through the operator collections to the regex group.
 */
package app.rules;

import kotlin.reflect.jvm.internal.impl.util.AbstractModifierChecks;

import java.util.Collection;
import java.util.List;

import checks.Intrinsics;

import kotlin.text.Regex;

import lists.ListUtils;

public abstract class PropertyRules extends AbstractModifierChecks {
    /**
     * Filled once in the static block below, from group1 to group19.
     */
    public static final List rules;

    // Each operator name is paired with the checks its declaration has to pass.
    static {
        // Single-name groups pass a Name and a check array; AccessRule.INSTANCE leads every array
        // except the equals group's.
        kotlin.reflect.jvm.internal.impl.name.Name get = RuleNames.GET;
        AuthRepository2[] ruleSet1 = {AccessRule.INSTANCE, new GpsRepository(1, 0)};
        ShopProductGroupKey group1 = new ShopProductGroupKey(get, ruleSet1);

        kotlin.reflect.jvm.internal.impl.name.Name set = RuleNames.SET;
        AuthRepository2[] ruleSet2 = {AccessRule.INSTANCE, new GpsRepository(2, 0)};
        // The set, equals and inc/dec groups pass a third object after the check array:
        // FinishedState here, ButtonActionSwitchMap and IncrementRule later.
        ShopProductGroupKey group2 = new ShopProductGroupKey(set, ruleSet2, FinishedState.INSTANCE);

        kotlin.reflect.jvm.internal.impl.name.Name getValue = RuleNames.GET_VALUE;
        // getValue, setValue and provideDelegate share AccessRule, TimelinePresenter and
        // DiffCallback in the same positions, differing only in the GpsRepository arguments.
        AuthRepository2[] ruleSet3 = { AccessRule.INSTANCE, TimelinePresenter.INSTANCE, new GpsRepository(2, 0), DiffCallback.INSTANCE};
        ShopProductGroupKey group3 = new ShopProductGroupKey(getValue, ruleSet3);

        kotlin.reflect.jvm.internal.impl.name.Name setValue = RuleNames.SET_VALUE;
        AuthRepository2[] ruleSet4 = {AccessRule.INSTANCE, TimelinePresenter.INSTANCE, new GpsRepository(3, 0), DiffCallback.INSTANCE };
        ShopProductGroupKey group4 = new ShopProductGroupKey(setValue, ruleSet4);

        kotlin.reflect.jvm.internal.impl.name.Name provideDelegate = RuleNames.PROVIDE_DELEGATE;
        AuthRepository2[] ruleSet5 = {AccessRule.INSTANCE, TimelinePresenter.INSTANCE, new GpsRepository(2, 1), DiffCallback.INSTANCE };
        ShopProductGroupKey group5 = new ShopProductGroupKey(provideDelegate, ruleSet5);

        kotlin.reflect.jvm.internal.impl.name.Name invoke = RuleNames.INVOKE;
        // invoke and inc/dec carry AccessRule as their only check.
        AuthRepository2[] ruleSet6 = {AccessRule.INSTANCE};
        ShopProductGroupKey group6 = new ShopProductGroupKey(invoke, ruleSet6);

        kotlin.reflect.jvm.internal.impl.name.Name contains = RuleNames.CONTAINS;
        AuthRepository2[] ruleSet7 = {AccessRule.INSTANCE, DateRule.INSTANCE, TimelinePresenter.INSTANCE, CarouselUseCase.INSTANCE};
        ShopProductGroupKey group7 = new ShopProductGroupKey(contains, ruleSet7);

        kotlin.reflect.jvm.internal.impl.name.Name iterator = RuleNames.ITERATOR;
        // iterator, next, hasNext, the unary collection and the regex group all put User2.INSTANCE
        // right after AccessRule.
        AuthRepository2[] ruleSet8 = {AccessRule.INSTANCE, User2.INSTANCE};
        ShopProductGroupKey group8 = new ShopProductGroupKey(iterator, ruleSet8);

        kotlin.reflect.jvm.internal.impl.name.Name next = RuleNames.NEXT;
        AuthRepository2[] ruleSet9 = {AccessRule.INSTANCE, User2.INSTANCE};
        ShopProductGroupKey group9 = new ShopProductGroupKey(next, ruleSet9);

        kotlin.reflect.jvm.internal.impl.name.Name hasNext = RuleNames.HAS_NEXT;
        AuthRepository2[] ruleSet10 = {AccessRule.INSTANCE, User2.INSTANCE, CarouselUseCase.INSTANCE};
        ShopProductGroupKey group10 = new ShopProductGroupKey(hasNext, ruleSet10);

        kotlin.reflect.jvm.internal.impl.name.Name rangeTo = RuleNames.RANGE_TO;
        // rangeTo and rangeUntil use the same three checks as the binary operation collection.
        AuthRepository2[] ruleSet11 = {AccessRule.INSTANCE, DateRule.INSTANCE, TimelinePresenter.INSTANCE};
        ShopProductGroupKey group11 = new ShopProductGroupKey(rangeTo, ruleSet11);

        kotlin.reflect.jvm.internal.impl.name.Name rangeUntil = RuleNames.RANGE_UNTIL;
        AuthRepository2[] ruleSet12 = {AccessRule.INSTANCE, DateRule.INSTANCE, TimelinePresenter.INSTANCE};
        ShopProductGroupKey group12 = new ShopProductGroupKey(rangeUntil, ruleSet12);

        kotlin.reflect.jvm.internal.impl.name.Name equals = RuleNames.EQUALS;
        AuthRepository2[] ruleSet13 = {ChatMessageFragment.INSTANCE};
        // The only group whose array does not begin with AccessRule; its single check is
        // ChatMessageFragment.INSTANCE.
        ShopProductGroupKey group13 = new ShopProductGroupKey(equals, ruleSet13, ButtonActionSwitchMap.INSTANCE);

        kotlin.reflect.jvm.internal.impl.name.Name compareTo = RuleNames.COMPARE_TO;
        AuthRepository2[] ruleSet14 = {AccessRule.INSTANCE, AnswerOption.INSTANCE, DateRule.INSTANCE, TimelinePresenter.INSTANCE};
        ShopProductGroupKey group14 = new ShopProductGroupKey(compareTo, ruleSet14);

        // Collection groups use the constructor taking a Collection instead of one Name, so one
        // check array covers every name in RuleNames.BINARY_OPERATION_NAMES.
        Collection binaryOperations = (Collection) RuleNames.BINARY_OPERATION_NAMES;
        AuthRepository2[] ruleSet15 = {AccessRule.INSTANCE, DateRule.INSTANCE, TimelinePresenter.INSTANCE};
        ShopProductGroupKey group15 = new ShopProductGroupKey(binaryOperations, ruleSet15);

        Collection unaryOperations = (Collection) RuleNames.SIMPLE_UNARY_OPERATION_NAMES;
        AuthRepository2[] ruleSet16 = {AccessRule.INSTANCE, User2.INSTANCE};
        ShopProductGroupKey group16 = new ShopProductGroupKey(unaryOperations, ruleSet16);

        kotlin.reflect.jvm.internal.impl.name.Name[] incDecNames = {RuleNames.INC, RuleNames.DEC};
        // inc and dec are wrapped in a list so they can share one group, in the same way as the
        // RuleNames collections.
        Collection incDec = (Collection) ListUtils.of(incDecNames);
        AuthRepository2[] ruleSet17 = {AccessRule.INSTANCE};
        ShopProductGroupKey group17 = new ShopProductGroupKey(incDec, ruleSet17, IncrementRule.INSTANCE);

        Collection assignmentOperations = (Collection) RuleNames.ASSIGNMENT_OPERATIONS;
        // Assignment operations add UnitResultRule ahead of the DateRule and TimelinePresenter
        // checks the binary operations use.
        AuthRepository2[] ruleSet18 = {AccessRule.INSTANCE, UnitResultRule.INSTANCE, DateRule.INSTANCE, TimelinePresenter.INSTANCE};
        ShopProductGroupKey group18 = new ShopProductGroupKey(assignmentOperations, ruleSet18);

        // add regex rule
        Regex regexRule = RuleNames.COMPONENT_REGEX;
        AuthRepository2[] ruleSet19 = new AuthRepository2[] { AccessRule.INSTANCE, User2.INSTANCE };
        RegexOptions regexOptions = RegexOptions.INSTANCE;
        // regexRule passes through Intrinsics.checkNotNullParameter first; the five-argument
        // constructor then gets null first and third, the regex second, RegexOptions.INSTANCE
        // fourth and the checks last.
        Intrinsics.checkNotNullParameter("regex", regexRule);
        ShopProductGroupKey group19 = new ShopProductGroupKey(null, regexRule, null, regexOptions, ruleSet19);

        // The list follows the build order; a newly built group must also be added to this call,
        // or it never becomes part of rules.
        rules = ListUtils.of(group1, group2, group3, group4, group5, group6, group7,
                group8, group9, group10, group11, group12, group13, group14, group15, group16, group17, group18, group19);
    }
}
