/*
 * Collects two flows for the events overview, chosen by the index given at construction. Index 0
 * flattens overview markers into the adapter's row list. Each event overview adds a header
 * followed by its section, for sports, today, upcoming and finished, wherever that section is
 * non-empty. The followed events come next without a header, when dividers are enabled, and the
 * newsletter row is inserted among them. Any other index takes a Boolean and shows or hides the
 * subscription banner. Emit finishes synchronously and returns Unit without suspending.
 */
package mireria;

import checks.Intrinsics;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.event.list.BaseMarker;
import app.event.list.EventOverviewItems;
import app.event.list.NewsletterItem;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import lists.ListUtils;

import nu.veldezo.event_core.data.model.MireRia;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.data.model.SportCount;
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment;
import nu.veldezo.event_core.feature.events_overview.model.MireRiaHeaderType;

import kotlin.reflect.KProperty;

import app.ui.BannerAnimator;

public final class MireRiaCollector
implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * 0 selects the overview-list collector; every other value selects the newsletter banner one.
     */
    public final int switchIndex;
    public final MireRiaFragment fragment;

    public MireRiaCollector(MireRiaFragment mireRiaFragment, int n) {
        this.switchIndex = n;
        this.fragment = mireRiaFragment;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int n = this.switchIndex;
        MireRiaFragment mireRiaFragment = this.fragment;
        switch (n) {
            case 0: {
                List list = (List)object;
                KProperty[] classArray = MireRiaFragment.delegatedProperties;
                MireRiaAdapter mireRiaAdapter = (MireRiaAdapter)mireRiaFragment.overviewAdapter.getValue();
                mireRiaAdapter.getClass();
                Intrinsics.checkNotNullParameter("overviewItems", list);
                ArrayList arrayList = new ArrayList();
                Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    BaseMarker marker = (BaseMarker)iterator2.next();
                    if (marker instanceof EventOverviewItems) {
                        MireRia mireRia = ((EventOverviewItems)marker).mireRia;
                        Iterable iterable = mireRia.sportCounts;
                        ArrayList arrayList2 = new ArrayList();
                        Iterator iterator3 = iterable.iterator();
                        while (iterator3.hasNext()) {
                            Object sportCount = iterator3.next();
                            Sport sport = ((SportCount)sportCount).sport;
                            // Only sport counts whose sport is in the adapter's supportSports
                            // survive; the rest are dropped before the header check.
                            if (!mireRiaAdapter.supportSports.contains(sport)) continue;
                            arrayList2.add(sportCount);
                        }
                        // Example: two sport counts with one supported sport give a SPORTS header
                        // and a one-element list; none supported give no sports rows at all.
                        if (!arrayList2.isEmpty()) {
                            arrayList.add(MireRiaHeaderType.SPORTS);
                            arrayList.add(arrayList2);
                        }
                        // Each section adds its header and then the section object, so header and
                        // content rows stay adjacent, in the order today, upcoming, finished.
                        if (!mireRia.today.items.isEmpty()) {
                            arrayList.add(MireRiaHeaderType.TODAY);
                            arrayList.add(mireRia.today);
                        }
                        if (!mireRia.upcoming.items.isEmpty()) {
                            arrayList.add(MireRiaHeaderType.UPCOMING);
                            arrayList.add(mireRia.upcoming);
                        }
                        if (!mireRia.finished.items.isEmpty()) {
                            arrayList.add(MireRiaHeaderType.FINISHED);
                            arrayList.add(mireRia.finished);
                        }
                        if (!mireRia.followed.isEmpty()) {
                            // Followed events get no header and appear only when the adapter has
                            // dividersEnabled set.
                            if (!mireRiaAdapter.dividersEnabled) continue;
                            arrayList.add(mireRia.followed);
                            continue;
                        }
                        continue;
                    }
                    NewsletterItem newsletterItem = NewsletterItem.INSTANCE;
                    if (!Intrinsics.areEqual(marker, newsletterItem)) {
                        // A marker that is neither an event overview nor the newsletter item fails
                        // the whole submission.
                        throw new NoWhenBranchMatchedException();
                    }
                    // When lastIndexOfItem reports -1 the newsletter row goes first; otherwise it
                    // is inserted at the index returned, shifting later rows down.
                    arrayList.add(ListUtils.lastIndexOfItem(arrayList) != -1 ? ListUtils.lastIndexOfItem(arrayList) : 0, newsletterItem);
                }
                mireRiaAdapter.submitList(arrayList);
                return unit;
            }
        }
        // A null value would fail on unboxing; true sets the subscribed message before sliding the
        // banner in, and false only slides it out.
        if ((Boolean)object) {
            ((BannerAnimator)mireRiaFragment.eventAdapter.getValue()).setMessageResource(R.string.you_are_now_subscribed_to_the_newsletter);
            ((BannerAnimator)mireRiaFragment.eventAdapter.getValue()).animateIn();
        } else {
            ((BannerAnimator)mireRiaFragment.eventAdapter.getValue()).animateOut();
        }
        return unit;
    }
}
