/*
 * Routes one callback to one of three view-model actions, chosen by the action code given at
 * construction. Codes 0 and 1 take a saved image Uri and post it to the share or upload live data.
 * Any other code takes a participant id and returns the repository's lookup for it.
 */
package app.selfie;

import android.net.Uri;

import nu.veldezo.event_core.feature.selfie.SelfieViewModel;

public final class SelfieCallback implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final SelfieViewModel viewModel;

    public SelfieCallback(SelfieViewModel selfieViewModel, int action) {
        this.action = action;
        this.viewModel = selfieViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int action = this.action;
        SelfieViewModel selfieViewModel = this.viewModel;
        // SelfieClickListener builds this callback with code 0 for sharing and code 1 for
        // uploading, after a bitmap has been saved.
        switch (action) {
            case 0:
                Uri uri = (Uri) obj;
                je.d_2.q("this$0", selfieViewModel);
                je.d_2.q("it", uri);
                selfieViewModel.shareUri.setValue(uri);
                return unit;
            case 1:
                Uri uri2 = (Uri) obj;
                je.d_2.q("this$0", selfieViewModel);
                je.d_2.q("it", uri2);
                selfieViewModel.uploadUri.setValue(uri2);
                return unit;
            default:
                Long id = (Long) obj;
                je.d_2.q("this$0", selfieViewModel);
                // A null id falls back to -1, so the lookup always gets a long; for example, null
                // becomes getParticipant(-1).
                long longValue = id != null ? id.longValue() : -1L;
                return selfieViewModel.getParticipantsRepository().getParticipant(longValue);
        }
    }
}
