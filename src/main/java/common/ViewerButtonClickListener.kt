/*
 * One listener class serves both viewer buttons; each instance is told which button it belongs to
 * by the kind given at construction.
 */
package common

import android.view.View
import app.viewer.PurchasesFragment

/**
 * The buttons of the ticket viewer: kind 0 (close) leaves the screen as the back button does, any
 * other kind (info) shows or hides the owners on the tickets.
 */
class ViewerButtonClickListener(private val fragment: PurchasesFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            // A detached fragment has no activity, so the click is then ignored.
            fragment.activity?.onBackPressed()
        } else {
            // Flipping the flag goes through FinishedState's setter, which redraws every page;
            // before the adapter exists the click does nothing.
            fragment.finishedState?.let { it.showsTicketOwners = !it.showsTicketOwners }
        }
    }
}
