package app.review;

import android.app.Activity;

import je.CoreUtils;

import app.map.FeedbackHelper;

import config.EventConfig;

/**
 * Owns the state for the review prompt. dialogShown is reset by each closing choice in
 * ReviewDialogClickListener.
 */
public final class ReviewPromptController implements ReviewPromptHost {
    public final Activity activity;
    public final FeedbackHelper reviewManager;
    public final EventConfig reviewSettings;

    /**
     * Cleared when a review dialog choice is handled.
     */
    public boolean dialogShown;

    public ReviewPromptController(Activity activity, EventConfig eventConfig) {
        CoreUtils.checkNotNullParameter("activity", activity);
        this.activity = activity;
        this.reviewSettings = eventConfig;
        this.reviewManager = new FeedbackHelper(this.reviewSettings);
    }
}
