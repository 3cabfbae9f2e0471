/*
 * A clickable text span for the legal links on the register form. A click first records an
 * analytics event and then opens the span's url from the fragment. Index 0 tags the event as a
 * privacy-policy click, and any other index tags it as a terms click.
 */
package app.register.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import checks.Intrinsics;

import nu.veldezo.sportid.register.MaterialRegisterFragment;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import app.telemetry.ViewVisibility;

public final class LinkClickSpan extends ClickableSpan {
    public final int index;
    public final MaterialRegisterFragment fragment;
    /**
     * Opened unchanged on click; both branches use it, and only the event name differs between
     * them.
     */
    public final String url;

    public LinkClickSpan(MaterialRegisterFragment fragment, String url, int i) {
        super();
        this.index = i;
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.index;
        String url = this.url;
        MaterialRegisterFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                // The widget view is only null-checked and otherwise unused; the url comes from
                // the field, not the view.
                Intrinsics.checkNotNullParameter("widget", view);
                ((AnalyticsTracker) fragment.backButton.getValue()).track(new AnalyticsEvent("registration_click_privacy_policy"));
                // Tracking runs before the url is opened, so the event is recorded first.
                ViewVisibility.openUrl(fragment, url);
                return;
            default:
                Intrinsics.checkNotNullParameter("widget", view);
                ((AnalyticsTracker) fragment.backButton.getValue()).track(new AnalyticsEvent("registration_click_terms"));
                ViewVisibility.openUrl(fragment, url);
                return;
        }
    }
}
