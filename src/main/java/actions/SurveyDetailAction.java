/*
 * Bundles what an opened survey detail sheet needs to apply a picked option and refresh its row.
 * All four values are fixed at construction and exposed as public final fields.
 */
package actions;

import app.chat.model.ChatMessage;
import app.chat3.SurveyViewHolder;
import entity.SurveyFull;

/**
 * The survey a detail sheet was opened for: the message, its survey, the holder that shows it and
 * the holder's adapter position. An option picked in the sheet is applied to this survey and the
 * item at extra is refreshed.
 */
public final class SurveyDetailAction {
    public final int extra;
    public final ChatMessage chatMessage;
    public final SurveyFull survey;
    public final SurveyViewHolder holder;

    public SurveyDetailAction(int position, ChatMessage chatMessage, SurveyFull surveyFull, SurveyViewHolder surveyViewHolder) {
        je.d_2.q("chatMessage", chatMessage);
        je.d_2.q("surveyFull", surveyFull);
        je.d_2.q("surveyViewHolder", surveyViewHolder);
        // The adapter position is kept under the name extra, and that index is the one refreshed.
        this.extra = position;
        this.chatMessage = chatMessage;
        this.survey = surveyFull;
        this.holder = surveyViewHolder;
    }
}
