/*
 * Reacts to focus changes on a survey text field. Gaining focus sets the activity window to one
 * soft-input mode. Losing focus sets another mode and reports the field's current text to the chat
 * fragment's unfocus handler, along with the message, survey and question. The window is reached
 * through the chat fragment's activity, so without an activity the mode change is skipped, while
 * the blur report still goes out.
 */
package app.chat3;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import app.chat.model.SurveyQuestion;
import chat.content.ChatMessageContent;
import com.garnoro.close.ui.chat.ChatFragment;
import entity.SurveyFull;
import checks.Intrinsics;

public final class SurveyTextFocusListener implements View.OnFocusChangeListener {
    public final SurveyViewHolder holder;
    public final EditText editTextField;
    public final ChatMessageContent messageContent;
    public final SurveyQuestion question;
    public final SurveyFull surveyFull;

    public SurveyTextFocusListener(SurveyViewHolder surveyViewHolder, ChatMessageContent chatMessageContent, SurveyFull surveyFull, SurveyQuestion surveyQuestion, EditText editText) {
        this.holder = surveyViewHolder;
        this.messageContent = chatMessageContent;
        this.surveyFull = surveyFull;
        this.question = surveyQuestion;
        this.editTextField = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SurveyViewHolder surveyViewHolder = this.holder;
        Intrinsics.q("this$0", surveyViewHolder);
        ChatMessageContent chatMessageContent = this.messageContent;
        Intrinsics.q("$messageContent", chatMessageContent);
        SurveyFull surveyFull = this.surveyFull;
        Intrinsics.q("$surveyFull", surveyFull);
        SurveyQuestion surveyQuestion = this.question;
        Intrinsics.q("$question", surveyQuestion);
        EditText editText = this.editTextField;
        Intrinsics.q("$editTextField", editText);
        ChatFragment chatFragment = surveyViewHolder.chatFragment;
        // Stays null when the fragment has no activity, which skips the mode change below.
        Window window = null;
        if (hasFocus) {
            Activity activity = chatFragment.getActivity();
            if (activity != null) {
                window = activity.getWindow();
            }
            if (window != null) {
                // This mode applies while the field has focus; losing focus switches to the other
                // one below.
                window.setSoftInputMode(32);
            }
        } else {
            Activity activity2 = chatFragment.getActivity();
            if (activity2 != null) {
                window = activity2.getWindow();
            }
            if (window != null) {
                window.setSoftInputMode(16);
            }
            // The final text is reported on blur, while SurveyTextWatcher reports each individual
            // change through surveyTextChanged.
            chatFragment.surveyTextUnfocusedTracker$close_channel_release(chatMessageContent.chatMessage, surveyFull, surveyQuestion, editText.getText().toString());
        }
    }
}
