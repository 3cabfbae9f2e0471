package nu.veldezo.event_core.feature.plus.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import app.ParticipantDetailBottomSheetDirections;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.io.IOException;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StandInServer;

/** Comparing participants and replaying the race, behind Plus. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompareTest {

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
    public void compareWithoutPlusOpensTheSubscribeScreen() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        AppHarness.idle(20);
        Fragment after = open(main, 503, "Eva Horvat");
        after.requireView().findViewById(R.id.compareButton).performClick();
        AppHarness.idle(20);
        assertEquals(R.id.tracxPlus, AppHarness.navController(main).getCurrentDestination().getId());
    }

    @Test
    public void withPlusCompareOpensAndReplaysTheRace() throws Exception {
        // the test's own call makes Nina a Plus participant
        okhttp3.Request paid = new okhttp3.Request.Builder().url(server.baseUrl() + "v1/events/215/participants/504")
                .patch(okhttp3.RequestBody.create("{\"tracx_plus\": true}", okhttp3.MediaType.get("application/json"))).build();
        new okhttp3.OkHttpClient().newCall(paid).execute().close();
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        AppHarness.idle(20);
        Fragment after = open(main, 504, "Nina Kos");
        after.requireView().findViewById(R.id.compareButton).performClick();
        AppHarness.idle(30);
        assertEquals(R.id.compare, AppHarness.navController(main).getCurrentDestination().getId());
        CompareFragment compare = (CompareFragment) AppHarness.currentFragment(main);
        compare.requireView().findViewById(R.id.btnNavigate).performClick();
        AppHarness.idle(30);
        assertEquals(R.id.raceReplayOverview, AppHarness.navController(main).getCurrentDestination().getId());
        AppHarness.currentFragment(main).requireView().findViewById(R.id.submitButton).performClick();
        AppHarness.idle(30);
        assertEquals(R.id.raceReplayFullScreen, AppHarness.navController(main).getCurrentDestination().getId());
    }

    /** Opens participant id's sheet as the app does, checks its name is shown and returns its race-state screen. */
    static Fragment open(MainActivity main, long id, String name) throws InterruptedException {
        AppHarness.navController(main).navigate(new ParticipantDetailBottomSheetDirections(id));
        AppHarness.idle(30);
        frames();
        ParticipantDetailBottomSheetFragment sheet = sheet(main);
        String shown = texts(sheet.requireDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains(name));
        return sheet.getChildFragmentManager().findFragmentById(R.id.content);
    }

    /** The participant sheet that the navigation host shows (a dialog destination). */
    static ParticipantDetailBottomSheetFragment sheet(MainActivity main) {
        androidx.fragment.app.Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host);
        for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof ParticipantDetailBottomSheetFragment) {
                return (ParticipantDetailBottomSheetFragment) f;
            }
        }
        throw new AssertionError("no participant sheet shown");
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
