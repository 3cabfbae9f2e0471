/*
 * Static forwarders to the material components' attribute and resource helpers, which put the
 * arguments back into the order those helpers take.
 */
package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

/**
 * Theme lookups of the material components, in the argument order the calendar style reader uses.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /**
     * The theme's value of attr; throws IllegalArgumentException naming the component when the
     * theme lacks it.
     */
    public static TypedValue resolveThemeAttribute(int attr, Context context, String componentName) {
        // attr comes first here but second in the library call; componentName is used only in the
        // error message.
        return MaterialAttributes.resolveTypedValueOrThrow(context, attr, componentName);
    }

    /**
     * The color state list at index of the styled attributes, following a theme reference.
     */
    public static ColorStateList readColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
