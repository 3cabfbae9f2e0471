/*
 * Shows one chat as a two-page pager. Page 0 is an info list and page 1 is the chat message list,
 * each a RecyclerView whose ChatMessageAdapter reads a list owned by this fragment. onViewCreated
 * gets services from the channel graph, reads the arguments, builds both adapters and subscribes
 * to the ChatViewModel LiveData; each observer merges incoming content into the display lists in
 * place and sends matching per-row adapter notifications. Flags for user scrolling and survey
 * edits decide whether new content pulls the chat to the bottom, and older messages are paged in
 * 20 at a time when rows near the top are bound. A navigation path, from the arguments or an
 * in-app link, picks the starting tab and can scroll to and open a ticket purchase once the info
 * items arrive. Adapter callbacks come back here to open viewers, record survey answers and send
 * tracked events.
 */
package com.garnoro.close.ui.chat

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.camera.core.d_2
import androidx.camera.core.impl.utils.executor.f_2
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.close.fragment.BaseCloseFragment
import callback.DialogActionCallback
import chatstate.ChatItemAnimator
import app.chat.state.ChatMessageAdapter
import chatstate.ChatPagerAdapter
import chatstate.ChatTracker
import app.chat.state.ChatViewModel
import chatui.InfoScrollListener
import chatui.MainPagerPageChangeListener
import colors.ColorResolver
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.signature.ObjectKey
import com.google.android.gms.measurement.internal.p0_2
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garnoro.close.ui.chat.viewer.ImageViewerActivity
import com.garnoro.close.ui.chat.viewer.PurchasesViewerActivity
import com.garnoro.close.ui.chat.viewer.TicketViewerActivity
import com.garnoro.close.ui.chat.viewer.VideoViewerActivity
import com.garnoro.close.ui.chat.viewer.WebPageViewerActivity
import com.garnoro.close.utils.LogForCrashlyticsException
import com.garvizo.close.channel.sdk.CloseChannelController
import config.RemoteConfig
import chat.content.CarouselMessageContent
import content.ChatContent
import chat.content.ChatMessageContent
import content.GroupedMessageContent
import chat.content.InviteContact
import chat.content.MessageContent
import chat.content.PathSegments
import chat.content.QueueItemContent
import chat.content.ShowHeaderItem
import databinding.FragmentChatBinding
import detail.ChatMessageDetailFragment
import di.ChannelGraph
import adapter.MessageAdapterType
import e.ChatMessageTypeKey as AnalyticsEvent
import fetch.FetchTrigger
import app.ui.scroll.VisibleItemTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.ChatMessageScrollListener
import app.chat.model.Chat
import app.chat.model.ChatMessage
import app.chat.model.LocalChatState
import app.chat.model.QueueItem
import app.chat.model.Show
import app.chat.model.SurveyAnswer
import app.chat.model.SurveyQuestion
import notification.NotificationSource
import app.tracking.JsonOptions as EventParams
import permission.PermissionRequestState
import polling.ChatPollingTask
import reflection.CursorUtil as PreferencesProvider
import entity.SurveyFull
import app.chat.sync.AppUserManager as AppUserService
import app.chat.sync.KeystoreAesCrypto as EncryptionService
import app.chat.sync.ChatStorageHolder as StorageService
import app.chat.sync.TemplateEngine as TemplateService
import tracking.EventParamsBuilder
import app.analytics2.AnalyticsTracker as Tracker
import trackingparams.TrackingParams
import types.ChatMessageType
import types.ChatPresenceState
import types.ChatTab
import enums.MessageOrigin
import enums.PurchasedItemType
import types.SurveyQuestionType
import types.SurveyState
import enums.PermissionStatus as YesNo
import viewholder.VisibleItemViewHolder
import views.hide as makeGone
import views.show as makeVisible
import java.net.URLDecoder
import java.util.Date
import java.util.TreeSet
import kotlin.math.roundToInt

/**
 * The class is open so it can be subclassed. Its state lives in fields that are filled in
 * onViewCreated, while the view binding exists only between onCreateView and onDestroyView.
 */
open class ChatFragment : BaseCloseFragment() {

    companion object {
        /**
         * These are the argument keys read in onViewCreated and updateChatContent. The two color
         * keys hold ARGB ints and the navigation path key holds a path string that is parsed into
         * PathSegments.
         */
        const val ARGS_DISPLAY_CHAT_HEADER = "ARGS_DISPLAY_CHAT_HEADER"
        const val ARGS_DISPLAY_INFO_SPACE_BACK_BUTTON = "ARGS_DISPLAY_INFO_SPACE_BACK_BUTTON"
        const val ARGS_KEY_CHAT_ID = "ARGS_KEY_CHAT_ID"
        const val ARGS_KEY_IS_NEW_CHAT = "ARGS_KEY_IS_NEW_CHAT"
        const val ARGS_KEY_NAVIGATION_PATH = "ARGS_KEY_NAVIGATION_PATH"
        const val ARGS_KEY_PAYMENT_RESULT_CODE = "ARGS_KEY_PAYMENT_RESULT_CODE"
        const val ARGS_KEY_REDIRECT_FROM_NOTIFICATION_SOURCE = "ARGS_KEY_REDIRECT_FROM_NOTIFICATION_SOURCE"
        const val ARGS_KEY_SHOULD_GO_TO_INFO_SPACE = "ARGS_KEY_SHOULD_GO_TO_INFO_SPACE"
        const val ARGS_KEY_SHOULD_SEND_STORAGE_VALUES = "ARGS_KEY_SHOULD_SEND_STORAGE_VALUES"
        const val ARGS_SHOW_BACKGROUND_COLOR = "ARGS_SHOW_BACKGROUND_COLOR"
        const val ARGS_SHOW_TEXT_COLOR = "ARGS_SHOW_TEXT_COLOR"

        private const val CHAT_MESSAGES_POLLING_FOR_INTERVAL_TIME_MS = 100L

        /** Opens [url] in [fragment] without the in-app or external viewer, for the Java callers. */
        @JvmStatic
        @JvmName("_access\$redirectDirectly")
        fun accessRedirectDirectly(fragment: ChatFragment, url: String) {
            fragment.redirectDirectly(url)
        }

        /** After a layout pass of the chat list: keeps the bottom in view when its height changed. */
        @JvmStatic
        fun updateChatScrollHeight(fragment: ChatFragment) {
            // This returns quietly when the view is gone, so a late layout callback after
            // onDestroyView does nothing.
            val chatLayout = fragment._binding?.chatLayout ?: return
            // This is the same check as the layout listener in onViewCreated. Comparing against
            // the stored height makes repeated layouts at an unchanged height a no-op, so
            // scrollToBottom_ runs once per height change.
            if (fragment.chatScrollHeight != chatLayout.height) {
                fragment.chatScrollHeight = chatLayout.height
                fragment.scrollToBottom_()
            }
        }

        /* Activity result parameters */
        private const val REQUEST_CODE_CHOOSE_FROM_GALLERY = 3
        /**
         * onActivityResult in this class acts only on REQUEST_SHARE_LINK.
         */
        private const val REQUEST_SHARE_LINK = 4
        private const val REQUEST_TAKE_CHAT_PHOTO = 1
        private const val REQUEST_TAKE_CHAT_PHOTO_CAMERA_API = 2

        private const val TAG = "ChatFragment"
        /**
         * updateChatContent falls back to this tab when neither the navigation path, nor the
         * ARGS_KEY_SHOULD_GO_TO_INFO_SPACE argument, nor the stored local chat state picks one.
         */
        private val DEFAULT_TAB = ChatTab.INFO_TAB
    }

    // Only valid between onCreateView and onDestroyView.
    private var _binding: FragmentChatBinding? = null
    /**
     * Reading this outside the view lifecycle throws a NullPointerException.
     * updateChatScrollHeight, which can run from a layout callback, reads _binding instead.
     */
    val binding: FragmentChatBinding
        get() = _binding!!

    internal lateinit var appUserService: AppUserService
    internal var chat: Chat? = null
    internal var chatId: Long? = null
    /**
     * Set once the first chat arrives in updateChatContent, so the chat start event, screen
     * tracking and initial tab selection run only once per fragment instance.
     */
    private var chatIsLoadedAndStarted = false
    private lateinit var chatMessageAdapter: ChatMessageAdapter
    /**
     * True only while updateChatMessages is merging. chatMessagePositionIsLoaded checks it so
     * older messages are not prepended in the middle of a merge.
     */
    private var chatMessagesAreUpdated = false
    /**
     * This is the last seen height of chatLayout. It starts at 0, so the first real layout always
     * counts as a change and triggers scrollToBottom_.
     */
    private var chatScrollHeight = 0
    lateinit var chatTracker: ChatTracker
    internal lateinit var encryptionService: EncryptionService
    /**
     * Caches the brightness check of the header image from updateStatusBarAppearance. Null means
     * it has not been computed yet, so the bitmap is decoded at most once after a header image
     * becomes available.
     */
    private var eventSpaceShowHeaderIsDark: Boolean? = null
    /**
     * Guards followNavigationPath so the ticket scroll and open happen once per path.
     * redirectDirectly resets it when a new path arrives.
     */
    private var hasFollowedNavigationPath = false
    private lateinit var infoMessageAdapter: ChatMessageAdapter
    private var isChatMessageTextTyped = false
    private var isChatNavigationReadyToDisplay = false
    var isKeyboardVisible = false
    /**
     * These flags are public and are not written in this class. scrollToBottomIfNotScrolledByUser
     * skips the automatic scroll while either one is true.
     */
    var isScrolledByUser = false
    var isUserDragging = false
    /**
     * Holds the previous value from the socketConnected observer. Only a change from false to true
     * triggers a refresh; a first true that follows null does not.
     */
    var lastIsSocketConnectedState: Boolean? = null
    private var localChatState: LocalChatState? = null
    private var navigationPath: PathSegments? = null
    /**
     * Sets the size of the merge window for the chat list. updateChatMessages merges the last 50
     * messages, or this count when it is larger, and chatMessagePositionIsLoaded adds 20 to it
     * when paging older messages in.
     */
    private var numberOfMessageDisplayed = 0
    /**
     * True from the moment the older-message insert is posted until it runs, so repeated bind
     * callbacks near the top do not queue several inserts.
     */
    private var olderMessagesAreAdded = false
    /**
     * Started in onFragmentVisible. It is interrupted in onFragmentHidden and when the user is
     * removed from the chat.
     */
    private var pollerThread: Thread? = null
    /**
     * Holds the message that processRemovedMessages is currently removing. removeItemAt reads it
     * to filter carousel items, so it must be set before removeItemAt is called.
     */
    private var currentRemovedMessage: ChatMessage? = null
    lateinit var recyclerViewPositionTracker: VisibleItemTracker
    private var redirectFromNotificationSource: NotificationSource? = null
    internal lateinit var remoteConfig: RemoteConfig
    /**
     * Pixel thresholds read from dimension resources in onViewCreated. scrollSmoothThreshold is
     * the remaining distance below which scrollToBottom_ animates instead of jumping.
     */
    var scrollByUserThreshold = 0
    private var scrollSmoothThreshold = 0
    internal var show: Show? = null
    private var showBackgroundColor: Int? = null
    private var showForegroundColor: Int? = null
    internal lateinit var templateService: TemplateService
    internal var userContentList: List<InviteContact>? = null
    @JvmField var viewModel: ChatViewModel? = null

