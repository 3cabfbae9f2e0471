/*
 * Starts the app under Robolectric against StandInServer and gives tests ways to wait, navigate
 * and read the screen. The Server class rule calls startServer in before(). startServer calls
 * pointAt, which publishes the base URLs as system properties, and these must be set before any
 * activity is created. startMain creates the splash, takes the intent it hands over, and launches
 * MainActivity with it. idle, until and frames then alternate looper runs with real sleeps so
 * background work can finish. The text readers walk TextViews and Compose semantics trees, and
 * resetCompose clears Compose's process-wide state between tests.
 */
package nu.veldezo.eventapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.io.IOException;
import java.lang.reflect.Field;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.splash.SplashActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import stubs.server.StandInServer;

/** Starts the app as a phone does, against the stand-in server, for the tests of its jobs. */
public final class AppHarness {

    private AppHarness() {
    }

    /** Starts the stand-in server on the given data set (a file or the JSON itself) and points the app's base URLs at it. */
    public static StandInServer startServer(String jsonData) throws IOException {
        StandInServer server = StandInServer.start(jsonData);
        pointAt(server);
        return server;
    }

    /** Points the base URLs of the apps started from now on at server. */
    public static void pointAt(StandInServer server) {
        // Each API gets its own path under the one base URL, so a single server answers all four.
        // Only apps started after this call read the new values.
        System.setProperty("events.api.url", server.baseUrl() + "v1/");
        System.setProperty("events.gps.url", server.baseUrl() + "gps/");
        System.setProperty("events.gateway.url", server.baseUrl() + "api/app/");
        System.setProperty("sportid.api.url", server.baseUrl() + "sportid/");
    }

    /**
     * A test class's stand-in server, as its {@code @ClassRule}: started (startServer) on the data set
     * before the class's tests and its {@code @BeforeClass} methods, closed after them.
     */
    public static final class Server extends org.junit.rules.ExternalResource {
        /**
         * A Callable, so the data set is computed when the rule starts rather than when the test
         * class is built.
         */
        private final java.util.concurrent.Callable<String> jsonData;
        private StandInServer server;

        /** jsonData: a data file or the JSON itself. */
        public Server(String jsonData) {
            this(() -> jsonData);
        }

        /** jsonData gives the data (a file or the JSON itself) when the server starts, e.g. a data file with a field changed. */
        public Server(java.util.concurrent.Callable<String> jsonData) {
            this.jsonData = jsonData;
        }

        @Override
        protected void before() throws Exception {
            server = startServer(jsonData.call());
        }

        @Override
        protected void after() {
            try {
                // after() can't declare IOException, so a failure to close is rethrown unchecked.
                server.close();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        public StandInServer get() {
            return server;
        }
    }

    /** The intent with which SplashActivity, created as the launcher does, starts the next activity. */
    public static Intent splashHandOver() {
        // Only create() runs. The intent is the next started activity the shadow recorded, which
        // is null if onCreate started none.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        Intent main = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        // the splash finishes itself on handing over, and Android then destroys it
        splash.destroy();
        return main;
    }

    /** Starts the app (splash, then MainActivity) and waits until its first screen is shown with the bottom navigation. */
    public static MainActivity startMain() throws InterruptedException {
        // setup() runs create, start and resume, and visible() attaches the window so that isShown
        // can become true.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, splashHandOver()).setup().visible().get();
        View bottomNav = main.findViewById(R.id.bottom_nav);
        // Waits up to 100 rounds (at least 10 s) for the navigation to show, then always runs 30
        // more rounds so the first screen's loads can settle.
        for (int i = 0; i < 100 && !bottomNav.isShown(); i++) {
            idle(1);
        }
        idle(30);
        // If the navigation is still hidden after all the rounds, this assumes the welcome overlay
        // is up. A missing closeButton then throws NullPointerException.
        if (!bottomNav.isShown()) {
            // the timeline's welcome overlay covers the screen on a first start; its close button closes it
            main.findViewById(R.id.closeButton).performClick();
            idle(10);
        }
        return main;
    }

    /** Runs the main looper, letting background work (network, database) finish between rounds of 100 ms. */
    public static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            // idle() runs only the messages due at the current looper time and never advances the
            // clock, so delayed messages need idleFor. The sleep gives background threads real
            // time to post results for the next round, so n rounds take at least n × 100 ms.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /**
     * Waits for what a test reads: polls condition, the main looper's clock run on 100 ms (a frame drawn) and
     * background work let finish between reads, until it holds or 30 s of real time have passed.
     */
    public static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The deadline uses real nanoTime, not looper time. On timeout the loop ends silently, so
        // the caller must still assert the condition itself.
        for (long end = System.nanoTime() + 30_000_000_000L; !condition.getAsBoolean() && System.nanoTime() < end; ) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            idle(1);
        }
    }

