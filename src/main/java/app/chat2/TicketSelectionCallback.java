/*
 * Listens to page changes on the purchases pager and, on each selected page, reads the fragment's
 * view model and checks the position against the ticket list and the view model's chat
 * identifiers.
 */
package app.chat2;

import java.util.List;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;
import checks.Intrinsics;
import app.viewer.PurchasesFragment;

public final class TicketSelectionCallback extends OnPageChangeCallback {
    public final PurchasesFragment fragment;
    /**
     * The list the position is checked against; it is fixed at construction and does not follow
     * later changes to the pager's contents.
     */
    public final List ticketItems;

    public TicketSelectionCallback(PurchasesFragment fragment, List list) {
        this.fragment = fragment;
        this.ticketItems = list;
    }

    @Override
    public final void onPageSelected(int position) {
        TicketViewModel viewModel = fragment.viewModel;
        // The view model must be set before pages change; if it is not, the callback throws.
        if (viewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        List ticketItemViewData = ticketItems;
        Intrinsics.checkParameterNotNull("ticketItemViewData", ticketItemViewData);
        // The position must be below the list size, and both chat identifiers must be set, for
        // this condition to hold.
        if (position < ticketItemViewData.size() && viewModel.chatMessageUuid != null && !(viewModel.chatId == null)) {
            return;
        }
    }
}
