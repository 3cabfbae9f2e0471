/*
 * Shared activity base that tracks resume state, passes back presses to close fragments, logs a
 * screen_view on each resume, and looks for a deeplink on the clipboard when the window gains
 * focus after the close-channel controller reports a fresh open. onResume creates the tracker that
 * getTracker returns. The focus handler logs its launch and resume events through that tracker, so
 * onResume must run before either. The focus handler saves a clipboard link to shared preferences
 * and reads the stored link and origin back to choose an event. It may then start
 * DeeplinkActivity, and it resets the controller's open and created flags.
 */
package app.activity;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import app.analytics2.AnalyticsTracker;
import analytics.AppLaunchParamsBuilder;

import com.google.firebase.analytics.FirebaseAnalytics;
import e.ChatMessageTypeKey;
import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garvizo.close.channel.sdk.CloseChannelController;

import androidx.appcompat.app.AppCompatActivity;

import deeplink.AccessCodeOrigin;

import app.tracking.JsonOptions;

import app.close.fragment.BaseCloseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import je.d_2;

import kotlin.text.RegexOption;

import launch.DeeplinkActivity;

import logging.LogSettings;

import reflection.CursorUtil;

import java.util.List;

import text.RegexMatcher;
import text.StringSplitter;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Replaced with a new tracker on every onResume and null until the first one; getTracker
     * throws while it is null.
     */
    public AnalyticsTracker tracker;

    /**
     * Set once a clipboard deeplink has started DeeplinkActivity, after which onWindowFocusChanged
     * skips the clipboard checks for this instance; volatile so a read on another thread sees the
     * latest write.
     */
    public volatile boolean deepLinkHandled = false;

    /**
     * Starts true, is cleared in onPause and is set again in onPostResume, so it stays false from
     * a pause until the end of the next resume.
     */
    public volatile boolean isResumed = true;

    @Override
    public void onNewIntent(final Intent intent) {

        d_2.q("intent", intent);

        super.onNewIntent(intent);

        // Replacing the stored intent makes later getIntent calls, including the deeplink checks
        // in onWindowFocusChanged, see this newest intent's data and extras.
        setIntent(intent);

    }

    @Override
    public final void onPause() {

        super.onPause();

        this.isResumed = false;

    }

    @Override
    public final void onPostResume() {

        super.onPostResume();

        this.isResumed = true;

    }

    @Override
    public void onBackPressed() {

        final Iterable<?> fragmentList = getSupportFragmentManager().getFragments();

        d_2.p("supportFragmentManager.fragments", fragmentList);

        // Only BaseCloseFragment instances can consume the back press; other fragments are
        // filtered out and the fragment manager's order is kept.
        List<BaseCloseFragment> fragments = new ArrayList<>();

        for (Object object : fragmentList) {

            if (object instanceof BaseCloseFragment) {

                fragments.add((BaseCloseFragment) object);

            }

        }

        BaseCloseFragment closeFragment = null;

        for (final BaseCloseFragment fragment : fragments) {

            // The first fragment that returns true consumes the press and ends the loop, so
            // fragments after it are not asked.
            if (fragment.onBackPressed()) {

                closeFragment = fragment;
                break;

            }

        }

        // No fragment handled the back press
        if (closeFragment == null) {

            super.onBackPressed();  // Handle the back press in the base activity

        }

    }

    @Override
    public final void onResume() {

        super.onResume();

        // Assigned before getTracker is called below, because getTracker throws while the field is
        // null.
        this.tracker = new AnalyticsTracker(this);

        final String screenName = AnalyticsTracker.screenNameFor(this);

        final AnalyticsTracker tracker = getTracker();

        if (!tracker.isDisabled) {

            Bundle b = new Bundle();

            // screen_name comes from AnalyticsTracker.screenNameFor and screen_class is the
            // concrete subclass's simple name, so each subclass reports as its own screen.
            b.putString("screen_name", screenName);

            b.putString("screen_class", getClass().getSimpleName());

            // Log a screen_view event
            final FirebaseAnalytics measurement = tracker.firebaseAnalytics;
            measurement.logEvent("screen_view", b);

        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        // Runs only when the window gains focus and no clipboard deeplink has been launched from
        // this instance; the controller check below limits it further to a fresh open.
        if (hasFocus && !deepLinkHandled) {

            CloseChannelController.Companion companion = CloseChannelController.Companion;

            if (companion.isJustOpened$close_channel_release()) {

                SharedPreferences preferences = CursorUtil.getPreferences(this);
                // Read before the clipboard so the clipboard link can be checked against the last
                // shared URL further down.
                String lastSharedUrl = preferences.getString("com.garnoro.close.LAST_SHARED_DEEPLINK_URL", null);

                String clipboardText = null;

                try {

                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    if (clipboard != null) {

                        ClipData clipData = clipboard.getPrimaryClip();

                        if (clipData != null) {

                            // Only the first clip item's text is read; a clip without text leaves
                            // clipboardText null, and the regex step is skipped.
                            ClipData.Item item = clipData.getItemAt(0);

                            if (item != null) {

                                CharSequence sequence = item.getText();

                                if (sequence != null) {

                                    clipboardText = sequence.toString();

                                }

                            }

                        }

                    }

                } catch (SecurityException e) {

                    // Reading the clipboard may be refused
                    int logLevel = LogSettings.level;

                }

                String deeplinkScheme = getResources().getString(R.string.close_deeplink_scheme);
                d_2.p("context.resources.getStr\u2026ng.close_deeplink_scheme)", deeplinkScheme);

                String deeplinkDomain = getResources().getString(R.string.close_deeplink_domain);
                d_2.p("context.resources.getStr\u2026ng.close_deeplink_domain)", deeplinkDomain);

                String clipboardDeeplinkUrl = clipboardText;

                if (clipboardDeeplinkUrl != null) {

                    String pattern = "(https?|" + deeplinkScheme + ")?://" + deeplinkDomain +
                            "/[-A-Za-z0-9+&amp;@#/%?=~_()|!:,.]*[-A-Za-z0-9+&amp;@#/%=~_()|]";
                    RegexOption option = RegexOption.IGNORE_CASE;
                    int flags = option.getValue();
                    // Case-insensitive matching also turns on Unicode case folding
                    Pattern compiledPattern = Pattern.compile(pattern, (flags & 2) != 0 ? flags | 0x40 : flags);
                    Matcher matcher = compiledPattern.matcher(clipboardDeeplinkUrl);
                    // find(0) searches from the start of the clipboard text, so a link embedded in
                    // other text is still found; with no match, clipboardDeeplinkUrl becomes null.
                    RegexMatcher matchResult = matcher.find(0) ? new RegexMatcher(matcher, clipboardDeeplinkUrl) : null;

                    // The first group value replaces the whole clipboard text as the link used
                    // from here on.
                    clipboardDeeplinkUrl = matchResult != null ? (String) ((List) matchResult.getGroupValues()).get(0) : null;

                }

                String intentUrl = null;

                // Clipboard holds a deeplink that differs from the last shared one.
                if (clipboardDeeplinkUrl != null && !d_2.h(clipboardDeeplinkUrl, lastSharedUrl)) {

                    Uri uri = null;
                    Intent intent = getIntent();

                    if (intent != null) {

                        Bundle bundle = intent.getExtras();

                        if (bundle != null) {

                            // A "url" extra only becomes the target when the intent carries no
                            // data URI.
                            intentUrl = bundle.getString("url");

                        }

                    }

                    if (getIntent().getData() != null) {

                        uri = getIntent().getData();

                    } else if (intentUrl != null) {

                        uri = Uri.parse(intentUrl);

                    }

                    String intentNavigationPath = getIntent().getStringExtra("com.garnoro.close.EXTRA_NAVIGATION_PATH");

                    // The clipboard link is only kept when the current intent has no data URI, no
                    // url extra and no navigation path; otherwise the intent's own target wins,
                    // and the else branch drops the clipboard link.
                    if (uri == null && intentNavigationPath == null) {

                        Uri clipboardDeeplinkUri = Uri.parse(clipboardDeeplinkUrl);
                        String deeplinkPath = clipboardDeeplinkUri.getPath();
                        // The path is split on "/", and because the path begins with a slash, the
                        // entry at index 1 is the one tested against "app" below; a path without
                        // that entry goes to the saving branch.
                        List<String> segments = deeplinkPath != null ? StringSplitter.split(deeplinkPath, new String[]{"/"}, 0, 6) : null;

                        if (segments != null && segments.size() > 1 && d_2.h(segments.get(1), "app")) {

                            androidx.camera.core.d_2.k(this);

                        } else {

                            // Remember the clipboard deeplink and where it came from
                            AccessCodeOrigin accessCodeOrigin = AccessCodeOrigin.CLIPBOARD;
                            d_2.q("accessCodeOrigin", accessCodeOrigin);

                            SharedPreferences sharedPreferences = CursorUtil.getPreferences(this);
                            d_2.p("sharedPreferences", sharedPreferences);

                            SharedPreferences.Editor editor = sharedPreferences.edit();

                            // The URL, the origin name and the query are saved so the launch-event
                            // step below can read them back; apply writes to disk later but
                            // updates the in-memory values at once.
                            editor.putString("com.garnoro.close.DEEPLINK_URL", clipboardDeeplinkUrl);

                            editor.putString("com.garnoro.close.DEEPLINK_TYPE", accessCodeOrigin.name());

                            editor.putString("com.garnoro.close.DEEPLINK_QUERY", clipboardDeeplinkUri.getQuery());

                            editor.apply();

                        }

                    } else {

                        androidx.camera.core.d_2.k(this);
                        clipboardDeeplinkUrl = null;

                    }

                } else {

                    // No match, or a link not told apart from the last shared URL, is dropped
                    // here, so no DeeplinkActivity is started.
                    clipboardDeeplinkUrl = null;

                }

                if (companion.isJustOpened$close_channel_release()) {

                    // Reads back the stored link and origin, which also picks up a link saved just
                    // above in this same pass.
                    String deeplinkUrl = CursorUtil.getPreferences(this).getString("com.garnoro.close.DEEPLINK_URL", null);
                    String deeplinkAccessCodeOrigin = CursorUtil.getPreferences(this).getString("com.garnoro.close.DEEPLINK_TYPE", null);

                    AccessCodeOrigin accessCodeOrigin = null;

                    if (deeplinkAccessCodeOrigin != null) {

                        // A linear scan by name is used instead of valueOf, so an unknown stored
                        // name leaves accessCodeOrigin null instead of throwing.
                        AccessCodeOrigin[] values = AccessCodeOrigin.values();
                        int length = values.length;

                        int i = 0;

                        while (true) {

                            if (i >= length) {

                                break;

                            }

                            AccessCodeOrigin value2 = values[i];

                            if (d_2.h(value2.name(), deeplinkAccessCodeOrigin)) {

                                accessCodeOrigin = value2;
                                break;

                            }

                            i++;

                        }

                    }

                    // A just-created activity logs the APP_START family and any other logs the
                    // APP_RESUME family. In each, a missing origin or URL logs the plain event,
                    // LINK and CLIPBOARD add the URL under link_url, and any other origin logs
                    // nothing.
                    if (companion.isJustCreated$close_channel_release()) {
                        ChatMessageTypeKey event;
                        AppLaunchParamsBuilder builder;
                        AnalyticsTracker tracker;

                        if (accessCodeOrigin == null || deeplinkUrl == null) {

                            tracker = getTracker();
                            event = ChatMessageTypeKey.APP_START;
                            builder = new AppLaunchParamsBuilder();

                            tracker.logEvent(event, builder.params);

                        } else if (accessCodeOrigin == AccessCodeOrigin.LINK) {

                            tracker = getTracker();
                            event = ChatMessageTypeKey.APP_START_FROM_LINK;
                            builder = new AppLaunchParamsBuilder();

                            builder.params.putString("linkUrl", "link_url", deeplinkUrl);
                            tracker.logEvent(event, builder.params);

                        } else if (accessCodeOrigin == AccessCodeOrigin.CLIPBOARD) {

                            tracker = getTracker();
                            event = ChatMessageTypeKey.APP_START_WITH_CLIPBOARD;
                            builder = new AppLaunchParamsBuilder();

                            builder.params.putString("linkUrl", "link_url", deeplinkUrl);
                            tracker.logEvent(event, builder.params);

                        }

                    } else if (!companion.isJustCreated$close_channel_release()) {
                        ChatMessageTypeKey event;
                        AppLaunchParamsBuilder builder;
                        AnalyticsTracker tracker;

                        if (accessCodeOrigin == null || deeplinkUrl == null) {

                            tracker = getTracker();
                            event = ChatMessageTypeKey.APP_RESUME;
                            builder = new AppLaunchParamsBuilder();

                            tracker.logEvent(event, builder.params);

                        } else if (accessCodeOrigin == AccessCodeOrigin.LINK) {

                            tracker = getTracker();
                            event = ChatMessageTypeKey.APP_RESUME_FROM_LINK;
                            builder = new AppLaunchParamsBuilder();

                            builder.params.putString("linkUrl", "link_url", deeplinkUrl);
                            tracker.logEvent(event, builder.params);

                        } else if (accessCodeOrigin == AccessCodeOrigin.CLIPBOARD) {

                            tracker = getTracker();
                            event = ChatMessageTypeKey.APP_RESUME_WITH_CLIPBOARD;
                            builder = new AppLaunchParamsBuilder();

                            builder.params.putString("linkUrl", "link_url", deeplinkUrl);
                            tracker.logEvent(event, builder.params);

                        }

                    }

                }

                // Reached only when the clipboard link passed every check above; deepLinkHandled
                // is set first so later focus gains on this instance skip the clipboard logic.
                if (clipboardDeeplinkUrl != null) {

                    deepLinkHandled = true;
                    // Started from the base context with the flags below, so DeeplinkActivity
                    // opens in a fresh task with the link in its url extra.
                    Intent intent = new Intent(getBaseContext(), DeeplinkActivity.class);
                    intent.putExtra("url", clipboardDeeplinkUrl);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(268468224);
                    getBaseContext().startActivity(intent);

                }

                Application application = getApplication();
                d_2.p("application", application);

                // Called on every pass through this branch, whether or not a link was launched.
                companion.getInstance(application).resetOpenAndCreatedValues$close_channel_release();

            }

        }

    }

    /**
     * Returns the field assigned in onResume; while it is null, the d_2 call is followed by throw
     * null, so callers must run after onResume.
     */
    public final AnalyticsTracker getTracker() {

        AnalyticsTracker tracker = this.tracker;

        if (tracker != null) {

            return tracker;

        }

        d_2.A0("tracker");
        throw null;

    }

    /** Whether the activity is between onPostResume and onPause; the same flag as isResumed. */
    public final boolean getResumed() {
        return isResumed;
    }
}
