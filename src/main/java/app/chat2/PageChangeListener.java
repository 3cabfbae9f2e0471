/*
 * Reacts to ViewPager2 page selection for two viewer fragments, chosen by action: 0 treats the
 * owner as an ImageViewerFragment, and any other code as a PurchasesViewerFragment. In both
 * branches the new position is stored on the fragment and forwarded to its pagingSelector, which
 * must be set before any page is selected. The image branch resets the save indicator and label
 * when the page really changes and then shows the selected item. The purchases branch, when the
 * fragment's viewModel has both seconds and a reference, hands a PurchaseTrackingJob for the
 * selected purchased item to the coroutine call.
 */
package app.chat2;

import android.widget.ImageView;

import app.chat.model.PurchasedItem;
import app.close.fragment.BaseCloseFragment;
import app.glide.PagingSelector;
import app.ui.binding.ParticipantNotificationBinding;
import app.viewer.ImageViewerFragment;
import app.viewer.PurchasesViewerFragment;

import chat.content.MessageContent;
import chat.content.PurchasedItemContent;

import checks.NullChecks;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import kotlinx.coroutines.GlobalScope;
import dispatch.TaskDispatchers;

import app.chat.purchase.PurchaseTracker;
import app.chat.purchase.PurchaseTrackingJob;

public final class PageChangeListener extends OnPageChangeCallback {
    public final int action;
    public final BaseCloseFragment owner;

    public PageChangeListener(BaseCloseFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (action) {
            case 0: {
                ImageViewerFragment fragment = (ImageViewerFragment) owner;
                Integer previous = fragment.selectedPosition;
                // previous is null before the first selection, so the first page always resets the
                // indicator; selecting the same position again, e.g. 3 then 3, keeps whatever the
                // save control shows, such as the saved state set by ShareClickListener.
                if (previous == null || previous.intValue() != position) {
                    ParticipantNotificationBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    ((ImageView) binding.indicator).setImageResource(R.drawable.close_icon_download_camera);
                    ParticipantNotificationBinding binding2 = fragment.binding;
                    NullChecks.checkNotNull(binding2);
                    binding2.time.setText(R.string.save);
                }
                // Stored after the comparison above, so the next call compares against the page
                // selected now.
                fragment.selectedPosition = Integer.valueOf(position);
                PagingSelector pagingSelector = fragment.pagingSelector;
                if (pagingSelector != null) {
                    pagingSelector.selectPage(position);
                } else {
                    // pagingSelector is a late-set property; selecting a page before it is
                    // assigned ends here in an exception.
                    NullChecks.throwUninitializedPropertyAccessException("pagingSelector");
                    throw null;
                }
                // items must hold an entry at position, and the cast expects every entry to be a
                // MessageContent.
                MessageContent item = (MessageContent) fragment.items.get(position);
                fragment.showContent(item);
                break;
            }
            default: {
                PurchasesViewerFragment fragment = (PurchasesViewerFragment) owner;
                // Unlike the image branch, this stores a plain int and never compares it with the
                // previous page.
                fragment.selectedPosition = position;
                PagingSelector pagingSelector = fragment.pagingSelector;
                if (pagingSelector != null) {
                    pagingSelector.selectPage(position);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("pagingSelector");
                    throw null;
                }
                Purchase purchase = fragment.viewModel;
                // Without viewModel data, or when seconds or the reference is null, no tracking
                // job is made; the selector has already been updated either way.
                if (purchase != null) {
                    PurchasedItemContent item = (PurchasedItemContent) fragment.items.get(position);
                    // The selected entry is expected to be a PurchasedItemContent, whose full
                    // record is converted to the PurchasedItem the job receives.
                    PurchasedItem purchasedItem = item.purchasedItemFull.toPurchasedItem();
                    Number number = purchase.seconds;
                    if (number != null) {
                        long seconds = number.longValue();
                        String str = purchase.reference;
                        if (str != null) {
                            PurchaseTracker purchaseTracker = purchase.purchaseTracker;
                            // Once seconds and reference are both present, the tracker must also
                            // be set, or this ends in an exception.
                            if (purchaseTracker == null) {
                                NullChecks.throwUninitializedPropertyAccessException("purchaseTracker");
                                throw null;
                            }
                            // GlobalScope is not tied to the fragment's lifecycle; the job carries
                            // the tracker, reference, seconds and item, and the trailing arguments
                            // are passed as they stand.
                            com.bumptech.glide.e_2.Z(
                                    GlobalScope.INSTANCE,
                                    TaskDispatchers.DEFAULT,
                                    null,
                                    new PurchaseTrackingJob(purchaseTracker, str, seconds, purchasedItem, null),
                                    2
                            );
                        }
                    }
                }
                break;
            }
        }
    }
}
