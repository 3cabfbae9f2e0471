/*
 * The default extra check. ShopProductGroupKey's shorter constructors use it, so additionalCheck
 * is never null in the groups they build.
 */
package app.rules;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

/**
 * The extra check of the groups that need none: every function passes it (null means no problem).
 */
public final class RegexOptions implements Function1<FunctionDescriptor, String> {
    public static final RegexOptions INSTANCE = new RegexOptions();

    private RegexOptions() {
    }

    @Override
    public String invoke(FunctionDescriptor functionDescriptor) {
        return null;
    }
}
