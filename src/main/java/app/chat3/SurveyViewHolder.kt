/*
 * Turns a chat message that carries a survey into a list row. The row is hidden when there is no
 * rich link, the fragment has no chat id, or no question can be shown. Otherwise it fills the
 * image, title, body and one view group per question, then rebuilds the action toolbar. Each
 * question's views are inflated fresh on every bind and get listeners holding this holder, the
 * content, the rich link and the question, while saved answers are read back through chatFragment.
 * Choice questions can rewrite survey.status during the loop, so addActionButtons has to run after
 * it to see the final status.
 */
package app.chat3

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import adapter.MessageAdapterType
import app.chat.model.ChatMessage
import app.chat.model.SurveyQuestion
import app.chat.ui.ClickHandler
import app.eventdetail.ReadMoreClickListener
import app.glide.AppRequestManager
import app.telemetry.ViewVisibility
import app.ui.binding.DateSectionBinding
import app.ui.binding.TitleSubtitleBinding
import app.ui.click.ClickDispatcher
import ui.loader.ItemImageViewerBinding
import chat.content.ChatMessageContent
import chat.content.MessageContent
import sorting.SortByOrder

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garnoro.close.ui.chat.ChatFragment
import com.garnoro.close.ui.chat.view.ChatAvatarAndTimeView
import com.garnoro.close.utils.LogForCrashlyticsException

import app.ui.corner.CornerType
import enums.SurveyQuestionQuestionType
import types.SurveyState
import entity.SurveyFull
import app.ui.scroll.ColorFilterStyle as RoundedCornersTransform
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.signature.ObjectKey

/**
 * The item_chat_survey layout is inflated without attaching it to the RecyclerView, which then
 * owns attaching it. chatFragment provides the chat id and the saved answers, and
 * messageAdapterType decides the margins, image sizing and whether sender info is bound.
 */
