/*
 * Handles clicks on the ranking filter screen, with the constructor's action code choosing the
 * behaviour: 0 navigates back, 1 asks for confirmation before a reset, and any other code saves
 * the current filter values as a RankingFilter and then navigates back. The saved values come from
 * the fragment view model's filterResults, a list of FilterItemData, turned into a map from option
 * key to value.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.v1;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.event.ui.EventAlertDialogBuilder;

import nu.veldezo.event_core.data.model.RankingFilter;
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment;
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel;

import app.icons.DrawableIcons;

import checks.Intrinsics;

import app.dialog.DialogActionCallback;

import collections.CollectionUtils;
import kotlin.collections.MapsKt;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

public final class RankingFilterClickListener implements View.OnClickListener {

    /**
     * Selects the branch taken in onClick and is fixed for the listener's lifetime, so one
     * instance serves one kind of button.
     */
    public final int action;

    public final RankingFilterFragment fragment;

    public RankingFilterClickListener(RankingFilterFragment rankingFilterFragment, int action) {
        this.action = action;
        this.fragment = rankingFilterFragment;
    }

    public final void onClick(View view) {
        RankingFilter rankingFilter;
        Map map;
        int action = this.action;
        RankingFilterFragment rankingFilterFragment = this.fragment;
        switch (action) {
            case 0:
                KProperty[] classArrayArr = RankingFilterFragment.delegatedProperties;
                Intrinsics.q("this$0", rankingFilterFragment);
                ((NavController) rankingFilterFragment.hiltHelper.getValue()).navigateUp();
                return;
            case 1:
                KProperty[] classArrayArr2 = RankingFilterFragment.delegatedProperties;
                Intrinsics.q("this$0", rankingFilterFragment);
                Context contextRequireContext = rankingFilterFragment.requireContext();
                Intrinsics.p("requireContext(...)", contextRequireContext);
                EventAlertDialogBuilder eventAlertDialogBuilder = new EventAlertDialogBuilder(contextRequireContext);
                eventAlertDialogBuilder.setIcon(R.drawable.ic_reset, null);
                eventAlertDialogBuilder.setTitle(R.string.ranking_filters_reset_title);
                eventAlertDialogBuilder.setMessage(R.string.ranking_filters_reset_message);
                // Only the OK button gets a callback, which receives the fragment; cancel is given
                // no callback.
                eventAlertDialogBuilder.setPositiveButton(R.string.general_ok, new DialogActionCallback(6, rankingFilterFragment));
                eventAlertDialogBuilder.setNegativeButton(R.string.general_cancel);
                eventAlertDialogBuilder.show();
                return;
            default:
                KProperty[] classArrayArr3 = RankingFilterFragment.delegatedProperties;
                Intrinsics.q("this$0", rankingFilterFragment);
                RankingFilterViewModel viewModel = rankingFilterFragment.getViewModel();
                // The ranking ID comes from the fragment's navigation arguments, and every save
                // gets a fresh filter ID from DrawableIcons.newId().
                long rankingId = ((RankingFilterFragmentArgs) rankingFilterFragment.argsProvider.getValue()).rankingId;
                long filterId = DrawableIcons.newId();
                List list = (List) rankingFilterFragment.getViewModel().filterResults.getValue();
                // When there are no results yet, an empty filter map is saved rather than failing.
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        // Only options with a non-null value are saved; an empty string still
                        // counts as set here.
                        if (((FilterItemData) obj).filterValue != null) {
                            arrayList.add(obj);
                        }
                    }
                    int capacity = Intrinsics.V(CollectionUtils.O(arrayList));
                    // The map's initial capacity never goes below 16.
                    map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    Iterator it = arrayList.iterator();
                    // Keys follow list order; if two items share an option key, the later value
                    // replaces the earlier one. Example: [(size, "M"), (age, null), (size, "L")]
                    // gives {size=L}.
                    while (it.hasNext()) {
                        FilterItemData filterItemData = (FilterItemData) it.next();
                        String str = filterItemData.filterOption.key;
                        String str2 = filterItemData.filterValue;
                        Intrinsics.n(str2);
                        map.put(str, str2);
                    }
                } else {
                    map = MapsKt.emptyMap();
                }
                // Every filter saved here is named "default".
                rankingFilter = new RankingFilter(rankingId, filterId, "default", map);
                // ApplyRankingFilterJob is handed the view model and the new filter before the
                // screen navigates back.
                com.bumptech.glide.e_2.Z(v1.N(viewModel), null, null, new ApplyRankingFilterJob(viewModel, rankingFilter, null), 3);
                ((NavController) rankingFilterFragment.hiltHelper.getValue()).navigateUp();
                return;
        }
    }
}
