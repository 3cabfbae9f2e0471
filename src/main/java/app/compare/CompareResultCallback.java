/*
 * Serves as two callbacks of the compare screen in one Function1 class, picked by caseId; both
 * return Unit. Case 0 takes a possibly null Participant and fills the selected-participant card
 * with name, photo or initials, total time and profile-state button, then shows the card only when
 * a participant is present. Any other caseId takes a ready GoogleMap and registers an observer on
 * the view model's race, wrapping the fragment and the map in that observer.
 */
package app.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import com.davemorrissey.labs.subscaleview.R;
import com.google.android.gms.measurement.internal.p0_2;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantProfile;
import nu.veldezo.event_core.feature.plus.compare.CompareFragment;
import nu.veldezo.event_core.feature.plus.compare.CompareViewModel;

import kotlin.Unit;

import app.binding.ScrollDetailBinding;

import app.ui.compose.DoubleHashMixer;

import coil.ImageLoader;

import coil.request.ImageRequest.Builder;

import com.google.android.gms.maps.GoogleMap;

import app.frame.LambdaWrapper;

import app.onboarding.FunctionObserver;

import je.d_2;

public final class CompareResultCallback implements Function1 {
    public final int caseId;
    public final CompareFragment fragment;

    public CompareResultCallback(CompareFragment compareFragment, int i) {
        this.caseId = i;
        this.fragment = compareFragment;
    }

    @Override // cm.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        CompareFragment compareFragment = this.fragment;
        switch (i) {
            case 0:
                Participant participant = (Participant) obj;
                KProperty[] classArrayArr = CompareFragment.bindingProperties;
                d_2.q("this$0", compareFragment);
                // A null participant skips all binding work. The card visibility step below still
                // runs, so null hides the card rather than leaving stale data on screen.
                if (participant != null) {
                    ScrollDetailBinding binding = compareFragment.getDetailBinding();
                    binding.subtitle.setText(participant.getFullName());
                    ParticipantProfile participantProfile = participant.profile;
                    if (participantProfile != null) {
                        String str = participantProfile.imageUrl;
                        // The photo request is built only when both the profile and its imageUrl
                        // are present. The coil Builder is created from the image view's own
                        // context.
                        if (str != null) {
                            ImageView imageView = binding.image;
                            ImageLoader imageSource = DoubleHashMixer.imageLoaderFor("image", imageView);
                            Builder imageRequestBuilder = new Builder(imageView.getContext());
                            imageRequestBuilder.data(str);
                            DoubleHashMixer.enqueueInto(imageRequestBuilder, imageView, imageSource);
                        }
                    }
                    binding.title.setText(participant.getInitials());
                    TextView textView = binding.title;
                    String str2 = participantProfile != null ? participantProfile.imageUrl : null;
                    // 0 is View.VISIBLE and 8 is View.GONE. The initials show when the photo URL
                    // is null or "", and are removed when a non-empty URL is set.
                    textView.setVisibility((str2 == null || str2.length() == 0) ? 0 : 8);
                    binding.footer.setText(Participant.formatTotalTime(participant));
                    EventProfileStateButton eventProfileStateButton = binding.stateButton;
                    eventProfileStateButton.setProfileState(participant);
                    // requireContext throws IllegalStateException if the fragment is not attached,
                    // so this branch must run while the fragment still has a context.
                    eventProfileStateButton.setColor(p0_2.b0(compareFragment.requireContext(), R.attr.colorPrimary, 0));
                }
                View view = compareFragment.getBinding().selectedParticipantCard;
                d_2.p("selectedParticipantCard", view);
                // Runs for both null and non-null input, so the card's visibility always matches
                // whether a participant was passed.
                view.setVisibility(participant != null ? 0 : 8);
                break;
            default:
                GoogleMap googleMapWrapper = (GoogleMap) obj;
                KProperty[] classArrayArr2 = CompareFragment.bindingProperties;
                d_2.q("this$0", compareFragment);
                // The race subscription that follows uses getViewLifecycleOwner, which ties it to
                // the view's lifecycle rather than the fragment's. That call throws if the
                // fragment has no view at that moment.
                d_2.q("map", googleMapWrapper);
                ((CompareViewModel) compareFragment.viewModelDelegate.getValue()).race.observe(compareFragment.getViewLifecycleOwner(), new FunctionObserver(9, new LambdaWrapper(compareFragment, 5, googleMapWrapper)));
                break;
        }
        return unit;
    }
}