    /**
     * This is the list shared with chatMessageAdapter. Every structural change here must be
     * followed by the matching notify call on that adapter, or RecyclerView's view of the data
     * goes out of step with the list.
     */
    private val displayChatMessageList: ArrayList<MessageContent> = ArrayList()
    /**
     * Holds every message received so far, ordered by ChatMessage's compareTo. The TreeSet also
     * uses compareTo to detect duplicates, so a message that compares equal to a stored one is not
     * added twice.
     */
    private val chatMessageSet: TreeSet<ChatMessage> = TreeSet()
    /**
     * Holds the ids of queue items already inserted. updateQueuedChatMessages appends a queue item
     * only the first time it sees its id and afterwards only replaces it in place. Ids are never
     * removed from this list.
     */
    private val previouslyQueuedChatMessageList: ArrayList<Long> = ArrayList()
    /**
     * This is the list shared with infoMessageAdapter, with new items inserted by sortKey.
     * updateStatusBarAppearance looks for a ShowHeaderItem only at index 0.
     */
    private val displayInfoMessageList: ArrayList<MessageContent> = ArrayList()
    private val constraintWithPlusIcon = ConstraintSet()
    private val constraintWithoutPlusIcon = ConstraintSet()
    @JvmField
    val onItemBecomeVisibleListener: (Int) -> Unit = { position -> trackVisibleItem(position) }
    var eventSpaceShowHeaderIsVisible = true
    private var displayChatHeader = true
    var displayInfoSpaceBackButton = true
    /**
     * Survey edits clear this flag so the next content update does not move the chat.
     * scrollToBottomIfNotScrolledByUser consumes it and sets it back to true.
     */
    private var shouldScrollOnNextContentUpdate = true
    private val mainPagerOnPageChangeListener = MainPagerPageChangeListener(this)

    /* - - - Observer methods - - - */

    fun autoPlayVideoForChatMessage(chatMessage: ChatMessage?) {
        // Opens the video viewer, then records on the message that it auto played and saves it
        // through chatMessageService. Without a view model the viewer still opens, but nothing is
        // saved.
        if (chatMessage == null) return
        goToVideoViewer(chatMessage)
        val viewModel = viewModel
        if (viewModel != null) {
            // Marks the video as auto played.
            chatMessage.flags = chatMessage.flags or 1
            viewModel.chatMessageService.updateChatMessage(chatMessage)
        }
    }

    /**
     * Switches both lists between normal and read-only. REMOVED also shows the removal banner and
     * interrupts the poller; any other state only triggers the full redraw below.
     */
    fun chatPresenceStateUpdated(state: ChatPresenceState) {
        when (state) {
            ChatPresenceState.PRESENT -> {
                binding.removedFromChatMessage.visibility = View.GONE
                chatMessageAdapter.isReadOnly = false
                infoMessageAdapter.isReadOnly = false
            }
            ChatPresenceState.REMOVED -> {
                binding.removedFromChatMessage.visibility = View.VISIBLE
                chatMessageAdapter.isReadOnly = true
                infoMessageAdapter.isReadOnly = true
                pollerThread?.interrupt()
            }
            else -> {
            }
        }
        // Full rebinds make every visible row pick up the new isReadOnly value.
        chatMessageAdapter.notifyDataSetChanged()
        infoMessageAdapter.notifyDataSetChanged()
    }

    /**
     * Removes each message from the set and from whichever list holds it. The info list is checked
     * first, and a message removed from it is not looked for in the chat list.
     */
    fun processRemovedMessages(removedMessages: List<ChatMessage>) {
        for (removedMessage in removedMessages) {
            // Matching is by uuid rather than by compareTo, so any stored entry for the same
            // message is dropped.
            chatMessageSet.removeAll { it.uuid == removedMessage.uuid }
            // This must be assigned before removeItemAt runs, because removeItemAt filters
            // carousel items against it.
            currentRemovedMessage = removedMessage

            val infoIndex = displayInfoMessageList.indexOfFirst { isRemovedMessage(it, removedMessage) }
            // removeItemAt returns true when a message row was removed or a carousel lost at least
            // one item. False leaves the info list untouched, and the search falls through to the
            // chat list.
            if (infoIndex != -1 && removeItemAt(displayInfoMessageList, infoIndex)) {
                infoMessageAdapter.notifyItemRemoved(infoIndex)
                continue
            }

            val chatIndex = displayChatMessageList.indexOfFirst { isRemovedMessage(it, removedMessage) }
            if (chatIndex != -1 && removeItemAt(displayChatMessageList, chatIndex)) {
                chatMessageAdapter.notifyItemRemoved(chatIndex)
            }
        }
    }

    /**
     * Follows an in-app link. Only URLs whose path starts with /app and has chat as its next
     * segment are handled; anything else returns without effect. The chat segment must be current,
     * this chat's numeric id, its externalId, or an encrypted id that decrypts to the externalId.
     */
    private fun redirectDirectly(url: String) {
        val path: PathSegments? = try {
            val urlPath = Uri.parse(url).path
            if (urlPath != null) {
                val segments = urlPath.split("/")
                if (segments.size > 1 && segments[1] == "app") PathSegments(urlPath) else null
            } else {
                null
            }
        } catch (exception: Exception) {
            null
        }

        if (path != null) {
            // The chat id sits right after chat. A path without chat at that position is ignored.
            val chatSegment = if (path.segment(2) == "chat") path.segment(3) else null
            if (chatSegment != null) {
                if (chatSegment != "current") {
                    // When chat is null, chat?.id.toString() yields the text null, which the
                    // digits check rejects, so the id comparison only succeeds against a loaded
                    // chat.
                    val isCurrentChatId = Regex("\\d+").matches(chatSegment) && chatSegment == chat?.id.toString()
                    if (!isCurrentChatId && chatSegment != chat?.externalId) {
                        // The chat segment is an url safe encrypted chat id.
                        val decodedChatSegment = URLDecoder.decode(chatSegment, "UTF-8")
                        // Percent-decodes first, then maps the URL-safe Base64 alphabet back,
                        // turning - into + and _ into /.
                        val encryptedChatId = decodedChatSegment.replace("-", "+").replace("_", "/")
                        val encryptionService = encryptionService
                        // A failed decrypt, or an id that belongs to another chat, ends the
                        // redirect without navigating.
                        val decryptedChatId = EncryptionService.decrypt(encryptedChatId, encryptionService.secretKey())
                            ?: return
                        if (decryptedChatId != chat?.externalId) return
                    }
                }
                // Storing the path and clearing the flag lets followNavigationPath act now and
                // again when later info items arrive, and lets updateChatContent use the path for
                // the first tab choice.
                navigationPath = path
                hasFollowedNavigationPath = false
                // A detail fragment shown under this tag, such as the payment result one opened in
                // onViewCreated, is removed before navigating.
                val chatMessageDetailFragment = parentFragmentManager.findFragmentByTag("ChatMessageDetailFragment")
                if (chatMessageDetailFragment != null) {
                    parentFragmentManager.beginTransaction().remove(chatMessageDetailFragment).commit()
                }
                followNavigationPath()
            }
        }
    }

    fun shouldOpenUrlInApp(chatMessage: ChatMessage, url: String): Boolean {
        return chatMessage.openUrlInApp && (url.startsWith("http://") || url.startsWith("https://")) &&
            !url.endsWith(".pdf")
    }

    /**
     * Sends an info-item-displayed event for an info list position, then tells that row's view
     * holder it was displayed. The position must be valid for infoMessageAdapter.items.
     */
    fun trackVisibleItem(position: Int) {
        val item = infoMessageAdapter.items[position]
        val chatMessage = if (item is ChatMessageContent) item.chatMessage else null
        val chatTracker = chatTracker
        // The position is reported one-based, so adapter position 0 is sent as position 1, next to
        // the total item count.
        val itemPosition = position + 1
        val numberOfItems = infoMessageAdapter.items.size
        val (show, chat) = chatTracker.showAndChat()
        // No event is sent without a show, a chat and an app user, but the view holder callback
        // below still runs.
        if (show != null && chat != null && chatTracker.appUser != null) {
            val tracker = chatTracker.tracker
            val params = EventParamsBuilder().params
            p0_2.c(params, show)
            p0_2.b(params, chat)
            if (chatMessage != null) {
                params.putString("type", "message_type", chatMessage.type)
                params.putString("origin", "message_origin", chatMessage.origin.toString())
                val carouselName = chatMessage.carouselName
                if (carouselName != null) {
                    params.putString("carouselName", "carousel_name", carouselName)
                }
            }
            params.putInt(itemPosition, "position", "position")
            params.putInt(numberOfItems, "numberOfItems", "number_of_items")
            tracker.track(AnalyticsEvent.INFO_ITEM_DISPLAYED, params)
        }
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // callback is then skipped.
        val viewHolder = binding.infoRecyclerView.findViewHolderForAdapterPosition(position)
        if (viewHolder is VisibleItemViewHolder) {
            viewHolder.onItemDisplayed()
        }
    }

