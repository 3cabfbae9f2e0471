/*
 * Builds one static list of six modules. Each module comes from Intrinsics.createModule wrapping a
 * ShareResultMapper, constructed in turn with 23, 24, 25, 26, 27 and 28.
 */
package app.defaults;

import java.util.List;

import lists.ListUtils;
import org.koin.core.module.Module;
import checks.Intrinsics;
import shareresult.ShareResultMapper;

public abstract class DefaultProviders{
    public static final List providers = ListUtils.listOf(new Module[] { Intrinsics.createModule(new ShareResultMapper(23)), Intrinsics.createModule(new ShareResultMapper(24)), Intrinsics.createModule(new ShareResultMapper(25)), Intrinsics.createModule(new ShareResultMapper(26)), Intrinsics.createModule(new ShareResultMapper(27)), Intrinsics.createModule(new ShareResultMapper(28)) });
}
