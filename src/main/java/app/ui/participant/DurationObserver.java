/*
 * Observer whose behaviour is picked by the int type given at construction. Any type other than 0
 * reacts to a Participant by building a LiveData from a CountdownCoroutine over the fragment's
 * view model and observing it with a new type-0 instance. Type 0 then takes each Duration that
 * LiveData delivers and passes it, with a DurationUpdater bound to the same fragment, to c_2.I. A
 * null value is ignored in both modes.
 */
package app.ui.participant;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.participant.CountdownCoroutine;

import com.bumptech.glide.d_2;

import java.time.Duration;

import logging.AppLogger;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel;
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment;

public final class DurationObserver implements Observer {
    public final int type;
    public final ParticipantDetailBeforeFragment fragment;

    public DurationObserver(ParticipantDetailBeforeFragment participantDetailBeforeFragment, int i) {
        this.type = i;
        this.fragment = participantDetailBeforeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        ParticipantDetailBeforeFragment participantDetailBeforeFragment = this.fragment;
        switch (i) {
            case 0:
                if (obj != null) {
                    // The cast relies on the observed LiveData carrying Duration values.
                    Duration duration = (Duration) obj;
                    kotlin.reflect.jvm.internal.impl.types.c_2.I(duration, new DurationUpdater(participantDetailBeforeFragment, duration), false);
                    break;
                }
                break;
            default:
                if (obj != null) {
                    // The Participant's fields are not read; its arrival only starts the
                    // observation.
                    Participant participant = (Participant) obj;
                    AppLogger logger = ParticipantDetailBeforeFragment.logger;
                    ParticipantDetailViewModel participantDetailViewModel = (ParticipantDetailViewModel) participantDetailBeforeFragment.viewModelLazy.getValue();
                    LiveData liveData = d_2.z(new CountdownCoroutine(participantDetailViewModel, null));
                    // Observing with the view lifecycle owner ties the observation to the
                    // fragment's view rather than to the fragment itself.
                    LifecycleOwner viewLifecycleOwner = participantDetailBeforeFragment.getViewLifecycleOwner();
                    je.d_2.p("getViewLifecycleOwner(...)", viewLifecycleOwner);
                    liveData.observe(viewLifecycleOwner, new DurationObserver(participantDetailBeforeFragment, 0));
                    break;
                }
                break;
        }
    }
}
