package nu.veldezo.event_core.feature.events_overview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;

/** What the tests of the events screens share: the events overview, and tapping what the user sees by its text. */
public final class EventScreens {

    private EventScreens() {
    }

    /**
     * Starts the app and shows the events overview. This app opens its own event (the configured
     * one), and no button of it leads to the overview, the first screen of an app without one
     * (startup state StartupDone); so the overview is opened by its id.
     */
    public static MainActivity startAtOverview() throws InterruptedException {
        // the overview's countries are read by their codes from the country data
        nu.veldezo.sportid.SportIdScreens.startManifestProviders();
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.events_overview, null);
        AppHarness.idle(20);
        return main;
    }

    /**
     * Taps the shown view whose text is exactly text (through its nearest clickable parent), first
     * scrolling the lists under root until such a view is shown; fails when there is none.
     */
    public static void tap(View root, String text) throws InterruptedException {
        tapFound(root, text, EventScreens::viewClick);
    }

    /** Taps the clickable Compose element whose texts include text, under root, as tap does for views. */
    public static void tapCompose(View root, String text) throws InterruptedException {
        tapFound(root, text, EventScreens::composeClick);
    }

    private static void tapFound(View root, String text, java.util.function.BiFunction<View, String, Runnable> finder)
            throws InterruptedException {
        Runnable click = finder.apply(root, text);
        for (RecyclerView list : lists(root, new java.util.ArrayList<>())) {
            for (int i = 0; click == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                frame();
                click = finder.apply(root, text);
            }
        }
        if (click == null) {
            throw new AssertionError("no \"" + text + "\" shown in:\n" + AppHarness.texts(root));
        }
        click.run();
        AppHarness.idle(20);
        frame();
    }

    /** Lets one frame pass, which lays out what changed (a list's new rows). */
    private static void frame() throws InterruptedException {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        AppHarness.idle(1);
    }

    private static Runnable viewClick(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view == null ? null : view::performClick;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Runnable composeClick(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof RootForTest) {
            SemanticsNode node = clickable(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text);
            return node == null ? null
                    : () -> ((kotlin.jvm.functions.Function0<?>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Runnable found = composeClick(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The clickable node (merged semantics) whose texts include text. */
    private static SemanticsNode clickable(SemanticsNode node, String text) {
        java.util.List<?> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null && texts.toString().contains(text)
                && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static java.util.List<RecyclerView> lists(View view, java.util.List<RecyclerView> out) {
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lists(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The data set of file with change made to it (its JSON as maps and lists), for a test class's stand-in server. */
    @SuppressWarnings("unchecked")
    public static String changedData(String file, java.util.function.Consumer<java.util.Map<String, Object>> change) throws java.io.IOException {
        com.squareup.moshi.JsonAdapter<Object> json = new com.squareup.moshi.Moshi.Builder().build().adapter(Object.class).serializeNulls();
        java.util.Map<String, Object> data = (java.util.Map<String, Object>) json.fromJson(java.nio.file.Files.readString(java.nio.file.Path.of(file)));
        change.accept(data);
        return json.toJson(data);
    }
}
