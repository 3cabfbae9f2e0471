/*
 * Reacts to replay state for RaceReplayFragment, with type picking one of nine handlers:
 * participant list, total duration, playback position, elapsed time, play state, speed, map ready,
 * participant tap and replay data. Several handlers push a value into the fragment's binding, such
 * as the slider range and value, time labels, the play button and the speed buttons. Others call
 * back into the view model to start, cancel or reposition playback or to update markers. The
 * map-ready handler wires up the race and replay-data observers, the latter with type 8, which
 * reaches the replay-data handler.
 */
package app.replay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.mylaps.eventapp.ljubljanamarathon.R;

import java.time.Duration;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import androidx.recyclerview.widget.ListAdapter;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import checks.NullChecks;
import collections.CollectionExtensions;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import lists.ListUtils;
import logging.Logger;
import com.google.android.gms.maps.GoogleMap;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.plus.compare.CompareSharedViewModel;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel;
import app.onboarding.FunctionObserver;
import app.replay2.ReplayParticipantAdapter;
import kotlin.reflect.KProperty;
import app.replay4.ReplayData;
import app.ui.binding.DateSectionBinding;

public final class ReplayObserver implements Function1 {
    public final int type;
    public final RaceReplayFragment fragment;

    /**
     * type selects the handler in invoke, and every value above 7 reaches the replay-data handler.
     */
    public ReplayObserver(RaceReplayFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        boolean enabledFallback = false;
        RaceReplayFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                // The participants of the view model's participant state (the selected ids are its
                // second part, which the adapter reads for its checks)
                List list = (List) ((kotlin.Pair) object).getFirst();
                KProperty[] properties = RaceReplayFragment.delegatedProperties;
                NullChecks.checkNotNullParameter("this$0", fragment);
                Logger.instance.debug("REPLAY || SelectableParticipants observer called");
                ListAdapter adapter = fragment.participantAdapter();
                NullChecks.checkNotNull(list);
                // getClass throws NullPointerException at once if no adapter was returned.
                adapter.getClass();
                ListBuilder builder = ListUtils.newMutableList();
                builder.addAll((Collection) list);
                // A freshly built immutable copy is submitted on each call, so ListAdapter never
                // receives the same list instance it already holds, which it would ignore.
                adapter.submitList(ListUtils.toImmutableList(builder));
                return unit;
            }
            case 1: {
                Duration duration = (Duration) object;
                KProperty[] properties = RaceReplayFragment.delegatedProperties;
                NullChecks.checkNotNullParameter("this$0", fragment);
                ((Slider) fragment.getBinding().controls.contentLayout).setValueTo(duration.toSeconds());
                // The slider's upper bound was just set to the total duration in whole seconds. A
                // playback time missing from state counts as 0.
                Integer playbackTime = (Integer) fragment.getViewModel().getPlaybackTimeState().getValue();
                // Clamp the playback position to the new total duration
                if ((playbackTime != null ? playbackTime.intValue() : 0) > duration.toSeconds()) {
                    // For a playback time of 600 s and a new duration of 480 s, playback moves to
                    // 480 s. At or below the duration, nothing changes.
                    fragment.getViewModel().setPlaybackTime(duration);
                }
                // footerView gets the text c_2.j gives for Duration.ZERO and imageView the text
                // for the new duration, both with the same further arguments.
                DateSectionBinding section = fragment.getBinding().controls;
                TextView footerView = (TextView) section.footerView;
                Duration zero = Duration.ZERO;
                NullChecks.checkNotNullExpressionValue("ZERO", zero);
                footerView.setText(kotlin.reflect.jvm.internal.impl.types.c_2.j(zero, false, false, null, 30));
                ((TextView) section.imageView)
                        .setText(kotlin.reflect.jvm.internal.impl.types.c_2.j(duration, false, false, null, 30));
                return unit;
            }
            case 2: {
                Integer seconds = (Integer) object;
                KProperty[] properties = RaceReplayFragment.delegatedProperties;
                // The position never goes above the slider's upper bound. With a bound of 480 and
                // 500 seconds, the slider is set to 480.
                NullChecks.checkNotNullParameter("this$0", fragment);
                ((Slider) fragment.getBinding().controls.contentLayout)
                        .setValue(Math.min(((Slider) fragment.getBinding().controls.contentLayout).getValueTo(), seconds.intValue()));
                return unit;
            }
            case 3: {
                Duration duration = (Duration) object;
                KProperty[] properties = RaceReplayFragment.delegatedProperties;
                NullChecks.checkNotNullParameter("this$0", fragment);
                // Shows the elapsed time. A null duration throws before any text is set.
                TextView titleView = fragment.getBinding().controls.titleView;
                NullChecks.checkNotNull(duration);
                titleView.setText(kotlin.reflect.jvm.internal.impl.types.c_2.j(duration, false, false, null, 30));
                return unit;
            }
            case 4: {
                Boolean isPlaying = (Boolean) object;
                KProperty[] properties = RaceReplayFragment.delegatedProperties;
                NullChecks.checkNotNullParameter("this$0", fragment);
                // While playing, the button shows the pause icon and text, otherwise the play
                // ones. Playback is then started or cancelled to match.
                MaterialButton playButton = (MaterialButton) fragment.getBinding().controls.extraView;
                playButton.setIconResource(isPlaying.booleanValue() ? R.drawable.ic_pause : R.drawable.ic_play);
                playButton.setText(isPlaying.booleanValue() ? R.string.general_pause : R.string.general_play);
                if (isPlaying) {
                    fragment.getViewModel().startPlayback();
                } else {
                    fragment.getViewModel().cancelPlayback();
                }
                return unit;
            }
            case 5: {
                Object[] speedArgs = new Object[1];
                Integer speed = (Integer) object;
                KProperty[] properties = RaceReplayFragment.delegatedProperties;
                NullChecks.checkNotNullParameter("this$0", fragment);
                DateSectionBinding section = fragment.getBinding().controls;
                // The speed buttons show half and double the current speed, limited to 1..256
                TextView slowerText = (MaterialButton) section.extraAux;
                // Integer division rounds down, so speed 3 shows 1, speed 8 shows 4, and speed 1
                // stays at 1.
                speedArgs[0] = String.valueOf(Math.max(1, speed.intValue() / 2));
                slowerText.setText(fragment.getString(R.string.race_replay_speed, speedArgs));
                View slowerButton = (MaterialButton) section.extraAux;
                // The slower button is enabled only above speed 1, and a disabled button is drawn
                // at half opacity.
                slowerButton.setEnabled(speed.intValue() > 1);
                slowerButton.setAlpha(slowerButton.isEnabled() ? 1.0F : 0.5F);
                MaterialButton fasterButton = (MaterialButton) section.actionView;
                fasterButton.setText(fragment.getString(R.string.race_replay_speed,
                        String.valueOf(Math.min(256, speed.intValue() * 2))));
                // enabledFallback is false, so the faster button is disabled from speed 256
                // upward. For example, speed 200 shows 256 and stays enabled, while speed 256
                // shows 256 and is disabled.
                fasterButton.setEnabled(speed.intValue() < 256 ? true : enabledFallback);
                fasterButton.setAlpha(fasterButton.isEnabled() ? 1.0F : 0.5F);
                return unit;
            }
            case 6: {
                GoogleMap map = (GoogleMap) object;
                KProperty[] properties = RaceReplayFragment.delegatedProperties;
                NullChecks.checkNotNullParameter("this$0", fragment);
                NullChecks.checkNotNullParameter("map", map);
                Logger.instance.debug("REPLAY || Map initialized");
                RaceReplayViewModel viewModel = fragment.getViewModel();
                // Both observers use the view's lifecycle owner, so they stop receiving values
                // once the fragment's view is destroyed.
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                NullChecks.checkNotNullExpressionValue("getViewLifecycleOwner(...)", viewLifecycleOwner);
                // The race observer in mode 0 gets this map as payload, so each race value is
                // drawn on it and handed to the marker cache.
                RaceObserver raceObserver = new RaceObserver(fragment, 0, map);
                viewModel.getRaceState().observe(viewLifecycleOwner, raceObserver);
                RaceReplayViewModel replayViewModel = fragment.getViewModel();
                LifecycleOwner replayLifecycleOwner = fragment.getViewLifecycleOwner();
                // Type 8 routes replay data to the default handler, which updates the markers.
                ReplayObserver replayDataObserver = new ReplayObserver(fragment, 8);
                FunctionObserver functionObserver = new FunctionObserver(10, replayDataObserver);
                replayViewModel.getReplayData().observe(replayLifecycleOwner, functionObserver);
                return unit;
            }
            case 7: {
                Participant participant = (Participant) object;
                KProperty[] properties = RaceReplayFragment.delegatedProperties;
                NullChecks.checkNotNullParameter("this$0", fragment);
                NullChecks.checkNotNullParameter("participant", participant);
                RaceReplayViewModel viewModel = fragment.getViewModel();
                MutableStateFlow participantFlow = viewModel.getParticipantFlow();
                // The flow holds the selected participant ids. The tapped id is removed if present
                // and added otherwise.
                Set selectedIds = (Set) participantFlow.getValue();
                long participantId = participant.participantId;
                // Toggle the participant's selection
                if (selectedIds.contains(participantId)) {
                    Long id = participantId;
                    NullChecks.checkNotNullParameter("<this>", participantFlow);
                    // The set is copied and a new set assigned, rather than changing the held set
                    // in place, so the flow receives a value unequal to its previous one.
                    Set mutableSet = CollectionExtensions.toMutableSet((Iterable) participantFlow.getValue());
                    mutableSet.remove(id);
                    participantFlow.setValue(mutableSet);
                } else {
                    Long id = participantId;
                    NullChecks.checkNotNullParameter("<this>", participantFlow);
                    Set mutableSet = CollectionExtensions.toMutableSet((Iterable) participantFlow.getValue());
                    mutableSet.add(id);
                    participantFlow.setValue(mutableSet);
                }
                // After each toggle, setPlaybackTime runs again with the current playback time
                // read as whole seconds. A null time throws NullPointerException here.
                Duration duration = Duration.ofSeconds(((Number) viewModel.getPlaybackTimeState().getValue()).intValue());
                NullChecks.checkNotNullExpressionValue("ofSeconds(...)", duration);
                viewModel.setPlaybackTime(duration);
                return unit;
            }
            default: {
                ReplayData data = (ReplayData) object;
                KProperty[] properties = RaceReplayFragment.delegatedProperties;
                NullChecks.checkNotNullParameter("this$0", fragment);
                Logger.instance.debug("REPLAY || ReplayData observer called");
                RaceReplayViewModel viewModel = fragment.getViewModel();
                Context context = fragment.getBinding().root.getContext();
                NullChecks.checkNotNullExpressionValue("getContext(...)", context);
                NullChecks.checkNotNull(data);
                // Markers are updated from the replay data, the view model's own participant, and
                // the compare holder's index and entries from the shared view model.
                long participantId = fragment.getViewModel().participantId;
                CompareSharedViewModel sharedViewModel = fragment.compareSharedViewModel();
                viewModel.updateMarkers(context, data, participantId,
                        sharedViewModel.compareHolder.index,
                        sharedViewModel.compareHolder.entries);
                return unit;
            }
        }
    }
}
