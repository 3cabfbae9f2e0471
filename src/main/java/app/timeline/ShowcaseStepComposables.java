/*
 * Builds one shared composable lambda at class load. It wraps the FinishIconComposable singleton
 * under a fixed key and is created untracked.
 */
package app.timeline;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ShowcaseStepComposables {
    public static final ComposableLambdaImpl content;

    static {
        FinishIconComposable composable = FinishIconComposable.INSTANCE;
        Object ignored = ComposableLambdaKt.SLOTS_PER_INT;
        content = new ComposableLambdaImpl(941073659, false, composable);
    }
}
