/*
 * Holds one shared composable lambda for the understood button's content. It is built once at
 * class load around UnderstoodButtonContent.INSTANCE under a fixed key.
 */
package app.timeline;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ShowcaseComposables {
    public static final ComposableLambdaImpl understoodButton;

    static {
        UnderstoodButtonContent content = UnderstoodButtonContent.INSTANCE;
        Object ignored = ComposableLambdaKt.SLOTS_PER_INT;
        understoodButton = new ComposableLambdaImpl(1631961786, false, content);
    }
}
