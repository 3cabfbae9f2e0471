/*
 * Reacts to values for the ranking filter screen: mode 0 takes a loading flag and swaps the list
 * and the progress bar, and any other mode takes the filter rows, shows the reset button only if
 * some row has a value, and hands the rows to the fragment's adapter. Both branches return Unit.
 */
package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment;

import checks.Intrinsics;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

public final class RankingFilterObserver implements Function1 {

    public final int mode;

    public final RankingFilterFragment fragment;

    public RankingFilterObserver(RankingFilterFragment rankingFilterFragment, int mode) {
        this.mode = mode;
        this.fragment = rankingFilterFragment;
    }

    @Override // cm.ValueCallback
    public final Object invoke(Object obj) {
        int visibility;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                KProperty[] classArrayArr = RankingFilterFragment.delegatedProperties;
                Intrinsics.q("this$0", this.fragment);
                View recycler = this.fragment.getBinding().recyclerView;
                Intrinsics.p("recycler", recycler);
                boolean zBooleanValue = bool.booleanValue();
                // 0 is VISIBLE and 8 is GONE: while loading, the list is hidden and the loader
                // shown, and the reverse once loading is false.
                recycler.setVisibility(!zBooleanValue ? 0 : 8);
                View loader = this.fragment.getBinding().progressBar;
                Intrinsics.p("loader", loader);
                loader.setVisibility(!bool.booleanValue() ? 8 : 0);
                return unit;
            default:
                List list = (List) obj;
                KProperty[] classArrayArr2 = RankingFilterFragment.delegatedProperties;
                Intrinsics.q("this$0", this.fragment);
                View reset = this.fragment.getBinding().resetButton;
                Intrinsics.p("reset", reset);
                Intrinsics.n(list);
                Iterable iterable = (Iterable) list;
                boolean hasValue = false;
                // An empty list skips the scan and leaves hasValue false; otherwise the scan stops
                // at the first row whose value is neither null nor empty.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            String str = ((FilterItemData) it.next()).filterValue;
                            if (str != null && str.length() != 0) {
                                hasValue = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (hasValue) {
                    visibility = 0;
                } else {
                    // 4 is INVISIBLE, which keeps the reset button's space in the layout. Example:
                    // rows with values null and "" hide it, while a single row with "5" shows it.
                    visibility = 4;
                }
                reset.setVisibility(visibility);
                ListAdapter diffListAdapter = this.fragment.adapter;
                if (diffListAdapter != null) {
                    // The list is submitted even when it is empty, so clearing all rows also
                    // clears the adapter.
                    diffListAdapter.submitList(list);
                    return unit;
                }
                // Without an adapter set on the fragment, this path ends in an exception rather
                // than dropping the list.
                Intrinsics.A0("adapter");
                throw null;
        }
    }
}
