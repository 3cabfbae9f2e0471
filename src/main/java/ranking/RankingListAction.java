/*
 * Zero-argument callback for the ranking list fragment, and its action depends on the variant.
 * Variant 0 asks the ranking view model for its previous page key, and variant 1 asks for its next
 * page key. When a key is present, a page loader built from the model and that key is handed off
 * together with the model. A null key does nothing. Any other variant passes the settings
 * navigation action and the fragment's navigation arguments on. Every path returns Unit.
 */
package ranking;

import androidx.lifecycle.v1;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import nu.veldezo.event_core.feature.ranking.RankingViewModel;

public final class RankingListAction implements Function0 {
    public final int variant;
    public final RankingListFragment fragment;

    public RankingListAction(RankingListFragment rankingListFragment, int i) {
        this.variant = i;
        this.fragment = rankingListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                RankingViewModel model = this.fragment.getRankingViewModel();
                String str = model.getPreviousPageKey();
                if (str != null) {
                    com.bumptech.glide.e_2.Z(v1.N(model), null, null, new RankingPreviousPageLoader(model, str, null), 3);
                    break;
                }
                break;
            case 1:
                RankingViewModel model2 = this.fragment.getRankingViewModel();
                String str2 = model2.getNextPageKey();
                if (str2 != null) {
                    com.bumptech.glide.e_2.Z(v1.N(model2), null, null, new RankingNextPageLoader(model2, str2, null), 3);
                    break;
                }
                break;
            default:
                android.support.v4.media.session.a.u(R.id.action_ranking_list_to_settingsFragment, this.fragment.getNavArgs());
                break;
        }
        return Unit.INSTANCE;
    }
}
