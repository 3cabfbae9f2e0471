/*
 * Shows a chat's media messages and its queued photo uploads in a swipeable pager, with a page
 * selector strip and close, share and save controls. onViewCreated copies the launch arguments
 * into the view model, hands the shared items list to the pager adapter, and attaches the message
 * and queue sources to the view model's data. Each emission of data or sticky replaces items,
 * refreshes the adapter and runs scrollToSelectedItem. The target page is held in the view model
 * as chatTitle (a message uuid) or selectedId (a queue item id), and the shown page is held here
 * as the index selectedPosition. binding exists only between onCreateView and onDestroyView.
 */
package app.viewer

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import app.close.fragment.BaseCloseFragment

import chat.content.ChatMessageContent
import chat.content.MessageContent
import chat.content.QueueItemContent as QueuedChatMessageContent

import app.chat2.ChatImageViewModel
import app.chat2.ImagePagerAdapter

import databinding.FragmentImageViewerBinding
import app.ui.binding.ParticipantNotificationBinding
import android.widget.FrameLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.glide.PagingSelector

import provider.ContextProvider

class ImageViewerFragment : BaseCloseFragment() {
    /**
     * Fragment-scoped view model; null until onViewCreated assigns it.
     */
    var viewModel: ChatImageViewModel? = null
    @JvmField
    var selectedPosition: Int? = null
    @JvmField
    var pendingUri: Uri? = null
    @JvmField
    val items = ArrayList<MessageContent>()
    var pagerAdapter: ImagePagerAdapter? = null
    /**
     * Assigned in onViewCreated only when both context and activity are present;
     * scrollToSelectedItem uses it without a check.
     */
    lateinit var pagingSelector: PagingSelector
    @JvmField
    var binding: ParticipantNotificationBinding? = null
    val pendingItems = ArrayList<Any>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Makes the current context available to the image loading code
        val context = context
        // The lambda captures the local val, so the provider returns the context read here rather
        // than looking it up again later.
        ContextProvider.instance = ContextProvider(0) { context }
        // Not attached to the container; the fragment manager adds the returned root itself.
        binding = ParticipantNotificationBinding.inflateImageViewer(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding!! access throws, so callbacks that touch the view must not run
        // past this point.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no page selected, no keys are written.
        selectedPosition?.let {
            // selectedPosition is only set from indices of items, but a reload can shrink the list
            // before state is saved, so an index outside it saves no selection.
            when (val item = items.getOrNull(it)) {
                is ChatMessageContent -> {
                    // Both keys are written in every case so that a restore overwrites both view
                    // model fields; -1 marks "no queue item".
                    outState.putString("SelectedChatMessageContent", item.chatMessage.uuid)
                    outState.putLong("SelectedQueuedChatMessageContent", -1L)
                }
                is QueuedChatMessageContent -> {
                    outState.putString("SelectedChatMessageContent", null)
                    outState.putLong("SelectedQueuedChatMessageContent", item.queueItem.id)
                }
                else -> {}
            }
        }
    }

