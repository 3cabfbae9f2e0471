/*
 * Reacts to two streams from the newsletter bottom sheet, with $r8$classId selecting which. Id 0
 * takes a loading flag and swaps the progress loader against the two buttons. Any other id takes
 * the user Profile and picks a description string from the fragment's navigation arguments, the
 * event mode and the profile role. It turns every span wrapped in double asterisks into styled
 * text inside an AnnotatedString and installs that in the fragment's ComposeView through a
 * NewsletterContentComposable with class id 1. No text is set until a profile with settings and a
 * role arrives.
 */
package newsletter;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment;

import kotlin.jvm.functions.Function1;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.sequences.SequencesKt;

import kotlin.text.Regex;
import text.StringSplitter;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import events.EventInfo;

import java.util.Iterator;
import java.util.List;

import checks.Intrinsics;

import lambdas.ButtonActionSwitchMap;

import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import kotlin.Lazy;

public final class NewsletterUpdateObserver implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final NewsletterBottomSheetFragment f$0;

    public /* synthetic */ NewsletterUpdateObserver(NewsletterBottomSheetFragment newsletterBottomSheetFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = newsletterBottomSheetFragment;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NewsletterBottomSheetFragment newsletterBottomSheetFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                Boolean bool = (Boolean) obj;
                KProperty[] classArrayArr = NewsletterBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", newsletterBottomSheetFragment);
                View view = newsletterBottomSheetFragment.getBinding().loader;
                Intrinsics.checkNotNullExpressionValue("loader", view);
                // While loading, the loader is shown (VISIBLE); otherwise it is removed from
                // layout (GONE).
                view.setVisibility(bool.booleanValue() ? 0 : 8);
                View view2 = newsletterBottomSheetFragment.getBinding().signUpButton;
                Intrinsics.checkNotNullExpressionValue("signUpButton", view2);
                // The buttons use INVISIBLE rather than GONE while loading, so they keep their
                // space and the sheet does not change size when the loader appears.
                view2.setVisibility(bool.booleanValue() ? 4 : 0);
                View view3 = newsletterBottomSheetFragment.getBinding().skipButton;
                Intrinsics.checkNotNullExpressionValue("skipButton", view3);
                // true ^ flag is the negation: the button is visible when not loading and
                // invisible while loading, matching signUpButton.
                view3.setVisibility(true ^ bool.booleanValue() ? 0 : 4);
                return unit;
            default:
                Profile profile = (Profile) obj;
                KProperty[] classArrayArr2 = NewsletterBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", newsletterBottomSheetFragment);
                // A null profile, settings or role leaves the current content untouched; the
                // observer simply returns.
                if (profile != null) {
                    EventSettings eventSettings = profile.settings;
                    if (eventSettings != null) {
                        ProfileRole profileRole = eventSettings.role;
                        if (profileRole != null) {
                            // Matches the shortest run framed by exactly two asterisks on each
                            // side; the lookarounds reject a neighbouring third asterisk, so ***
                            // neither opens nor closes a match.
                            Regex regex = new Regex("(?<!\\*)\\*\\*(?!\\*).*?(?<!\\*)\\*\\*(?!\\*)");
                            Lazy lazy = newsletterBottomSheetFragment.navArgs$delegate;
                            // Priority order: isFromProfile wins, then isGeneralUpdate picks the
                            // tracx text. After that, in supporter mode a PARTICIPANT gets the
                            // athletes text and any other role gets the supporters text, both
                            // formatted with the event name. Outside supporter mode the tracx text
                            // is used.
                            String string = ((NewsletterBottomSheetFragmentArgs) lazy.getValue()).isFromProfile ? newsletterBottomSheetFragment.getString(R.string.newsletter_description_from_profile) : ((NewsletterBottomSheetFragmentArgs) lazy.getValue()).isGeneralUpdate ? newsletterBottomSheetFragment.getString(R.string.newsletter_description_tracx) : EventInfo.isSupporterMode() ? profileRole == ProfileRole.PARTICIPANT ? newsletterBottomSheetFragment.getString(R.string.newsletter_description_athletes, EventInfo.getEventName()) : newsletterBottomSheetFragment.getString(R.string.newsletter_description_supporters, EventInfo.getEventName()) : newsletterBottomSheetFragment.getString(R.string.newsletter_description_tracx);
                            Intrinsics.checkNotNull(string);
                            // Text between ** markers is appended with its own span style, without the markers.
                            List toList = SequencesKt.toList(SequencesKt.map(regex.findAll(string, 0), new ButtonActionSwitchMap(22)));
                            AnnotatedString.Builder annotatedBuilder = new AnnotatedString.Builder();
                            Iterator it = toList.iterator();
                            int i = 0;
                            while (it.hasNext()) {
                                String str = (String) it.next();
                                // Searches from the cursor i, so a marked phrase that appears
                                // twice is found at its next occurrence each loop pass.
                                int indexOf = StringSplitter.indexOf(string, str, i, false, 4);
                                // Plain text between the previous match end and this match goes in
                                // unstyled. Example: for "Get **news** now", the match "**news**"
                                // is found at 4, so "Get " is appended here.
                                String substring = string.substring(i, indexOf);
                                Intrinsics.checkNotNullExpressionValue("substring(...)", substring);
                                annotatedBuilder.append(substring);
                                // End of the match including its markers; continuing the example,
                                // 8 + 4 = 12.
                                int length = str.length() + indexOf;
                                // Continuing the example, "**news**" becomes "news", which is
                                // appended with the bold style below.
                                String removeSurrounding = StringSplitter.removeSurrounding("**", str);
                                SpanStyle spanStyle = NewsletterTextStyles.spanStyle(FontWeight.Companion.getBold(), NewsletterTextStyles.fontStyle(1));
                                int pushStyle = annotatedBuilder.pushStyle(spanStyle);
                                try {
                                    annotatedBuilder.append(removeSurrounding);
                                } finally {
                                    annotatedBuilder.pop(pushStyle);
                                }
                                i = length;
                            }
                            // Appends the tail after the last match, or the whole string when
                            // there were no matches; in the example, substring(12) is " now".
                            String substring2 = string.substring(i, string.length());
                            Intrinsics.checkNotNullExpressionValue("substring(...)", substring2);
                            annotatedBuilder.append(substring2);
                            AnnotatedString annotatedString = annotatedBuilder.toAnnotatedString();
                            ComposeView composeView = newsletterBottomSheetFragment.getBinding().composeView;
                            NewsletterContentComposable newsletterContentComposable = new NewsletterContentComposable(annotatedString, 1);
                            Object obj3 = ComposableLambdaKt.SLOTS_PER_INT;
                            // setContent replaces whatever the ComposeView showed before, so a
                            // later profile update redraws the text rather than adding to it.
                            composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1477565991, true, newsletterContentComposable));
                        }
                    }
                }
                return unit;
        }
    }
}
