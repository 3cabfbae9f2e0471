/*
 * Holds two unrelated Function1 bodies behind one class, chosen by kind, with three untyped
 * captured values whose meaning depends on that kind. For kind 0 it acts as LazyColumn content: it
 * adds one interval to the lazy list's intervals, covering every purchase option, where each item
 * is drawn by a tracked composable lambda wrapping PurchaseOptionItemLambda. For any other kind it
 * binds the live-tracking-updates row of ProfileSetupNotificationsFragment from a settings map and
 * defaults to enabled when the map has no value.
 */
package app.subscribe.ui;

import android.widget.RelativeLayout;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.ui.binding.ParticipantMarkerBinding;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.layout.IntervalList.Interval;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;

import checks.Intrinsics;

import app.binding.ItemEmptyBinding;

import java.util.List;
import java.util.Map;

import lambdas.ComposableLambdaFactory;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import lambdas.ListIndexLambda;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;

import app.event.list.TracxPlusPurchaseOption;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment.Companion;

public final class PurchaseOptionsListLambda implements Function1 {
    /**
     * 0 selects the lazy-list body; any other value selects the notification-row body, which also
     * fixes how first, second and third are cast.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PurchaseOptionsListLambda(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        boolean defaultEnabled = true;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Here first is the option list, second is the selection callback and third is the
            // selected option.
            case 0: {
                List list = (List) first;
                Function1 onPurchaseOptionSelected = (Function1) second;
                TracxPlusPurchaseOption selectedOption = (TracxPlusPurchaseOption) third;
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.q("$purchaseOptions", list);
                Intrinsics.q("$onPurchaseOptionSelected", onPurchaseOptionSelected);
                Intrinsics.q("$selectedOption", selectedOption);
                Intrinsics.q("$this$LazyColumn", lazyListScope);
                int size = list.size();
                // The index lambda over the list is passed as the interval's content-type
                // function, with 5 as its second argument.
                ListIndexLambda indexLambda = new ListIndexLambda(list, 5);
                // The item lambda captures the list twice, along with the selection callback and
                // the selected option, and renders the item for each index.
                PurchaseOptionItemLambda itemLambda = new PurchaseOptionItemLambda(list, onPurchaseOptionSelected, selectedOption, list);
                Object factory = ComposableLambdaFactory.INSTANCE;
                // The item content is tracked, unlike the static button lambdas in this package,
                // so it can follow changes in the values it captures.
                ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-1091073711, true, itemLambda);
                LazyListIntervalContent intervalContent = (LazyListIntervalContent) lazyListScope;
                // A null key means items are keyed by their position in the list.
                LazyListInterval listInterval = new LazyListInterval(null, indexLambda, (kotlin.jvm.functions.Function4) itemContent);
                MutableIntervalList intervalList = intervalContent.getIntervals();
                intervalList.getClass();
                // A negative size is rejected before any interval is added, so a failed call
                // leaves the interval list unchanged.
                if (size < 0) {
                    String message = android.support.v4.media.session.a.j("size should be >=0, but was ", size);
                    throw new IllegalArgumentException(message.toString());
                }
                // Appends one interval covering all purchase options
                if (size != 0) {
                    // The interval starts at the current total size; with 3 items already present
                    // and 2 options, it covers indices 3 to 4.
                    Interval interval = new Interval(intervalList.getSize(), size, listInterval);
                    // An empty option list adds nothing, so the LazyColumn shows no option items.
                    intervalList.addInterval(size, listInterval);
                    Intrinsics.p("interval", intervalList.get(interval.getStartIndex()));
                }
                return unit;
            }
            // Here first is the fragment, second the row binding, third the settings map, and the
            // argument is the container layout.
            default: {
                ProfileSetupNotificationsFragment fragment = (ProfileSetupNotificationsFragment) first;
                ParticipantMarkerBinding binding = (ParticipantMarkerBinding) second;
                Map map = (Map) third;
                RelativeLayout container = (RelativeLayout) obj;
                Companion companion = ProfileSetupNotificationsFragment.Companion;
                Intrinsics.q("this$0", fragment);
                Intrinsics.q("$this_with", binding);
                Intrinsics.q("$this$applyForFeature", container);
                // The row binding is read from the binding's initials field and used as an
                // ItemEmptyBinding.
                ItemEmptyBinding liveTrackingUpdates = (ItemEmptyBinding) binding.initials;
                Intrinsics.p("liveTrackingUpdates", liveTrackingUpdates);
                // A missing live_tracking entry gives null, which falls back to true; an entry of
                // false turns the row off, e.g. a map without the key yields true and one with
                // false yields false.
                Boolean enabled = (Boolean) map.get("live_tracking");
                companion.bindRow(liveTrackingUpdates, R.string.settings_live_tracking_updates, false,
                        enabled != null ? enabled.booleanValue() : defaultEnabled);
                return unit;
            }
        }
    }
}
