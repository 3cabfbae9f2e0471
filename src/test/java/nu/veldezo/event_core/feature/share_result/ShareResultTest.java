package nu.veldezo.event_core.feature.share_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.io.IOException;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** A finished participant's result, built into a share card and shared from their detail sheet (data: src/test/resources/participants.json). */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareResultTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/participants.json");

    @Test
    public void sharedResultEndsInTheShareSheetWithItsCard() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        AppHarness.idle(20);
        AppHarness.navController(main).navigate(new app.ParticipantDetailBottomSheetDirections(503));
        AppHarness.idle(30);
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host);
        Fragment sheet = host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
        Fragment after = sheet.getChildFragmentManager().findFragmentById(R.id.content);

        after.requireView().findViewById(R.id.shareResultButton).performClick();
        AppHarness.idle(30);
        AppHarness.frames();

        // Eva's (finished) result is shared in a slide show: the event slide with her share card, then the selfie slide
        assertEquals(R.id.shareResultFragment, AppHarness.navController(main).getCurrentDestination().getId());
        ShareResultFragment share = (ShareResultFragment) AppHarness.currentFragment(main);
        assertEquals(503L, share.requireArguments().getLong("participantId"));
        assertEquals(2, share.viewPager.getAdapter().getItemCount());
        String shown = AppHarness.texts(share.requireView());
        assertTrue(shown, shown.contains("Eva Horvat") && shown.contains("Ljubljana Marathon"));

        // the share button captures the card and hands it to the system share sheet
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // the permission requests of the app's start
        }
        View screen = main.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888))); // the screen drawn, as a phone shows it
        share.requireView().findViewById(R.id.shareButton).performClick();
        AppHarness.frames();
        AppHarness.idle(20);
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        Bitmap card = BitmapFactory.decodeStream(main.getContentResolver().openInputStream(image));
        assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
    }
}