    /**
     * Runs after onViewCreated, so a saved selection replaces the one onViewCreated took from the
     * arguments. Example: a saved (null, 42) gives chatTitle null and selectedId 42, while a saved
     * ("u", -1) gives chatTitle "u" and selectedId null.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            viewModel?.chatTitle = it.getString("SelectedChatMessageContent")
            // Any value other than the -1 marker is taken as the queue item id.
            if (it.getLong("SelectedQueuedChatMessageContent") != -1L) {
                viewModel?.selectedId = it.getLong("SelectedQueuedChatMessageContent", 0L)
            } else {
                viewModel?.selectedId = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The apply step runs on each view creation and resets the fields from the arguments.
        viewModel = ViewModelProvider(this)[ChatImageViewModel::class.java].apply {
            chatTitle = arguments?.getString("ARGS_KEY_CHAT_MESSAGE_UUID")
            // getLong gives 0 for a missing key, so the field is null only when there are no
            // arguments at all.
            selectedId = arguments?.getLong("ARGS_KEY_QUEUE_ITEM_ID")
            chatId = arguments?.getLong("ARGS_KEY_CHAT_ID")
            // isVisible carries the sticky flag that getMediaMessages receives below.
            isVisible = arguments?.getBoolean("ARGS_KEY_STICKY")
        }
        context?.let { ctx ->
            activity?.let {
                pagingSelector = PagingSelector(it, ctx)
            }
        }
        // Keeps two pages on each side of the current one alive.
        binding!!.imagesViewPager.setOffscreenPageLimit(2)
        context?.let { ctx ->
            pagerAdapter = ImagePagerAdapter(this, items, ctx)
            binding!!.imagesViewPager.setAdapter(pagerAdapter)
            // This setter replaces any listener that was set before instead of adding another one.
            binding!!.imagesViewPager.setOnPageChangeListener(pageChangeListener)
        }

        binding!!.closeButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding!!.shareButton.setOnClickListener {
            // Share does nothing until a page is selected and its index is still inside items.
            val position = selectedPosition ?: return@setOnClickListener
            val item = items.getOrNull(position) ?: return@setOnClickListener
            viewModel?.shareImage(requireContext(), item)
        }

        binding!!.saveButton.setOnClickListener {
            val position = selectedPosition ?: return@setOnClickListener
            // The permission is checked before the item lookup. When it is missing, a request is
            // started and this tap is dropped, so the user has to tap again.
            if (!ensureStoragePermission()) return@setOnClickListener
            val item = items.getOrNull(position) ?: return@setOnClickListener
            viewModel?.saveImage(requireContext(), item)
        }

        binding!!.saveText.setOnClickListener {
            // The label routes through the button's listener, so both go through the same checks.
            binding!!.saveButton.performClick()
        }

        subscribeUi(viewModel!!)
        // data and sticky each replace the whole list, so whichever emits last decides the pages.
        viewModel?.data?.observe(viewLifecycleOwner) {
            items.clear()
            items.addAll(it)
            pagerAdapter?.notifyDataSetChanged()
            scrollToSelectedItem()
        }
        viewModel?.sticky?.observe(viewLifecycleOwner) {
            items.clear()
            items.addAll(it)
            pagerAdapter?.notifyDataSetChanged()
            scrollToSelectedItem()
        }

        // Feeds the chat's image and video messages and its pending photo uploads into the pager data
        viewModel?.let { model ->
            val chatId = model.chatId
            val sticky = model.isVisible
            // Both values are present whenever the arguments come from newInstance.
            if (chatId != null && sticky != null) {
                model.data.addSource(model.chatMessageService.getMediaMessages(chatId, sticky)) { messages ->
                    model.onMessagesLoaded(messages)
                }
                model.data.addSource(model.queueService.getPhotoQueueItems(chatId)) { queueItems ->
                    model.onQueueItemsLoaded(queueItems)
                }
            }
        }
    }

    fun scrollToSelectedItem() {
        with(binding!!) {
            val pager = imagesViewPager
            val container = imagePagingSelectorContainer
            // An empty list returns before the selector is built, so no selection is attempted.
            if (items.isEmpty()) return
            // The selector is rebuilt on every reload, and tapping one of its entries moves the
            // pager to that position.
            pagingSelector.setup(container, items, { position: Int -> pager.currentItem = position }, 1)
            // The first item that matches the uuid or the queue id wins. Example: items [queued 7,
            // message "A"] with chatTitle null and selectedId 7 select index 0.
            for (i in items.indices) {
                if (viewModel?.chatTitle != null && items[i] is ChatMessageContent
                ) {
                    val item = items[i] as ChatMessageContent
                    if (item.chatMessage.uuid == viewModel?.chatTitle) {
                        // Moving the pager to the page it is already on fires no onPageSelected,
                        // so on the first selection index 0 is shown here directly; other indices
                        // are shown through the listener.
                        if (selectedPosition == null && i == 0) {
                            showContent(item)
                        }
                        pager.setCurrentItem(i, false)
                        selectedPosition = i
                        pagingSelector.setSelected(i)
                        break
                    }
                } else if (viewModel?.selectedId != null && items[i] is QueuedChatMessageContent
                ) {
                    val item = items[i] as QueuedChatMessageContent
                    if (item.queueItem.id == viewModel?.selectedId) {
                        if (selectedPosition == null && i == 0) {
                            showContent(item)
                        }
                        pager.setCurrentItem(i, false)
                        selectedPosition = i
                        pagingSelector.setSelected(i)
                        break
                    }
                }
            }
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Positions outside items, for example after a reload shrinks the list, are ignored.
            if (position in items.indices) {
                showContent(items[position])
                selectedPosition = position
                // The selector is only updated while the fragment is attached.
                if (isAdded) pagingSelector.setSelected(position)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    fun showContent(item: MessageContent) {
        if (item is ChatMessageContent) {
            // Only chat messages are marked as seen; queued uploads are not.
            item.chatMessage.markAsSeen()
        }
        // All four controls are hidden each time a page is shown.
        binding!!.saveButton.visibility = View.GONE
        binding!!.saveText.visibility = View.GONE
        binding!!.shareButton.visibility = View.GONE
        binding!!.shareText.visibility = View.GONE
        val model = viewModel
        // Copied into a local so that the null check holds for the value the coroutine uses.
        val tracker = tracker
        if (model != null && tracker != null) {
            // GlobalScope is not tied to the fragment's lifecycle, so the load continues after the
            // view is destroyed.
            GlobalScope.launch(Dispatchers.IO) {
                model.loadContent(item, tracker)
            }
        }
    }

    fun ensureStoragePermission(): Boolean {
        // hasPermission is false both when permission is denied and when there is no activity.
        val hasPermission = activity?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } == true
        if (!hasPermission) {
            activity?.let {
                // Starts the request with code 99 and reports false at once; it does not wait for
                // the answer.
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    99
                )
            }
            return false
        }
        return true
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only request code 1 is handled, and the uri is deleted whatever resultCode is.
        if (requestCode == 1) {
            pendingUri?.let { uri ->
                context?.contentResolver?.delete(uri, null, null)
            }
            pendingUri = null
        }
    }

    companion object {
        /** Stands for "no page": a start position that was not given. */
        const val NO_POSITION: Int = -1

