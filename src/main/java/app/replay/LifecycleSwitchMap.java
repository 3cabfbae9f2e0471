/*
 * Maps each Lifecycle.Event ordinal to a switch case number. ON_DESTROY gets 1 and every other
 * event 0, and if that constant is missing, all stay 0.
 */
package app.replay;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present in this library version
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
