/*
 * Single-argument callbacks for the participant detail sheet, one per index fixed at construction,
 * each returning Unit. Indexes 0 to 3 take observed values and update the binding: the claim
 * button for a profile, the Compose status view for a participant and stats pair, the profile
 * button's loading state, and the follow and profile buttons for a participant and enabled pair.
 * Index 4 opens a create-profile dialog. Any other index navigates using the current participant's
 * start number.
 */
package app.participant;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.chat.ui.ClickHandler;
import app.event.list.ParticipantStats;
import app.event.ui.EventAlertDialogBuilder;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import lambdas.ComposableLambdaFactory;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.functions.Function1;

import helpers.KtHelpers;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import kotlin.Pair;
import kotlin.Unit;

import androidx.navigation.NavController;

import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import nu.veldezo.event_core.global.Feature;

import kotlin.reflect.KProperty;

import app.event.DrawableIcons;
public final class ParticipantDetailFunction1 implements Function1
{
    public final int caseIndex;
    public final ParticipantDetailBottomSheetFragment fragment;
    
    public ParticipantDetailFunction1(final ParticipantDetailBottomSheetFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final int caseIndex = this.caseIndex;
        // 8 is View.GONE, used for hidden buttons.
        final int gone = 8;
        final ParticipantDetailBottomSheetFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                final Profile profile = (Profile) o;
                final KProperty[] bindingProperties = ParticipantDetailBottomSheetFragment.bindingProperties;
                KtHelpers.checkNotNullParameter("this$0", fragment);
                final View thisIsMeButton = fragment.getBinding2().thisIsMeButton;
                KtHelpers.checkNotNullExpressionValue("thisIsMeButton", thisIsMeButton);
                // The claim button shows (0, View.VISIBLE) only when a profile exists, it is not
                // claimed and the PROFILE feature is on; a null profile hides it.
                thisIsMeButton.setVisibility(profile != null && !profile.isClaimed() && Feature.PROFILE.isEnabled() ? 0 : gone);
                return instance;
            }
            case 1: {
                final Pair pair = (Pair) o;
                final KProperty[] bindingProperties = ParticipantDetailBottomSheetFragment.bindingProperties;
                KtHelpers.checkNotNullParameter("this$0", fragment);
                final Participant participant = (Participant) pair.getFirst();
                final ParticipantStats status = (ParticipantStats) pair.getSecond();
                final ComposeView composeView = fragment.getBinding2().statusComposeView;
                // The status view is set only when both parts of the pair are present; otherwise
                // its previous content stays.
                if (status != null && participant != null) {
                    // The composition is disposed when the view tree's lifecycle is destroyed, so
                    // it lives as long as the sheet's view tree.
                    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                    final ParticipantDetailContent2 content = new ParticipantDetailContent2(0, participant, status, fragment);
                    final Object lock = ComposableLambdaFactory.lock;
                    // The content is wrapped in a ComposableLambdaImpl with a fixed key and
                    // tracking enabled before being set.
                    composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1277373225, true, content));
                }
                return instance;
            }
            case 2: {
                final Boolean loading = (Boolean) o;
                final KProperty[] bindingProperties = ParticipantDetailBottomSheetFragment.bindingProperties;
                KtHelpers.checkNotNullParameter("this$0", fragment);
                final EventProfileStateButton profileStateButton = fragment.getBinding2().profileStateButton;
                // The flag is unboxed after this check, so the observed value must be a non-null
                // Boolean.
                KtHelpers.checkNotNull(loading);
                profileStateButton.setLoading(loading);
                return instance;
            }
            case 3: {
                final Pair pair = (Pair) o;
                final KProperty[] bindingProperties = ParticipantDetailBottomSheetFragment.bindingProperties;
                KtHelpers.checkNotNullParameter("this$0", fragment);
                final Participant participant = (Participant) pair.getFirst();
                final Boolean enabled = (Boolean) pair.getSecond();
                // Buttons are updated only when both the participant and the enabled flag are
                // known; a null in either leaves them unchanged.
                if (participant != null && enabled != null) {
                    final View profileStateButton = fragment.getBinding2().profileStateButton;
                    profileStateButton.setEnabled(enabled);
                    final Feature feature = Feature.LIVE_TRACKING;
                    // Both the profile and follow buttons are visible only while LIVE_TRACKING is
                    // enabled.
                    profileStateButton.setVisibility(feature.isEnabled() ? 0 : 8);
                    final EventButton followButton = fragment.getBinding2().followButton;
                    followButton.setDisabledClickable(enabled);
                    followButton.setVisibility(feature.isEnabled() ? 0 : gone);
                    final boolean isFollowing = participant.isFollowing;
                    // A followed participant shows Unfollow and an unchecked state; an unfollowed
                    // one shows Follow and a checked state.
                    followButton.setText(fragment.getString(isFollowing ? R.string.general_unfollow : R.string.general_follow));
                    followButton.setChecked(!isFollowing);
                    // The click handler captures the enabled flag and participant from this
                    // emission, so it is replaced on each update.
                    followButton.setOnClickListener(new ClickHandler(1, enabled, fragment, participant));
                }
                return instance;
            }
            case 4: {
                ((Boolean) o).booleanValue();
                final KProperty[] bindingProperties = ParticipantDetailBottomSheetFragment.bindingProperties;
                KtHelpers.checkNotNullParameter("this$0", fragment);
                final Context context = fragment.requireContext();
                KtHelpers.checkNotNullExpressionValue("requireContext(...)", context);
                // The dialog is built on the fragment's context with a tinted profile icon, a
                // create-profile title and message, and a cancel button.
                final EventAlertDialogBuilder eventAlertDialogBuilder = new EventAlertDialogBuilder(context);
                eventAlertDialogBuilder.setIcon(R.drawable.ic_profile, DrawableIcons.iconTint().getDefaultColor());
                eventAlertDialogBuilder.setTitle(R.string.claim_participant_create_profile_dialog_title);
                eventAlertDialogBuilder.setMessage(R.string.claim_participant_create_profile_dialog_message);
                // The create-profile button uses ParticipantDetailDialogListener with index 0,
                // which hands the profile action to the NavController helper.
                eventAlertDialogBuilder.setButton1(R.string.general_create_profile, new ParticipantDetailDialogListener(fragment, 0));
                eventAlertDialogBuilder.setNegativeButton(R.string.general_cancel);
                eventAlertDialogBuilder.show();
                return instance;
            }
            default: {
                ((Boolean) o).booleanValue();
                final KProperty[] bindingProperties = ParticipantDetailBottomSheetFragment.bindingProperties;
                KtHelpers.checkNotNullParameter("this$0", fragment);
                final NavController navController = (NavController) androidx.navigation.fragment.FragmentKt.findNavController(fragment);
                // The start number is read from the view model's participant at call time; with no
                // participant, a null start number goes into StartNumberDirections.
                final Participant participant = (Participant) fragment.getViewModel().getParticipant().getValue();
                final String startNumber = participant != null ? participant.startNumber : null;
                e0_2.i(navController, new StartNumberDirections(startNumber));
                return instance;
            }
        }
    }
}