    /**
     * Applies a new chat content snapshot: the header name and cover, the local state, and the
     * show colors. For the first chat it also tracks the start and picks the initial tab.
     */
    fun updateChatContent(chatContent: ChatContent?) {
        val contentShow = chatContent?.show
        show = contentShow
        userContentList = chatContent?.userContentList
        val showName = contentShow?.name
        // A missing name keeps the previous header text rather than clearing it.
        if (showName != null) {
            binding.chatHeaderShowName.text = showName
        }
        val context = context
        if (context != null) {
            val coverView = binding.chatHeaderCoverView
            val coverImage = chatContent?.coverImage
            val priority = Priority.HIGH
            if (coverImage != null) {
                // The image version is the Glide cache signature, so a new version reloads the
                // cover even when the path stays the same.
                Glide.with(context).load(coverImage.path).signature(ObjectKey(coverImage.version)).priority(priority)
                    .into(coverView)
            }
        }

        val newLocalChatState = chatContent?.chatWithLocalState?.localChatState
        // The comparison is made before overwriting, so the view model is told about the tab only
        // when the state object changed, including the change from null to the first value.
        val isLocalChatStateChanged = localChatState != newLocalChatState
        localChatState = newLocalChatState

        // Colors and the first-start block run only when the chat differs, by equals, from the
        // stored one.
        if (chat != chatContent?.chatWithLocalState?.chat) {
            chat = chatContent?.chatWithLocalState?.chat
            val currentShow = show
            if (currentShow != null) {
                val showContext = getContext()
                if (showContext != null) {
                    showBackgroundColor = ColorResolver.getBackgroundColor(showContext, currentShow)
                    val backgroundColor = ColorResolver.getBackgroundColor(showContext, currentShow)
                    // Computes perceived brightness with the 0.299/0.587/0.114 weights, scaled to
                    // 0..1. Grey 127,127,127 gives 0.498 and white text, while 128,128,128 gives
                    // 0.502 and black text.
                    val luminance = (Color.red(backgroundColor) * 0.299 + Color.green(backgroundColor) * 0.587 +
                        Color.blue(backgroundColor) * 0.114) / 255
                    showForegroundColor = if (luminance <= 0.5) Color.WHITE else Color.BLACK
                }
            }
            applyShowColors()

            if (!chatIsLoadedAndStarted) {
                val startedShow = show
                val startedChat = chat
                if (startedShow != null && startedChat != null) {
                    val chatStartTracker = tracker!!
                    val params = EventParams()
                    p0_2.c(params, startedShow)
                    p0_2.b(params, startedChat)
                    chatStartTracker.track(AnalyticsEvent.CHAT_START, params)
                    tracker!!.trackScreen(startedShow, startedChat, "chat")
                }

                val arguments = arguments
                // The result is null when the argument is absent, so a missing flag and an
                // explicit false are told apart.
                val shouldGoToInfoSpace = if (arguments != null && arguments.containsKey(ARGS_KEY_SHOULD_GO_TO_INFO_SPACE)) {
                    arguments.getBoolean(ARGS_KEY_SHOULD_GO_TO_INFO_SPACE)
                } else {
                    null
                }
                val currentLocalChatState = localChatState
                val currentNavigationPath = navigationPath
                // Tab priority is as follows: a path segment info or chat after the chat id wins,
                // then the ARGS_KEY_SHOULD_GO_TO_INFO_SPACE argument, then the saved active tab,
                // then DEFAULT_TAB. For example, /app/chat/5/chat opens the chat tab even if the
                // saved tab is info.
                selectTab(
                    when {
                        currentNavigationPath != null && currentNavigationPath.segment(2) == "chat" &&
                            currentNavigationPath.segment(4) == "info" -> ChatTab.INFO_TAB
                        currentNavigationPath != null && currentNavigationPath.segment(2) == "chat" &&
                            currentNavigationPath.segment(4) == "chat" -> ChatTab.CHAT_TAB
                        shouldGoToInfoSpace == true -> ChatTab.INFO_TAB
                        shouldGoToInfoSpace == false -> ChatTab.CHAT_TAB
                        else -> currentLocalChatState?.activeChatTab ?: DEFAULT_TAB
                    }
                )
                chatIsLoadedAndStarted = true
            }
        }

        if (isLocalChatStateChanged) {
            // Reports the pager's current page, which is the tab just selected when this is the
            // first chat.
            viewModel?.onTabSelected(binding.mainPager.currentItem)
        }
    }

    /**
     * Merges the observed message list into displayChatMessageList. It replaces changed rows,
     * inserts new ones by sortOrder ahead of pending queue items, turns a queue item into its sent
     * message, and removes messages absorbed by a group. Null or empty input changes nothing.
     */
    fun updateChatMessages(chatMessages: List<ChatMessageContent>?) {
        if (chatMessages != null && chatMessages.isNotEmpty()) {
            chatMessagesAreUpdated = true
            val chatRecyclerView = binding.chatRecyclerView
            val remainingScrollSize = chatRecyclerView.computeVerticalScrollRange() -
                chatRecyclerView.computeVerticalScrollOffset() -
                (chatRecyclerView.height - (chatRecyclerView.paddingTop + chatRecyclerView.paddingBottom))

            // Messages that compare equal to stored ones are not added again, so repeated
            // deliveries do not grow the set.
            chatMessageSet.addAll(chatMessages.map { it.chatMessage })
            val lastShowChatMessage = chatMessageSet.lastOrNull { it.origin == MessageOrigin.SHOW }

            val numberOfMessageDisplayed = numberOfMessageDisplayed
            // Only the newest part is merged. With 120 messages and 30 displayed, the last 50 are
            // merged; with 70 displayed, the last 70.
            for (content in chatMessages.takeLast(if (numberOfMessageDisplayed < 50) 50 else numberOfMessageDisplayed)) {
                val uuid = content.chatMessage.uuid
                // A carousel occupies one row per carouselName, so it is matched by name. Other
                // messages are matched by uuid among plain message rows.
                val oldIndex = if (content is CarouselMessageContent) {
                    displayChatMessageList.indexOfFirst {
                        it is CarouselMessageContent && it.chatMessage.carouselName == content.chatMessage.carouselName
                    }
                } else {
                    indexOfChatMessage(uuid)
                }

                if (oldIndex > -1) {
                    val oldContent = displayChatMessageList[oldIndex]
                    // This is an equals comparison. An equal row is left alone, so no rebind
                    // happens for unchanged content.
                    if (content != oldContent) {
                        // A survey changed locally is not overwritten by a new one.
                        val keepsLocalSurvey = oldContent is ChatMessageContent &&
                            oldContent.surveyFull?.survey != null &&
                            oldContent.surveyFull?.survey?.state != SurveyState.NEW &&
                            content.surveyFull?.survey?.state == SurveyState.NEW
                        if (!keepsLocalSurvey) {
                            displayChatMessageList[oldIndex] = content.copyMessage()
                            chatMessageAdapter.notifyItemChanged(oldIndex)
                        }
                    }
                } else {
                    val chatMessage = content.chatMessage
                    // Only messages sent by the app user can take over a pending queue item, and
                    // the match is made on the shared uuid.
                    val indexOfSameQueuedItem = if (chatMessage.origin == MessageOrigin.APP_USER) {
                        displayChatMessageList.indexOfFirst { it is QueueItemContent && it.queueItem.uuid == chatMessage.uuid }
                    } else {
                        -1
                    }

                    if (indexOfSameQueuedItem <= -1) {
                        // The first displayed message with a larger sortOrder and the first queue
                        // item created after this message are both candidates; the one with the
                        // smaller index wins. With neither, the message is appended. For example,
                        // with a larger message at 3 and a queue item at 5, index 3 is used; with
                        // only the queue item, the message goes to 5, just above it.
                        var index = displayChatMessageList.indexOfFirst {
                            it is ChatMessageContent && it.chatMessage.sortOrder > chatMessage.sortOrder
                        }
                        val queuedIndex = displayChatMessageList.indexOfFirst {
                            it is QueueItemContent && it.queueItem.createdAt.time > chatMessage.sortOrder
                        }
                        if (index <= -1 || queuedIndex != -1 && index >= queuedIndex) {
                            index = if (queuedIndex > -1) queuedIndex else -1
                        }
                        if (index > -1) {
                            displayChatMessageList.add(index, content.copyMessage())
                        } else {
                            displayChatMessageList.add(content.copyMessage())
                            index = displayChatMessageList.lastIndex
                        }
                        if (index > -1) {
                            // Besides the insert, the row just above the new position is rebound;
                            // the queue replacement branch below does the same.
                            chatMessageAdapter.notifyItemInserted(index)
                            if (--index >= 0) {
                                chatMessageAdapter.notifyItemChanged(index)
                            }
                        }
                        this.numberOfMessageDisplayed++
                    } else {
                        // The queued content is attached to the sent message before its row is
                        // replaced. The row stays at the queue item's index, so the list length
                        // does not change.
                        val queuedContent = displayChatMessageList[indexOfSameQueuedItem]
                        if (queuedContent is QueueItemContent) {
                            content.queueItemContent = queuedContent
                        }
                        displayChatMessageList[indexOfSameQueuedItem] = content.copyMessage()
                        this.numberOfMessageDisplayed++
                        chatMessageAdapter.notifyItemChanged(indexOfSameQueuedItem)
                        val previousIndex = indexOfSameQueuedItem - 1
                        if (previousIndex >= 0) {
                            chatMessageAdapter.notifyItemChanged(previousIndex)
                        }
                    }
                }

                // Messages shown inside a group are not displayed separately.
                if (content is GroupedMessageContent) {
                    // The group's own uuid is excluded, so the group row itself is never removed
                    // by this step.
                    val groupedUuids = content.items.filter { it.chatMessage.uuid != uuid }.map { it.chatMessage.uuid }
                    val separatelyDisplayed = displayChatMessageList.filter {
                        it is ChatMessageContent && groupedUuids.contains(it.chatMessage.uuid)
                    }
                    for (displayedContent in separatelyDisplayed) {
                        // indexOf looks the row up again by equals on each pass, because every
                        // removal shifts the indices of later rows.
                        val index = displayChatMessageList.indexOf(displayedContent)
                        displayChatMessageList.removeAt(index)
                        chatMessageAdapter.notifyItemRemoved(index)
                        this.numberOfMessageDisplayed--
                    }
                }
            }
            // Runs once after the whole merge rather than once per message.
            scrollToBottomIfNotScrolledByUser()
            chatMessagesAreUpdated = false
        }
    }

