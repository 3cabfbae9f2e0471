/*
 * Sends the app's analytics events to Firebase Analytics. The track and log methods build a
 * JsonOptions of parameters from the show, the chat and the message, then hand it with a
 * ChatMessageTypeKey to logEvent. logEvent is the single exit point: it checks isDisabled,
 * optionally assembles a staging path, and forwards the JsonOptions bundle to FirebaseAnalytics
 * when the key asks for it. isDisabled is read from ChatConstants when the tracker is constructed.
 * getScreenName separately turns an Activity into the screen name used for reporting.
 */
package app.analytics2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.chat.model.Chat;
import app.chat.model.ChatMessage;
import app.chat.model.Show;
import app.chat.model.SurveyQuestion;
import app.ui.scroll.ChatConstants;
import app.util3.MediaUtils;

import com.google.android.gms.measurement.internal.p0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garnoro.close.api.base.TextUtils2;
import com.garnoro.close.ui.chat.ChatActivity;
import com.garnoro.close.ui.chat.viewer.ImageViewerActivity;
import com.garnoro.close.ui.chat.viewer.PurchasesViewerActivity;
import com.garnoro.close.ui.chat.viewer.TicketViewerActivity;
import com.garnoro.close.ui.chat.viewer.VideoViewerActivity;
import com.garnoro.close.ui.chat.viewer.WebPageViewerActivity;

import e.ChatMessageTypeKey;

import text.StringSplitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import je.d_2;

import collections.CollectionUtils2;

import app.tracking.JsonOptions;

public final class AnalyticsTracker {
    /**
     * Replaced by the Activity constructor after the Context constructor has set it.
     */
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * When true, logEvent drops every event; set once per constructor from
     * ChatConstants.isAnalyticsDisabled.
     */
    public boolean isDisabled;

    /** The screen name reported for activity; the same as getScreenName. */
    public static String screenNameFor(Activity activity) {
        return getScreenName(activity);
    }

    /**
     * Known chat and viewer activities get fixed names; any other activity falls back to its local
     * class name passed through StringSplitter.removeSuffix with "Activity".
     */
    public static String getScreenName(Activity activity) {
        String s;
        if (activity instanceof ChatActivity) {
            s = "ChatSpace";
        } else if (activity instanceof ImageViewerActivity) {
            s = "ImageViewer";
        } else if (activity instanceof PurchasesViewerActivity || activity instanceof TicketViewerActivity) {
            s = "PurchasesViewer";
        } else if (activity instanceof VideoViewerActivity) {
            s = "VideoViewer";
        } else if (activity instanceof WebPageViewerActivity) {
            s = "WebPageViewer";
        } else {
            String localClassName = activity.getLocalClassName();
            d_2.p("activity.localClassName", localClassName);
            s = StringSplitter.removeSuffix("Activity", localClassName);
        }
        return s;
    }

