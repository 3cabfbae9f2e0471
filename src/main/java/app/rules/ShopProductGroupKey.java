/*
 * Describes one group of operator rules. A group selects functions by exactly one of name, regex
 * or nameList, and the other two stay null. Every selected function must pass all of the checks.
 * additionalCheck also runs and reports its own message.
 */
package app.rules;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.text.Regex;

/**
 * One group of operator rules: the functions it applies to (one name, a set of names or a name
 * pattern), the checks they must all pass and an extra check giving null when it passes.
 */
public final class ShopProductGroupKey {
    /**
     * Set only by the one-name constructors, and null otherwise.
     */
    public final Name name;
    /**
     * Only the full constructor can set a pattern; every shorter constructor leaves it null.
     */
    public final Regex regex;
    public final Collection<Name> nameList;
    public final Function1<FunctionDescriptor, String> additionalCheck;
    /**
     * The array is kept as passed, not copied, so later changes to it show up in the group.
     */
    public final AuthRepository2[] checks;

    public ShopProductGroupKey(Name name, Regex regex, Collection<Name> nameList, Function1<FunctionDescriptor, String> additionalCheck, AuthRepository2[] checks) {
        this.name = name;
        this.regex = regex;
        this.nameList = nameList;
        this.additionalCheck = additionalCheck;
        this.checks = checks;
    }

    public ShopProductGroupKey(Name name, AuthRepository2[] checks, Function1<FunctionDescriptor, String> additionalCheck) {
        this(name, null, null, additionalCheck, checks);
    }

    /** A group without an extra check. */
    public ShopProductGroupKey(Name name, AuthRepository2[] checks) {
        // RegexOptions passes every function, so the result of this group depends on the checks
        // alone.
        this(name, null, null, RegexOptions.INSTANCE, checks);
    }

    public ShopProductGroupKey(Collection<Name> nameList, AuthRepository2[] checks, Function1<FunctionDescriptor, String> additionalCheck) {
        this(null, null, nameList, additionalCheck, checks);
    }

    /** A group of several names without an extra check. */
    public ShopProductGroupKey(Collection<Name> nameList, AuthRepository2[] checks) {
        this(null, null, nameList, RegexOptions.INSTANCE, checks);
    }
}