        /**
         * Builds the fragment with the arguments onViewCreated reads back.
         */
        fun newInstance(chatId: Long, messageUuid: String?, queueItemId: Long, sticky: Boolean): ImageViewerFragment {
            val fragment = ImageViewerFragment()
            fragment.arguments = Bundle().apply {
                putLong("ARGS_KEY_CHAT_ID", chatId)
                putString("ARGS_KEY_CHAT_MESSAGE_UUID", messageUuid)
                // The queue item id is always stored, so onViewCreated reads it even when a
                // message uuid is the target.
                putLong("ARGS_KEY_QUEUE_ITEM_ID", queueItemId)
                putBoolean("ARGS_KEY_STICKY", sticky)
            }
            return fragment
        }
    }
}

// The views of fragment_image_viewer, under the names this screen uses, in the slots of the
// binding's layout variant (see ParticipantNotificationBinding.inflateImageViewer).
private val ParticipantNotificationBinding.imagesViewPager: ViewPager
    get() = imageContainer as ViewPager
/**
 * Each getter casts a generic binding slot; a slot holding a different view type throws
 * ClassCastException.
 */
private val ParticipantNotificationBinding.imagePagingSelectorContainer: FrameLayout
    get() = title as FrameLayout
private val ParticipantNotificationBinding.closeButton: View
    get() = image
private val ParticipantNotificationBinding.saveButton: View
    get() = indicator
private val ParticipantNotificationBinding.saveText: View
    get() = time
private val ParticipantNotificationBinding.shareButton: View
    get() = actionButton
private val ParticipantNotificationBinding.shareText: View
    get() = initials
