/*
 * An operator rule that accepts member and extension functions, so a top-level function with no
 * receiver fails it.
 */
package app.rules;

/**
 * The function must be a member or an extension function.
 */
public final class AccessRule extends DelegatingRule {
    public static final AccessRule INSTANCE = new AccessRule();

    private AccessRule() {
        super(kotlin.reflect.jvm.internal.impl.util.MemberKindCheck.MemberOrExtension.INSTANCE);
    }
}
