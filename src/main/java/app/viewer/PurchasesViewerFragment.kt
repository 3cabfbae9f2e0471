/*
 * Shows the purchased item attached to a chat message in a pager, with a page selector strip and a
 * close button. onViewCreated copies the arguments into PurchasesViewModel and attaches the
 * purchased-item and users sources. Each purchased-item emission replaces items and moves the
 * pager to the start position. A users emission only refreshes the adapter. onDestroyView drops
 * pending handler work and the binding.
 */
package app.viewer

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import app.close.fragment.BaseCloseFragment

import com.mylaps.eventapp.ljubljanamarathon.R

import app.chat2.PurchasedItemsAdapter
import content.PurchasesViewModel

import databinding.FragmentPurchasesViewerBinding
import app.ui.binding.MarkerPoiBinding

import enums.ImageType

import app.glide.PagingSelector

class PurchasesViewerFragment : BaseCloseFragment() {
    @JvmField
    var viewModel: PurchasesViewModel? = null
    @JvmField
    var startPosition: Int? = null
    @JvmField
    var pagerAdapter: PurchasedItemsAdapter? = null
    @JvmField
    var items = ArrayList<Any>()
    @JvmField
    var selectedPosition: Int? = null
    @JvmField
    var pagingSelector: PagingSelector? = null
    @JvmField
    var binding: MarkerPoiBinding? = null
    @JvmField
    val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MarkerPoiBinding.bindPurchasesViewer(inflater.inflate(R.layout.fragment_purchases_viewer, container, false))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending callbacks are removed before the binding is cleared, so none of them runs
        // against the view that is going away.
        handler.removeCallbacksAndMessages(null)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[PurchasesViewModel::class.java].apply {
            messageUuid = arguments?.getString("ARGS_KEY_MESSAGE_UUID")
            chatId = arguments?.getLong("ARGS_KEY_CHAT_ID")
        }
        // NO_POSITION passes through unchanged; ViewPager clamps a negative item to 0 and an item
        // past the end to the last page. Example: 3 with two items shows page 1.
        startPosition = arguments?.getInt("ARGS_KEY_START_POSITION")

        context?.let { ctx ->
            activity?.let {
                pagingSelector = PagingSelector(it, ctx)
            }
        }
        binding!!.purchasesViewPager.setOffscreenPageLimit(2)
        context?.let { ctx ->
            pagerAdapter = PurchasedItemsAdapter(this, ctx)
            binding!!.purchasesViewPager.setAdapter(pagerAdapter)
            // This call adds the listener to any existing listeners instead of replacing them.
            binding!!.purchasesViewPager.addOnPageChangeListener(pageChangeListener)
        }

        binding!!.purchasesCloseButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        super.subscribeUi(viewModel!!)

        viewModel?.purchasedItems?.observe(viewLifecycleOwner, Observer { purchasedItems ->
            this.items.clear()
            this.items.addAll(purchasedItems)
            pagerAdapter?.notifyDataSetChanged()
            // Every emission applies the start position again, so a reload moves back to it.
            startPosition?.let { binding?.purchasesViewPager?.setCurrentItem(it, false) }
        })
        viewModel?.users?.observe(viewLifecycleOwner, Observer {
            // Users only change how pages are drawn, so items stays as it is.
            pagerAdapter?.notifyDataSetChanged()
        })

        // Loads the purchased item of the message with its proof and artwork images
        viewModel?.let { model ->
            val messageUuid = model.messageUuid
            // Without a uuid, nothing is loaded and the pager stays empty.
            if (messageUuid != null) {
                val purchasedItem = model.getPurchasedItemUseCase(
                    messageUuid,
                    listOf(ImageType.PURCHASED_ITEM_PROOF, ImageType.PURCHASED_ITEM_ARTWORK)
                )
                model.purchasedItems.addSource(purchasedItem) { item ->
                    model.onPurchasedItemLoaded(item)
                }
            }
        }
        // Users are loaded whether or not a uuid was given.
        viewModel?.let { model ->
            model.users.addSource(model.userService.getUsers()) { users ->
                model.onUsersLoaded(users)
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
            // Positions outside items are ignored.
            if (position in items.indices) {
                selectedPosition = position
                // The selector is optional here because onViewCreated may leave it unassigned.
                if (isAdded) pagingSelector?.setSelected(position)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    companion object {
        /** Stands for "no page": a start position that was not given. */
        const val NO_POSITION: Int = -1

        /**
         * Builds the fragment with the arguments onViewCreated reads back.
         */
        fun newInstance(chatId: Long, messageUuid: String?, startPosition: Int): PurchasesViewerFragment {
            val fragment = PurchasesViewerFragment()
            fragment.arguments = Bundle().apply {
                putLong("ARGS_KEY_CHAT_ID", chatId)
                putString("ARGS_KEY_MESSAGE_UUID", messageUuid)
                // Callers may pass NO_POSITION when no start page is known.
                putInt("ARGS_KEY_START_POSITION", startPosition)
            }
            return fragment
        }
    }
}

// The views of fragment_purchases_viewer, under the names this screen uses, in the slots
// MarkerPoiBinding.bindPurchasesViewer puts them in.
private val MarkerPoiBinding.purchasesViewPager: ViewPager
    get() = tertiaryView as ViewPager
/**
 * These getters expose the binding's generic slots under this screen's names; the pager getter
 * casts its slot and throws if it holds another view type.
 */
private val MarkerPoiBinding.purchasesCloseButton: View
    get() = primaryView