    /**
     * Merges info items. Carousels are matched by name, messages by uuid and the show header by
     * type; changed ones are replaced, and new ones are inserted before the first item with a
     * larger sortKey. Null or empty input changes nothing.
     */
    fun updateInfoItems(infoItems: List<MessageContent>?) {
        if (infoItems != null && infoItems.isNotEmpty()) {
            val previousSize = displayInfoMessageList.size
            for (item in infoItems) {
                // Any item type other than the three listed is matched to index 0, so it replaces
                // the first row when different and is never inserted.
                val oldIndex = when (item) {
                    is CarouselMessageContent -> displayInfoMessageList.indexOfFirst {
                        it is CarouselMessageContent && it.chatMessage.carouselName == item.chatMessage.carouselName
                    }
                    is ChatMessageContent -> indexOfInfoMessage(item.chatMessage.uuid)
                    is ShowHeaderItem -> displayInfoMessageList.indexOfFirst { it is ShowHeaderItem }
                    else -> 0
                }

                if (oldIndex > -1) {
                    if (item != displayInfoMessageList[oldIndex]) {
                        displayInfoMessageList[oldIndex] = item.copyItem()
                        infoMessageAdapter.notifyItemChanged(oldIndex)
                    }
                    continue
                }

                // Items with an equal sortKey go after the existing ones. An item with sortKey 5
                // joining rows 3, 5, 7 lands between 5 and 7.
                val insertIndex = displayInfoMessageList.indexOfFirst { it.sortKey > item.sortKey }
                if (insertIndex >= 0) {
                    displayInfoMessageList.add(insertIndex, item.copyItem())
                    infoMessageAdapter.notifyItemInserted(insertIndex)
                    continue
                }
                displayInfoMessageList.add(item.copyItem())
                infoMessageAdapter.notifyItemInserted(displayInfoMessageList.lastIndex)
            }
            // When the list started empty, the individual insert notifications are followed by a
            // full refresh.
            if (previousSize == 0) {
                infoMessageAdapter.notifyDataSetChanged()
            }
            // Both calls depend on the info items, so they are re-evaluated after each non-empty
            // update. followNavigationPath can only find a ticket once a purchases message is
            // listed.
            updateStatusBarAppearance()
            followNavigationPath()
        }
    }

