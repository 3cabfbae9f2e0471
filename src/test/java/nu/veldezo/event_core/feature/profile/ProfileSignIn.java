/*
 * Static helpers used by the profile, settings and onboarding tests to work with the server. One
 * signs in by calling the login endpoint directly and writing the returned token into the app's
 * default preferences. Another signs in through the app's login activity and delivers that
 * activity's result to the main activity. A third reads the server's current JSON for a path. Both
 * sign-in paths must run before the state they set is needed: signIn before the app starts, logIn
 * once the login intent has been started.
 */
package nu.veldezo.event_core.feature.profile;

import android.content.SharedPreferences;
import app.telemetry.ViewUtils;
import auth.AuthTokenSaver;
import java.util.Map;
import nu.veldezo.sportid.data.model.AuthToken;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.server.StandInServer;

/** Helpers the profile, settings and onboarding tests share. */
public final class ProfileSignIn {

    /**
     * Private, so the class is used only through its static methods.
     */
    private ProfileSignIn() {
    }

    /** Signs the stand-in's SportID user in and stores the token as the app's sign-in does (AuthTokenSaver). */
    @SuppressWarnings("unchecked")
    public static void signIn(StandInServer server) throws Exception {
        // A JSON POST to the login endpoint under the server's base URL, with the fixed test
        // credentials.
        Request login = new Request.Builder().url(server.baseUrl() + "sportid/v1/auth/login")
                .post(RequestBody.create("{\"email\":\"tester@127.0.0.1\",\"password\":\"secret123\"}", MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            // The reply is parsed with the app's own Moshi into plain maps. Its api_token object
            // holds the token and refresh_token strings that are read below.
            Map<String, Object> token = (Map<String, Object>) ((Map<String, Object>) ViewUtils.moshi.adapter(Object.class).fromJson(response.body().string())).get("api_token");
            SharedPreferences.Editor editor = ViewUtils.defaultPreferences.edit();
            // The saver writes the token pair into the editor passed to invoke, as the app's
            // sign-in does; the second argument is 0.
            new AuthTokenSaver(new AuthToken((String) token.get("token"), (String) token.get("refresh_token")), 0).invoke(editor);
            // commit writes synchronously, so an activity started right after this call already
            // reads the stored token.
            editor.commit();
        }
    }

    /** Signs the stand-in's SportID user in on the app's login screen that intent opens, and hands its result back to main. */
    public static void logIn(nu.veldezo.event_core.feature.main.MainActivity main, android.content.Intent intent) throws InterruptedException {
        // Creates the login activity with the intent the main activity started, and brings it up
        // to visible so its views can be filled in and clicked.
        nu.veldezo.sportid.login.LoginActivity login = org.robolectric.Robolectric.buildActivity(nu.veldezo.sportid.login.LoginActivity.class, intent).setup().visible().get();
        nu.veldezo.eventapp.AppHarness.idle(5);
        ((nu.veldezo.shared.components.VeldezoInput) login.findViewById(com.mylaps.eventapp.ljubljanamarathon.R.id.loginEmail)).getEditText().setText("tester@127.0.0.1");
        ((nu.veldezo.shared.components.VeldezoInput) login.findViewById(com.mylaps.eventapp.ljubljanamarathon.R.id.loginPassword)).getEditText().setText("secret123");
        login.findViewById(com.mylaps.eventapp.ljubljanamarathon.R.id.signInButton).performClick();
        // Polls at most 50 idles until the activity finishes after the sign-in click. If it never
        // finishes, the result delivered below is whatever the activity holds at that point.
        for (int i = 0; i < 50 && !login.isFinishing(); i++) {
            nu.veldezo.eventapp.AppHarness.idle(1);
        }
        // Hands the login activity's result code and result intent to main as the answer to the
        // original intent, as the platform would on return.
        org.robolectric.Shadows.shadowOf(main).receiveResult(intent, org.robolectric.Shadows.shadowOf(login).getResultCode(), org.robolectric.Shadows.shadowOf(login).getResultIntent());
        nu.veldezo.eventapp.AppHarness.idle(20);
    }

    /** The stand-in's answer to a GET of path (what it now holds). */
    public static String get(StandInServer server, String path) throws Exception {
        // A plain GET with its own client. The whole body is returned as a string, and the
        // response is closed by the try block.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).build()).execute()) {
            return response.body().string();
        }
    }
}