class SurveyViewHolder(
    layoutInflater: LayoutInflater,
    parentView: RecyclerView,
    @JvmField val chatFragment: ChatFragment,
    private val messageAdapterType: MessageAdapterType,
    @JvmField val fragmentManager: FragmentManager,
) : ChatMessageViewHolder(layoutInflater.inflate(R.layout.item_chat_survey, parentView, false)) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Built once per holder, when it is constructed. A required child that comes back null throws
     * a NullPointerException with the resource name, so a layout missing one of these ids fails
     * when the holder is created rather than halfway through a bind.
     */
    private val binding = itemView.let { view ->
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val buttonToolbar = s6.b_2.u(R.id.buttonToolbar, view) as LinearLayout?
            ?: throw missingView(R.id.buttonToolbar)
        val chatSenderAndTime = s6.b_2.u(R.id.chatSenderAndTime, view) as ChatAvatarAndTimeView?
            ?: throw missingView(R.id.chatSenderAndTime)
        val senderView = s6.b_2.u(R.id.itemChatMessageSender, view) as View?
            ?: throw missingView(R.id.itemChatMessageSender)
        // An unchecked cast: the sender view must really be a TextView or construction throws a
        // ClassCastException. The same TextView is passed twice to TitleSubtitleBinding, so the
        // title and subtitle slots share one view.
        val senderText = senderView as TextView
        val surveyBody = s6.b_2.u(R.id.surveyBody, view) as TextView?
            ?: throw missingView(R.id.surveyBody)
        val surveyContent = s6.b_2.u(R.id.surveyContent, view) as LinearLayout?
            ?: throw missingView(R.id.surveyContent)
        val surveyImage = s6.b_2.u(R.id.surveyImage, view) as ImageView?
            ?: throw missingView(R.id.surveyImage)
        // The root layout is the survey root itself
        val surveyRoot = view as RelativeLayout
        val surveyQuestions = s6.b_2.u(R.id.surveyQuestions, view) as LinearLayout?
            ?: throw missingView(R.id.surveyQuestions)
        val surveyTitle = s6.b_2.u(R.id.surveyTitle, view) as TextView?
            ?: throw missingView(R.id.surveyTitle)

        // Arguments are positional, and surveyRoot is passed both first and eighth, so both of
        // those slots refer to the item's root view.
        DateSectionBinding(
            surveyRoot,
            buttonToolbar,
            chatSenderAndTime,
            TitleSubtitleBinding(senderText, senderText, 1),
            surveyBody,
            surveyContent,
            surveyImage,
            surveyRoot,
            surveyQuestions,
            surveyTitle,
        )
    }

    /**
     * Read once per holder and used as both the left and right padding of every choice-question
     * container.
     */
    private val horizontalPadding = resources.getDimensionPixelSize(R.dimen.survey_question_button_layout_padding_horizontal)

    /**
     * Runs once per holder rather than once per bind, because the right margin depends only on
     * messageAdapterType, which never changes for this holder.
     */
    init {
        applyChatRightMargin(messageAdapterType, binding.surveyContent)
    }

    /**
     * Rebinds every part of the row from scratch, since a recycled holder still holds views and
     * visibility from whatever message it showed last.
     */
    override fun bindContent(
        messageIndex: Int,
        messageContent: MessageContent,
        isLatestMessage: Boolean,
        readonly: Boolean,
    ) {
        // An unchecked cast: any other MessageContent subtype throws a ClassCastException here.
        val content = messageContent as ChatMessageContent
        val richLink = content.richLink
        val chatId = chatFragment.chatId

        // True when at least one question has something to show. Choice questions need at least
        // one answer option, and every other type counts, including types that are only logged
        // later. For example, [SINGLE_CHOICE with 0 answers, TEXT] gives true, while [MULTI_CHOICE
        // with 0 answers] gives false. A null rich link or a null question list gives false.
        val hasQuestions = richLink?.questions?.any { question ->
            when (question.question.type) {
                SurveyQuestionQuestionType.MULTI_CHOICE,
                SurveyQuestionQuestionType.SINGLE_CHOICE -> question.answers.isNotEmpty() // hide question without answers options.
                else -> true
            }
        } ?: false

        // Returning early leaves the title, questions and toolbar as they were from the previous
        // bind. They stay out of sight only because the root itself is hidden.
        if (richLink == null || chatId == null || !hasQuestions) {
            ViewVisibility.hide(binding.surveyRoot)
            ViewVisibility.hide(binding.surveyContent)
            ViewVisibility.hide(binding.chatSenderAndTime)
            ViewVisibility.hide(binding.itemChatMessageSender.subtitleView)
            return
        }
        // These four views have to be shown again explicitly, because a recycled holder may have
        // hidden them in the early-return branch.
        ViewVisibility.show(binding.surveyRoot)
        ViewVisibility.show(binding.surveyContent)
        ViewVisibility.show(binding.chatSenderAndTime)
        ViewVisibility.show(binding.itemChatMessageSender.subtitleView)

        val survey = richLink.survey
        val surveyImage = binding.surveyImage
        // A local copy of the nullable context, so the null check below can smart-cast it.
        val context = context
        // The image appears only when the survey is open and imageMeta is present; closed surveys
        // never show it.
        if (!survey.isOpen || content.imageMeta == null) {
            ViewVisibility.hide(surveyImage)
        } else {
            ViewVisibility.show(surveyImage) // show image if open survey is
            val isChatScreen = messageAdapterType == MessageAdapterType.CHAT
            updateImageHeight(surveyImage, binding.surveyContent, content.chatMessage, isChatScreen, false)
            val imageMeta = content.imageMeta
            // Nothing is loaded without a context. The ObjectKey built from updatedAt changes
            // Glide's cache key whenever updatedAt changes, so a replaced image is not served from
            // the old cache entry. The image is center-cropped first and then has only its top
            // corners rounded with cornerRadius.
            if (context != null && imageMeta != null) {
                (Glide.with(context) as AppRequestManager).load(imageMeta.imagePath)
                    .signature(ObjectKey(imageMeta.updatedAt))
                    .priority(Priority.NORMAL)
                    .transform(MultiTransformation(CenterCrop(), RoundedCornersTransform(cornerRadius, CornerType.TOP)))
                    .into(surveyImage)
            }
        }

        val surveyName = survey.name
        // An empty name hides the title instead of leaving an empty TextView taking up space.
        if (surveyName.isNotEmpty()) {
            ViewVisibility.show(binding.surveyTitle)
            binding.surveyTitle.text = surveyName
        } else {
            ViewVisibility.hide(binding.surveyTitle)
        }

        val surveyBody = survey.body
        if (surveyBody.isNotEmpty()) {
            ViewVisibility.show(binding.surveyBody)
            binding.surveyBody.text = surveyBody
            // Links are added after the text is set, because Linkify works on the text the view
            // currently holds. With ALL, every kind of link pattern Linkify knows becomes
            // clickable.
            Linkify.addLinks(binding.surveyBody, Linkify.ALL)
        } else {
            ViewVisibility.hide(binding.surveyBody)
        }

        // Inside this block the receiver is the questions container, so the bare removeAllViews,
        // setPadding and addView calls act on binding.surveyQuestions.
        with(binding.surveyQuestions) {
            val surveyChatMessage = content.chatMessage
            val questions = richLink.questions
            if (questions.isNullOrEmpty()) {
                ViewVisibility.hide(this)
            } else {
                ViewVisibility.show(this)
                // Without clearing, the question views from a previously bound message would stay
                // above the new ones.
                removeAllViews()
                // Shared by every choice question in this bind. Once any of them has too few
                // answers, later questions can no longer promote the status.
                var hasIncompleteQuestion = false
                questions.forEach { onsQuestion ->
                    with(onsQuestion) {
                        val question = question
                        val questionName = question.text
                        when (question.type) {
                            SurveyQuestionQuestionType.TEXT -> {
                                // A missing saved answer becomes an empty string, so the input
                                // starts empty and the cursor lands at position 0.
                                val existingAnswers =
                                    chatFragment.getValueStringFromAnswers(content.attachments, question, surveyChatMessage.uuid) ?: ""
                                val questionLayout = LayoutInflater.from(
                                    context
                                ).inflate(R.layout.item_chat_survey_text, binding.surveyQuestions, false) as LinearLayout
                                // Both children are required; if either is missing, the lookup
                                // throws with the resource name instead of failing later with a
                                // bare null.
                                val questionInput = s6.b_2.u(R.id.questionInput, questionLayout) as EditText?
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: " +
                                            questionLayout.resources.getResourceName(R.id.questionInput)
                                    )
                                val textQuestion = s6.b_2.u(R.id.surveyTextQuestion, questionLayout) as TextView?
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: " +
                                            questionLayout.resources.getResourceName(R.id.surveyTextQuestion)
                                    )

                                // A blank question name hides the label, while the input field
                                // stays visible.
                                if (questionName.isNotBlank()) {
                                    if (textQuestion.visibility != View.VISIBLE) {
                                        textQuestion.visibility = View.VISIBLE
                                    }
                                    textQuestion.text = questionName
                                } else {
                                    ViewVisibility.hide(textQuestion)
                                }

                                questionInput.hint = question.hint
                                // The saved text is set before any listener is attached, so
                                // restoring it does not reach SurveyTextWatcher as if the user had
                                // typed it. The selection then puts the cursor at the end of that
                                // text.
                                questionInput.setText(existingAnswers)
                                questionInput.setSelection(existingAnswers.length)

                                questionInput.setOnFocusChangeListener(
                                    SurveyTextFocusListener(
                                        this@SurveyViewHolder,
                                        content, richLink, question, questionInput
                                    )
                                )
                                questionInput.addTextChangedListener(
                                    SurveyTextWatcher(
                                        this@SurveyViewHolder, richLink,
                                        question, content, messageIndex, readonly
                                    )
                                )
                                // Editing is allowed only when not readonly and the status is NEW,
                                // CHANGED or FILLED. This status may already have been changed by
                                // a choice question earlier in this loop.
                                questionInput.isEnabled = !readonly && (survey.status == SurveyState.NEW || survey.status == SurveyState.CHANGED || survey.status == SurveyState.FILLED)

                                // Because of the with receiver, this sets the bottom padding of
                                // the whole questions container to 12dp, not of the text question.
                                // It is reapplied with the same value for each text question.
                                val bottomPaddingPx = ViewVisibility.dpToPx(context, 12)
                                setPadding(
                                    paddingLeft,
                                    paddingTop,
                                    paddingRight,
                                    bottomPaddingPx
                                )
                                addView(questionLayout)
                            }

                            SurveyQuestionQuestionType.SLIDER -> {
                                val minValue = question.minValue
                                val maxValue = question.maxValue
                                val savedValue = chatFragment.getValueIntFromAnswers(content.attachments, question, surveyChatMessage.uuid)
                                val hasUserInput = savedValue != null
                                // The starting value is the saved answer, then the question's
                                // default, then the midpoint. Math.rint rounds halves to the even
                                // integer: min 0 and max 5 give 2.5, which becomes 2, while min 1
                                // and max 10 give 5.5, which becomes 6.
                                val sliderValue = savedValue ?: question.defaultValue ?: Math.rint((minValue + maxValue) / 2.0).toInt()

                                val sliderView = LayoutInflater.from(
                                    context
                                ).inflate(R.layout.item_chat_survey_slider, binding.surveyQuestions, false)
                                // The result is thrown away; this call only makes sure the
                                // surveySlider child exists.
                                s6.b_2.u(R.id.surveySlider, sliderView) as LinearLayout?
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: " +
                                            sliderView.resources.getResourceName(R.id.surveySlider)
                                    )
                                val textView = s6.b_2.u(R.id.surveySliderQuestion, sliderView) as TextView?
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: " +
                                            sliderView.resources.getResourceName(R.id.surveySliderQuestion)
                                    )
                                val seekBar = s6.b_2.u(R.id.surveySliderSeekBar, sliderView) as AppCompatSeekBar?
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: " +
                                            sliderView.resources.getResourceName(R.id.surveySliderSeekBar)
                                    )
                                // Pairs the slider root with its seek bar so that
                                // updateSliderColor and SurveySliderListener work on the same
                                // views.
                                val sliderBinding = ItemImageViewerBinding(
                                    sliderView as RelativeLayout,
                                    seekBar
                                )

                                // With no listener attached, setting max and progress below cannot
                                // fire a change callback.
                                seekBar.setOnSeekBarChangeListener(null)
                                textView.text = questionName
                                // The seek bar counts from 0, so the question's range is shifted
                                // by minValue. For example, min -2, max 3 and saved value 1 give
                                // max 5 and progress 3. SurveySliderListener receives minValue
                                // alongside the seek bar.
                                seekBar.max = maxValue - minValue
                                seekBar.progress = sliderValue - minValue

                                // Only a saved answer gets the blended color; a default or
                                // midpoint value keeps the layout's own progress color.
                                if (hasUserInput) {
                                    updateSliderColor(sliderBinding, sliderValue, question)
                                }

                                seekBar.setPadding(
                                    ViewVisibility.dpToPx(context, 18), 0, ViewVisibility.dpToPx(context, 18), 0
                                )

                                seekBar.setOnSeekBarChangeListener(
                                    SurveySliderListener(
                                        minValue, this@SurveyViewHolder, sliderBinding,
                                        question, surveyChatMessage, richLink, messageIndex
                                    )
                                )
                                val isAnswerInteractive = !readonly && (survey.status == SurveyState.NEW || survey.status == SurveyState.CHANGED || survey.status == SurveyState.FILLED)
                                // The seek bar is freshly inflated, so it is already enabled. Only
                                // the non-interactive case needs changes: it is disabled and both
                                // the label and the bar are dimmed to half alpha.
                                if (!isAnswerInteractive) {
                                    seekBar.isEnabled = isAnswerInteractive
                                    textView.alpha = 0.5f
                                    seekBar.alpha = 0.5f
                                }

                                addView(sliderView)
                            }

                            SurveyQuestionQuestionType.MULTI_CHOICE,
                            SurveyQuestionQuestionType.SINGLE_CHOICE -> {
                                val minValue = question.minValue
                                val maxValue = question.maxValue
                                val answers = onsQuestion.answers
                                // Options are shown in the order SortByOrder defines, not in the
                                // order the answers list holds them.
                                val options = answers.sortedWith(SortByOrder())
                                // Moves on to the next question without adding any views or
                                // changing the status.
                                if (options.isEmpty()) return@forEach

                                // Null and empty mean different things below. A null list skips
                                // both the disabling rules and the status update, while an empty
                                // list takes part in both as zero answers.
                                val existingAnswers = chatFragment.getAnswerList(question, surveyChatMessage.uuid)
                                // Each choice question gets its own vertical container, padded
                                // from the text margin on top and horizontalPadding on both sides.
                                val questionsLayout = LinearLayout(context)
                                questionsLayout.orientation = LinearLayout.VERTICAL
                                questionsLayout.layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                val resources = this@SurveyViewHolder.resources
                                val topPadding = resources.getDimensionPixelSize(R.dimen.chat_item_text_margin)
                                questionsLayout.setPadding(horizontalPadding, topPadding, horizontalPadding, 0)

                                addView(questionsLayout)

                                options.forEach { option ->
                                    val optionLayout = LayoutInflater.from(
                                        context
                                    ).inflate(R.layout.item_chat_survey_answer_button, binding.surveyQuestions, false) as ConstraintLayout
                                    // getViewById returns null when the id is missing, which would
                                    // make these casts throw.
                                    val button = optionLayout.getViewById(R.id.button) as Button
                                    val buttonCheckbox = optionLayout.getViewById(R.id.button_survey_check) as RelativeLayout
                                    button.text = option.name

                                    // An option counts as selected when any saved answer's
                                    // valueString equals option.value. Selected options always
                                    // show the check mark and are always enabled.
                                    if (!existingAnswers.isNullOrEmpty() && existingAnswers.any { anUser -> anUser.valueString == option.value }) {
                                        // fill already user input result
                                        button.background = androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.close_button_survey_selected_background, null)
                                        buttonCheckbox.visibility = View.VISIBLE
                                        button.isEnabled = true
                                    } else {
                                        // set by default
                                        button.background = androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.close_button_white_background, null)
                                        // view on result mode
                                        if (existingAnswers != null) {
                                            // If maxValue is above 1 and the saved count equals
                                            // maxValue, every unselected option is disabled. With
                                            // maxValue 3 and three saved answers, for example,
                                            // only the three chosen buttons stay enabled.
                                            when {
                                                // MULTI with maxValue == number of user input
                                                maxValue > 1 && existingAnswers.size == maxValue -> {
                                                    button.isEnabled = false
                                                }
                                                // SINGLE in result mode
                                                else -> {
                                                    // A single-choice question (maxValue 1) that is
                                                    // SAVED or SEND and already has its one answer
                                                    // disables every other option. In any other status,
                                                    // an unselected option keeps the layout's enabled
                                                    // state.
                                                    if ((survey.status == SurveyState.SAVED || survey.status == SurveyState.SEND)) {
                                                        // SINGLE type in result mode and user selected option.
                                                        if (maxValue == 1 && existingAnswers.size == maxValue) {
                                                            // set disabled
                                                            button.isEnabled = false
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Click handlers are attached only when not readonly and in an
                                    // editable status. CHANGED_NOT_FILLED is included here, unlike
                                    // the text and slider enable checks. Buttons in other states
                                    // get no listener, even if they are enabled.
                                    if (!readonly) {
                                        when (survey.status) {
                                            SurveyState.NEW,
                                            SurveyState.FILLED,
                                            SurveyState.CHANGED,
                                            SurveyState.CHANGED_NOT_FILLED -> {
                                                button.setOnClickListener(
                                                    SurveyOptionClickListener(
                                                        this@SurveyViewHolder,
                                                        content, richLink, question, option, messageIndex
                                                    )
                                                )
                                            }
                                            else -> {}
                                        }
                                    }
                                    questionsLayout.addView(optionLayout)
                                }
                                // This changes survey.status while binding. The buttons above were
                                // built with the status as it was before this question, while
                                // later questions and addActionButtons see the new value. Enough
                                // answers move NEW to FILLED and CHANGED_NOT_FILLED to CHANGED,
                                // unless an earlier question had too few.
                                // Too few answers move CHANGED to CHANGED_NOT_FILLED, and any
                                // other status to NEW.
                                existingAnswers?.let {
                                    if (it.size >= minValue) {
                                        if (!hasIncompleteQuestion && survey.status == SurveyState.NEW) {
                                            survey.status = SurveyState.FILLED
                                        } else if (!hasIncompleteQuestion && survey.status == SurveyState.CHANGED_NOT_FILLED) {
                                            survey.status = SurveyState.CHANGED
                                        }
                                    } else if (it.size < maxValue) {
                                        hasIncompleteQuestion = true
                                        if (survey.status == SurveyState.CHANGED) {
                                            survey.status = SurveyState.CHANGED_NOT_FILLED
                                        } else {
                                            survey.status = SurveyState.NEW
                                        }
                                    }
                                }
                            }

                            else -> {
                                // Any other type, DETAIL_VIEW_SELECTOR among them, gets no view in
                                // the question list. A LogForCrashlyticsException is built with
                                // the type name and the loop goes on. The selector is handled in
                                // addActionButtons.
                                LogForCrashlyticsException("Not supported question type: ${question.typeName}", null)
                            }
                        }
                    }
                }
            }
        }
        // Has to come after the question loop, because it reads survey.status through richLink,
        // which is the same object the loop may have changed.
        addActionButtons(content.chatMessage, richLink, messageIndex, readonly)
        // Sender details are bound only on the chat screen; other adapter types skip them.
        if (messageAdapterType == MessageAdapterType.CHAT) {
            bindSenderInfo(itemView, binding.surveyContent, content)
        }
        // Applied after everything else, once per bind, with a value that depends on whether this
        // is the latest message.
        applyInfoBottomMargin(binding.surveyContent, messageAdapterType, isLatestMessage)
    }

    /**
     * Blends the colors linearly between left and center for the lower half of the range and
     * between center and right for the upper half. For min 0 and max 10: a value of 3 gives
     * fraction 0.3 and t 0.6, so 40% left and 60% center; a value of 8 gives fraction 0.8 and t
     * 0.6, so 40% center and 60% right. Exactly halfway falls into the second branch with t 0,
     * which is pure center.
     */
    fun updateSliderColor(
        binding: ItemImageViewerBinding,
        value: Int,
        question: SurveyQuestion,
    ) {
        val range = question.maxValue - question.minValue
        val relativeValue = value - question.minValue

        // A zero or negative range has no fraction to compute, so the center color is used as it
        // is.
        val progressColor = if (range > 0) {
            val fraction = relativeValue.toFloat() / range

            // Blend left to center in the lower half, center to right in the upper half
            when {
                fraction < 0.5f -> {
                    val colorLeft = androidx.core.content.ContextCompat.getColor(context, R.color.surveySliderLeft)
                    val colorCenter = androidx.core.content.ContextCompat.getColor(context, R.color.surveySliderCenter)
                    val t = fraction * 2

                    // Each channel is blended separately and truncated by toInt, so a channel can
                    // come out one step below the exact blend.
                    val a = ((Color.alpha(colorLeft) * (1 - t)) + (Color.alpha(colorCenter) * t)).toInt()
                    val r = ((Color.red(colorLeft) * (1 - t)) + (Color.red(colorCenter) * t)).toInt()
                    val g = ((Color.green(colorLeft) * (1 - t)) + (Color.green(colorCenter) * t)).toInt()
                    val b = ((Color.blue(colorLeft) * (1 - t)) + (Color.blue(colorCenter) * t)).toInt()

                    Color.argb(a, r, g, b)
                }
                else -> {
                    val colorCenter = androidx.core.content.ContextCompat.getColor(context, R.color.surveySliderCenter)
                    val colorRight = androidx.core.content.ContextCompat.getColor(context, R.color.surveySliderRight)
                    val t = (fraction - 0.5f) * 2

                    val a = ((Color.alpha(colorCenter) * (1 - t)) + (Color.alpha(colorRight) * t)).toInt()
                    val r = ((Color.red(colorCenter) * (1 - t)) + (Color.red(colorRight) * t)).toInt()
                    val g = ((Color.green(colorCenter) * (1 - t)) + (Color.green(colorRight) * t)).toInt()
                    val b = ((Color.blue(colorCenter) * (1 - t)) + (Color.blue(colorRight) * t)).toInt()

                    Color.argb(a, r, g, b)
                }
            }
        } else {
            androidx.core.content.ContextCompat.getColor(context, R.color.surveySliderCenter)
        }

        // The seek bar's progress drawable must be a LayerDrawable, or this cast throws. Only the
        // layer with android.R.id.progress is passed on to be tinted, together with the color and
        // SRC_IN.
        val progressBar: Drawable = (binding.seekBar.progressDrawable as LayerDrawable)
            .findDrawableByLayerId(android.R.id.progress)
        androidx.camera.core.d_2.j(progressBar, progressColor, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Rebuilds the toolbar from scratch on every call. Which buttons appear depends on the survey
     * status, read after bindContent's question loop may have changed it.
     */
    fun addActionButtons(
        chatMessage: ChatMessage,
        survey: SurveyFull,
        messageIndex: Int,
        readonly: Boolean,
    ) {
        with(binding.buttonToolbar) {
            ViewVisibility.show(this)
            removeAllViews()
            // Before layout the width is 0, which makes this negative; the fallback to
            // Int.MAX_VALUE then lets setMaxWidth place no limit. Example: with a width of 1000,
            // toolbar padding 16 and button margin 8, the available width is 1000 - 32 - 32 = 936,
            // so each button is capped at 468 pixels.
            val viewToolbarWidth = width -
                (this@SurveyViewHolder.resources.getDimension(R.dimen.survey_button_toolbar_padding).toInt() * 2) -
                (this@SurveyViewHolder.resources.getDimension(R.dimen.item_survey_button_margin_end_start).toInt() * 4)

            val defaultButtonWidth = if (viewToolbarWidth > 0) viewToolbarWidth / 2 else Int.MAX_VALUE
            val status = survey.survey.status
            val questions = survey.questions
            val context = this@SurveyViewHolder.context
            // DETAIL_VIEW_SELECTOR
            if (questions.any { it.question.type == SurveyQuestionQuestionType.DETAIL_VIEW_SELECTOR }) {
                val layout = LayoutInflater.from(context).inflate(
                    R.layout.item_chat_survey_primary_button,
                    binding.buttonToolbar,
                    false
                ) as Button
                layout.text = context.getString(R.string.survey_selector_button_open)
                layout.gravity = Gravity.CENTER_HORIZONTAL
                // Keeps the inflated height but stretches the button across the toolbar.
                layout.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    layout.layoutParams.height
                )
                layout.setOnClickListener(
                    SurveyMessageDetailListener(
                        messageIndex,
                        chatMessage, survey, this@SurveyViewHolder
                    )
                )
                // Disabled when readonly or once the survey is SAVED or SEND.
                layout.isEnabled = !(readonly || status == SurveyState.SAVED || status == SurveyState.SEND)
                this.addView(layout)
                return@with
            }

            // In the CHANGED states, a recover button is added first, and its weight of 1 lets it
            // share the row with the send button added next. When the survey's own text is empty,
            // the string resource is used instead.
            if (status == SurveyState.CHANGED || status == SurveyState.CHANGED_NOT_FILLED) {
                val layout = LayoutInflater.from(context).inflate(
                    R.layout.item_chat_survey_recover_button,
                    binding.buttonToolbar,
                    false
                ) as Button
                layout.text = survey.survey.recoverButtonText.ifEmpty { context.getString(R.string.survey_button_recover) }
                (layout.layoutParams as LinearLayout.LayoutParams).weight = 1.0F
                layout.setMaxWidth(defaultButtonWidth)
                layout.setOnClickListener(ClickDispatcher(this@SurveyViewHolder, survey))
                layout.isEnabled = !readonly
                this.addView(layout)
            }
            // The send button appears in every editable status. It is weighted and width-capped
            // only when it shares the row with the recover button.
            if (status == SurveyState.NEW
                || status == SurveyState.FILLED
                || status == SurveyState.CHANGED
                || status == SurveyState.CHANGED_NOT_FILLED
            ) {
                val layout = LayoutInflater.from(context).inflate(
                    R.layout.item_chat_survey_primary_button,
                    binding.buttonToolbar,
                    false
                ) as Button
                layout.text = survey.survey.sendButtonText.ifEmpty { context.getString(R.string.survey_button_send) }
                layout.gravity = Gravity.CENTER_HORIZONTAL
                if (status == SurveyState.CHANGED || status == SurveyState.CHANGED_NOT_FILLED) {
                    (layout.layoutParams as LinearLayout.LayoutParams).weight = 1.0F
                }
                layout.setOnClickListener(ClickHandler(this@SurveyViewHolder, chatMessage, survey))
                // The button is freshly inflated, so anything not disabled here keeps the layout's
                // enabled state. As a result, sending is possible only in FILLED or CHANGED and
                // only when not readonly.
                if (readonly || status == SurveyState.NEW || status == SurveyState.CHANGED_NOT_FILLED) {
                    layout.isEnabled = false
                }
                if (status == SurveyState.CHANGED || status == SurveyState.CHANGED_NOT_FILLED) {
                    layout.setMaxWidth(defaultButtonWidth)
                }
                this.addView(layout)
            } else {
                // In any other status, such as SAVED or SEND, a dismissible survey gets an edit
                // button; otherwise no button is shown.
                if (survey.survey.isDismissible) {
                    val layout = LayoutInflater.from(context).inflate(
                        R.layout.item_chat_survey_primary_button,
                        binding.buttonToolbar,
                        false
                    ) as Button
                    layout.text = survey.survey.editButtonText.ifEmpty { context.getString(R.string.survey_button_change) }
                    layout.setOnClickListener(ReadMoreClickListener(this@SurveyViewHolder, survey, messageIndex))
                    layout.isEnabled = !readonly
                    if (status == SurveyState.CHANGED || status == SurveyState.CHANGED_NOT_FILLED) {
                        layout.setMaxWidth(defaultButtonWidth)
                    }
                    this.addView(layout)
                } else {
                    // The toolbar is shown again at the start of the next call, so hiding it here
                    // lasts only until the next bind.
                    ViewVisibility.hide(this)
                }
            }
        }
    }
}
