/*
 * Connects a spinner to a SurveyActionView. Each selection maps the position to a pending option,
 * or to null past the options. It stores the option in the view's survey field and refreshes the
 * submit button. Only a real option is passed on to the optional listener. onNothingSelected
 * clears the same way without notifying.
 */
package selector;

import android.view.View;
import android.widget.AdapterView;

import app.chat.model.SurveyQuestionOption;
import com.garnoro.close.ui.chat.detail.view.SurveyActionView;
import kotlin.jvm.functions.Function1;

/**
 * Spinner listener of a survey detail sheet: the picked row becomes the view's survey option and
 * is handed to its option listener. The rows past the options (the trailing "empty" entry) clear
 * the selection.
 */
public final class SelectorItemListener implements AdapterView.OnItemSelectedListener {
    public final SurveyActionView surveyActionView;

    public SelectorItemListener(SurveyActionView surveyActionView) {
        this.surveyActionView = surveyActionView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside pendingOptions map to null. Example: with 3 options, position 3 is the
        // trailing empty row and clears the pick.
        SurveyQuestionOption option = position >= 0 && position < this.surveyActionView.pendingOptions.size()
                ? this.surveyActionView.pendingOptions.get(position) : null;
        this.surveyActionView.survey = option;
        // The option is stored first, so the button refresh sees the new pick.
        this.surveyActionView.updateSubmitButton();
        Function1 listener = this.surveyActionView.questionOptionSelectListener;
        // A cleared selection refreshes the button but does not call the listener.
        if (option != null && listener != null) {
            listener.invoke(option);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        this.surveyActionView.survey = null;
        this.surveyActionView.updateSubmitButton();
    }
}
