/*
 * Exercises the participant detail bottom sheet against one server for the whole class, fed from
 * participants.json. The sheet opens either straight through the navigation graph with a
 * participant id (open) or as a user opens it (openFromFind, openMarko). The user path goes
 * through explore, the following screen and the find screen, taps a Compose card, and types a pin
 * on the grid when one is shown. The sheet hosts one child page in R.id.content chosen by race
 * state. Tests read its texts and lists, polling with AppHarness.until where content is composed
 * or fetched later. Server data changed with send persists across tests unless restored in a
 * finally block.
 */
package nu.veldezo.event_core.feature.participant_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ParticipantDetailBottomSheetDirections;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment;
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment;
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** A participant's detail sheet before, during and after the race, with their splits and stats. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParticipantDetailTest {

    /**
     * Built once for the class, so a participant followed in one test stays followed in the next.
     */
    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/participants.json");

    @Test
    public void detailShowsBeforeDuringAndAfterWithSplits() throws Exception {
        MainActivity main = AppHarness.startMain();
        // the find screen loads (and stores) the event's participants, whose sheets then open
        AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        AppHarness.idle(20);

        // Each id is picked for its race state: 502 has not started, 500 is running and 503 has
        // finished; the class of the returned page shows which page the sheet chose.
        assertEquals(ParticipantDetailBeforeFragment.class, open(main, 502, "Luka Zupan").getClass());
        // Popping the back stack closes the sheet, so the next navigate opens a fresh sheet
        // instead of stacking one on top.
        AppHarness.navController(main).popBackStack();
        Fragment during = open(main, 500, "Ana Novak");
        assertEquals(ParticipantDetailDuringFragment.class, during.getClass());
        AppHarness.navController(main).popBackStack();
        Fragment after = open(main, 503, "Eva Horvat");
        assertEquals(ParticipantDetailAfterFragment.class, after.getClass());
        // Eva's result (her positions) is shown and her splits (one sport's section) are listed
        AppHarness.until(() -> AppHarness.texts(after.requireView()).contains("Overall: #1"));
        // The assert repeats the polled check with the texts as its message, so a failure shows
        // what was on screen.
        String shown = AppHarness.texts(after.requireView());
        assertTrue(shown, shown.contains("Overall: #1"));
        RecyclerView splits = after.requireView().findViewById(R.id.resultsRecyclerView);
        // One item stands for the single sport's section of splits.
        AppHarness.until(() -> splits.getAdapter().getItemCount() == 1);
        assertEquals(1, splits.getAdapter().getItemCount());
    }

    @Test
    public void shareAndThisIsMeOpenTheShareSheetAndTheStartNumberSheet() throws Exception {
        MainActivity main = AppHarness.startMain();
        ParticipantDetailBottomSheetFragment sheet = openFromFind(main, "Luka Zupan");

        // share: the participant's link goes to the system share sheet
        assertTrue(sheet.getBinding2().shareButton.isShown());
        sheet.getBinding2().shareButton.performClick();
        // getNextStartedActivity hands back the intent the activity last started, here the
        // chooser; the link is the EXTRA_TEXT of the intent wrapped in its EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.contains("participant_id=502"));

        // "this is me" (the stored profile claims no participant yet): the start number sheet, with Luka's number
        assertTrue(sheet.getBinding2().thisIsMeButton.isShown());
        sheet.getBinding2().thisIsMeButton.performClick();
        AppHarness.idle(20);
        assertEquals(R.id.profileStartNumberBottomSheetFragment, AppHarness.navController(main).getCurrentDestination().getId());
        // The start number reaches the start number sheet as its "startNumber" argument, read here
        // from the current back stack entry.
        assertEquals("103", AppHarness.navController(main).getCurrentBackStackEntry().getArguments().getString("startNumber"));
    }

    @Test
    public void beforeTheRaceTheSheetCountsDownToTheStart() throws Exception {
        MainActivity main = AppHarness.startMain();
        ParticipantDetailBeforeFragment before = (ParticipantDetailBeforeFragment)
                page(openFromFind(main, "Luka Zupan"));
        // The expected count is worked out at run time from the race start in the data:
        // ChronoUnit.DAYS.between counts whole days and drops any part day.
        long days = ChronoUnit.DAYS.between(ZonedDateTime.now(), ZonedDateTime.parse("2030-10-25T09:00:00+01:00"));
        assertEquals(String.valueOf(days), before.getBinding2().daysLeft.getText().toString());
        // Accepts hours and minutes with optional seconds, such as "05:12" or "05:12:30".
        assertTrue(before.getBinding2().timeLeft.getText().toString().matches("\\d\\d:\\d\\d(:\\d\\d)?"));
    }

    @Test
    public void duringTheRaceTheStatusRowRingStatsTilesAndAchievementsShowTheProgress() throws Exception {
        MainActivity main = AppHarness.startMain();
        ParticipantDetailBottomSheetFragment sheet = openMarko(main);
        // the status row (a composable) shows the participant's progress: Marko, long started, has run the whole distance
        // (the row is composed anew on each value of the progress, once a second by the sheet's refresh, and is empty
        // until its next frame: so it is read every 100 ms, not at one point of each second)
        AppHarness.until(() -> AppHarness.texts(sheet.getBinding2().statusComposeView).contains("26.22 of 26.22 mi"));
        String status = AppHarness.texts(sheet.getBinding2().statusComposeView);
        assertTrue(status, status.contains("26.22 of 26.22 mi"));
        // Polls the stats tiles until all three labels are present, since the tiles fill in after
        // the page is shown.
        AppHarness.until(() -> {
            String t = AppHarness.texts(page(sheet).requireView().findViewById(R.id.statsRecyclerView));
            return t.contains("Distance\n26.22 mi") && t.contains("average pace") && t.contains("Expected finish time"); });
        String tiles = AppHarness.texts(page(sheet).requireView().findViewById(R.id.statsRecyclerView));
        assertTrue(tiles, tiles.contains("Distance\n26.22 mi") && tiles.contains("average pace") && tiles.contains("Expected finish time"));
        // the page lists his achievements (his positions), and the ring is full
        AppHarness.until(() -> AppHarness.texts(page(sheet).requireView()).contains("Overall: #1") && AppHarness.texts(page(sheet).requireView()).contains("Gender: #1"));
        String shown = AppHarness.texts(page(sheet).requireView());
        assertTrue(shown, shown.contains("Overall: #1") && shown.contains("Gender: #1"));
        // The delta of 0 demands exactly 1, a full ring for the whole distance run.
        assertEquals(1f, sheet.getBinding2().progressView.getProgress(), 0f);
    }

    @Test
    public void anOpenSheetShowsAPassingThatTheServerAddsOnceItsRefetchIsDue() throws Exception {
        MainActivity main = AppHarness.startMain();
        openFind(main);
        // frames wait for the test's clock (the sheet's animations would otherwise run it on)
        ShadowChoreographer.setPaused(true);
        // The finally block unpauses frames even when an assertion fails, so later tests in the
        // class render normally.
        try {
            open(main, 500, "Ana Novak");
            ParticipantDetailBottomSheetFragment sheet = sheet(main);
            // Ana passes the 10 km loop while her sheet is open; 30 s on, the sheet fetches her again and shows it
            post("gps/passings", "{\"participant_id\":500,\"timeline_id\":101,\"passing_time\":\"" + java.time.OffsetDateTime.now() + "\",\"speed\":4.5}");
            AppHarness.idle(10);
            // Advancing the main looper's clock by 31 s passes the 30 s refetch interval, so the
            // sheet's scheduled refetch runs.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
            // (?s) lets .* span the newlines between texts; 10 km is about 6.21 mi, so a value
            // such as "6.21 of 26.22 mi" matches.
            AppHarness.until(() -> AppHarness.texts(sheet.getBinding2().statusComposeView).matches("(?s).*\\b6\\.\\d\\d of 26\\.22 mi.*"));
            String status = AppHarness.texts(sheet.getBinding2().statusComposeView);
            assertTrue(status, status.matches("(?s).*\\b6\\.\\d\\d of 26\\.22 mi.*"));
            // and the ring, a percentage on the layout's scale of 100, stands at her quarter of the way
            float ring = sheet.getBinding2().progressView.getProgress();
            // 6.21 of 26.22 mi is about 0.24 of the way, inside the accepted band of 0.2 to 0.3.
            assertTrue("" + ring, ring > 0.2f && ring < 0.3f);
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    @Test
    public void duringTheRaceItsButtonsOpenLiveTrackingAndTheRankings() throws Exception {
        MainActivity main = AppHarness.startMain();
        ParticipantDetailDuringFragment during = (ParticipantDetailDuringFragment) page(openMarko(main));
        // The disclaimer must be the gun-time variant from the resources.
        assertEquals(main.getString(R.string.participant_detail_data_disclaimer_guntime), during.getBinding().disclaimer.getText().toString());
        assertTrue(during.getBinding().startTime.getText().toString().startsWith("Start time: "));
        // Marko is followed now: live tracking is offered, the sheet's follow hint is not
        assertTrue(during.getBinding().liveTrackingButton.isEnabled());
        assertFalse(during.getBinding().sheetButton.isShown());

        assertTrue(during.getBinding().liveTrackingButton.isShown());
        during.getBinding().liveTrackingButton.performClick();
        AppHarness.idle(30);
        assertEquals(R.id.tracking_map, AppHarness.navController(main).getCurrentDestination().getId());
        // The tracking graph's back stack entry carries the followed participant's id, 501, as its
        // "participantId" argument.
        assertEquals(501L, AppHarness.navController(main).getBackStackEntry(R.id.tracking).getArguments().getLong("participantId"));

        // A new activity is started because the first now shows the tracking map; now that he is
        // followed, his row opens the sheet without the pin.
        during = (ParticipantDetailDuringFragment) page(openMarko(AppHarness.startMain()));
        // main is reassigned to the activity that hosts the new page, so the navController check
        // below reads the right graph.
        main = (MainActivity) during.requireActivity();
        assertTrue(during.getBinding().rankingsButton.isShown());
        during.getBinding().rankingsButton.performClick();
        AppHarness.idle(30);
        assertEquals(R.id.ranking_list, AppHarness.navController(main).getCurrentDestination().getId());
    }

    @Test
    public void afterTheRaceTheStatsTilesShowTheResult() throws Exception {
        MainActivity main = AppHarness.startMain();
        Fragment after = page(openFromFind(main, "Eva Horvat"));
        AppHarness.until(() -> {
            String t = AppHarness.texts(after.requireView().findViewById(R.id.statsRecyclerView));
            return t.contains("Distance\n26.22 mi") && t.contains("average pace\n08:01") && t.contains("Finish time"); });
        String tiles = AppHarness.texts(after.requireView().findViewById(R.id.statsRecyclerView));
        // The assert repeats the polled check with the tile texts as its message, so a failure
        // shows what the tiles held.
        assertTrue(tiles, tiles.contains("Distance\n26.22 mi") && tiles.contains("average pace\n08:01") && tiles.contains("Finish time"));
    }

    @Test
    public void theFollowButtonReadsFollowAndIsDimmedForAParticipantWhoCannotBeFollowed() throws Exception {
        MainActivity main = AppHarness.startMain();
        // A followable participant's button reads the plain follow label.
        assertEquals(main.getString(R.string.general_follow), openFromFind(main, "Luka Zupan").getBinding2().followButton.getText().toString());

        // Nina can no longer be followed: on her sheet the button is dimmed, and a tap tells so
        patch("v1/events/215/participants/504", "{\"can_be_followed\":false}");
        try {
            main = AppHarness.startMain();
            ParticipantDetailBottomSheetFragment sheet = openFromFind(main, "Nina Kos");
            // Exactly half alpha, with a delta of 0, marks the dimmed button.
            assertEquals(0.5f, sheet.getBinding2().followButton.getAlpha(), 0f);
            sheet.getBinding2().followButton.performClick();
            AppHarness.frames();
            // The message is looked for in the dialog's window, where the sheet shows its content.
            String shown = AppHarness.texts(sheet.requireDialog().getWindow().getDecorView());
            assertTrue(shown, shown.contains(main.getString(R.string.unable_to_follow)));
        } finally {
            // The flag is restored in finally so that later tests find this participant followable
            // even if an assertion failed.
            patch("v1/events/215/participants/504", "{\"can_be_followed\":true}");
        }
    }

    /** The race-state page that the sheet shows. */
    private static Fragment page(ParticipantDetailBottomSheetFragment sheet) {
        // Returns null while no page is attached to the sheet's content container.
        return sheet.getChildFragmentManager().findFragmentById(R.id.content);
    }

    /** Sends json to the stand-in server at path, as its other clients do. */
    private static void post(String path, String json) throws Exception {
        send(path, "POST", json);
    }

    private static void patch(String path, String json) throws Exception {
        send(path, "PATCH", json);
    }

    private static void send(String path, String method, String json) throws Exception {
        // The body is always sent as JSON, whatever the method.
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.get().baseUrl() + path)
                .method(method, okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"))).build();
        // execute blocks until the response arrives, so the server holds the change when send
        // returns; close releases the response.
        new okhttp3.OkHttpClient().newCall(request).execute().close();
    }

    /**
     * Opens Marko's sheet as a user does: his row on the find screen, then his pin code (he is not public). Once an
     * earlier test has followed him, his row opens the sheet itself.
     */
    private static ParticipantDetailBottomSheetFragment openMarko(MainActivity main) throws InterruptedException {
        openFind(main);
        tapRow(main, "Marko Kranjc");
        View grid = AppHarness.currentFragment(main).requireView().findViewById(R.id.grid);
        // When no grid is shown (he is already followed) the loop runs over no characters, so grid
        // is never dereferenced; each digit is found by its tag, such as "digit1".
        for (char digit : (grid == null ? "" : "1234").toCharArray()) {
            grid.findViewWithTag("digit" + digit).performClick();
            AppHarness.idle(2);
        }
        // The longer wait and the frames let the sheet open after the last digit before it is
        // looked up.
        AppHarness.idle(30);
        AppHarness.frames();
        return sheet(main);
    }

    /** Opens the sheet of a participant (public and not followed) from their row on the find screen. */
    private static ParticipantDetailBottomSheetFragment openFromFind(MainActivity main, String name) throws InterruptedException {
        openFind(main);
        // The row's click navigates to the sheet, which sheet() then finds among the nav host's
        // fragments.
        tapRow(main, name);
        return sheet(main);
    }

    /** The find-participants screen, opened as a user does: explore, its following button, then the add-participant button. */
    private static void openFind(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.explore).performClick();
        AppHarness.idle(30);
        main.findViewById(R.id.favoritesButton).performClick();
        AppHarness.idle(30);
        main.findViewById(R.id.secondActionButton).performClick();
        AppHarness.idle(30);
        // The frames let the find screen compose its cards so that tapRow can find them.
        AppHarness.frames();
    }

    /** Taps the row (a composable card) that shows text on the current screen. */
    private static void tapRow(MainActivity main, String text) throws InterruptedException {
        // Waits for the card to be composed, then looks it up again, because until only reports
        // that it exists.
        AppHarness.until(() -> clickable(AppHarness.currentFragment(main).requireView(), text) != null);
        SemanticsNode row = clickable(AppHarness.currentFragment(main).requireView(), text);
        ((kotlin.jvm.functions.Function0<?>) ((AccessibilityAction<?>) row.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        // The card's onClick action is called directly through its semantics node rather than
        // through a touch, then the app is idled and frames run so the navigation it starts
        // completes.
        AppHarness.idle(30);
        AppHarness.frames();
    }

    /** The clickable composable under view whose texts include text. */
    private static SemanticsNode clickable(View view, String text) {
        // Depth-first search: a Compose root is searched through its semantics tree, other
        // ViewGroups child by child, and the first match wins; a plain view yields null.
        if (view instanceof RootForTest) {
            return AppHarness.clickable(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens participant id's sheet as the app does, checks its name is shown and returns its race-state screen. */
    public static Fragment open(MainActivity main, long id, String name) throws InterruptedException {
        // The directions object is the navigation action carrying the participant id, the same one
        // the app uses to open the sheet.
        AppHarness.navController(main).navigate(new ParticipantDetailBottomSheetDirections(id));
        AppHarness.idle(30);
        AppHarness.frames();
        ParticipantDetailBottomSheetFragment sheet = sheet(main);
        // Waits for the name because the sheet loads the participant after it opens; the assert
        // then repeats the check with the texts as its message.
        AppHarness.until(() -> AppHarness.texts(sheet.requireDialog().getWindow().getDecorView()).contains(name));
        String shown = AppHarness.texts(sheet.requireDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains(name));
        return sheet.getChildFragmentManager().findFragmentById(R.id.content);
    }

    /** The participant sheet that the navigation host shows (a dialog destination). */
    public static ParticipantDetailBottomSheetFragment sheet(MainActivity main) {
        // Dialog destinations are added to the nav host's child fragment manager, so the sheet is
        // searched there rather than in the activity's manager.
        androidx.fragment.app.Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host);
        for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof ParticipantDetailBottomSheetFragment) {
                return (ParticipantDetailBottomSheetFragment) f;
            }
        }
        // Throwing AssertionError fails the calling test with a clear message instead of a later
        // NullPointerException.
        throw new AssertionError("no participant sheet shown");
    }
}
