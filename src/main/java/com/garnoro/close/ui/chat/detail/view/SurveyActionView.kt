/*
 * Survey answer selector with a spinner and a submit button. It inflates its layout and checks for
 * three views, throwing if any is missing. It then binds the button and spinner. The selected
 * option held in survey drives the submit button's text and enabled state, but only when
 * updateSubmitButton is called. Submit and option-select callbacks are stored through their
 * setters, and the button can be tinted from a Show.
 */
package com.garnoro.close.ui.chat.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.model.Show
import app.chat.model.SurveyQuestionOption
import app.util3.MediaUtils
import com.mylaps.eventapp.ljubljanamarathon.R
import util.ColorParser
import app.ui.binding.ParticipantMarkerBinding

class SurveyActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    @JvmField
    val binding: ParticipantMarkerBinding
    @JvmField
    val pendingOptions = ArrayList<SurveyQuestionOption>()
    /**
     * The currently chosen option; updateSubmitButton reads it, so call that method after changing
     * this.
     */
    @JvmField
    var survey: SurveyQuestionOption? = null
    /**
     * Submit callback, assigned by setOnSubmitSurveyClickListener.
     */
    @JvmField
    var submitSurveyClickListener: (() -> Unit)? = null
    /**
     * Option-select callback, assigned by setOnSurveyQuestionOptionSelectListener.
     */
    @JvmField
    var questionOptionSelectListener: ((SurveyQuestionOption) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.item_survey_action_view, this)
        // Only checked for presence; the layout is not kept in the binding.
        MediaUtils.findChildViewById(R.id.detailSurveyActionLayout, this) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.detailSurveyActionLayout))
        val button = MediaUtils.findChildViewById(R.id.detailSurveySelectButton, this) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.detailSurveySelectButton))
        val spinner = MediaUtils.findChildViewById(R.id.detailSurveySelectorSpinner, this) as Spinner?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.detailSurveySelectorSpinner))
        // view binding for item_survey_action_view
        binding = ParticipantMarkerBinding(this, button, spinner, 2)
    }

    /**
     * Three cases: an option with a name shows it in the button text and enables the button; no
     * option shows the empty text and disables it; an option whose name is null leaves the
     * button's previous text and state unchanged.
     */
    fun updateSubmitButton(): Unit = with(binding) {
        val option = survey
        if (option != null) {
            option.name?.let {
                detailSurveySelectButton.text = context.getString(R.string.survey_selector_detail_button_send_selected, it)
                detailSurveySelectButton.isEnabled = true
            }
        } else {
            detailSurveySelectButton.text = context.getString(R.string.survey_selector_detail_button_send_empty)
            detailSurveySelectButton.isEnabled = false
        }
    }

    fun setOnSubmitSurveyClickListener(onSubmitSurveyClickListener: (() -> Unit)) { submitSurveyClickListener = onSubmitSurveyClickListener }

    fun setOnSurveyQuestionOptionSelectListener(onSurveyQuestionOptionSelectListener: ((SurveyQuestionOption) -> Unit)) { questionOptionSelectListener = onSurveyQuestionOptionSelectListener }

    /**
     * Only the submit button is tinted.
     */
    fun setShowBackgroundColor(show: Show): Unit = with(binding){
        ColorParser.applyBackgroundColor(detailSurveySelectButton, show)
    }

    companion object {
        const val DEFAULT_SELECTION = 0
    }
}