    /**
     * Only the firebaseLogging flag of the key decides whether anything reaches Firebase; the
     * debug block above it does not change the parameters that are sent.
     */
    public final void logEvent(ChatMessageTypeKey chatMessageTypeKey, JsonOptions jsonOptions) {
        Object sb;
        if (!this.isDisabled) {
            // Staging builds only: assembles a readable path of the event and its show parameters
            if (StringSplitter.startsWith("release", "staging", false) && chatMessageTypeKey.debugLogging == 2) {
                String sb3 = TextUtils2.appendSeparated(new StringBuilder("Event/eventName-"), chatMessageTypeKey.eventName, '/');
                // Works on a copy of jsonOptions.parts, so the removals below leave the caller's
                // parts untouched.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = (ArrayList) jsonOptions.parts;
                arrayList.addAll(arrayList2);
                // For each prefix in this order, the first part starting with it is appended to
                // the path and removed from the copy; for example, parts ["a-1", "show-X"] append
                // "show-X/" and leave ["a-1"].
                for (String str : Arrays.asList("show-", "showDate-", "showTime-")) {
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // Reaching the end without a match leaves sb null, so that prefix adds
                            // nothing to the path.
                            sb = null;
                            break;
                        }
                        sb = it.next();
                        if (StringSplitter.startsWith((String) sb, str, false)) {
                            break;
                        }
                    }
                    String str2 = (String) sb;
                    if (str2 != null) {
                        sb3 = sb3 + str2 + '/';
                        arrayList.remove(str2);
                    }
                }
                CollectionUtils2.join(arrayList, "/", null, null, null, 62);
            }
            // The value 2 is the setting that enables Firebase reporting; the event name comes
            // from the key and the parameters from the bundle held in jsonOptions.
            if (chatMessageTypeKey.firebaseLogging == 2) {
                String str3 = chatMessageTypeKey.firebaseEventName;
                Bundle bundle = (Bundle) jsonOptions.bundle;
                this.firebaseAnalytics.logEvent(str3, bundle);
            }
        }
    }

    /** Reports the event with its parameters (see logEvent). */
    public final void trackEvent(ChatMessageTypeKey chatMessageTypeKey, JsonOptions jsonOptions) {
        logEvent(chatMessageTypeKey, jsonOptions);
    }

    /** Reports the event with its parameters, as the chat screens call it (see logEvent). */
    public final void track(ChatMessageTypeKey chatMessageTypeKey, JsonOptions jsonOptions) {
        logEvent(chatMessageTypeKey, jsonOptions);
    }

    /** Reports that chatMessage was shown full screen, with the common chat-message parameters. */
    public final void trackMessageShown(Show show, Chat chat, ChatMessage chatMessage) {
        d_2.q("chatMessage", chatMessage);
        logEvent(ChatMessageTypeKey.MESSAGE_SHOW, MediaUtils.buildChatMessageEvent(show, chat, chatMessage));
    }

    /** Reports the start of the video of chatMessage (see logVideoStart). */
    public final void trackVideoOpened(Show show, Chat chat, ChatMessage chatMessage) {
        logVideoStart(show, chat, chatMessage);
    }

    /** Reports that the purchases of chatMessage were opened (see logPurchaseOpen). */
    public final void trackPurchasesOpened(Show show, Chat chat, ChatMessage chatMessage) {
        logPurchaseOpen(show, chat, chatMessage);
    }

    /** Reports that the page "chat" or "info" of the chat screen was selected (see logScreenSectionOpen). */
    public final void trackPage(Show show, Chat chat, String page) {
        logScreenSectionOpen(show, chat, page);
    }

    /** Reports that a section of the chat screen, such as "chat", was opened (see logScreenSectionOpen). */
    public final void trackScreen(Show show, Chat chat, String screenSection) {
        logScreenSectionOpen(show, chat, screenSection);
    }

    /** Reports a changed survey value (see logSurveyValueChange). */
    public final void trackSurveyValueChanged(Show show, Chat chat, ChatMessage chatMessage, SurveyQuestion surveyQuestion, String value) {
        logSurveyValueChange(show, chat, chatMessage, surveyQuestion, value);
    }

    /**
     * Parameters: the show and the chat, the message type and origin, the message time with the
     * show's time zone, and the age of the message in seconds.
     */
    public final void logVideoStart(Show show, Chat chat, ChatMessage chatMessage) {
        d_2.q("chatMessage", chatMessage);
        ChatMessageTypeKey chatMessageTypeKey = ChatMessageTypeKey.VIDEO_START;
        JsonOptions params = new JsonOptions(14);
        p0_2.c(params, show);
        p0_2.b(params, chat);
        // Each parameter is put under two spellings, camelCase and snake_case.
        params.put("type", "message_type", chatMessage.type.toString());
        params.put("origin", "message_origin", chatMessage.origin.toString());
        Date date = chatMessage.messageTime;
        SimpleDateFormat simpleDateFormat = PhoneParamsBuilder.DATE_FORMAT;
        p0_2.d(params, "message", date, show.timeZone);
        // Whole seconds between now and messageTime, truncated by integer division; a message sent
        // 90 500 ms ago gives 90, and a message time in the future gives a negative value.
        params.put(Long.valueOf((new Date().getTime() - date.getTime()) / 1000), "secondsElapsed", "seconds_elapsed");
        logEvent(chatMessageTypeKey, params);
    }

    /**
     * Builds the same parameters as logVideoStart, but reports them under PURCHASES_OPEN.
     */
    public final void logPurchaseOpen(Show show, Chat chat, ChatMessage chatMessage) {
        d_2.q("chatMessage", chatMessage);
        JsonOptions params = new JsonOptions(14);
        p0_2.c(params, show);
        p0_2.b(params, chat);
        params.put("type", "message_type", chatMessage.type.toString());
        params.put("origin", "message_origin", chatMessage.origin.toString());
        Date date = chatMessage.messageTime;
        SimpleDateFormat simpleDateFormat = PhoneParamsBuilder.DATE_FORMAT;
        p0_2.d(params, "message", date, show.timeZone);
        params.put(Long.valueOf((new Date().getTime() - date.getTime()) / 1000), "secondsElapsed", "seconds_elapsed");
        logEvent(ChatMessageTypeKey.PURCHASES_OPEN, params);
    }

    /**
     * Carries only the show, the chat and the section name, with no message data.
     */
    public final void logScreenSectionOpen(Show show, Chat chat, String str) {
        JsonOptions params = new JsonOptions(14);
        SimpleDateFormat simpleDateFormat = PhoneParamsBuilder.DATE_FORMAT;
        p0_2.c(params, show);
        p0_2.b(params, chat);
        params.put("screenSection", "screen_section", str);
        logEvent(ChatMessageTypeKey.SCREEN_SECTION_OPEN, params);
    }

    /**
     * Starts from the common chat-message parameters from MediaUtils and adds the question name,
     * the question type and the new value.
     */
    public final void logSurveyValueChange(Show show, Chat chat, ChatMessage chatMessage, SurveyQuestion surveyQuestion, String str) {
        d_2.q("chatMessage", chatMessage);
        d_2.q("surveyQuestion", surveyQuestion);
        d_2.q("value", str);
        JsonOptions jsonOptions = MediaUtils.buildChatMessageEvent(show, chat, chatMessage);
        jsonOptions.put("question", "question_name", surveyQuestion.name);
        jsonOptions.put("questionType", "question_type", surveyQuestion.type.toString());
        jsonOptions.put("value", "question_value", str);
        logEvent(ChatMessageTypeKey.SURVEY_VALUE_CHANGE, jsonOptions);
    }

    /**
     * Takes the Firebase instance and the disabled flag from the given context; this constructor
     * does not touch Firebase's collection setting.
     */
    public AnalyticsTracker(Context context) {
        d_2.q("context", context);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        d_2.p("getInstance(context)", instance);
        this.firebaseAnalytics = instance;
        this.isDisabled = ChatConstants.isAnalyticsDisabled(context);
    }

    /**
     * Runs the Context constructor with the Application, then replaces both fields with values
     * taken from the activity itself.
     */
    public AnalyticsTracker(Activity activity) {
        this(applicationOf(activity));
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        d_2.p("getInstance(activity)", instance);
        this.firebaseAnalytics = instance;
        boolean disabled = ChatConstants.isAnalyticsDisabled(activity);
        this.isDisabled = disabled;
        // Only this constructor also switches off Firebase collection when analytics is disabled.
        if (disabled) {
            instance.setAnalyticsCollectionEnabled(false);
        }
    }

    /**
     * A static helper, because the call to this(...) must be the first statement and cannot run
     * instance code before it.
     */
    private static Application applicationOf(Activity activity) {
        d_2.q("activity", activity);
        Application application = activity.getApplication();
        d_2.p("activity.application", application);
        return application;
    }
}
