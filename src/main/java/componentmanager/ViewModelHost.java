/*
 * Both fields hold the same activity object; defaultArgs is typed Object, so callers must cast it
 * back to use it as a context.
 */
package componentmanager;

import androidx.fragment.app.FragmentActivity;

/**
 * The activity whose view model store keeps the retained ActivityViewModel; defaultArgs is the
 * context the view model factory is created with (the activity itself).
 */
public final class ViewModelHost {
    public final FragmentActivity owner;
    public final Object defaultArgs;

    public ViewModelHost(FragmentActivity owner) {
        this.owner = owner;
        this.defaultArgs = owner;
    }
}
