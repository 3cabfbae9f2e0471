package nu.veldezo.eventapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.io.FileOutputStream;
import java.io.IOException;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.splash.SplashActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StandInServer;

/**
 * The app's start as a phone runs it: EventApplication, SplashActivity handing over to MainActivity,
 * whose first screen (the event's timeline, loaded from the stand-in server) is shown with its bottom
 * navigation. Writes target/start.png and prints the screen's visible texts.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StandInServer.start("stubs/stubs/server/sample-data.json");
        System.setProperty("events.api.url", server.baseUrl() + "v1/");
        System.setProperty("events.gps.url", server.baseUrl() + "gps/");
        System.setProperty("events.gateway.url", server.baseUrl() + "api/app/");
        System.setProperty("sportid.api.url", server.baseUrl() + "sportid/");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.close();
    }

    @Test
    public void splashHandsOverToMainActivityWithBottomNavigation() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertTrue(splash.isFinishing());
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup().visible();
        MainActivity main = controller.get();
        View bottomNav = main.findViewById(R.id.bottom_nav);
        for (int i = 0; i < 100 && !bottomNav.isShown(); i++) {
            idle(1);
        }
        idle(30);
        if (!bottomNav.isShown()) {
            // the timeline's welcome overlay covers the screen on a first start; its close button closes it
            main.findViewById(R.id.closeButton).performClick();
            idle(10);
        }
        assertTrue(bottomNav.isShown());

        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Visible texts:" + texts);
    }

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
