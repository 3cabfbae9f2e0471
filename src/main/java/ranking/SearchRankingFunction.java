/*
 * Single-argument function for the search ranking view model. Variant 0 loads the race for a given
 * id from the race repository, and any other variant takes the search text and calls search on the
 * view model.
 */
package ranking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nu.veldezo.event_core.feature.ranking.SearchRankingViewModel;

public final class SearchRankingFunction implements Function1 {
    public final int variant;
    public final SearchRankingViewModel viewModel;

    public SearchRankingFunction(SearchRankingViewModel searchRankingViewModel, int i) {
        this.variant = i;
        this.viewModel = searchRankingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Long l = (Long) obj;
                // The id must not be null, because it is unboxed directly.
                return this.viewModel.raceRepository.getRace(l.longValue());
            default:
                // An empty query resets the search; otherwise searching starts at three characters
                String str = (String) obj;
                if (str == null || str.length() == 0) {
                    this.viewModel.search(null, false);
                } else if (str.length() >= 3) {
                    this.viewModel.search(str, false);
                }
                return Unit.INSTANCE;
        }
    }
}