    /**
     * Acts only on the REQUEST state. It copies the location permission into the app user and
     * syncs only when the stored values differ. When the permission is not granted, it also stamps
     * the request time and asks again, first showing a rationale dialog when Android says one
     * should be shown.
     */
    fun updateLocationPermissionState(state: PermissionRequestState, viewModel: ChatViewModel) {
        if (state == PermissionRequestState.REQUEST) {
            val permissionService = viewModel.permissionService
            val context = context
            if (context != null) {
                val permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                val appUserService = permissionService.appUserService
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    val appUser = appUserService.appUser
                    if (appUser != null) {
                        if (appUser.locationPermission != YesNo.YES || appUser.preciseLocationPermission != YesNo.YES) {
                            appUser.locationPermission = YesNo.YES
                            appUser.preciseLocationPermission = YesNo.YES
                            appUserService.syncAppUser(appUser, context)
                        }
                    }
                } else {
                    val appUser = appUserService.appUser
                    if (appUser != null) {
                        if (appUser.locationPermission != YesNo.NO || appUser.preciseLocationPermission != YesNo.NO) {
                            appUser.locationPermission = YesNo.NO
                            appUser.preciseLocationPermission = YesNo.NO
                            appUserService.syncAppUser(appUser, context)
                        }
                        // This is saved every time the permission is missing, even when nothing
                        // needed syncing.
                        appUser.locationPermissionRequestedAt = Date()
                        appUserService.saveAppUser(appUser)
                        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            val builder = AlertDialog.Builder(getContext())
                            builder.setMessage(R.string.location_allow_message)
                            builder.setPositiveButton(R.string.dialog_continue) { _, _ ->
                                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 3)
                            }
                            builder.setNegativeButton(R.string.dialog_cancel) { dialog, _ -> dialog.dismiss() }
                            builder.create().show()
                        } else {
                            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 3)
                        }
                    }
                }
            }
        }
    }

    /**
     * New queue items are appended at the end and scroll the chat down; known ones are replaced in
     * place when different. A known id whose row has been replaced by its sent message is no
     * longer found and is skipped.
     */
    fun updateQueuedChatMessages(queuedChatMessages: List<QueueItemContent>?) {
        if (queuedChatMessages != null && queuedChatMessages.isNotEmpty()) {
            for (queueItemContent in queuedChatMessages) {
                val queueItemId = queueItemContent.queueItem.id
                if (!previouslyQueuedChatMessageList.contains(queueItemId)) {
                    displayChatMessageList.add(queueItemContent)
                    chatMessageAdapter.notifyItemInserted(displayChatMessageList.lastIndex)
                    previouslyQueuedChatMessageList.add(queueItemId)
                    // Unlike content updates, this scroll does not check isScrolledByUser,
                    // isUserDragging or shouldScrollOnNextContentUpdate.
                    scrollToBottom_()
                    continue
                }

                val oldIndex = displayChatMessageList.indexOfFirst { it is QueueItemContent && it.queueItem.id == queueItemId }
                if (oldIndex > -1) {
                    if (queueItemContent != displayChatMessageList[oldIndex]) {
                        displayChatMessageList[oldIndex] = queueItemContent
                        chatMessageAdapter.notifyItemChanged(oldIndex)
                    }
                }
            }
        }
    }

    /* - - - Utility methods - - - */

    private fun joinAnswerValues(questionId: Long, surveyAnswers: ArrayList<SurveyAnswer>?): String {
        // Joins all answers to a question with commas, preferring valueInt. Answers 2 and 5 give
        // "2,5", and a null or empty answer list gives an empty string.
        var result = ""
        if (surveyAnswers != null) {
            for (answer in surveyAnswers) {
                if (answer.questionId == questionId) {
                    val value = answer.valueInt?.toString() ?: answer.valueString
                    result = if (result != "") "$result,$value" else "$value"
                }
            }
        }
        return result
    }

    /**
     * Returns the first answer for the question that has an integer value; answers that carry only
     * a string are skipped.
     */
    private fun findAnswerForQuestion(surveyAnswers: List<SurveyAnswer>?, question: SurveyQuestion): SurveyAnswer? {
        return surveyAnswers?.firstOrNull { it.questionId == question.id && it.valueInt != null }
    }

    /**
     * Carousel content matches when any inner item matches, checked recursively. Content types
     * other than carousels and messages never match.
     */
    fun isRemovedMessage(content: MessageContent, message: ChatMessage): Boolean {
        return when (content) {
            is CarouselMessageContent -> content.items.any { item -> isRemovedMessage(item, message) }
            is ChatMessageContent -> content.chatMessage.uuid == message.uuid
            else -> false
        }
    }

    /**
     * On the info tab, the status bar appearance follows the header image brightness and whether
     * the header is visible. On the chat tab it follows the show background color, and nothing
     * changes while that color is null.
     */
    fun updateStatusBarAppearance() {
        val activity = activity ?: return
        val window = activity.window ?: return
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        if (isInfoTabSelected()) {
            if (eventSpaceShowHeaderIsDark == null) {
                val showHeaderItem = displayInfoMessageList.getOrNull(0) as? ShowHeaderItem
                val headerImage = showHeaderItem?.image
                if (headerImage != null) {
                    var isDark: Boolean? = null
                    val bitmapOptions = BitmapFactory.Options()
                    // Decodes at a quarter of the width and height, so the pixel scan covers about
                    // one sixteenth of the pixels.
                    bitmapOptions.inSampleSize = 4
                    try {
                        val bitmap = BitmapFactory.decodeFile(headerImage.path, bitmapOptions)
                        // Only the top 20% of the header lies behind the status bar.
                        val cutHeight = (bitmap.height * 0.2f).roundToInt()
                        val headerTop = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, cutHeight)
                        val width = headerTop.width
                        val height = headerTop.height
                        val pixelCount = width * height
                        val pixelArray = IntArray(pixelCount)
                        headerTop.getPixels(pixelArray, 0, width, 0, 0, width, height)
                        // The image counts as dark once more than 45% of the sampled pixels have a
                        // gray value below 150. For 1000 pixels the limit is 450, and the loop
                        // stops at the 451st dark pixel.
                        val maxDarkPixels = (pixelCount * 0.45f).toInt()
                        var darkPixels = 0
                        isDark = false
                        for (pixel in pixelArray) {
                            val gray = 0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel)
                            if (gray < 150.0 && ++darkPixels > maxDarkPixels) {
                                isDark = true
                                break
                            }
                        }
                    } catch (exception: RuntimeException) {
                        // The header image could not be read; it is treated as light.
                    }
                    // The result is cached even after a failure, so a header image that cannot be
                    // decoded is not tried again by later calls.
                    eventSpaceShowHeaderIsDark = isDark ?: false
                }
            }
            val eventSpaceShowHeaderIsDark = eventSpaceShowHeaderIsDark
            // isAppearanceLightStatusBars stays true, which gives dark icons, unless the header is
            // known to be dark and is currently visible. For example, a dark header that has
            // scrolled away gives a light appearance again.
            val shouldBeLightStatusBar = !(eventSpaceShowHeaderIsDark != null &&
                eventSpaceShowHeaderIsVisible && eventSpaceShowHeaderIsDark)
            windowInsetsController.isAppearanceLightStatusBars = shouldBeLightStatusBar
        } else {
            val rgb = showBackgroundColor
            if (rgb != null) {
                val luminance = (0.299 * Color.red(rgb) + 0.587 * Color.green(rgb) + 0.114 * Color.blue(rgb)) / 255
                // Uses the same 0.5 cut as the foreground color in updateChatContent: a background
                // at or below 0.5 gets a dark status bar appearance.
                windowInsetsController.isAppearanceLightStatusBars = !(luminance <= 0.5)
            }
        }
    }

    /**
     * Tints the header with the show colors and passes them to the chat adapter. A null color
     * leaves the adapter's current one in place, and the chat rows are rebound only when a color
     * actually changed.
     */
    private fun applyShowColors() {
        // No colors received.
        val backgroundColor = showBackgroundColor
        if (backgroundColor == null && showForegroundColor == null) return

        if (backgroundColor != null) binding.chatHeader.setBackgroundColor(backgroundColor)
        val foregroundColor = showForegroundColor
        if (foregroundColor != null) {
            binding.chatHeaderCloseButton.setColorFilter(foregroundColor, PorterDuff.Mode.SRC_IN)
            binding.chatHeaderShowName.setTextColor(foregroundColor)
        }

        // Nothing to change.
        if (chatMessageAdapter.backgroundColor == showBackgroundColor &&
            chatMessageAdapter.foregroundColor == showForegroundColor
        ) return

        chatMessageAdapter.backgroundColor = showBackgroundColor ?: chatMessageAdapter.backgroundColor
        chatMessageAdapter.foregroundColor = showForegroundColor ?: chatMessageAdapter.foregroundColor
        chatMessageAdapter.notifyItemRangeChanged(0, chatMessageAdapter.items.size)
    }

    /* - - - Activity events - - - */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the share link request is handled. A chooser selection saved in the preferences is
        // tracked as success; no saved selection is tracked as cancelled.
        if (requestCode == REQUEST_SHARE_LINK) {
            val context = context ?: return
            val preferences = PreferencesProvider.get(context)
            var selectedApp = preferences.getString("com.garnoro.close.LAST_CHOOSER_SELECTED_APP", null)
            if (selectedApp != null) {
                // Track share link success event.
                val chatTracker = chatTracker
                val activity = activity
                val (show, chat) = chatTracker.showAndChat()
                val appUser = chatTracker.appUser
                if (appUser != null && show != null && chat != null) {
                    val tracker = chatTracker.tracker
                    val screenName = if (activity != null) Tracker.getScreenName(activity) else null
                    val builder = EventParamsBuilder()
                    builder.addAppUser(appUser)
                    val params = builder.params
                    p0_2.c(params, show)
                    p0_2.b(params, chat)
                    if (screenName != null) {
                        params.putString("screenName", "screen_name", screenName)
                    }
                    // Keeps the part after the first slash, drops closing braces, then keeps the
                    // last 99 characters. For example, a stored value a/b.C} becomes b.C.
                    val startAt = selectedApp.indexOf("/")
                    if (startAt != -1) {
                        selectedApp = selectedApp.substring(startAt + 1, selectedApp.length)
                    }
                    val shareApp = selectedApp.replace("}", "")
                    params.putString("shareApp", "share_app", shareApp.takeLast(99))
                    tracker.track(AnalyticsEvent.CHAT_SHARE_LINK_SUCC, params)
                }
            } else {
                // Track share link cancelled event.
                val chatTracker = chatTracker
                val activity = activity
                val (show, chat) = chatTracker.showAndChat()
                val appUser = chatTracker.appUser
                if (appUser != null && show != null && chat != null) {
                    val tracker = chatTracker.tracker
                    val screenName = if (activity != null) Tracker.getScreenName(activity) else null
                    val builder = EventParamsBuilder()
                    builder.addAppUser(appUser)
                    val params = builder.params
                    p0_2.c(params, show)
                    p0_2.b(params, chat)
                    if (screenName != null) {
                        params.putString("screenName", "screen_name", screenName)
                    }
                    tracker.track(AnalyticsEvent.CHAT_SHARE_LINK_CANC, params)
                }
            }
        }
    }

    /* - - - Fragment events - - - */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept. The binding property must not be
        // read after this point.
        _binding = null
    }

    /**
     * Saves the page currently shown as the active tab when it differs from the stored one, then
     * interrupts the poller. Page 1 maps to the chat tab and any other page to the info tab.
     */
    override fun onFragmentHidden() {
        super.onFragmentHidden()
        val position = binding.mainPager.currentItem
        val viewModel = viewModel
        if (viewModel != null) {
            val localChatState = viewModel.chatWithLocalState?.localChatState
            if (localChatState != null) {
                val activeTab = if (position == 1) ChatTab.CHAT_TAB else ChatTab.INFO_TAB
                if (localChatState.activeChatTab != activeTab) {
                    viewModel.chatService.saveLocalChatState(localChatState.copy(activeChatTab = activeTab))
                }
            }
        }
        d_2.h(context)
        pollerThread?.interrupt()
    }

    /**
     * Requests a refresh, then clears the last sync time and the syncing flag and marks the
     * trigger as OPEN_CHAT, and starts a new poller thread. onFragmentHidden interrupts the thread
     * again.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        d_2.i(context, chatId, isInfoTabSelected())
        viewModel?.refreshChatMessages(true)
        val viewModel = viewModel
        if (viewModel != null) {
            val chatMessageService = viewModel.chatMessageService
            chatMessageService.lastSyncTime = 0L
            chatMessageService.callTrigger = FetchTrigger.OPEN_CHAT
            chatMessageService.isSyncing = false
        }
        pollerThread = ChatPollingTask(this).also { it.start() }
    }

    /**
     * Media playback in both lists pauses with the fragment and resumes in onResume.
     */
    override fun onPause() {
        super.onPause()
        chatMessageAdapter.playerManager.pause()
        infoMessageAdapter.playerManager.pause()
    }

    override fun onResume() {
        super.onResume()
        chatMessageAdapter.playerManager.resume()
        infoMessageAdapter.playerManager.resume()
    }

    /**
     * Setup runs in this order: services from the channel graph, the view model, the arguments,
     * both adapters, the listeners, the LiveData observers, then pending notification and payment
     * handling. The adapters must exist before any observer fires, because every update method
     * calls them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dependencies
        val application = requireActivity().application
        CloseChannelController.getInstance(application)
        val graph = CloseChannelController.graph as ChannelGraph
        remoteConfig = graph.remoteConfigProvider.get()
        appUserService = graph.appUserServiceProvider.get()
        templateService = TemplateService(
            graph.applicationProvider.get(),
            graph.chatService(),
            StorageService(graph.storageDaoProvider.get()),
            EncryptionService()
        )
        encryptionService = EncryptionService()

        // The view model is scoped to this fragment's own store, so it survives configuration
        // changes but not the removal of the fragment.
        val viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(ChatViewModel::class.java)
        this.viewModel = viewModel

        // Arguments
        redirectFromNotificationSource =
            arguments?.getSerializable(ARGS_KEY_REDIRECT_FROM_NOTIFICATION_SOURCE) as? NotificationSource
        val backgroundColorArguments = arguments
        // The color is null when the argument is absent, so applyShowColors below leaves the
        // adapter's colors alone and updateChatContent may fill them later.
        showBackgroundColor = if (backgroundColorArguments != null &&
            backgroundColorArguments.containsKey(ARGS_SHOW_BACKGROUND_COLOR)
        ) backgroundColorArguments.getInt(ARGS_SHOW_BACKGROUND_COLOR) else null
        val textColorArguments = arguments
        showForegroundColor = if (textColorArguments != null &&
            textColorArguments.containsKey(ARGS_SHOW_TEXT_COLOR)
        ) textColorArguments.getInt(ARGS_SHOW_TEXT_COLOR) else null
        displayChatHeader = arguments?.getBoolean(ARGS_DISPLAY_CHAT_HEADER, true) ?: true
        displayInfoSpaceBackButton = arguments?.getBoolean(ARGS_DISPLAY_INFO_SPACE_BACK_BUTTON, true) ?: true

        // Bundle.getLong returns 0 for a missing key, so chatId is null only when the arguments
        // themselves are null.
        val chatIdArgument = arguments?.getLong(ARGS_KEY_CHAT_ID)
        chatId = chatIdArgument
        viewModel.chatId = chatIdArgument

        arguments?.getBoolean(ARGS_KEY_IS_NEW_CHAT, false)
        viewModel.shouldSendStorageValues = arguments?.getBoolean(ARGS_KEY_SHOULD_SEND_STORAGE_VALUES, false) ?: false

        val navigationPathString = arguments?.getString(ARGS_KEY_NAVIGATION_PATH)
        if (navigationPathString != null && navigationPathString.isNotEmpty()) {
            navigationPath = PathSegments(navigationPathString)
        }
        if (chatId == null) {
            LogForCrashlyticsException("Can not start ChatFragment. Chat id = null))", null)
            activity?.finish()
        }

        // The lambda reads show and chat each time it is called, so the tracker sees the values
        // that updateChatContent sets later.
        chatTracker = ChatTracker(tracker, appUserService.appUser) { Pair(show, chat) }

        binding.mainPager.adapter = ChatPagerAdapter()
        // With two pages, a limit of 2 keeps both pages attached while switching.
        binding.mainPager.offscreenPageLimit = 2
        binding.mainPager.currentItem = 0
        binding.mainPager.addOnPageChangeListener(mainPagerOnPageChangeListener)

        val chatContext = context
        if (chatContext != null) {
            chatMessageAdapter = ChatMessageAdapter(
                this,
                chatContext,
                displayChatMessageList,
                MessageAdapterType.CHAT,
                remoteConfig,
                parentFragmentManager,
                chatTracker,
                templateService
            )
            binding.chatRecyclerView.adapter = chatMessageAdapter
            val layoutManager = LinearLayoutManager(chatContext)
            // stackFromEnd keeps items anchored at the bottom when the chat is shorter than the
            // view.
            layoutManager.stackFromEnd = true
            binding.chatRecyclerView.layoutManager = layoutManager
            // Change animations are turned off, so notifyItemChanged rebinds a row in place
            // without a cross-fade.
            binding.chatRecyclerView.itemAnimator = ChatItemAnimator()
            (binding.chatRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            scrollByUserThreshold = chatContext.resources.getDimension(R.dimen.chat_message_scroll_by_user_threshold)
                .roundToInt()
            scrollSmoothThreshold = chatContext.resources.getDimension(R.dimen.chat_message_scroll_smooth_threshold)
                .roundToInt()
            binding.chatRecyclerView.addOnScrollListener(ChatMessageScrollListener(this))
        }

        val infoContext = context
        if (infoContext != null) {
            infoMessageAdapter = ChatMessageAdapter(
                this,
                infoContext,
                displayInfoMessageList,
                MessageAdapterType.INFO,
                remoteConfig,
                parentFragmentManager,
                chatTracker,
                templateService
            )
            binding.infoRecyclerView.adapter = infoMessageAdapter
            val layoutManager = LinearLayoutManager(infoContext)
            binding.infoRecyclerView.layoutManager = layoutManager
            binding.infoRecyclerView.setHasFixedSize(true)
            // The tracker reports visible info rows only while isInfoTabSelected is true.
            recyclerViewPositionTracker = VisibleItemTracker(
                layoutManager,
                binding.infoRecyclerView,
                infoMessageAdapter,
                { isInfoTabSelected() }
            )
            binding.infoRecyclerView.addOnScrollListener(InfoScrollListener(this, infoContext))
        }

        if (displayChatHeader) binding.chatHeader.makeVisible() else binding.chatHeader.makeGone()
        if (displayInfoSpaceBackButton) binding.infoSpaceBackButton.makeVisible() else binding.infoSpaceBackButton.makeGone()

        applyShowColors()
        binding.infoSpaceBackButton.setOnClickListener { activity?.onBackPressed() }
        binding.chatHeaderCloseButton.setOnClickListener { activity?.onBackPressed() }
        // Scrolls to the bottom whenever the chat layout's height changes; the logic matches
        // updateChatScrollHeight.
        binding.chatLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (chatScrollHeight != binding.chatLayout.height) {
                chatScrollHeight = binding.chatLayout.height
                scrollToBottom_()
            }
        }

        // cancelAll removes every notification this app has posted, not only those for this chat.
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancelAll()

        super.subscribeUi(viewModel)
        // The observers are tied to viewLifecycleOwner, so they stop with the view and are
        // registered again on the next onViewCreated.
        viewModel.chatContent.observe(viewLifecycleOwner) { updateChatContent(it) }
        viewModel.chatMessages.observe(viewLifecycleOwner) { updateChatMessages(it) }
        viewModel.infoItems.observe(viewLifecycleOwner) { updateInfoItems(it) }
        viewModel.queuedChatMessages.observe(viewLifecycleOwner) { updateQueuedChatMessages(it) }
        viewModel.locationPermissionState.observe(viewLifecycleOwner) { updateLocationPermissionState(it, viewModel) }
        viewModel.chatPresenceState.observe(viewLifecycleOwner) { chatPresenceStateUpdated(it) }
        viewModel.removedChatMessages.observe(viewLifecycleOwner) { processRemovedMessages(it) }
        viewModel.socketConnected.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected == true && lastIsSocketConnectedState == false) {
                viewModel.refreshChatMessages(true)
            }
            lastIsSocketConnectedState = isConnected
        }
        viewModel.observeChat()

        processNotificationRedirect()

        // Handle payment result code
        val paymentResultCode = arguments?.getString(ARGS_KEY_PAYMENT_RESULT_CODE)
        if (paymentResultCode != null) {
            val paymentContext = context
            if (paymentContext != null) {
                val lastChatMessageUuid = PreferencesProvider.get(paymentContext)
                    .getString("com.garnoro.close.SHOP_BUY_LAST_CHAT_MESSAGE_UUID", null)
                if (lastChatMessageUuid != null) {
                    // Show the order detail of the last shop purchase.
                    val chatMessageDetailFragment = ChatMessageDetailFragment()
                    val bundleArguments = Bundle()
                    bundleArguments.putString("ARGS_CHAT_MESSAGE_UUID", lastChatMessageUuid)
                    bundleArguments.putString("ARGS_PAYMENT_RESULT", paymentResultCode)
                    chatMessageDetailFragment.arguments = bundleArguments
                    chatMessageDetailFragment.show(parentFragmentManager, "ChatMessageDetailFragment")
                }
                arguments?.remove(ARGS_KEY_PAYMENT_RESULT_CODE)
            } else {
                LogForCrashlyticsException("No context, so payment result code could not be handled", null)
            }
        }

        DialogActionCallback(view, this).onAction = { chatMessage -> autoPlayVideoForChatMessage(chatMessage) }
    }

    /* - - - Navigation - - - */

    private fun followNavigationPath() {
        // Acts only on paths of the form /app/chat/<id>/info/ticket, with an optional /open. It
        // scrolls the info list to the first purchases message that holds a ticket and, with open,
        // opens the ticket viewer. Until such a message is listed, the flag stays false, so later
        // info updates try again.
        val navigationPath = navigationPath
        if (navigationPath != null && !hasFollowedNavigationPath && navigationPath.segment(2) == "chat" &&
            navigationPath.segment(4) == "info" && navigationPath.segment(5) == "ticket"
        ) {
            val messageDisplayedPosition = displayInfoMessageList.indexOfFirst { content ->
                content is ChatMessageContent &&
                    content.chatMessage.messageType == ChatMessageType.PURCHASES &&
                    content.purchases?.items?.any { item ->
                        val purchasedItem = item.purchasedItem
                        // Unknown type ids count as UNSUPPORTED and therefore never as a ticket.
                        val itemType = PurchasedItemType.values().firstOrNull { it.id == purchasedItem.typeId }
                            ?: PurchasedItemType.UNSUPPORTED
                        itemType == PurchasedItemType.TICKET
                    } == true
            }
            if (messageDisplayedPosition > -1) {
                val layoutManager = binding.infoRecyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // An offset of 0 puts the item at the top of the list rather than just
                    // bringing it into view.
                    layoutManager.scrollToPositionWithOffset(messageDisplayedPosition, 0)
                } else {
                    binding.infoRecyclerView.scrollToPosition(messageDisplayedPosition)
                    LogForCrashlyticsException("Can not scroll correctly to item, incorrect layout manager", null)
                }
                if (navigationPath.segment(2) == "chat" && navigationPath.segment(4) == "info" &&
                    navigationPath.segment(5) == "ticket" && navigationPath.segment(6) == "open"
                ) {
                    val messageContent = displayInfoMessageList[messageDisplayedPosition]
                    val chatMessage = (messageContent as? ChatMessageContent)?.chatMessage
                    if (chatMessage != null) {
                        goToTicketViewer(chatMessage)
                    } else {
                        LogForCrashlyticsException("Can not open ticket. chat message can not be found", null)
                    }
                }
                hasFollowedNavigationPath = true
            }
        }
    }

    /* Chat message operations */

    internal fun goToImageViewer(queueItem: QueueItem) {
        // Opens a pending upload by its queue item id. It is never marked sticky, and no event is
        // sent.
        val intent = Intent(context, ImageViewerActivity::class.java)
        intent.putExtra("com.garnoro.close.QUEUE_ITEM_ID", queueItem.id)
        intent.putExtra("com.garnoro.close.CHAT_ID", chatId)
        intent.putExtra("com.garnoro.close.CHAT_MESSAGE_STICKY", false)
        startActivity(intent)
    }

    internal fun goToImageViewer(chatMessage: ChatMessage) {
        val intent = Intent(context, ImageViewerActivity::class.java)
        intent.putExtra("com.garnoro.close.CHAT_MESSAGE_UUID", chatMessage.uuid)
        intent.putExtra("com.garnoro.close.CHAT_ID", chatId)
        intent.putExtra("com.garnoro.close.CHAT_MESSAGE_STICKY", chatMessage.sticky)
        startActivity(intent)

        val tracker = tracker
        val show = show
        val chat = chat
        if (tracker != null && show != null && chat != null) {
            val params = EventParams()
            p0_2.c(params, show)
            p0_2.b(params, chat)
            params.putString("type", "message_type", chatMessage.type.toString())
            params.putString("origin", "message_origin", chatMessage.origin.toString())
            val messageTime = chatMessage.messageTime
            p0_2.d(params, "message", messageTime, show.timeZone)
            // Gives the age of the message in whole seconds, truncated; a message 90.9 s old
            // reports 90.
            params.putLong((Date().time - messageTime.time) / 1000, "secondsElapsed", "seconds_elapsed")
            tracker.track(AnalyticsEvent.IMAGE_FULLSCREEN_OPEN, params)
        }
    }

    internal fun goToVideoViewer(chatMessage: ChatMessage) {
        val intent = Intent(context, VideoViewerActivity::class.java)
        intent.putExtra("com.garnoro.close.VIDEO_URL", chatMessage.url)
        intent.putExtra("com.garnoro.close.CHAT_ID", chatId)
        startActivity(intent)

        val tracker = tracker
        val show = show
        val chat = chat
        if (tracker != null && show != null && chat != null) tracker.trackVideoOpened(show, chat, chatMessage)
    }

    internal fun goToPurchasesViewer(chatMessage: ChatMessage, position: Int) {
        val intent = Intent(context, PurchasesViewerActivity::class.java)
        intent.putExtra("com.garnoro.close.CHAT_MESSAGE_UUID", chatMessage.uuid)
        intent.putExtra("com.garnoro.close.CHAT_ID", chatId)
        intent.putExtra("com.garnoro.close.PURCHASED_ITEM_TICKET_POSITION", position)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.close_slide_up, R.anim.close_no_change)

        val tracker = tracker
        val show = show
        val chat = chat
        if (tracker != null && show != null && chat != null) tracker.trackPurchasesOpened(show, chat, chatMessage)
    }

    /**
     * Returns without doing anything when the fragment is detached. A null chat id is sent as 0,
     * and the opening is tracked as a purchases opening, as in goToPurchasesViewer.
     */
    internal fun goToTicketViewer(chatMessage: ChatMessage, position: Int = 0) {
        val context = context ?: return
        val ticketChatId = chatId ?: 0L
        val intent = Intent(context, TicketViewerActivity::class.java)
        intent.putExtra("ARGS_CHAT_MESSAGE_UUID", chatMessage.uuid)
        intent.putExtra("ARGS_CHAT_ID", ticketChatId)
        intent.putExtra("ARGS_SELECTED_ITEM", position)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.close_slide_up, R.anim.close_no_change)

        val tracker = tracker
        val show = show
        val chat = chat
        if (tracker != null && show != null && chat != null) tracker.trackPurchasesOpened(show, chat, chatMessage)
    }

    /**
     * Only plain message rows count here; queue items and messages inside a carousel are not
     * found.
     */
    private fun indexOfChatMessage(messageUuid: String): Int {
        return displayChatMessageList.indexOfFirst { it is ChatMessageContent && it.chatMessage.uuid == messageUuid }
    }

    private fun indexOfInfoMessage(messageUuid: String): Int {
        return displayInfoMessageList.indexOfFirst { it is ChatMessageContent && it.chatMessage.uuid == messageUuid }
    }

    /**
     * Rebinds the row for a uuid, trying the chat list before the info list. The
     * IllegalStateException that RecyclerView throws when notified during layout or scrolling is
     * swallowed.
     */
    internal fun notifyMessageChangedIfPossible(chatMessageUuid: String) {
        val index = indexOfChatMessage(chatMessageUuid)
        if (index >= 0) {
            try {
                chatMessageAdapter.notifyItemChanged(index)
            } catch (e: IllegalStateException) {
                // The change notification is skipped.
            }
        } else {
            val infoIndex = indexOfInfoMessage(chatMessageUuid)
            if (infoIndex >= 0) {
                try {
                    infoMessageAdapter.notifyItemChanged(infoIndex)
                } catch (e: IllegalStateException) {
                    // The change notification is skipped.
                }
            }
        }
    }

    /**
     * Page 0 is the info tab. This reads binding, so it throws once the view is destroyed.
     */
    fun isInfoTabSelected(): Boolean = binding.mainPager.currentItem == 0

    /**
     * Reports the tab to the view model, jumps to the page without animation, and calls the page
     * listener directly so its selection logic runs for this selection.
     */
    private fun selectTab(tab: ChatTab) {
        val tabNumber = if (tab == ChatTab.INFO_TAB) 0 else 1
        viewModel?.onTabSelected(tabNumber)
        val adapterCount = binding.mainPager.adapter?.count ?: 0
        // Nothing happens until the pager adapter reports enough pages; in that case the pager is
        // neither moved nor made visible.
        if (tabNumber >= 0 && tabNumber < adapterCount) {
            binding.mainPager.setCurrentItem(tabNumber, false)
            binding.mainPager.makeVisible()
            isChatNavigationReadyToDisplay = true
            mainPagerOnPageChangeListener.onPageSelected(binding.mainPager.currentItem)
        }
    }

    /**
     * A carousel loses only its items matching currentRemovedMessage and stays in the list,
     * returning true if any item went. A message row is removed outright, and other content types
     * are left alone.
     */
    private fun removeItemAt(list: ArrayList<MessageContent>, position: Int): Boolean {
        return when (val removedItem = list[position]) {
            is CarouselMessageContent -> removedItem.items.removeAll { item ->
                currentRemovedMessage?.let { isRemovedMessage(item, it) } == true
            }
            is ChatMessageContent -> list.remove(removedItem)
            else -> false
        }
    }

    /* - - - Scrolling - - - */

    fun scrollToBottomIfNotScrolledByUser() {
        // A suppression from a survey edit lasts for exactly one call, because the flag is reset
        // whether or not a scroll happened.
        if (!isUserDragging && !isScrolledByUser && shouldScrollOnNextContentUpdate) scrollToBottom_()
        shouldScrollOnNextContentUpdate = true
    }

    /**
     * Needs at least two rows and does nothing while an EditText inside the list has focus. It
     * smooth-scrolls when within scrollSmoothThreshold of the bottom and jumps otherwise.
     */
    private fun scrollToBottom_() {
        if (displayChatMessageList.lastIndex > 0) {
            if (binding.chatRecyclerView.findFocus() !is EditText) {
                val recyclerView = binding.chatRecyclerView
                val thresholdToBottom = scrollSmoothThreshold
                val recyclerViewSizeWithoutPadding = recyclerView.height - (recyclerView.paddingBottom + recyclerView.paddingTop)
                // For example, a range of 3000, an offset of 2000 and a visible height of 800
                // leave 200 px below. With a threshold of 300 that animates; with 100 it jumps.
                val availableSizeToScroll = recyclerView.computeVerticalScrollRange() -
                    recyclerView.computeVerticalScrollOffset() - recyclerViewSizeWithoutPadding
                if (availableSizeToScroll <= thresholdToBottom) {
                    binding.chatRecyclerView.smoothScrollToPosition(displayChatMessageList.lastIndex)
                } else {
                    binding.chatRecyclerView.scrollToPosition(displayChatMessageList.lastIndex)
                }
            }
        }
    }

    /**
     * Triggered when a row is bound. If one of the first 10 rows of a list of 50 or more is shown,
     * more than 50 px remain below the view, and the view model holds more messages than are
     * displayed, it posts an insert of older ones.
     */
    internal fun chatMessagePositionIsLoaded(position: Int) {
        if (position < 10 && displayChatMessageList.size >= 50 && !olderMessagesAreAdded && !chatMessagesAreUpdated) {
            val recyclerView = binding.chatRecyclerView
            val recyclerViewSizeWithoutPadding = recyclerView.height - (recyclerView.paddingBottom + recyclerView.paddingTop)
            if (recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollOffset() -
                recyclerViewSizeWithoutPadding > 50
            ) {
                val messagesSize = viewModel?.chatMessages?.value?.size
                if (messagesSize != null && numberOfMessageDisplayed < messagesSize) {
                    olderMessagesAreAdded = true
                    // Posting defers the insert until after the current bind or layout pass, when
                    // RecyclerView accepts the notifications.
                    binding.chatRecyclerView.post {
                        // Add the next older messages above the displayed ones.
                        numberOfMessageDisplayed += 20
                        val firstChatMessageContent =
                            displayChatMessageList.firstOrNull { it is ChatMessageContent } as ChatMessageContent?
                        val firstSortOrder = firstChatMessageContent?.chatMessage?.sortOrder ?: -1L
                        val latestMessages = viewModel?.chatMessages?.value?.takeLast(numberOfMessageDisplayed)
                        if (firstSortOrder > -1L && latestMessages != null) {
                            // Only messages older than the first displayed one are prepended. For
                            // example, with 50 of 200 shown, the window grows to 70 and the 20
                            // with a smaller sortOrder are inserted at the top.
                            val olderMessages = latestMessages.filter { it.chatMessage.sortOrder < firstSortOrder }
                            if (olderMessages.isNotEmpty()) {
                                displayChatMessageList.addAll(0, olderMessages)
                                chatMessageAdapter.notifyItemRangeInserted(0, olderMessages.size)
                            }
                        }
                        olderMessagesAreAdded = false
                    }
                }
            }
        }
    }

    /* - - - Surveys - - - */

    internal fun changeSurvey(surveyFull: SurveyFull, position: Int) {
        // Marks a survey as changed and saves it. updateChatMessages then keeps this local version
        // when an incoming copy is NEW.
        val viewModel = viewModel
        if (viewModel != null) {
            surveyFull.survey.state = SurveyState.CHANGED
            viewModel.surveyService.saveSurvey(surveyFull)
        }
        try {
            chatMessageAdapter.notifyItemChanged(position)
        } catch (e: IllegalStateException) {
            // The change notification is skipped.
        }
    }

    /**
     * Reads the view model's in-memory answers map by the given uuid, then by question id. It
     * returns null when either level is missing.
     */
    internal fun getAnswerList(question: SurveyQuestion, chatMessageUuid: String): List<SurveyAnswer>? {
        return viewModel?.surveyAnswers?.get(chatMessageUuid)?.get(question.id)
    }

    internal fun getValueIntFromAnswers(
        surveyAnswers: List<SurveyAnswer>?,
        question: SurveyQuestion,
        chatMessageUuid: String
    ): Int? {
        // A value saved in the view model wins over the passed list. A saved 4 is returned even if
        // the list holds 2.
        val answer = viewModel?.findSurveyAnswer(chatMessageUuid, question.id, chatId)?.valueInt
        if (answer != null) return answer
        return findAnswerForQuestion(surveyAnswers, question)?.valueInt
    }

    internal fun getValueStringFromAnswers(
        surveyAnswers: List<SurveyAnswer>?,
        question: SurveyQuestion,
        chatMessageUuid: String
    ): String? {
        val answer = viewModel?.findSurveyAnswer(chatMessageUuid, question.id, chatId)?.valueString
        if (answer != null) return answer
        return surveyAnswers?.firstOrNull { it.questionId == question.id && it.valueString != null }?.valueString
    }

    /**
     * Discards local edits: the state goes back to SEND when the survey was already sent and to
     * SAVED otherwise, and its in-memory answers are cleared. Without a view model, nothing
     * changes.
     */
    internal fun recoverSurvey(surveyFull: SurveyFull) {
        val viewModel = viewModel
        if (viewModel != null) {
            if (surveyFull.survey.sentAt != null) {
                surveyFull.survey.state = SurveyState.SEND
            } else {
                surveyFull.survey.state = SurveyState.SAVED
            }
            viewModel.surveyService.saveSurvey(surveyFull)
            viewModel.surveyAnswers[surveyFull.survey.uuid]?.clear()
        }
    }

    /**
     * Enqueues the answers, then sends one value event per question plus a submit event. Without a
     * chat id or in-memory answers, nothing is queued and the value events carry empty strings.
     */
    internal fun saveAndSendSurveyAnswers(chatMessage: ChatMessage, surveyFull: SurveyFull) {
        // Hide keyboard if opened.
        val activity = activity
        if (activity != null) {
            val currentFocus = activity.currentFocus
            if (currentFocus != null) {
                f_2.d(activity, currentFocus)
            }
        }

        // Enqueue survey answers.
        val viewModel = viewModel
        var surveyAnswers: ArrayList<SurveyAnswer>? = null
        if (viewModel != null) {
            val surveyChatId = viewModel.chatId
            val answers = viewModel.surveyAnswers[surveyFull.survey.uuid]
            if (surveyChatId != null && answers != null) {
                surveyAnswers = ChatViewModel.buildSurveyAnswers(surveyFull, answers, surveyChatId)
                viewModel.queueService.addSurveyAnswers(surveyChatId, surveyFull, surveyAnswers)
            }
        }

        // Track survey submit events.
        val tracker = tracker
        val show = show
        val chat = chat
        if (tracker != null && show != null && chat != null) {
            for (questionFull in surveyFull.questions) {
                val question = questionFull.question
                val value = joinAnswerValues(question.id, surveyAnswers)
                val params = TrackingParams.forMessage(show, chat, chatMessage)
                params.putString("question", "question_name", question.name)
                params.putString("questionType", "question_type", question.typeName.toString())
                params.putString("value", "question_value", value)
                tracker.track(AnalyticsEvent.SURVEY_VALUE_SUBMIT, params)
            }
            val params = EventParams()
            p0_2.c(params, show)
            p0_2.b(params, chat)
            params.putString("type", "message_type", chatMessage.type.toString())
            params.putString("origin", "message_origin", chatMessage.origin.toString())
            val messageTime = chatMessage.messageTime
            p0_2.d(params, "message", messageTime, show.timeZone)
            params.putLong((Date().time - messageTime.time) / 1000, "secondsElapsed", "seconds_elapsed")
            tracker.track(AnalyticsEvent.SURVEY_SUBMIT, params)
        }
    }

    /**
     * The answers returned by saveSurveyAnswer are joined for this question, so the event carries
     * every selected option rather than just the new one.
     */
    internal fun surveyButtonOptionChanged(
        chatMessage: ChatMessage,
        surveyFull: SurveyFull,
        question: SurveyQuestion,
        value: String,
        position: Int
    ) {
        val viewModel = viewModel
        val questionId = question.id
        val answers = viewModel?.saveSurveyAnswer(surveyFull, questionId, value)

        try {
            chatMessageAdapter.notifyItemChanged(position)
        } catch (e: IllegalStateException) {
            // The change notification is skipped.
        }

        // Track value selected event.
        val tracker = tracker
        val show = show
        val chat = chat
        if (tracker != null && show != null && chat != null) {
            tracker.trackSurveyValueChanged(show, chat, chatMessage, question, joinAnswerValues(questionId, answers))
        }
        // Keeps the chat where it is on the next content update.
        shouldScrollOnNextContentUpdate = false
    }

    /**
     * Stores the slider value straight into the answer map. On first use it creates the survey
     * entry, the question entry and a single answer.
     */
    internal fun surveySliderChanged(
        chatMessage: ChatMessage,
        surveyFull: SurveyFull,
        question: SurveyQuestion,
        value: Int,
        position: Int
    ) {
        val viewModel = viewModel
        if (viewModel != null) {
            val surveyChatId = viewModel.chatId
            if (surveyChatId != null) {
                val survey = surveyFull.survey
                val answersByQuestion = viewModel.surveyAnswers.getOrPut(survey.uuid) { HashMap() }
                val questionId = question.id
                val answerList = answersByQuestion.getOrPut(questionId) { ArrayList() }
                if (answerList.isEmpty()) answerList.add(SurveyAnswer(questionId, surveyChatId))
                answerList[0].valueInt = value

                // The survey is filled once every slider question has an answer.
                val sliderQuestionCount = surveyFull.questions.filter { it.question.typeName == SurveyQuestionType.SLIDER.name }.size
                // Compares the number of question entries in the map with the number of slider
                // questions. For a survey with 3 sliders, the third answered slider gives 3 >= 3.
                val allSlidersAnswered = answersByQuestion.size >= sliderQuestionCount
                if (surveyFull.survey.state == SurveyState.NEW && allSlidersAnswered) {
                    // Only NEW moves to FILLED. The state changes in memory here and is not saved
                    // by this method.
                    surveyFull.survey.state = SurveyState.FILLED
                }
            }
        }

        try {
            chatMessageAdapter.notifyItemChanged(position)
        } catch (e: IllegalStateException) {
            // The change notification is skipped.
        }

        // Track slider value changed event.
        val tracker = tracker
        val show = show
        val chat = chat
        if (tracker != null && show != null && chat != null) {
            tracker.trackSurveyValueChanged(show, chat, chatMessage, question, value.toString())
        }
        shouldScrollOnNextContentUpdate = false
    }

    /**
     * Saves the text without tracking. The event is sent on focus loss by
     * surveyTextUnfocusedTracker.
     */
    internal fun surveyTextChanged(surveyFull: SurveyFull, question: SurveyQuestion, value: String) {
        viewModel?.saveSurveyAnswer(surveyFull, question.id, value)
        shouldScrollOnNextContentUpdate = false
    }

    internal fun surveyTextUnfocusedTracker(
        chatMessage: ChatMessage,
        surveyFull: SurveyFull,
        question: SurveyQuestion,
        value: String
    ) {
        // Empty text is neither saved nor tracked on focus loss.
        if (value.isNotEmpty()) {
            val viewModel = viewModel
            val questionId = question.id
            val answers = viewModel?.saveSurveyAnswer(surveyFull, questionId, value)

            // Track text changed event.
            val tracker = tracker
            val show = show
            val chat = chat
            if (tracker != null && show != null && chat != null) {
                tracker.trackSurveyValueChanged(show, chat, chatMessage, question, joinAnswerValues(questionId, answers))
            }
        }
    }

    /* - - - Notifications and links - - - */

    internal fun handlePushNotificationRedirect(
        notificationChatId: Long,
        notificationSource: NotificationSource,
        shouldGoToInfoSpace: Boolean?
    ) {
        // A notification for another chat is only logged. Otherwise the tab is switched when one
        // is requested and differs from the current tab, and the opening is tracked through
        // processNotificationRedirect.
        val chatId = chatId
        if (chatId == null || chatId != notificationChatId) {
            LogForCrashlyticsException("Redirect form push notification with incorrect chatId", null)
        } else {
            if (shouldGoToInfoSpace != null && shouldGoToInfoSpace != isInfoTabSelected()) {
                if (shouldGoToInfoSpace) selectTab(ChatTab.INFO_TAB) else selectTab(ChatTab.CHAT_TAB)
            }
            redirectFromNotificationSource = notificationSource
            processNotificationRedirect()
        }
    }

    /**
     * Tracks a notification opening once: the source is cleared here and removed from the
     * arguments, so a recreated view does not track it again.
     */
    private fun processNotificationRedirect() {
        if (redirectFromNotificationSource != null) {
            val viewModel = viewModel
            val tracker = tracker
            val chatId = chatId
            val notificationSource = redirectFromNotificationSource
            if (viewModel != null && tracker != null && chatId != null && notificationSource != null) {
                viewModel.trackNotificationOpened(chatId, notificationSource, tracker)
            }
            redirectFromNotificationSource = null

            // Remove notification redirect from arguments
            arguments?.remove(ARGS_KEY_REDIRECT_FROM_NOTIFICATION_SOURCE)
        }
    }

    /**
     * Runs on the main dispatcher. URLs meant for the app first go through redirectDirectly, and
     * those whose first path segment is not app open in the web page viewer. All other URLs go to
     * an external ACTION_VIEW intent. A message without a URL is only logged.
     */
    internal fun openUrl(chatMessage: ChatMessage) {
        val url = chatMessage.url
        if (url != null) {
            val context = context
            if (context != null) {
                GlobalScope.launch(Dispatchers.Main) {
                    if (shouldOpenUrlInApp(chatMessage, url)) {
                        redirectDirectly(url)
                        // A page outside the app's own paths (see redirectDirectly) opens in the in-app web page viewer.
                        if (Uri.parse(url).pathSegments.firstOrNull() != "app") {
                            startActivity(Intent(context, WebPageViewerActivity::class.java).putExtra("com.garnoro.close.WEB_PAGE_URL", url))
                        }
                    } else {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
            }
        } else {
            LogForCrashlyticsException("open url will not work without url for chatMessage.uuid: " + chatMessage.uuid, null)
        }
    }
}
