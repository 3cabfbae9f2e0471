/*
 * Static helpers for views and stored app state. One helper walks a view sequence and calls
 * onRelease on the pooling listeners kept in each view's tag, and getPoolingHolder creates those
 * holders on demand. Others inflate the filter text picker and check every required child view,
 * and create a ViewModel through its no-argument constructor. getAuthToken reads a saved token
 * from the default preferences and decodes it with Moshi, so defaultPreferences, and moshi when a
 * token exists, must be assigned before it is called.
 */
package app.telemetry;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.InputCardBinding;

import com.mylaps.eventapp.ljubljanamarathon.R;

import filter.ui.FilterDropdownHolder;

import java.util.ArrayList;
import java.util.Iterator;

import com.squareup.moshi.Moshi;

import nu.veldezo.sportid.data.model.AuthToken;

import pooling.PoolingContainerHolder;

import tracking.TrackingItem;

import app.util3.MediaUtils;

import app.view.compat.ViewSequence;

public abstract class ViewUtils {
    public static androidx.lifecycle.ViewModelProvider.NewInstanceFactory factory;
    /**
     * Must be assigned before getAuthToken. While it is null, that method throws through
     * throwUninitialized.
     */
    public static SharedPreferences defaultPreferences;
    public static SharedPreferences shouldBackupPreferences;
    /**
     * Needed by getAuthToken only when a token string is stored. If it is unset then, the method
     * throws.
     */
    public static Moshi moshi;

    /**
     * For each view the sequence yields, calls onRelease on that view's pooling listeners in
     * reverse list order. An empty list has lastIndex -1, so its loop does nothing. A view with no
     * holder gets an empty one attached by getPoolingHolder.
     */
    public static final void releaseViewContainers(View view) {
        checks.NullChecks.checkParameter("<this>", view);
        ViewSequence sequence = new ViewSequence(view, null);
        for (Iterator iterator = kotlin.sequences.SequencesKt.asIterable(sequence).iterator(); iterator.hasNext();) {
            View child = (View) iterator.next();
            ArrayList listeners = getPoolingHolder(child).listeners;
            for (int index = lists.ListUtils.lastIndex(listeners); -1 < index; index--) {
                ((TrackingItem) listeners.get(index)).listener.onRelease();
            }
        }
    }

    /**
     * Inflates the picker layout without attaching it to the parent, then looks up each required
     * child in a fixed order. i always holds the id currently being sought, so a failure names the
     * first missing view. The info button is required but not kept.
     */
    public static FilterDropdownHolder inflateFilterTextPicker(RecyclerView view, kotlin.jvm.functions.Function2 onValueChanged) {
        checks.NullChecks.checkParameter("parent", view);
        checks.NullChecks.checkParameter("onValueChanged", onValueChanged);
        View root = android.support.v4.media.session.a.c(view, R.layout.item_filter_text_picker, view, false);
        int i = R.id.clear_icon_image_view;
        ImageView clearIcon = (ImageView) MediaUtils.findViewByIdRecursive(R.id.clear_icon_image_view, root);
        if (clearIcon != null) {
            i = R.id.editText;
            EditText editText = (EditText) MediaUtils.findViewByIdRecursive(R.id.editText, root);
            if (editText != null) {
                i = R.id.iconImageView;
                ImageView icon = (ImageView) MediaUtils.findViewByIdRecursive(R.id.iconImageView, root);
                if (icon != null) {
                    i = R.id.info_button;
                    if ((ImageView) MediaUtils.findViewByIdRecursive(R.id.info_button, root) != null) {
                        i = R.id.titleContainer;
                        LinearLayout titleContainer = (LinearLayout) MediaUtils.findViewByIdRecursive(R.id.titleContainer, root);
                        if (titleContainer != null) {
                            i = R.id.titleTextView;
                            TextView titleText = (TextView) MediaUtils.findViewByIdRecursive(R.id.titleTextView, root);
                            if (titleText != null) {
                                // The root is cast to LinearLayout, so a layout whose root is
                                // another type fails here with ClassCastException.
                                LinearLayout container = (LinearLayout) root;
                                InputCardBinding binding = new InputCardBinding(container, clearIcon, editText, icon, titleContainer, titleText, 2);
                                return new FilterDropdownHolder(binding, onValueChanged);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names that view's resource, built
        // from the id in i.
        String s = "Missing required view with ID: ".concat(root.getResources().getResourceName(i));
        throw new NullPointerException(s);
    }

    /**
     * Finds a declared no-argument constructor and invokes it. A missing constructor, an abstract
     * class or an inaccessible constructor is wrapped in a RuntimeException that names the class.
     * Any other throwable, such as one from the constructor, is caught by the outer handler and
     * rethrown unchanged.
     */
    public static ViewModel createViewModel(Class modelClass) {
        try {
            try {
                Object instance = modelClass.getDeclaredConstructor().newInstance();
                checks.NullChecks.checkExpression("{\n            modelClass\u2026).newInstance()\n        }", instance);
                return (ViewModel) instance;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(strings.StringConcat.join("Cannot create an instance of ", modelClass), e);
            } catch (InstantiationException e) {
                throw new RuntimeException(strings.StringConcat.join("Cannot create an instance of ", modelClass), e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(strings.StringConcat.join("Cannot create an instance of ", modelClass), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates the holder on first use and stores it in the view's tag, so later calls on the same
     * view return that same object.
     */
    public static final PoolingContainerHolder getPoolingHolder(View view) {
        PoolingContainerHolder holder = (PoolingContainerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (holder == null) {
            holder = new PoolingContainerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, holder);
        }
        return holder;
    }

    public static AuthToken getAuthToken() {
        SharedPreferences defaultPreferences = ViewUtils.defaultPreferences;
        AuthToken token = null;
        // Preferences are checked first. Moshi is checked only once a token string exists, so with
        // no saved token the method returns null even when moshi was never set.
        if (defaultPreferences == null) {
            checks.NullChecks.throwUninitialized("defaultPreferences");
            throw null;
        }
        String string = defaultPreferences.getString("token", null);
        if (string != null) {
            Moshi moshi = ViewUtils.moshi;
            if (moshi == null) {
                checks.NullChecks.throwUninitialized("moshi");
                throw null;
            }
            try {
                // Decodes the stored JSON into an AuthToken. An IOException from parsing is
                // rethrown unchecked without being wrapped.
                token = (AuthToken) moshi.adapter(AuthToken.class, jsonutil.DefaultOptions.EMPTY, null).fromJson(string);
            } catch (java.io.IOException e) {
                throw sneakyThrow(e);
            }
        }
        return token;
    }

    // rethrows checked exceptions from reflective construction without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
