/*
 * Backs the search participants screen's callbacks and observers, dispatching on the index given
 * at construction. Index 0 copies typed text into the view model's query, and 1 drives the second
 * refresh layout's spinner. Index 2 hands a page of results to the participant adapter, and any
 * other index treats its argument as a clicked item. Observed values enter through onChanged and
 * take the same branches as direct calls to invoke.
 */
package app.participants;

import android.os.IBinder;

import checks.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

import kotlin.reflect.KProperty;

import util.PermissionUtils;

public final class SearchParticipantsLambda
implements Function1<Object, Unit>, androidx.lifecycle.Observer {
    /**
     * Selects the branch of invoke; every index above 2 reaches the item-click code after the
     * switch.
     */
    public final int switchIndex;
    public final SearchParticipantsFragment fragment;

    public SearchParticipantsLambda(SearchParticipantsFragment searchParticipantsFragment, int n) {
        this.switchIndex = n;
        this.fragment = searchParticipantsFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int n = this.switchIndex;
        SearchParticipantsFragment searchParticipantsFragment = this.fragment;
        switch (n) {
            case 0: {
                String string;
                KProperty[] classArray = SearchParticipantsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", searchParticipantsFragment);
                Intrinsics.checkNotNullParameter("it", (Object)(string = (String)object));
                // Every text change writes the query; nothing here trims or filters it.
                searchParticipantsFragment.getViewModel().query.setValue(string);
                return unit;
            }
            case 1: {
                Boolean bl = (Boolean)object;
                KProperty[] classArray = SearchParticipantsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", searchParticipantsFragment);
                // The Boolean is unboxed, so the observed source must not emit null.
                searchParticipantsFragment.getBinding().secondRefreshLayout.setRefreshing(bl);
                return unit;
            }
            case 2: {
                List list = (List)object;
                KProperty[] classArray = SearchParticipantsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", searchParticipantsFragment);
                Intrinsics.checkNotNull(list);
                Pagination pagination = searchParticipantsFragment.getViewModel().pagination;
                Links links;
                String next = pagination != null && (links = pagination.links) != null ? links.next : null;
                // Same pagination rule as on the find participants screen: the flag is true
                // exactly when the view model's pagination holds a next link.
                ParticipantAdapter.submitList$default(searchParticipantsFragment.participantAdapter, list, next != null, null, 4);
                return unit;
            }
        }
        KProperty[] classArray = SearchParticipantsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter("this$0", searchParticipantsFragment);
        Intrinsics.checkNotNullParameter("item", object);
        IBinder windowToken = searchParticipantsFragment.getBinding().coordinator.getWindowToken();
        Intrinsics.checkNotNullExpressionValue("getWindowToken(...)", windowToken);
        // The keyboard is hidden before the type check, so any clicked item, participant or not,
        // closes it; the window token comes from the coordinator because no text view is at hand.
        PermissionUtils.hideKeyboard(searchParticipantsFragment, windowToken);
        if (object instanceof Participant) {
            e0_2.i((NavController)searchParticipantsFragment.navigationHelper.getValue(), ((Participant)object).createTracker());
        }
        return unit;
    }

    /** As an observer, each value goes through {@link #invoke}. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
