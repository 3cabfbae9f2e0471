package participantdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment;

/**
 * Hilt entry point of ParticipantDetailDuringFragment: the fragment component implements it, and Hilt_ParticipantDetailDuringFragment casts the
 * component to it to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ParticipantDetailDuringFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ParticipantDetailDuringFragmentInjector {
}
