/*
 * Opens an app chooser with a feedback email already filled in. The static sendFeedback builds a
 * SENDTO intent with a fixed recipient, a subject formatted with the app name, and a body taken
 * from a string resource. The stored config is not read by sendFeedback.
 */
package app.map;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mylaps.eventapp.ljubljanamarathon.R;

import config.EventConfig;
import reflection.CursorUtil;
import checks.Intrinsics;

public final class FeedbackHelper {
    public final EventConfig config;

    public FeedbackHelper(EventConfig config) {
        Intrinsics.checkNotNullParameter("configBridge", config);
        this.config = config;
    }

    public static void sendFeedback(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        String string = context.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
        Intent intent = new Intent("android.intent.action.SENDTO");
        // SENDTO with a bare mailto URI limits the chooser to email apps, so the recipient must go
        // in the EXTRA_EMAIL array.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.feedback_suggestion_subject, string));
        intent.putExtra("android.intent.extra.TEXT", CursorUtil.trimMargin("\n            |" + context.getString(R.string.feedback_suggestion_content) + "\n            |\n            |\n        "));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.general_select_app)));
    }
}
