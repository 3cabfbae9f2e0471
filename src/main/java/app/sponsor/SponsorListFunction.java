/*
 * Serves the sponsor list bottom sheet both as a Function1 and as an androidx lifecycle Observer.
 * The type given at construction picks the branch: 0 handles a tapped Sponsor, and any other value
 * handles a new list for the fragment's adapter. onChanged forwards to invoke, so both entry
 * points run the same code.
 */
package app.sponsor;

import android.view.View;

import app.analytics.AnalyticsEvent;
import app.analytics.ClickParams;
import nu.veldezo.event_core.data.model.Sponsor;
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment;
import nu.veldezo.event_core.feature.sponsor.SponsorViewModel;
import kotlin.jvm.functions.Function1;
import checks.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import util.PermissionUtils;

import java.util.List;

public final class SponsorListFunction implements Function1, androidx.lifecycle.Observer {

    /**
     * 0 selects the click branch; every other value selects the list branch.
     */
    public final int type;

    public final SponsorListBottomSheetFragment fragment;

    public SponsorListFunction(SponsorListBottomSheetFragment fragment, int input) {
        this.type = input;
        this.fragment = fragment;
    }

    /** As an observer of the sponsor list it runs the same branch as invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i3 = this.type;
        SponsorListBottomSheetFragment fragment = this.fragment;
        switch (i3) {
            // obj must be a Sponsor here, or the cast fails.
            case 0:
                Sponsor sponsor = (Sponsor) obj;
                KProperty[] classArr = SponsorListBottomSheetFragment.bindingProperties;
                Intrinsics.q("this$0", fragment);
                Intrinsics.q("it", sponsor);
                SponsorViewModel sponsorViewModel = (SponsorViewModel) fragment.getViewModel();
                SponsorAnalytics sponsorAnalytics = sponsorViewModel.getSponsorAnalytics();
                sponsorAnalytics.getClass();
                // Logs partners_click_sponsor with the sponsor's name and id. PermissionUtils.J is
                // then called with the fragment and the sponsor's url.
                sponsorAnalytics.sender.track(new AnalyticsEvent("partners_click_sponsor", new ClickParams(sponsor.name, sponsor.id)));
                PermissionUtils.J(fragment, sponsor.url);
                break;
            // obj must be a List here. After it is submitted, the loader view is set to 8 (GONE),
            // so the loader stays visible until the first list arrives.
            default:
                List list = (List) obj;
                KProperty[] classArr2 = SponsorListBottomSheetFragment.bindingProperties;
                Intrinsics.q("this$0", fragment);
                Intrinsics.n(list);
                fragment.adapter.submitList(list);
                View view = fragment.getBinding().loader;
                Intrinsics.p("loader", view);
                view.setVisibility(8);
                break;
        }
        // Both branches return Unit, since a Function1 must return a value.
        return unit;
    }
}
