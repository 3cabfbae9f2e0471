package nu.veldezo.event_core.feature.following;

import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import java.io.IOException;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StandInServer;

/** The participants the user follows, listed from the timeline. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowingTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppHarness.startServer("src/test/resources/participants.json");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.close();
    }

    @Test
    public void followedParticipantsAreListed() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_favoritesFragment, null);
        AppHarness.idle(20);
        frames();
        FollowingFragment following = (FollowingFragment) AppHarness.currentFragment(main);
        String shown = texts(following.requireView());
        assertTrue(shown, shown.contains("Ana Novak") && !shown.contains("Marko Kranjc"));
    }

    /** Lets the main looper's clock run on, so that pending frames (layouts, animations) are drawn. */
    static void frames() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            AppHarness.idle(1);
        }
    }

    /** The texts shown under view: those of its TextViews and those of its Compose views' semantics. */
    static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder(AppHarness.visibleTexts(view));
        collectCompose(view, out);
        return out.toString();
    }

    private static void collectCompose(android.view.View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            collectSemantics(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectCompose(group.getChildAt(i), out);
            }
        }
    }

    private static void collectSemantics(androidx.compose.ui.semantics.SemanticsNode node, StringBuilder out) {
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
