/*
 * Hands PushMessageService a Firebase RemoteMessage built from a Bundle and inspects the
 * notification that Robolectric's NotificationManager shadow recorded. Its content intent is then
 * replayed into a fresh MainActivity to check that navigation lands on the article's sheet. A
 * second test checks that the token passed to onNewToken is sent again by the next start of the
 * app. Both run against a test server seeded from sample-data.json with MainActivity started
 * first.
 */
package nu.veldezo.event_core.feature.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.mylaps.eventapp.ljubljanamarathon.R;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** A push message about an article: its notification on the app's channel, and the article's sheet opened when it is tapped. */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushMessageServiceTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("stubs/stubs/server/sample-data.json");

    @Test
    public void showsTheArticleNotificationAndOpensTheArticleWhenTapped() throws Exception {
        AppHarness.startMain();
        PushMessageService service = Robolectric.buildService(PushMessageService.class).create().get();
        // The category, article and event ids form the message's data, while the gcm.n title and
        // body keys give the RemoteMessage a notification part.
        Bundle message = new Bundle();
        message.putString("category", "article");
        message.putString("article_id", "20");
        message.putString("event_id", "215");
        message.putString("notification_id", "50");
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Race day");
        message.putString("gcm.n.body", "All you need to know");
        service.onMessageReceived(new RemoteMessage(message));
        AppHarness.idle(30);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = Shadows.shadowOf(manager).getAllNotifications();
        // Exactly one notification, so a single message does not produce duplicates.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Race day", notification.extras.getString(Notification.EXTRA_TITLE));
        // The channel id must name a channel the app created, since from Android 8 on a
        // notification posted to an unknown channel is not shown.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));

        // The saved intent is the one the pending intent would fire; launching MainActivity with
        // it acts as the user's tap.
        Intent tapped = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().visible().get();
        AppHarness.idle(30);
        assertEquals(R.id.articleBottomSheetFragment, AppHarness.navController(main).getCurrentDestination().getId());
        // The "20" sent as a string in the message's data arrives as the long argument articleId.
        assertEquals(20L, AppHarness.navController(main).getCurrentBackStackEntry().getArguments().getLong("articleId"));
    }

    @Test
    public void aNewTokenIsTheOneTheNextStartSends() throws Exception {
        AppHarness.startMain();
        Robolectric.buildService(PushMessageService.class).create().get().onNewToken("fresh-token");
        AppHarness.idle(10);
        // the stand-in forgets the token that onNewToken sent, so only a start can send it again
        try (okhttp3.Response gone = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.get().baseUrl() + "v1/push-tokens?token=fresh-token").delete().build()).execute()) {
            assertEquals(204, gone.code());
        }

        // A second start of MainActivity: the token can only reappear if the app kept
        // "fresh-token" and sends it again on start.
        AppHarness.startMain();
        AppHarness.idle(10);

        // The server's recorded tokens are printed as the failure message, so a miss shows what
        // was sent instead.
        assertTrue(server.get().pushTokens().toString(), server.get().pushTokens().stream().anyMatch(token -> "fresh-token".equals(token.get("token"))));
    }
}
