/*
 * A clickable text span for the registration screen's legal links that records an analytics event
 * and then opens its stored URL through the fragment. The caseIndex given at construction picks
 * the event: 0 logs a privacy policy click, and any other value logs a terms click. Both branches
 * open the same url field.
 */
package app.register.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import nu.veldezo.sportid.register.VeldezoRegisterFragment;

import app.telemetry.ViewVisibility;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

public final class LegalLinkSpan extends ClickableSpan {
    public final int caseIndex;
    public final VeldezoRegisterFragment fragment;
    public final String url;

    public LegalLinkSpan(VeldezoRegisterFragment fragment, String str, int i) {
        super();
        this.caseIndex = i;
        this.fragment = fragment;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        String str = this.url;
        VeldezoRegisterFragment fragment = this.fragment;
        switch (caseIndex) {
            // The tracker is taken from the fragment's syncLazy at click time and cast to
            // AnalyticsTracker before the event is sent.
            case 0:
                je.d_2.q("widget", view);
                ((AnalyticsTracker) fragment.syncLazy.getValue()).track(new AnalyticsEvent("registration_click_privacy_policy"));
                ViewVisibility.openUrl(fragment, str);
                return;
            default:
                je.d_2.q("widget", view);
                ((AnalyticsTracker) fragment.syncLazy.getValue()).track(new AnalyticsEvent("registration_click_terms"));
                ViewVisibility.openUrl(fragment, str);
                return;
        }
    }
}
