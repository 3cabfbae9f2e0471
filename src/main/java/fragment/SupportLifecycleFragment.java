/*
 * A mutable plain holder: both fields are public, are written by whoever tracks the fragment, and
 * the state's range is never checked.
 */
package fragment;

import android.os.Bundle;

/**
 * The lifecycle a support fragment has reached, for callbacks added to it later: lifecycleState is
 * 0 before create, then 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed; savedState is the
 * bundle it was created from.
 */
public final class SupportLifecycleFragment {
    public int lifecycleState;
    public Bundle savedState;
}
