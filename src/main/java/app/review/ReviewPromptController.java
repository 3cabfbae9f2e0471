/*
 * Decides when to show the review prompt and holds what its dialog buttons need. That is the
 * activity, a FeedbackHelper built from the event config, and the dialogShown flag the buttons
 * reset.
 */
package app.review;

import android.app.Activity;
import android.content.SharedPreferences;

import je.CoreUtils;

import app.map.FeedbackHelper;

import app.preferences.AppPreferences;

import config.EventConfig;

public final class ReviewPromptController implements ReviewPromptHost {
    public final Activity activity;
    public final FeedbackHelper reviewManager;
    public final EventConfig reviewSettings;

    public boolean dialogShown;

    public ReviewPromptController(Activity activity, EventConfig eventConfig) {
        CoreUtils.checkNotNullParameter("activity", activity);
        this.activity = activity;
        this.reviewSettings = eventConfig;
        // Reads reviewSettings, so the assignment above must stay before it.
        this.reviewManager = new FeedbackHelper(this.reviewSettings);
    }

    /**
     * Opens the review dialog unless one is already open or the user chose remind later and that
     * time has not come yet.
     */
    public final void showReviewDialogIfNeeded() {
        if (this.dialogShown) {
            return;
        }
        SharedPreferences preferences = AppPreferences.defaultPreferences;
        // Missing preferences or a missing key give 0, which does not hold the prompt back. The
        // value is compared with System.currentTimeMillis, so it is read as epoch milliseconds.
        long remindAt = preferences != null ? preferences.getLong("review_remind_later_time", 0L) : 0L;
        if (System.currentTimeMillis() < remindAt) {
            return;
        }
        // Set before the dialog opens, so a second call while it is open returns at once.
        this.dialogShown = true;
        new ReviewDialogClickListener(this, 0).onClick(null, 0);
    }
}
