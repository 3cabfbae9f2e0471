/*
 * Three-argument callback whose classId picks the behaviour: 0 and 1 cast the first argument to a
 * Flow and request a new layout of it, and any other value treats the arguments as a filter key, a
 * second string and a FilterScreenType. Every branch returns Unit.
 */
package app.eventdetail;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;

import app.event.list2.FavoriteEventViewHolder;
import kotlin.jvm.functions.Function3;
import checks.Intrinsics;
import nu.veldezo.event_core.data.model.FilterScreenType;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class LayoutRequestHandler implements Function3 {
    public final int classId;

    public LayoutRequestHandler(int i) {
        this.classId = i;
    }

    @Override // functions.SuspendPipelineInterceptor
    public final Object invoke(Object context, Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // A first argument that is not a Flow throws ClassCastException here; the second
                // and third arguments are ignored in modes 0 and 1.
                View view = (Flow) context;
                KProperty[] classArrayArr = EventDetailBottomSheetFragment.properties;
                Intrinsics.checkNotNullParameter("layout", view);
                view.requestLayout();
                return unit;
            case 1:
                View view2 = (Flow) context;
                int position = FavoriteEventViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter("flow", view2);
                view2.requestLayout();
                return unit;
            default:
                String str = (String) context;
                String str2 = (String) obj;
                FilterScreenType filterScreenType = (FilterScreenType) obj2;
                KProperty[] classArrayArr2 = RankingFilterFragment.properties;
                Intrinsics.checkNotNullParameter("filterKey", str);
                // Only filterKey and screen are checked for null; the second string is not checked
                // and may be null.
                Intrinsics.checkNotNullParameter("screen", filterScreenType);
                return unit;
        }
    }
}
