/*
 * Reacts to lists posted for a PurchasesViewerFragment, with the id given at construction choosing
 * between two reactions. Id 0 copies the new list into the fragment, hands it to the pager
 * adapter, attaches the paging selector when the list has items, tracks the first item the first
 * time a non-empty list arrives, and queues a move to the start position when that position falls
 * inside the list. Any other id only calls the adapter's f, leaving the fragment's items and
 * selection as they are. Both reactions ignore a null list.
 */
package app.chat2;

import android.widget.HorizontalScrollView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.chat.model.PurchasedItem;
import app.glide.PagingSelector;
import app.chat.purchase.PurchaseTracker;
import app.chat.purchase.PurchaseTrackingJob;
import app.ui.binding.MarkerPoiBinding;
import app.viewer.PurchasesViewerFragment;
import chat.content.PurchasedItemContent;

import java.util.ArrayList;
import java.util.List;

public final class PurchasesObserver implements Observer {
    public final int $r8$classId;
    public final PurchasesViewerFragment this$0;

    public PurchasesObserver(PurchasesViewerFragment purchasesViewerFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = purchasesViewerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.$r8$classId;
        PurchasesViewerFragment purchasesViewerFragment = this.this$0;
        switch (i) {
            case 0:
                List list = (List) obj;
                int noPosition = PurchasesViewerFragment.NO_POSITION;
                je.d_2.q("this$0", purchasesViewerFragment);
                if (list != null) {
                    // The fragment keeps its own copy, while the adapter keeps the posted list
                    // itself.
                    purchasesViewerFragment.items = new ArrayList(list);
                    PurchasedItemsAdapter pagerAdapter = purchasesViewerFragment.pagerAdapter;
                    // A missing adapter is skipped without error, and the copy, selector and
                    // tracking steps below still run.
                    if (pagerAdapter != null) {
                        pagerAdapter.items = list;
                        pagerAdapter.f();
                    }
                    ArrayList items = purchasesViewerFragment.items;
                    MarkerPoiBinding markerPoiBinding = purchasesViewerFragment.binding;
                    je.d_2.n(markerPoiBinding);
                    ViewPager viewPager = (ViewPager) markerPoiBinding.tertiaryView;
                    je.d_2.p("binding.purchasesViewPager", viewPager);
                    MarkerPoiBinding markerPoiBinding2 = purchasesViewerFragment.binding;
                    je.d_2.n(markerPoiBinding2);
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) markerPoiBinding2.secondaryView;
                    je.d_2.p("binding.purchasesPagingSelectorContainer", horizontalScrollView);
                    // An empty list skips attaching the paging selector, so a missing selector
                    // throws only when there are items.
                    if (!items.isEmpty()) {
                        ViewPagerCallback callback = new ViewPagerCallback(1, viewPager);
                        PagingSelector pagingSelector = purchasesViewerFragment.pagingSelector;
                        if (pagingSelector == null) {
                            je.d_2.A0("pagingSelector");
                            throw null;
                        }
                        pagingSelector.attach(horizontalScrollView, items, callback, 0);
                    }
                    // The first item is tracked once, when no position was selected yet.
                    if (purchasesViewerFragment.selectedPosition == null && !list.isEmpty()) {
                        // The position is set before the checks below. If the view model, tracked
                        // id or tracked name is missing, the first item is not tracked on later
                        // lists either, as long as selectedPosition stays set.
                        purchasesViewerFragment.selectedPosition = 0;
                        Purchase purchase = purchasesViewerFragment.viewModel;
                        if (purchase != null) {
                            PurchasedItem firstItem = ((PurchasedItemContent) list.get(0)).purchasedItemFull.item();
                            Number number = purchase.trackedId;
                            if (number != null) {
                                long longValue = number.longValue();
                                String str = purchase.trackedName;
                                if (str != null) {
                                    PurchaseTracker purchaseTracker = purchase.purchaseTracker;
                                    if (purchaseTracker == null) {
                                        je.d_2.A0("purchaseTracker");
                                        throw null;
                                    }
                                    // Passes GlobalScope, the Default dispatcher and a new
                                    // PurchaseTrackingJob to the helper. The job carries the
                                    // tracker, the tracked name and id, and the first item.
                                    com.bumptech.glide.e_2.Z(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new PurchaseTrackingJob(purchaseTracker, str, longValue, firstItem, null), 2);
                                }
                            }
                        }
                    }
                    Number number2 = purchasesViewerFragment.startPosition;
                    if (number2 != null) {
                        int intValue = number2.intValue();
                        // Only positions inside the list are used: with three items, 0 to 2 pass,
                        // while 3 or -1 is dropped. The action is posted to the handler, so it
                        // runs after this callback returns rather than during it.
                        if (intValue >= 0 && intValue < list.size()) {
                            purchasesViewerFragment.handler.post(new DeferredActionRunnable(intValue, 0, purchasesViewerFragment));
                        }
                    }
                }
                return;
            default:
                List list2 = (List) obj;
                int noPosition2 = PurchasesViewerFragment.NO_POSITION;
                je.d_2.q("this$0", purchasesViewerFragment);
                // A null list is ignored. Otherwise only the adapter is touched, not the
                // fragment's items or selection.
                if (list2 == null) {
                    return;
                }
                PurchasedItemsAdapter pagerAdapter2 = purchasesViewerFragment.pagerAdapter;
                if (pagerAdapter2 != null) {
                    pagerAdapter2.f();
                }
                return;
        }
    }
}
