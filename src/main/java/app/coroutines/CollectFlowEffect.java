/*
 * Stores the arguments of one collectInLaunchedEffectWithLifecycle call and, when invoked with a
 * Composer and a changed value, passes them back to
 * CoreUtils.collectInLaunchedEffectWithLifecycle. The flow, keys and collector are checked first.
 * The keys go on as a fresh copy of the stored array. The stored changed flags get their lowest
 * bit set and then pass through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.coroutines;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import java.util.Arrays;

import je.CoreUtils;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Calls collectInLaunchedEffectWithLifecycle again with the captured arguments.
 */
public final class CollectFlowEffect implements Function2 {
    public final Flow $this_collectInLaunchedEffectWithLifecycle;
    public final Object[] $keys;
    public final LifecycleOwner $lifecycleOwner;
    public final Lifecycle.State $minActiveState;
    public final Function3 $collector;
    /**
     * Changed bits of the captured call; invoke sets the lowest bit before handing them on, so 4
     * becomes 5.
     */
    public final int $$changed;
    /**
     * Default bitmask, passed on unchanged.
     */
    public final int $$default;

    public CollectFlowEffect(Flow flow, Object[] keys, LifecycleOwner lifecycleOwner, Lifecycle.State minActiveState, Function3 collector, int changed, int defaults) {
        this.$this_collectInLaunchedEffectWithLifecycle = flow;
        this.$keys = keys;
        this.$lifecycleOwner = lifecycleOwner;
        this.$minActiveState = minActiveState;
        this.$collector = collector;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The second argument is only unboxed; the changed flags used come from the stored field, not
     * from it.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        CoreUtils.checkNotNullParameter("$this_collectInLaunchedEffectWithLifecycle", this.$this_collectInLaunchedEffectWithLifecycle);
        Object[] keys = this.$keys;
        CoreUtils.checkNotNullParameter("$keys", keys);
        Function3 collector = this.$collector;
        CoreUtils.checkNotNullParameter("$collector", collector);

        CoreUtils.collectInLaunchedEffectWithLifecycle(this.$this_collectInLaunchedEffectWithLifecycle, Arrays.copyOf(keys, keys.length), this.$lifecycleOwner, this.$minActiveState, collector, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
