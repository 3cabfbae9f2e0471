/*
 * Handles every button of the review prompt flow in one listener, with action picking the step.
 * Actions 0 and 1 build and show dialogs whose buttons are new listeners of this class. Action 0
 * offers leave review (2), remind later (3) and no (4), and action 1 asks for feedback with yes
 * (5) and no (6). Each of 2 to 6 sets the host's dialogShown back to false, so
 * showReviewDialogIfNeeded can open the prompt again. The dialog and which arguments are never
 * read.
 */
package app.review;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.event.ui.EventAlertDialogBuilder;

import java.time.ZonedDateTime;

import je.CoreUtils;

import app.preferences.AppPreferences;
import app.preferences.TimePreferenceWriter;

import app.telemetry.ViewVisibility;

import app.map.FeedbackHelper;

public final class ReviewDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Any value above 5 lands in the default branch, used for the feedback dialog's no button.
     */
    public final int action;
    public final ReviewPromptController host;

    public ReviewDialogClickListener(ReviewPromptController reviewPromptController, int action) {
        this.action = action;
        this.host = reviewPromptController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0: {
                ReviewPromptController reviewPromptController = this.host;
                CoreUtils.checkNotNullParameter("this$0", reviewPromptController);
                // Opening the prompt does not change dialogShown; the controller sets it before
                // calling here.
                EventAlertDialogBuilder eventAlertDialogBuilder = new EventAlertDialogBuilder(reviewPromptController.activity);
                eventAlertDialogBuilder.setTitle(R.string.review_dialog_title);
                eventAlertDialogBuilder.setMessage(R.string.review_dialog_message);
                eventAlertDialogBuilder.setButton1(R.string.review_dialog_leave_review, new ReviewDialogClickListener(reviewPromptController, 2));
                eventAlertDialogBuilder.setButton2(R.string.review_dialog_remind_later, new ReviewDialogClickListener(reviewPromptController, 3));
                eventAlertDialogBuilder.setNegativeButton(R.string.general_no, new ReviewDialogClickListener(reviewPromptController, 4));
                eventAlertDialogBuilder.show();
                break;
            }
            case 1: {
                ReviewPromptController reviewPromptController2 = this.host;
                CoreUtils.checkNotNullParameter("this$0", reviewPromptController2);
                EventAlertDialogBuilder eventAlertDialogBuilder2 = new EventAlertDialogBuilder(reviewPromptController2.activity);
                eventAlertDialogBuilder2.setTitle(R.string.feedback_dialog_message);
                eventAlertDialogBuilder2.setPositiveButton(R.string.general_yes, new ReviewDialogClickListener(reviewPromptController2, 5));
                eventAlertDialogBuilder2.setNegativeButton(R.string.general_no, new ReviewDialogClickListener(reviewPromptController2, 6));
                eventAlertDialogBuilder2.show();
                break;
            }
            case 2: {
                ReviewPromptController reviewPromptController3 = this.host;
                CoreUtils.checkNotNullParameter("this$0", reviewPromptController3);
                // Leave review, the refusals and feedback yes all call AppPreferences.clearAll.
                // Remind later is the only choice that does not, and it writes a time instead.
                AppPreferences.clearAll();
                reviewPromptController3.dialogShown = false;
                Context context = reviewPromptController3.activity;
                // The store page address is built from the activity's package name and opened
                // through CoreUtils.openUrl.
                StringBuilder sb2 = new StringBuilder("https://play.google.com/store/apps/details?id=");
                sb2.append(context.getPackageName());
                CoreUtils.openUrl(context, sb2.toString());
                break;
            }
            case 3: {
                ReviewPromptController reviewPromptController4 = this.host;
                CoreUtils.checkNotNullParameter("this$0", reviewPromptController4);
                // Remind again in 5 days
                ZonedDateTime after5Days = ZonedDateTime.now().plusDays(5);

                CoreUtils.checkNotNullParameter("value", after5Days);
                SharedPreferences preferences = AppPreferences.defaultPreferences;
                // If defaultPreferences was never set, the branch ends in a throw instead of
                // saving, and dialogShown is not reset.
                if (preferences == null) {
                    CoreUtils.throwUninitializedPropertyAccessException("defaultPreferences");
                    throw null;
                }
                ViewVisibility.edit(preferences, false, new TimePreferenceWriter(after5Days, 2));

                reviewPromptController4.dialogShown = false;
                break;
            }
            case 4: {
                ReviewPromptController reviewPromptController5 = this.host;
                CoreUtils.checkNotNullParameter("this$0", reviewPromptController5);
                AppPreferences.clearAll();
                // Declining the review clears the same way as leaving one, without opening
                // anything.
                reviewPromptController5.dialogShown = false;
                break;
            }
            case 5: {
                ReviewPromptController reviewPromptController6 = this.host;
                CoreUtils.checkNotNullParameter("this$0", reviewPromptController6);
                AppPreferences.clearAll();
                reviewPromptController6.dialogShown = false;
                FeedbackHelper feedbackHelper = reviewPromptController6.reviewManager;
                // getClass() fails with a NullPointerException if reviewManager is null, before
                // the static sendFeedback call.
                feedbackHelper.getClass();
                // sendFeedback is static and receives only the activity.
                FeedbackHelper.sendFeedback(reviewPromptController6.activity);
                break;
            }
            default: {
                ReviewPromptController reviewPromptController7 = this.host;
                CoreUtils.checkNotNullParameter("this$0", reviewPromptController7);
                AppPreferences.clearAll();
                reviewPromptController7.dialogShown = false;
                break;
            }
        }
    }
}
