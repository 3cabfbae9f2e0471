/*
 * Forwards each edit of a survey text answer to the chat fragment, then rebuilds the holder's
 * action buttons for the message with the same position and flag. Only onTextChanged does work;
 * the before and after callbacks are empty.
 */
package app.chat3;

import android.text.Editable;
import android.text.TextWatcher;

import app.chat.model.SurveyQuestion;
import chat.content.ChatMessageContent;
import entity.SurveyFull;

public final class SurveyTextWatcher implements TextWatcher {
    /**
     * Passed unchanged to addActionButtons and not read anywhere else in this class.
     */
    public final boolean flag;
    public final SurveyViewHolder holder;
    public final ChatMessageContent messageContent;
    public final int position;
    public final SurveyQuestion question;
    public final SurveyFull surveyFull;

    public SurveyTextWatcher(SurveyViewHolder surveyViewHolder, SurveyFull surveyFull, SurveyQuestion surveyQuestion, ChatMessageContent chatMessageContent, int position, boolean flag) {
        this.holder = surveyViewHolder;
        this.surveyFull = surveyFull;
        this.question = surveyQuestion;
        this.messageContent = chatMessageContent;
        this.position = position;
        this.flag = flag;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // String.valueOf turns a null sequence into the text "null" instead of throwing.
        String string = String.valueOf(charSequence);
        SurveyViewHolder surveyViewHolder = this.holder;
        surveyViewHolder.chatFragment.surveyTextChanged$close_channel_release(this.surveyFull, this.question, string);
        // Runs once per change, after the new text has been passed to the fragment.
        surveyViewHolder.addActionButtons(this.messageContent.chatMessage, this.surveyFull, this.position, this.flag);
    }
}
