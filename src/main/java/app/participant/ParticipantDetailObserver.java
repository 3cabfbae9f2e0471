/*
 * Observes the participant detail sheet's live data and updates its views, with the index fixed at
 * construction choosing the stream. Index 0 takes a Participant. A private profile that is not
 * followed leads either to the follow pin-code screen or back out. Any other participant gets a
 * child fragment for its race state, plus its name, initials, photo, live-tracking actions and
 * start number. Any other index takes ParticipantStats and sets the progress bar. Null values are
 * ignored on both paths.
 */
package app.participant;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.FollowPinCodeDirections;
import app.FollowPinCodeNav;
import app.event.list.ParticipantStats;
import app.event.ui.ParticipantDetailActions;

import com.mylaps.eventapp.ljubljanamarathon.R;

import fragments.FragmentCompanion;

import helpers.KtHelpers;

import coil.Coil;
import coil.request.ImageRequest.Builder;
import coil.ImageLoader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import kotlin.Lazy;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantProfile;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment;
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment;
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment;
import nu.veldezo.event_core.global.Feature;

import kotlin.reflect.KProperty;

public final class ParticipantDetailObserver implements Observer
{
    /**
     * 0 observes the participant; any other value observes the stats.
     */
    public final int caseIndex;
    public final ParticipantDetailBottomSheetFragment fragment;
    
    public ParticipantDetailObserver(final ParticipantDetailBottomSheetFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object p0) {
        final int caseIndex = this.caseIndex;
        final ParticipantDetailBottomSheetFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                if (p0 != null) {
                    final Participant participant = (Participant) p0;
                    final KProperty[] bindingProperties = ParticipantDetailBottomSheetFragment.bindingProperties;
                    fragment.getClass();
                    final ParticipantProfile profile = participant.getProfile();
                    // A private profile that is not followed shows no details here.
                    if (!participant.isFollowing && profile != null && profile.isPrivate) {
                        final Fragment current = fragment.getBinding2().fragmentContainer.getFragment();
                        // The NavController is looked up once here and shared by both exits below.
                        final Lazy navigationHelper = kotlin.LazyKt.lazyOf(androidx.navigation.fragment.FragmentKt.findNavController(fragment));
                        // The pin-code screen opens only when the container holds no child yet and
                        // canBeFollowed is not FALSE, so a null canBeFollowed counts as
                        // followable. In every other case the sheet pops the back stack.
                        if (current == null) {
                            final Boolean no = Boolean.FALSE;
                            if (!KtHelpers.areEqual(participant.canBeFollowed, no)) {
                                final NavController navController = (NavController) navigationHelper.getValue();
                                final int actionId = FollowPinCodeNav.actionId;
                                // The pin-code directions carry the participant id, and the return
                                // skips the pop below.
                                e0_2.i(navController, new FollowPinCodeDirections(participant.id));
                                return;
                            }
                        }
                        ((NavController) navigationHelper.getValue()).popBackStack();
                    } else {
                        // The race state is read again on each emission, so a change of state
                        // swaps the child view.
                        final RaceState raceState = participant.status.getRaceState();
                        Fragment current = fragment.getBinding2().fragmentContainer.getFragment();
                        // An empty container is stood in for by a plain Fragment, so the class
                        // comparison below differs on first display and a child is installed.
                        if (current == null) {
                            current = new Fragment();
                        }
                        final Fragment next;
                        // Each race state gets its own fragment, given only the participantId from
                        // the sheet's arguments in a new Bundle; any state other than BEFORE,
                        // DURING and AFTER throws NoWhenBranchMatchedException.
                        switch (raceState) {
                            case BEFORE: {
                                final FragmentCompanion companion = ParticipantDetailBeforeFragment.Companion;
                                final ParticipantDetailFragmentArgs args = fragment.getArgs();
                                companion.getClass();
                                KtHelpers.checkNotNullParameter("args", args);
                                next = new ParticipantDetailBeforeFragment();
                                final Bundle bundle = new Bundle();
                                bundle.putLong("participantId", args.participantId);
                                next.setArguments(bundle);
                                break;
                            }
                            case DURING: {
                                final FragmentCompanion companion = ParticipantDetailDuringFragment.Companion;
                                final ParticipantDetailFragmentArgs args = fragment.getArgs();
                                companion.getClass();
                                KtHelpers.checkNotNullParameter("args", args);
                                next = new ParticipantDetailDuringFragment();
                                final Bundle bundle = new Bundle();
                                bundle.putLong("participantId", args.participantId);
                                next.setArguments(bundle);
                                break;
                            }
                            case AFTER: {
                                final FragmentCompanion companion = ParticipantDetailAfterFragment.Companion;
                                final ParticipantDetailFragmentArgs args = fragment.getArgs();
                                companion.getClass();
                                KtHelpers.checkNotNullParameter("args", args);
                                next = new ParticipantDetailAfterFragment();
                                final Bundle bundle = new Bundle();
                                bundle.putLong("participantId", args.participantId);
                                next.setArguments(bundle);
                                break;
                            }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Only swap the child fragment when the race state view changes.
                        if (next.getClass() != current.getClass()) {
                            final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            childFragmentManager.getClass();
                            final androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                            // Enter, exit, pop enter and pop exit use the default navigation
                            // animators.
                            transaction.setCustomAnimations(R.animator.nav_default_enter_anim, R.animator.nav_default_exit_anim,
                                    R.animator.nav_default_pop_enter_anim, R.animator.nav_default_pop_exit_anim);
                            transaction.replace(com.davemorrissey.labs.subscaleview.R.id.content, next, null);
                            // commit schedules the replace rather than running it at once, so the
                            // new child is not in the container until the transaction executes.
                            transaction.commit();
                        }
                        // The header is refreshed on every emission, even when the child fragment
                        // is kept.
                        fragment.getBinding2().initials.setText(participant.getInitials());
                        fragment.getBinding2().nameText.setText(participant.getFullName());
                        if (profile != null) {
                            final String imageUrl = profile.imageUrl;
                            // Only a profile with an image URL loads a photo; the request is
                            // queued with Coil, with the image view as its target.
                            if (imageUrl != null) {
                                final ImageView image = fragment.getBinding2().image;
                                final ImageLoader imageSource = Coil.imageLoader(image.getContext());
                                final Builder imageRequestBuilder = new Builder(image.getContext());
                                imageRequestBuilder.data(imageUrl);
                                imageRequestBuilder.target(image);
                                imageSource.enqueue(imageRequestBuilder.build());
                                final View initials = fragment.getBinding2().initials;
                                KtHelpers.checkNotNullExpressionValue("initials", initials);
                                // 8 is View.GONE: the initials are hidden as soon as the request
                                // is queued, not when the image arrives.
                                initials.setVisibility(8);
                            }
                        }
                        // Live-tracking actions are applied only while that feature is enabled;
                        // the action object gets index 1 and this participant.
                        Feature.LIVE_TRACKING.applyIfEnabled(new ParticipantDetailActions(fragment, 1, participant));
                        fragment.getBinding2().startNumberText.setText(participant.startNumber);
                    }
                }
                return;
            default:
                if (p0 != null) {
                    final ParticipantStats stats = (ParticipantStats) p0;
                    final KProperty[] bindingProperties = ParticipantDetailBottomSheetFragment.bindingProperties;
                    // Progress comes straight from the stats on each emission.
                    fragment.getBinding2().progressBar.setProgress(stats.getProgress());
                }
                return;
        }
    }
}
