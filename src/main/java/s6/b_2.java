/*
 * Gives generated view bindings and the dependency graph two static lookups. One finds a child
 * view by id, and the other resolves the Application from any Context.
 */
package s6;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.internal.Contexts;

/**
 * Static helpers the bindings and the dependency graph call under this name.
 */
public final class b_2 {

    private b_2() {
    }

    /** The descendant of rootView with the given id, or null when there is none. */
    public static View u(int id, View rootView) {
        // The argument order is the reverse of ViewBindings. A missing id returns null rather than
        // throwing, so binding code must check the result.
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The Application behind context, unwrapping ContextWrappers; throws when there is none. */
    public static Application w(Context context) {
        return Contexts.getApplication(context);
    }
}
