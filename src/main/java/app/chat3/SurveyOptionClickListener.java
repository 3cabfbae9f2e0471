/*
 * Reports the choice of one survey answer option to the chat fragment when its view is clicked.
 * Each instance is bound to one option of one question. The click sends the message, survey,
 * question, the option's value string and its index to the fragment's surveyButtonOptionChanged
 * handler.
 */
package app.chat3;

import android.view.View;

import app.chat.model.ChatMessage;
import app.chat.model.SurveyQuestion;
import app.chat.model.SurveyQuestionOption;
import chat.content.ChatMessageContent;
import entity.SurveyFull;
import checks.Intrinsics;

public final class SurveyOptionClickListener implements View.OnClickListener {
    public final ChatMessageContent messageContent;
    public final SurveyQuestionOption option;
    /**
     * Index of the option within its question; it is passed along unchanged next to the option's
     * value.
     */
    public final int optionIndex;
    public final SurveyQuestion question;
    public final SurveyFull surveyFull;
    public final SurveyViewHolder holder;

    public SurveyOptionClickListener(SurveyViewHolder holder, ChatMessageContent messageContent, SurveyFull surveyFull, SurveyQuestion question, SurveyQuestionOption option, int optionIndex) {
        this.holder = holder;
        this.messageContent = messageContent;
        this.surveyFull = surveyFull;
        this.question = question;
        this.option = option;
        this.optionIndex = optionIndex;
    }

    @Override
    public final void onClick(View view) {
        int optionIndex = this.optionIndex;
        SurveyViewHolder holder = this.holder;
        Intrinsics.q("this$0", holder);
        ChatMessageContent messageContent = this.messageContent;
        Intrinsics.q("$messageContent", messageContent);
        SurveyFull surveyFull = this.surveyFull;
        Intrinsics.q("$surveyFull", surveyFull);
        SurveyQuestion question = this.question;
        Intrinsics.q("$question", question);
        SurveyQuestionOption option = this.option;
        Intrinsics.q("$option", option);
        ChatMessage chatMessage = messageContent.chatMessage;
        // Only the option's value string is sent, not the option object itself.
        String str = option.value;
        holder.chatFragment.surveyButtonOptionChanged$close_channel_release(chatMessage, surveyFull, question, str, optionIndex);
    }
}
