/*
 * Renders three kinds of chat rows in a RecyclerView: a link bubble with an optional image, a row
 * with a button, and a timetable card listing time slots. The private constructor picks a binding
 * from the helper type and view type, and contentLayout reads the content container back from
 * whichever binding was built. bindContent is the entry point: view types 0 and 1 go through
 * bindChatMessage, and any other type fills the timetable. The timetable path registers the row's
 * view, its content and a collapsed/expanded flag in the shared ChatCountdownUpdater, all keyed by
 * message uuid. It then rebuilds the slot rows and asks that helper to refresh and start its
 * countdown.
 */
package app.chat3

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garnoro.close.ui.chat.ChatFragment

import app.ui.binding.DateSectionBinding
import app.ui.binding.MarkerPoiBinding
import app.ui.binding.ParticipantMarkerBinding

import adapter.MessageAdapterType
import app.chat.countdown.ChatCountdownUpdater
import chat.content.ChatMessageContent
import chat.content.MessageContent
import app.glide.AppRequestManager
import com.bumptech.glide.load.MultiTransformation as ImageRequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransform
import com.bumptech.glide.signature.ObjectKey as DurationTransform
import app.ui.click.ClickDispatcher
import app.ui.corner.CornerType
import app.ui.scroll.ColorFilterStyle
import util.ColorParser
import views.hide
import views.show
import androidx.viewbinding.ViewBinding as ItemBinding
import app.view.ViewLookup as ViewFinder

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ChatMessageViewHolder3 : ChatMessageViewHolder {
    /**
     * Set once in the private constructor to a MarkerPoiBinding, ParticipantMarkerBinding or
     * DateSectionBinding. The later casts in contentLayout and the bind methods rely on this type
     * matching viewType.
     */
    val binding: ItemBinding
    /**
     * The fragment constructor passes 0 or 1, and the timetable constructor always passes 2.
     */
    val viewType: Int
    val messageAdapterType: MessageAdapterType
    /**
     * Holds either a ChatFragment or a ChatCountdownUpdater. The constructor's binding choice and
     * the timetable branch of bindContent both depend on which one it is.
     */
    @JvmField
    val helper: Any

    // Java click listeners read the helper (the chat fragment for link items) under this name.
    @JvmField
    val chatFragment: Any

    companion object {
        /**
         * The same value that bindContent and bindChatMessage treat as the link layout.
         */
        const val VIEW_TYPE_LINK: Int = 0
    }

    private constructor(
        view: View,
        viewType: Int,
        helper: Any,
        messageAdapterType: MessageAdapterType
    ) : super(view) {
        // The fields are assigned before the binding is chosen, and contentLayout at the end reads
        // binding, so this order has to stay.
        this.viewType = viewType
        this.helper = helper
        this.chatFragment = helper
        this.messageAdapterType = messageAdapterType
        // The timetable constructor passes its helper; the other constructor picks link or LinkedIn by view type
        binding = when {
            // A ChatCountdownUpdater helper takes precedence over viewType, so timetable rows
            // always get a DateSectionBinding.
            helper is ChatCountdownUpdater -> {
                bindTimetable(view)
            }

            // Any view type other than 1 gets the link binding. This has to agree with the layout
            // that the fragment constructor inflates for the same viewType, or the lookups below
            // fail.
            viewType != 1 -> {
                bindLink(view)
            }

            else -> {
                bindLinkedIn(view)
            }
        }


        // Runs last because contentLayout needs the binding that was just assigned.
        applyChatRightMargin(messageAdapterType, this.contentLayout)
    }

    /**
     * viewType 1 inflates item_chat_linkedin and every other value inflates item_chat_link.
     * attachToRoot is false, so the RecyclerView adds the view itself.
     */
    constructor(
        inflater: LayoutInflater,
        parentView: RecyclerView,
        chatFragment: ChatFragment,
        messageAdapterType: MessageAdapterType,
        viewType: Int
    ) : this(
        inflater.inflate(
            if (viewType != 1) R.layout.item_chat_link else R.layout.item_chat_linkedin,
            parentView,
            false
        ),
        viewType,
        chatFragment,
        messageAdapterType
    )


    /**
     * The timetable always uses view type 2, which sends bindContent to its timetable branch.
     */
    constructor(
        inflater: LayoutInflater,
        parentView: RecyclerView,
        timetableViewHelper: ChatCountdownUpdater,
        messageAdapterType: MessageAdapterType
    ) : this(
        inflater.inflate(R.layout.item_chat_timetable, parentView, false),
        2,
        timetableViewHelper,
        messageAdapterType
    )

    /**
     * Looks up the four required children in turn, updating id before each lookup, so a failure
     * reports the first view that is missing. The root must be a RelativeLayout, or the cast
     * throws ClassCastException.
     */
    private fun bindLink(view: View): ItemBinding {
        var id = R.id.infoLinkButton
        val view1 = ViewFinder.findViewByIdRecursive(id, view) as AppCompatButton?
        if (view1 != null) {
            id = R.id.infoLinkContent
            val view2 = ViewFinder.findViewByIdRecursive(id, view) as LinearLayout?
            if (view2 != null) {
                id = R.id.infoLinkImage
                val view3 = ViewFinder.findViewByIdRecursive(id, view) as ImageView?
                if (view3 != null) {
                    id = R.id.infoLinkMessage
                    val view4 = ViewFinder.findViewByIdRecursive(id, view) as TextView?
                    if (view4 != null) {
                        // bindChatMessage later reads the content layout as secondaryView, the
                        // image as primaryView and the message text as tertiaryView.
                        return MarkerPoiBinding(view as RelativeLayout, view2, view3, view4, 2)
                    }
                }
            }
        }
        // Reached only when a lookup returned null. At that point id still holds the ID of that
        // lookup, so the message names the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * All four children must be present, but only the content layout and the button are passed to
     * the binding. The header and the fail-message text are checked and then not kept.
     */
    private fun bindLinkedIn(view: View): ItemBinding {
        var id = R.id.infoLinkedInContent
        val view1 = ViewFinder.findViewByIdRecursive(id, view) as LinearLayout?
        if (view1 != null) {
            id = R.id.infoLinkedInHeader
            val view2 = ViewFinder.findViewByIdRecursive(id, view) as TextView?
            if (view2 != null) {
                id = R.id.loginLinkedInButton
                val view3 = ViewFinder.findViewByIdRecursive(id, view) as AppCompatButton?
                if (view3 != null) {
                    id = R.id.loginLinkedInFailMessage
                    val view4 = ViewFinder.findViewByIdRecursive(id, view) as TextView?
                    if (view4 != null) {
                        // bindChatMessage reads the button back as initials, and contentLayout
                        // reads the content layout as border.
                        return ParticipantMarkerBinding(
                            view as RelativeLayout,
                            view1,
                            view3,
                            1
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The lookups for the timetable layout are left to DateSectionBinding.bind.
     */
    private fun bindTimetable(view: View): ItemBinding = DateSectionBinding.bind(view)

    /**
     * Returns the container that the constructor passes to applyChatRightMargin. The else arm
     * assumes that the only remaining binding type is DateSectionBinding.
     */
    private val contentLayout: LinearLayout
        get() = when (val binding = this.binding) {
            is MarkerPoiBinding -> binding.secondaryView as LinearLayout
            is ParticipantMarkerBinding -> binding.border as LinearLayout
            else -> (binding as DateSectionBinding).timetableContent as LinearLayout
        }

    /**
     * Formats only hour and minute on a 24-hour clock, so five past two in the afternoon becomes
     * 14:05. With a null timeZone the formatter keeps the default zone. Any RuntimeException from
     * formatting gives an empty string instead of breaking the bind.
     */
    private fun formatBeginTime(date: Date, timeZone: TimeZone?): String {
        return try {
            val timeFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            if (timeZone != null) {
                timeFormat.timeZone = timeZone
            }
            timeFormat.format(date)
        } catch (exception: RuntimeException) {
            ""
        }
    }

    /**
     * viewType 0 fills the link bubble. Every other value is handled as the LinkedIn layout, with
     * binding cast to ParticipantMarkerBinding.
     */
    fun bindChatMessage(
        messagesContent: ChatMessageContent,
        addAdditionalDefaultMarginInAfterMessageCondition: Boolean
    ) {
        when (this.viewType) {
            0-> {
                val markerPoiBinding = binding as MarkerPoiBinding
                val linearLayout = markerPoiBinding.secondaryView as LinearLayout
                var textViews2 = markerPoiBinding.tertiaryView
                val textView = textViews2 as TextView
                val chatMessage = messagesContent.chatMessage
                applyMessageColors(linearLayout, textView, chatMessage)
                textView.text = chatMessage.body

                // Linkify scans the text already set on the view, so it has to run after the body
                // is assigned. Linkify.ALL marks web URLs, email addresses, phone numbers and map
                // addresses.
                val linkMask = Linkify.ALL
                Linkify.addLinks(textView, linkMask)
                val imageMeta = messagesContent.imageMeta
                val infoImage = markerPoiBinding.primaryView as ImageView
                // The load uses normal priority and one combined transformation: a centre crop
                // followed by ColorFilterStyle with cornerRadius and the left corner type. The
                // signature built from imageMeta.updatedAt becomes part of Glide's cache key, so
                // the same imagePath is fetched again after updatedAt changes.
                val priority: Priority = Priority.NORMAL
                val cornerType: CornerType = CornerType.LEFT
                // The image loads only while the holder has a context and the message carries
                // image metadata. Otherwise the ImageView is cleared.
                if (context != null && imageMeta != null) {

                    (Glide.with(context!!) as AppRequestManager)
                        .load(imageMeta.imagePath)
                        .signature(DurationTransform(imageMeta.updatedAt))
                        .priority(priority).transform(
                            ImageRequestOptions(
                                CenterCropTransform(),
                                ColorFilterStyle(cornerRadius, cornerType)
                            )
                        ).into(infoImage)
                } else {
                    // Clearing cancels any pending request and removes the image that a recycled
                    // holder may still show from an earlier message.
                    Glide.with(infoImage).clear(infoImage)
                }
                val linearLayout2 = markerPoiBinding.secondaryView
                val replyToUuid = chatMessage.replyToUuid
                // Click handlers are attached only for a non-empty replyToUuid. The tags 0 and 1
                // let the listener tell a tap on the bubble from a tap on the text. Handlers from
                // an earlier bind are cleared otherwise.
                if (replyToUuid != null && replyToUuid.isNotEmpty()) {
                    linearLayout2.setOnClickListener(UrlClickListener(this, messagesContent, 0))
                    textView.setOnClickListener(UrlClickListener(this, messagesContent, 1))
                } else {
                    linearLayout2.setOnClickListener(null)
                    textView.setOnClickListener(null)
                }
                // Called on every bind with the caller's flag, so the bottom margin comes from the
                // current message's call, not from an earlier bind.
                applyInfoBottomMargin(
                    linearLayout2 as LinearLayout,
                    messageAdapterType,
                    addAdditionalDefaultMarginInAfterMessageCondition
                )
            }
            else -> {
                // The listener is set only for a non-empty replyToUuid and cleared otherwise, so a
                // recycled row does not keep the listener of its previous message.
                val replyToUuid = messagesContent.chatMessage.replyToUuid
                if (replyToUuid != null && replyToUuid.isNotEmpty()) {
                    ((binding as ParticipantMarkerBinding).initials as View).setOnClickListener(
                        ClickDispatcher(
                            this,
                            19,
                            messagesContent
                        )
                    )
                } else {
                    ((binding as ParticipantMarkerBinding).initials as View).setOnClickListener(null)
                }
                applyInfoBottomMargin(
                    (binding as ParticipantMarkerBinding).border as LinearLayout,
                    messageAdapterType,
                    addAdditionalDefaultMarginInAfterMessageCondition
                )
            }
        }
    }

    /**
     * Types 0 and 1 both go to bindChatMessage, which branches on viewType again. Every other type
     * is the timetable, which casts the helper to ChatCountdownUpdater and the content to
     * ChatMessageContent.
     */
    override fun bindContent(
        position: Int,
        messageContent: MessageContent,
        addAdditionalDefaultMarginInAfterMessageCondition: Boolean,
        additionalFlag: Boolean
    ) {
        when (this.viewType) {
            0 -> {
                bindChatMessage(
                    messageContent as ChatMessageContent,
                    addAdditionalDefaultMarginInAfterMessageCondition
                )
            }
            1 -> {
                bindChatMessage(
                    messageContent as ChatMessageContent,
                    addAdditionalDefaultMarginInAfterMessageCondition
                )
            }
            else -> {
                messageContent as ChatMessageContent
                val timetableViewHelper = this.helper as ChatCountdownUpdater

                val view = this.itemView
                val uuid = messageContent.chatMessage.uuid
                // The uuid tag on itemView matches the key under which the view and the content
                // are registered in the helper below, which ties this row to its message.
                view.setTag(R.id.VIEW_TAG_UUID, uuid)
                timetableViewHelper.views.put(uuid, view)
                timetableViewHelper.messageItems.put(uuid, messageContent)

                val mutableMap = timetableViewHelper.tagCache

                // In tagCache, true means collapsed and false means expanded. A uuid seen for the
                // first time starts collapsed, and an existing value is kept across rebinds.
                if (mutableMap[uuid] == null) {
                    mutableMap[uuid] = true
                }
                val surveyData = messageContent.surveyData
                val colors = surveyData?.colors()
                val surveyData2 = messageContent.surveyData
                val timeSlots = surveyData2?.timeSlots
                // When show is null, timeZone stays null, and formatBeginTime then uses the
                // default zone.
                val show = timetableViewHelper.chatFragment.show
                val timeZone: TimeZone? = show?.timeZone

                val dateSectionBinding = DateSectionBinding.bind(view)
                val linearLayout = dateSectionBinding.timetableCollapsedTimeSlotsScrollView as HorizontalScrollView
                val linearLayout2 = dateSectionBinding.timetableExpandedTimeSlots as LinearLayout
                // Each color falls back to a helper value whenever ColorParser.parseColor gives
                // null. The background falls back to the helper's backgroundColor, countdown time
                // to countdownTimeColor, and the other five to messageTextColor.
                val backgroundColor: Int =
                    ColorParser.parseColor(colors?.backgroundColor) ?: timetableViewHelper.backgroundColor
                val beginTimeColor: Int =
                    ColorParser.parseColor(colors?.beginTimeColor) ?: timetableViewHelper.messageTextColor
                val str6: Int =
                    ColorParser.parseColor(colors?.nameColor) ?: timetableViewHelper.messageTextColor

                val str7: String? = colors?.separatorColor
                val separatorColor: Int =
                    ColorParser.parseColor(str7) ?: timetableViewHelper.messageTextColor
                val arrowColor: Int =
                    ColorParser.parseColor(colors?.arrowColor) ?: timetableViewHelper.messageTextColor
                val countdownTimeColor: Int =
                    ColorParser.parseColor(colors?.countdownTimeColor) ?: timetableViewHelper.countdownTimeColor

                val str14: String? = colors?.countdownNameColor
                val countdownNameColor: Int =
                    ColorParser.parseColor(str14) ?: timetableViewHelper.messageTextColor
                // The two countdown text colors are set on every timetable bind, whether or not
                // the survey carries colors.
                val countdownTimeView = dateSectionBinding.countdownTime as TextView
                countdownTimeView.setTextColor(countdownTimeColor)
                val countdownNameView = dateSectionBinding.countdownName
                countdownNameView.setTextColor(countdownNameColor)
                // The fold-out arrow and its gradient frame are configured only when the survey
                // carries colors.
                if (colors != null) {
                    val dateSectionBinding2 = DateSectionBinding.bind(view)
                    val infoPositionFrame = dateSectionBinding2.timeTableFoldoutBackground as ImageView
                    val arrowView = dateSectionBinding2.timeTableFoldout as ImageView
                    // With zero or one slot the flag is set to false, meaning expanded, and the
                    // arrow and frame are hidden. For example, a survey with colors and a single
                    // slot is drawn by the expanded branch below, without a toggle.
                    if (timeSlots == null || timeSlots.size <= 1) {
                        mutableMap[uuid] = false
                        infoPositionFrame.hide()
                        arrowView.hide()
                    } else {

                        //Info position frame
                        infoPositionFrame.show()
                        arrowView.show()
                        // The arrow's listener is built from the helper, the constant 17 and this
                        // message's uuid.
                        arrowView.setOnClickListener(
                            ClickDispatcher(
                                timetableViewHelper,
                                17,
                                uuid
                            )
                        )
                        //build the gradient and change colors
                        arrowView.setColorFilter(arrowColor, PorterDuff.Mode.SRC_IN)
                        // The gradient runs left to right, from the helper's transparent color to
                        // the background color.
                        infoPositionFrame.background =
                            GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                intArrayOf(timetableViewHelper.transparentColor, backgroundColor)
                            )
                        //based on expanded, show toggle,
                        if (mutableMap[uuid] == true) {

                            // Collapsed leaves the arrow unrotated and gives the frame the
                            // helper's collapsedHeight. Expanded turns the arrow 180 degrees and
                            // uses expandedHeight.
                            arrowView.rotation = 0.0f
                            val lp = infoPositionFrame.layoutParams
                            lp.height = timetableViewHelper.collapsedHeight
                        } else {

                            arrowView.rotation = 180.0f
                            val lp = infoPositionFrame.layoutParams
                            lp.height = timetableViewHelper.expandedHeight
                        }
                    }
                }
                // A null or empty slot list hides both the collapsed scroll view and the expanded
                // list. The slot container is shown only in the non-empty branch.
                val layoutDateSectionEventContainer = dateSectionBinding.timeSlotsContainer as RelativeLayout
                val totalTimeSlots = timeSlots
                if (totalTimeSlots == null || totalTimeSlots.isEmpty()) {
                    //dont show timetable at all
                    linearLayout.hide()
                    linearLayout2.hide()
                } else {
                    layoutDateSectionEventContainer.show()
                    if (mutableMap[uuid] == true) {

                        //show collapsed view, hide other
                        linearLayout2.hide()
                        linearLayout.show()
                        val linearLayoutParent = dateSectionBinding.timetableCollapsedTimeSlots as LinearLayout
                        // Old slot rows are removed first, because the holder is reused and rows
                        // from earlier binds would otherwise pile up.
                        linearLayoutParent.removeAllViews()
                        try {
                            // mutate gives this view its own drawable state, so setColor does not
                            // also recolor other views that share the background from the layout.
                            // A background that is not a GradientDrawable throws
                            // ClassCastException, which the catch absorbs.
                            val gd =
                                (linearLayout.background as GradientDrawable).mutate() as GradientDrawable

                            gd.setColor(backgroundColor)
                        } catch (exception: RuntimeException) {
                            // The background cannot be recolored; it is left unchanged
                        }
                        // One row is inflated per slot, filled, and then added. A row that lacks
                        // either text view stops the whole bind with the missing-view exception
                        // below.
                        for (timetableItem2 in totalTimeSlots) {
                            val inflate: View = LayoutInflater.from(timetableViewHelper.context)
                                .inflate(
                                    R.layout.item_chat_timetable_collapsed_time_slot,
                                    linearLayoutParent,
                                    false
                                )
                            val dateSectionParentRelative =
                                inflate as RelativeLayout

                            // As in bindLink, this holds the ID about to be looked up, so the
                            // exception names the view that was not found.
                            var nullablintegerized: Int = R.id.collapsedTimeSlotBeginTime
                            val beginTiePanel =
                                ViewFinder.findViewByIdRecursive(nullablintegerized, inflate) as TextView?
                            if (beginTiePanel != null) {
                                nullablintegerized = R.id.collapsedTimeSlotName
                                val namePanel =
                                    ViewFinder.findViewByIdRecursive(nullablintegerized, inflate) as TextView?
                                if (namePanel != null) {
                                    beginTiePanel.text = formatBeginTime(timetableItem2.beginTime, timeZone)
                                    namePanel.text = timetableItem2.name
                                    beginTiePanel.setTextColor(beginTimeColor)
                                    namePanel.setTextColor(str6)
                                    linearLayoutParent.addView(dateSectionParentRelative)
                                    continue
                                }
                            }
                            val resourceName = inflate.resources.getResourceName(
                                nullablintegerized
                            )
                            throw NullPointerException("Missing required view with ID: $resourceName")
                        }
                    } else {

                        //show expanded view, hide other
                        linearLayout.hide()
                        linearLayout2.show()
                        // Old rows are removed first for the same reason as in the collapsed list.
                        linearLayout2.removeAllViews()
                        try {
                            val gd =
                                (linearLayout2.background as GradientDrawable).mutate() as GradientDrawable

                            gd.setColor(backgroundColor)
                        } catch (exception: RuntimeException) {
                            // The background cannot be recolored; it is left unchanged
                        }
                        // Each expanded row needs the begin time, the name and a separator line.
                        // The first of these that is missing ends the bind with an exception
                        // naming its ID.
                        for (timetableItem2 in totalTimeSlots) {
                            val view1: View = LayoutInflater.from(timetableViewHelper.context)
                                .inflate(
                                    R.layout.item_chat_timetable_expanded_time_slot,
                                    linearLayout2, false
                                )
                            val dateSectionParentRelative =
                                view1 as RelativeLayout
                            var str15: Int = R.id.expandedTimeSlotBeginTime

                            var panel = ViewFinder.findViewByIdRecursive(str15, view1) as TextView?
                            if (panel != null) {
                                str15 = R.id.expandedTimeSlotName
                                val beginTiePanel =
                                    ViewFinder.findViewByIdRecursive(str15, view1) as TextView?
                                if (beginTiePanel != null) {
                                    str15 = R.id.expandedTimeSlotSeparatorLine

                                    val namePanel: View? = ViewFinder.findViewByIdRecursive(str15, view1)
                                    if (namePanel != null) {
                                        panel.text = formatBeginTime(timetableItem2.beginTime, timeZone)
                                        beginTiePanel.text = timetableItem2.name
                                        panel.setTextColor(beginTimeColor)
                                        beginTiePanel.setTextColor(str6)
                                        // Every slot except the one equal to the last gets a
                                        // visible separator in separatorColor. With three slots,
                                        // the first two show a line and the third hides it.
                                        if (timetableItem2 != totalTimeSlots.lastOrNull()) {
                                            // 0 equals View.VISIBLE, so visibility is written only
                                            // when it differs.
                                            if (namePanel.visibility != 0) {
                                                namePanel.visibility = View.VISIBLE
                                            }
                                            namePanel.setBackgroundColor(separatorColor)
                                        } else {
                                            namePanel.hide()
                                        }
                                        linearLayout2.addView(dateSectionParentRelative)
                                        continue
                                    }
                                }
                            }
                            val resourceName =
                                view1.resources.getResourceName(str15)
                            throw NullPointerException("Missing required view with ID: $resourceName")
                        }
                    }
                }
                // Runs after this row's view, content and flag are registered under its uuid, so
                // those entries are already present when the helper refreshes and starts the
                // countdown.
                timetableViewHelper.refreshViews()
                timetableViewHelper.startCountdown()
                // The bottom margin goes on the timetable content container and is applied on
                // every bind with the caller's flag.
                applyInfoBottomMargin(
                    (binding as DateSectionBinding).timetableContent as LinearLayout,
                    messageAdapterType,
                    addAdditionalDefaultMarginInAfterMessageCondition
                )
            }
        }
    }
}