    /**
     * Sets Compose's once-per-process state as a new process has it, before each test (AppTestRunner): Robolectric
     * drops the main looper's messages and the Choreographer's frame callbacks between tests, so the earlier tests'
     * recomposers are cancelled (their screens would go on recomposing), and the main-thread dispatcher drops the
     * frame it waits for (else no composable of a later test recomposes) and sends again its message of queued tasks.
     */
    public static void resetCompose() throws ReflectiveOperationException {
        // Each running-recomposer entry is an inner-class object whose this$0 field is its outer
        // Recomposer.
        for (Object info : Recomposer.Companion.getRunningRecomposers().getValue()) {
            ((Recomposer) field(info.getClass(), "this$0").get(info)).cancel();
        }
        // If the Main dispatcher's lazy value was never initialised, there is nothing to reset.
        // Returning here also avoids creating it just by reading it.
        if (!((kotlin.Lazy<?>) field(AndroidUiDispatcher.class, "Main$delegate").get(null)).isInitialized()) {
            return;
        }
        Object ui = AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
        // The fields are changed under the dispatcher's own lock object, the one its own code
        // synchronises on.
        synchronized (field(AndroidUiDispatcher.class, "lock").get(ui)) {
            ((java.util.List<?>) field(AndroidUiDispatcher.class, "toRunOnFrame").get(ui)).clear();
            field(AndroidUiDispatcher.class, "scheduledFrameDispatch").setBoolean(ui, false);
            // dispatchCallback is posted again only when the flag records a pending dispatch,
            // because the earlier posted message was dropped along with the looper's queue.
            if (field(AndroidUiDispatcher.class, "scheduledTrampolineDispatch").getBoolean(ui)) {
                ((android.os.Handler) field(AndroidUiDispatcher.class, "handler").get(ui))
                        .post((Runnable) field(AndroidUiDispatcher.class, "dispatchCallback").get(ui));
            }
        }
    }

    private static Field field(Class<?> owner, String name) throws ReflectiveOperationException {
        // getDeclaredField finds only fields that owner itself declares, not inherited ones.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static NavController navController(MainActivity main) {
        return Navigation.findNavController(main, R.id.event_nav_host);
    }

    /** Navigates as the app does (a destination or action id of the graph) and waits for the screen. */
    public static Fragment navigate(MainActivity main, int id, Bundle args) throws InterruptedException {
        navController(main).navigate(id, args);
        idle(20);
        return currentFragment(main);
    }

    public static Fragment currentFragment(MainActivity main) {
        // The nav host's child manager holds the destinations, and its primary navigation fragment
        // is the current screen's fragment.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The dialog (a bottom sheet) that the nav host shows last, on top of the current screen. */
    public static androidx.fragment.app.DialogFragment shownDialog(MainActivity main) {
        java.util.List<Fragment> shown = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host)
                .getChildFragmentManager().getFragments();
        // Takes the fragment added last. This throws IndexOutOfBoundsException when there are
        // none, and ClassCastException when the last one is not a DialogFragment.
        return (androidx.fragment.app.DialogFragment) shown.get(shown.size() - 1);
    }

    /** The texts of the bottom sheet the app shows on top of the current screen, once it is shown. */
    public static String sheetTexts(MainActivity main) throws InterruptedException {
        // The idle rounds run first so the sheet's dialog exists and its window is laid out before
        // it is read.
        idle(20);
        return visibleTexts(shownDialog(main).getDialog().getWindow().getDecorView());
    }

    /** The texts of the shown TextViews under view, one a line. */
    public static String visibleTexts(View view) {
        StringBuilder texts = new StringBuilder();
        collectTexts(view, texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // For a view inside a hidden parent, isShown is false, so a whole hidden subtree is
        // skipped at its root.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are left out, so the result holds no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Lets the main looper's clock run on, so that pending frames (layouts, animations) are drawn. */
    public static void frames() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            // Ten rounds, each advancing the clock 100 ms and then running one idle round: about 1
            // s of looper time and at least 1 s of real time.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            idle(1);
        }
    }

    /** The texts shown under view: those of its TextViews and those of its Compose views' semantics. */
    public static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder(visibleTexts(view));
        // All TextView texts come first and all Compose texts after them, so the order between the
        // two kinds is not screen order.
        collectCompose(view, out);
        return out.toString();
    }

    private static void collectCompose(android.view.View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        // This walk respects isShown and checks for RootForTest, while
        // TrackingMapTest.composeTexts checks for ViewRootForTest and skips no hidden views.
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            collectSemantics(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectCompose(group.getChildAt(i), out);
            }
        }
    }

    /** The clickable node (merged semantics) whose texts include text. */
    public static androidx.compose.ui.semantics.SemanticsNode clickable(androidx.compose.ui.semantics.SemanticsNode node, String text) {
        java.util.List<?> texts = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
        // texts.toString() is the string form of the whole list, so a substring match means "Wat"
        // finds a node showing "Water". The search is pre-order, so a clickable parent wins over
        // its children, and the result is null when nothing matches.
        if (texts != null && texts.toString().contains(text)
                && androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()) != null) {
            return node;
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            androidx.compose.ui.semantics.SemanticsNode found = clickable(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the left-most element that handles taps in a Compose view. */
    public static void clickLeftmost(android.view.View composeView) {
        // Expects the first child of composeView to be the Compose root. The two true arguments
        // request the merged nodes.
        androidx.compose.ui.node.RootForTest root = (androidx.compose.ui.node.RootForTest) ((android.view.ViewGroup) composeView).getChildAt(0);
        androidx.compose.ui.semantics.SemanticsNode leftmost = null;
        for (androidx.compose.ui.semantics.SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())
                    && (leftmost == null || node.getBoundsInRoot().getLeft() < leftmost.getBoundsInRoot().getLeft())) {
                leftmost = node;
            }
        }
        ((kotlin.jvm.functions.Function0<?>) ((androidx.compose.ui.semantics.AccessibilityAction<?>) leftmost.getConfig()
                .get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
    }

    private static void collectSemantics(androidx.compose.ui.semantics.SemanticsNode node, StringBuilder out) {
        // Each text item is appended through its toString(), one per line, depth first with a
        // parent before its children.
        java.util.List<?> text = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (Object t : text) {
                out.append(t).append('\n');
            }
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            collectSemantics(child, out);
        }
    }
}
