/*
 * Readable wrappers over d_2, plus openUrl, which builds its own intent. Each check passes its
 * arguments name first, and d_2 reorders them for Kotlin's Intrinsics, which takes the value
 * first. The click binders hand the row position to the callback when the click happens.
 * collectInLaunchedEffectWithLifecycle only forwards to LifecycleFlowEffects.
 */
package je;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The helpers of d_2 under readable names: Kotlin's null and equality checks (name or expression
 * first), list-row click wiring, the image placeholder, and opening a link.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static void checkNotNullParameter(String paramName, Object value) {
        // Throws, naming paramName, when value is null; otherwise it does nothing.
        d_2.q(paramName, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        d_2.p(expression, value);
    }

    public static void checkNotNull(Object value) {
        d_2.n(value);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-tolerant: two nulls are equal, a null and a non-null are not, and otherwise
        // first.equals(second) decides.
        return d_2.h(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Never returns normally: it always throws UninitializedPropertyAccessException naming
        // propertyName.
        d_2.A0(propertyName);
    }

    /** Clicks on the holder's row report its adapter position to onClick. */
    public static void bindClickListener(RecyclerView.ViewHolder holder, Function1<? super Integer, Unit> onClick) {
        d_2.r0(holder, onClick);
    }

    /** The same for a dispatcher case that takes the position; the case's result is not used. */
    public static void bindClickListener(RecyclerView.ViewHolder holder, app.dispatch.DispatchLambda onClick) {
        // Wrapped so that d_2 gets a Function1; the lambda drops the dispatcher's result and
        // returns Unit.
        d_2.r0(holder, position -> {
            onClick.invoke(position);
            return Unit.INSTANCE;
        });
    }

    /** A spinning progress drawable shown while an image loads. */
    public static CircularProgressDrawable getDefaultPlaceholder(Context context) {
        return d_2.b0(context);
    }

    /** Opens url in the app the system picks for it. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as the application, or it throws; an Activity context keeps the link in its own
        // task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Throws ActivityNotFoundException when no installed app can handle the link.
        context.startActivity(intent);
    }

    /**
     * Collects flow from a launched effect while lifecycleOwner is at least minActiveState, as
     * LifecycleFlowEffects.collectInLaunchedEffectWithLifecycle (its restart lambda calls it here).
     */
    public static void collectInLaunchedEffectWithLifecycle(kotlinx.coroutines.flow.Flow flow, Object[] keys, androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.State minActiveState, kotlin.jvm.functions.Function3 collector, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.coroutines.LifecycleFlowEffects.collectInLaunchedEffectWithLifecycle(flow, keys, lifecycleOwner, minActiveState, collector, composer, changed, defaults);
    }
}
