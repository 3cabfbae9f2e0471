/*
 * Observes a Show value and passes it to the background color setter of one view in the given
 * ItemBinding. With kind 0 the target is the binding's surveyView, used as a SurveyActionView.
 * With any other kind the target is actionBarTwo, used as a WebPageActionBar. Both branches first
 * require the binding to be non-null.
 */
package chatdetail;

import androidx.lifecycle.Observer;

import app.ui.binding.ItemBinding;

import app.chat.model.Show;

import com.garnoro.close.ui.chat.detail.view.SurveyActionView;
import com.garnoro.close.ui.chat.detail.view.WebPageActionBar;

import checks.Intrinsics;

public final class ActionBarBackgroundObserver implements Observer {

    public final int kind;

    public final ItemBinding dialogBinding;

    public ActionBarBackgroundObserver(ItemBinding itemBinding, int i2) {
        this.kind = i2;
        this.dialogBinding = itemBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = this.kind;
        ItemBinding itemBinding = this.dialogBinding;
        switch (i2) {
            case 0:
                Show show = (Show) obj;
                Intrinsics.checkNotNullParameter("$dialogBinding", itemBinding);
                // A null emission is ignored, so the color applied last stays on the view.
                if (show != null) {
                    ((SurveyActionView) itemBinding.surveyView).setShowBackgroundColor(show);
                }
                break;
            default:
                Show show2 = (Show) obj;
                Intrinsics.checkNotNullParameter("$dialogBinding", itemBinding);
                if (show2 != null) {
                    ((WebPageActionBar) itemBinding.actionBarTwo).setShowBackgroundColor(show2);
                }
                break;
        }
    }
}
