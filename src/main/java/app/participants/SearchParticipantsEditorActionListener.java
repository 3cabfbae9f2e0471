/*
 * Hides the soft keyboard when the search field reports its search action, leaving the query
 * itself to other listeners. Every action id is reported as handled by returning true, so the text
 * view's default action handling is skipped for all of them.
 */
package app.participants;

import android.view.KeyEvent;
import android.widget.TextView;

import checks.Intrinsics;

import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment;

import kotlin.reflect.KProperty;

import app.telemetry.ViewVisibility;

public final class SearchParticipantsEditorActionListener
implements TextView.OnEditorActionListener {
    public final SearchParticipantsFragment fragment;

    public SearchParticipantsEditorActionListener(SearchParticipantsFragment searchParticipantsFragment) {
        this.fragment = searchParticipantsFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        KProperty[] classArray = SearchParticipantsFragment.delegatedProperties;
        SearchParticipantsFragment searchParticipantsFragment = this.fragment;
        Intrinsics.checkNotNullParameter("this$0", searchParticipantsFragment);
        // 3 is the search IME action
        if (n == 3) {
            // The text view is checked only on the search action; other ids never touch it.
            Intrinsics.checkNotNull(textView);
            ViewVisibility.hideKeyboard(searchParticipantsFragment, textView);
        }
        return true;
    }
}
