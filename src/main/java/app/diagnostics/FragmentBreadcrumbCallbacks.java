/*
 * Leaves a Bugsnag STATE breadcrumb for each fragment create, view create, view destroy and
 * destroy callback it receives. Each breadcrumb is named after the fragment's simple class name
 * and the event, and its metadata carries the previous event name. Only onCreate adds the
 * fragment's arguments. NavHostFragment callbacks are ignored and leave lastBreadcrumb untouched.
 */
package app.diagnostics;

import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bugsnag.android.BreadcrumbType;
import com.bugsnag.android.Bugsnag;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import checks.Intrinsics;

import androidx.room.util.CursorUtil;

import kotlin.Pair;

import collections.CollectionUtils;
import collections.MapUtils;

public final class FragmentBreadcrumbCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Holds only the event part of the last breadcrumb, such as "onCreate()", and is shared across
     * all fragments this instance observes.
     */
    public String lastBreadcrumb;

    public final void recordBreadcrumb(Fragment fragment, String lifecycleEvent, boolean includeArguments) {
        if (fragment instanceof NavHostFragment) {
            return;
        }
        String simpleName = fragment.getClass().getSimpleName();
        String breadcrumb = simpleName + "#" + lifecycleEvent;
        LinkedHashMap metadata = new LinkedHashMap();
        // Absent on the very first breadcrumb, so no "previous" entry is added then.
        String previous = this.lastBreadcrumb;
        if (previous != null) {
            metadata.put("previous", previous);
        }
        if (includeArguments) {
            BaseBundle arguments = fragment.getArguments();
            // False for both a missing and an empty arguments bundle.
            metadata.put("hasArguments", Boolean.valueOf((arguments == null || arguments.isEmpty()) ? false : true));
            if (arguments != null) {
                Set<String> keys = arguments.keySet();
                if (keys != null) {
                    ArrayList pairs = new ArrayList(CollectionUtils.collectionSizeOrDefault(keys));
                    for (String key : keys) {
                        // Each argument becomes a string entry keyed by its name; keys named
                        // "previous" or "hasArguments" overwrite those entries in putAll.
                        pairs.add(new Pair(key, String.valueOf(arguments.get(key))));
                    }
                    metadata.putAll(MapUtils.toMap(pairs));
                }
            }
        }
        Bugsnag.getClient().leaveBreadcrumb(breadcrumb, metadata, BreadcrumbType.STATE);
        // Example: LoginFragment created with argument id=5 gives "LoginFragment#onCreate()" with
        // hasArguments true and id "5"; its later view creation gives
        // "LoginFragment#onViewCreated()" with previous "onCreate()".
        this.lastBreadcrumb = lifecycleEvent;
    }

    @Override
    public final void onFragmentCreated(FragmentManager fragmentManager, Fragment fragment, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("fm", fragmentManager);
        Intrinsics.checkNotNullParameter("f", fragment);
        recordBreadcrumb(fragment, "onCreate()", true);
    }

    @Override
    public final void onFragmentDestroyed(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter("fm", fragmentManager);
        Intrinsics.checkNotNullParameter("f", fragment);
        recordBreadcrumb(fragment, "onDestroy()", false);
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("fm", fragmentManager);
        Intrinsics.checkNotNullParameter("f", fragment);
        Intrinsics.checkNotNullParameter("v", view);
        recordBreadcrumb(fragment, "onViewCreated()", false);
    }

    @Override
    public final void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter("fm", fragmentManager);
        Intrinsics.checkNotNullParameter("f", fragment);
        recordBreadcrumb(fragment, "onDestroyView()", false);
    }
}
