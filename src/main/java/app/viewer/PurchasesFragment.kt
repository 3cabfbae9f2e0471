/*
 * Shows a chat message's purchased tickets full screen in a pager, with a close button and an info
 * button. onCreateView finds the three required views and fails early if any is missing, and
 * onViewCreated sets the pager margin and the button listeners. onActivityCreated builds the
 * tickets LiveData once and stores it on the fragment-scoped view model. It joins the message's
 * purchased items with the chat's users and maps them using the "you" string. Each emission is
 * handed to DispatchListener, and showTickets places the items into one lazily created adapter.
 */
package app.viewer

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.binding.MarkerPoiBinding
import callback.PurchasedItemsCallback
import com.mylaps.eventapp.ljubljanamarathon.R
import app.chat2.CallbackObserver
import app.media.DispatchListener
import common.FinishedState
import common.SenderNameMapper
import app.chat2.TicketViewModel
import common.ViewerButtonClickListener
import app.close.fragment.BaseCloseFragment
import livedata.LiveDataCombiner
import mapper.ChatUsersMapper
import enums.ImageType as ChatMessageBodyKey
import app.chat.sync.ChatRepository
import repository.MessageRepository
import transform.LiveDataTransforms
import app.util3.MediaUtils
import ticket.view.TicketItemViewData

class PurchasesFragment : BaseCloseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        /** Compose stability flags of this class (0: stable), read by its Java handlers. */
        @JvmField
        val FLAGS: Int = 0
    }

    /**
     * Assigned in onActivityCreated, so reading it before then throws.
     */
    lateinit var viewModel: TicketViewModel
    /**
     * The pager adapter, created on the first showTickets call and reused after that.
     */
    var finishedState: FinishedState? = null
    @JvmField
    var binding: MarkerPoiBinding? = null

    val handler = Handler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_ticket_viewer, container, false)
        // Remembers which view is being looked up so a missing one can be reported
        var missingId = R.id.closeButton
        val closeButton = MediaUtils.findViewByIdRecursive(R.id.closeButton, view) as ImageButton?
        if (closeButton != null) {
            missingId = R.id.infoButton
            val infoButton = MediaUtils.findViewByIdRecursive(R.id.infoButton, view) as ImageButton?
            if (infoButton != null) {
                missingId = R.id.ticketViewerViewPager
                val viewPager = MediaUtils.findViewByIdRecursive(R.id.ticketViewerViewPager, view) as ViewPager?
                if (viewPager != null) {
                    val root = view as ConstraintLayout
                    binding = MarkerPoiBinding(root, closeButton, infoButton, viewPager, 1)
                    return root
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback and message, so nothing posted to the
        // handler runs once the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.tertiaryView as ViewPager).pageMargin =
            resources.getDimensionPixelOffset(R.dimen.fullscreen_ticket_pager_margin)
        (binding!!.primaryView as ImageButton).setOnClickListener(ViewerButtonClickListener(this, 0))
        (binding!!.secondaryView as ImageButton).setOnClickListener(ViewerButtonClickListener(this, 1))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The provider is scoped to this fragment, so the same view model, and with it any tickets
        // LiveData already built, is returned while the fragment lives.
        val viewModel = ViewModelProvider(this).get(TicketViewModel::class.java)
        this@PurchasesFragment.viewModel = viewModel
        val arguments = arguments
        // Without arguments, nothing is subscribed and no tickets are observed.
        if (arguments != null) {
            // Missing keys fall back to an empty UUID and chat ID 0.
            val chatUuid = arguments.getString("ARGS_CHAT_MESSAGE_UUID", "")
            val chatId = arguments.getLong("ARGS_CHAT_ID", 0L)
            super.subscribeUi(viewModel)
            val string = getString(R.string.you)
            var tickets = viewModel.tickets
            // The tickets LiveData is built once and reused by later calls
            if (tickets == null) {
                viewModel.chatId = chatId
                viewModel.chatMessageUuid = chatUuid
                val getPurchasedItemsUseCase = viewModel.getPurchasedItemsUseCase
                val ticketArtwork = listOf(
                    ChatMessageBodyKey.TICKET_ARTWORK, ChatMessageBodyKey.PURCHASED_ITEM_PROOF,
                    ChatMessageBodyKey.PURCHASED_ITEM_ARTWORK
                )
                // The message source feeds this mediator through PurchasedItemsCallback, which
                // also receives the artwork types and the mediator to post into.
                val purchasedItems = MediatorLiveData<Any?>()
                val messageRepository = getPurchasedItemsUseCase.repository as MessageRepository
                val message = messageRepository.dao.getByUuid(chatUuid)
                purchasedItems.addSource(
                    message,
                    CallbackObserver(PurchasedItemsCallback(17, getPurchasedItemsUseCase, ticketArtwork, purchasedItems))
                )
                val getUsersInChatUseCase = viewModel.getUsersInChatUseCase
                // The users source is rebuilt from getUsersInChatUseCase whenever the chat's user
                // rows change.
                val chatUsers = LiveDataTransforms.switchMap(
                    (getUsersInChatUseCase.repository as ChatRepository).dao.getUsersByChatId(chatId),
                    ChatUsersMapper(getUsersInChatUseCase, 1)
                )
                // Emits once both inputs are combined, and SenderNameMapper gets the localized
                // "you" string for labelling.
                tickets = LiveDataTransforms.map(
                    LiveDataCombiner.combine(purchasedItems, chatUsers),
                    SenderNameMapper(string, 0)
                )
                viewModel.tickets = tickets
            }
            // Observed with the view's lifecycle, so updates stop when the view is destroyed and
            // resume with the next view.
            tickets.observe(viewLifecycleOwner, CallbackObserver(DispatchListener(2, this)))
        }
    }

    /** Shows [tickets] in the pager, making its adapter on the first call. */
    fun showTickets(tickets: List<TicketItemViewData>?) {
        // Returns without effect when there is no binding or no pager.
        val pager = binding?.tertiaryView as ViewPager? ?: return
        val adapter = finishedState ?: FinishedState().also {
            finishedState = it
        }
        // The adapter is only reassigned when it differs, so repeated updates keep the pager's
        // state.
        if (pager.adapter !== adapter) pager.adapter = adapter
        // A null list shows as empty.
        adapter.items = tickets.orEmpty()
    }
}
