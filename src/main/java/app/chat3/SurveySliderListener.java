/*
 * Tracks a survey slider. While the thumb moves, it recolors the slider through the holder; when
 * the user lets go, it reports the final value to the chat fragment. SeekBar progress starts at 0,
 * so minValue is added in both places to bring progress onto the question's value scale.
 */
package app.chat3;

import android.widget.SeekBar;

import app.chat.model.ChatMessage;
import app.chat.model.SurveyQuestion;
import ui.loader.ItemImageViewerBinding;
import entity.SurveyFull;
import checks.Intrinsics;

public final class SurveySliderListener implements SeekBar.OnSeekBarChangeListener {
    public final ChatMessage chatMessage;
    public final ItemImageViewerBinding binding;
    public final SurveyViewHolder holder;
    /**
     * Offset added to raw progress; for example, minValue 1 with progress 4 gives the value 5.
     */
    public final int minValue;
    public final int position;
    public final SurveyQuestion question;
    public final SurveyFull surveyFull;

    public SurveySliderListener(int minValue, SurveyViewHolder surveyViewHolder, ItemImageViewerBinding itemImageViewerBinding, SurveyQuestion surveyQuestion, ChatMessage chatMessage, SurveyFull surveyFull, int position) {
        this.minValue = minValue;
        this.holder = surveyViewHolder;
        this.binding = itemImageViewerBinding;
        this.question = surveyQuestion;
        this.chatMessage = chatMessage;
        this.surveyFull = surveyFull;
        this.position = position;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.q("seekBar", seekBar);
        // fromUser is not checked, so the color also follows progress changes made in code.
        this.holder.updateSliderColor(this.binding, progress + this.minValue, this.question);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.q("seekBar", seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.q("seekBar", seekBar);
        // The value is sent only on release, so a drag across many positions produces one report
        // rather than one per step.
        this.holder.chatFragment.surveySliderChanged$close_channel_release(this.chatMessage, this.surveyFull, this.question, seekBar.getProgress() + this.minValue, this.position);
    }
}
