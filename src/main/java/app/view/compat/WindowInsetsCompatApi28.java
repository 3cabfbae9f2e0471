/*
 * Wraps a platform WindowInsets for API 28. Stable insets are read from it lazily and cached,
 * while isConsumed and the two consume methods delegate to it. Each consume method passes the
 * WindowInsets the platform returns to ClearIconBinding.fromInsets with a null first argument and
 * does not change this wrapper.
 */
package app.view.compat;

import android.view.WindowInsets;

public class WindowInsetsCompatApi28 extends WindowInsetsCompatApi20
{
    public m4.InsetValues stableInsets;
    
    public WindowInsetsCompatApi28(final ClearIconBinding clearIconBinding, final WindowInsets windowInsets) {
        super(clearIconBinding, windowInsets);
        this.stableInsets = null;
    }
    
    @Override
    public ClearIconBinding consumeStableInsets() {
        return ClearIconBinding.fromInsets(null, this.insets.consumeStableInsets());
    }
    
    @Override
    public ClearIconBinding consumeSystemWindowInsets() {
        return ClearIconBinding.fromInsets(null, this.insets.consumeSystemWindowInsets());
    }
    
    @Override
    public final m4.InsetValues getStableInsets() {
        // Cached after the first read. setStableInsets replaces the cache, and setting null makes
        // the next call read the platform values again.
        if (this.stableInsets == null) {
            final WindowInsets windowInsets = this.insets;
            this.stableInsets = m4.InsetValues.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }
    
    @Override
    public boolean isConsumed() {
        return this.insets.isConsumed();
    }
    
    @Override
    public void setStableInsets(final m4.InsetValues stableInsets) {
        this.stableInsets = stableInsets;
    }
}
