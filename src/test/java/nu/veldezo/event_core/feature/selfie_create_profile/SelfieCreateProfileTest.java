/*
 * Follows a finished participant's share action to the profile screen when the event's selfie
 * overlay is juichmoment, which asks for a profile first. The fixture is edited as it is served so
 * that event 215 gets that overlay. The test goes from the participant search to participant 503's
 * detail sheet, taps share-result, and follows the create-profile sheet's button to the profile.
 * The helper shown returns the dialog fragment of a given class, because the test needs the
 * fragment objects and not only destination ids.
 */
package nu.veldezo.event_core.feature.selfie_create_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.nio.file.Files;
import java.nio.file.Path;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * A finished participant's selfie under the event's "juichmoment" overlay, which asks for a profile
 * first (data: src/test/resources/participants.json, with event 215's overlay set to juichmoment).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfieCreateProfileTest {

    /**
     * replaceFirst changes only the first null "selfie_overlay_type" in the fixture's text; if
     * that text were absent, the file would be served unchanged.
     */
    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server(() -> Files.readString(Path.of("src/test/resources/participants.json"))
            .replaceFirst("\"selfie_overlay_type\": null", "\"selfie_overlay_type\": \"juichmoment\""));

    @Test
    public void unlinkedParticipantsSelfieLeadsToTheProfile() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        AppHarness.idle(20);
        // Opens the detail sheet for participant 503 straight from its directions rather than by
        // tapping a search result.
        AppHarness.navController(main).navigate(new app.ParticipantDetailBottomSheetDirections(503));
        AppHarness.idle(30);
        // The detail sheet keeps its body in a child fragment under R.id.content, and the share
        // button lives in that child's view, not in the sheet's own.
        Fragment after = shown(main, ParticipantDetailBottomSheetFragment.class).getChildFragmentManager().findFragmentById(R.id.content);

        after.requireView().findViewById(R.id.shareResultButton).performClick();
        AppHarness.idle(20);
        // With no linked profile, sharing leads to the create-profile sheet rather than to a
        // selfie.
        assertEquals(R.id.selfieCreateProfileBottomSheetFragment, AppHarness.navController(main).getCurrentDestination().getId());
        DialogFragment sheet = shown(main, SelfieCreateProfileBottomSheetFragment.class);
        // without a profile the sheet offers to create one; its button leads to the profile
        String texts = AppHarness.visibleTexts(sheet.requireDialog().getWindow().getDecorView());
        assertTrue(texts, texts.contains("Create profile"));

        sheet.requireDialog().findViewById(R.id.button).performClick();
        AppHarness.idle(20);
        // The profile destination is checked first, then its texts are read from the current
        // fragment's view.
        assertEquals(R.id.profile, AppHarness.navController(main).getCurrentDestination().getId());
        String profile = AppHarness.texts(AppHarness.currentFragment(main).requireView());
        assertTrue(profile, profile.contains("Follow live"));
    }

    /** The dialog of class type that the navigation host shows. */
    static <T extends DialogFragment> T shown(MainActivity main, Class<T> type) {
        // Navigated dialogs are children of the nav host's fragment manager; the activity's own
        // manager holds only the host.
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // A missing dialog fails the test here instead of handing null to the caller.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }
}
