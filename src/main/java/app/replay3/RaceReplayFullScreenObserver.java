/*
 * Callbacks for the full-screen race replay screen, one per kind number given at construction.
 * invoke casts its argument to the type that kind expects, updates the fragment's views or the
 * replay view model, and returns Unit. Kind 0 handles back presses and kind 1 applies a bottom
 * sheet state and recolours the sheet button. Kinds 2 to 4 keep the time slider and its labels in
 * step with the replay length and position, and kind 5 feeds passings to the list adapter. Kinds 6
 * and 7 show play state and speed on the buttons, kind 8 wires up the map, and every other kind
 * places markers.
 */
package app.replay3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.measurement.internal.p0_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.activity.OnBackPressedCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;

import nu.veldezo.event_core.feature.plus.compare.CompareSharedViewModel;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel;
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment;
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenViewModel;

import app.ui.binding.DateSectionBinding;

import app.layout.LayoutChangeHandler;

import app.onboarding.FunctionObserver;

import app.replay.RaceObserver;

import app.replay2.ReplayPassingAdapter;

import app.replay4.ReplayData;

import kotlin.Lazy;
import kotlin.Unit;

import app.telemetry.i_2;

public final class RaceReplayFullScreenObserver
        implements Function1 {
    public final int kind;
    public final RaceReplayFullScreenFragment fragment;

    public RaceReplayFullScreenObserver(RaceReplayFullScreenFragment raceReplayFullScreenFragment, int kind) {
        this.kind = kind;
        this.fragment = raceReplayFullScreenFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        RaceReplayFullScreenFragment raceReplayFullScreenFragment = this.fragment;
        switch (kind) {
            default: {
                ReplayData replayData = (ReplayData)object;
                KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                je.d_2.q("this$0", raceReplayFullScreenFragment);
                RaceReplayViewModel model = raceReplayFullScreenFragment.getReplayViewModel();
                Context context = raceReplayFullScreenFragment.getBinding().root.getContext();
                je.d_2.p("getContext(...)", context);
                je.d_2.n(replayData);
                // updateMarkers receives the root view's context, the replay data, the replay's
                // participant id, and the compare holder's index and entries. The index and
                // entries are read from the shared view model at the moment of each update.
                long participantId = raceReplayFullScreenFragment.getReplayViewModel().participantId;
                ViewModelLazy sharedLazy = raceReplayFullScreenFragment.compareSharedViewModelLazy;
                model.updateMarkers(context, replayData, participantId, ((CompareSharedViewModel)sharedLazy.getValue()).compareHolder.index,
                        ((CompareSharedViewModel)sharedLazy.getValue()).compareHolder.entries);
                return unit;
            }
            case 8: {
                com.google.android.gms.maps.GoogleMap map = (com.google.android.gms.maps.GoogleMap)object;
                KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                je.d_2.q("this$0", raceReplayFullScreenFragment);
                je.d_2.q("map", map);
                View mapView = raceReplayFullScreenFragment.getBinding().map;
                je.d_2.p("map", mapView);
                // The map offset needs the map view's measured height and the control bar's y
                // position. It is applied at once only when the view is laid out with no layout
                // pending; otherwise a layout-change listener applies it later.
                if (mapView.isLaidOut() && !mapView.isLayoutRequested()) {
                    RaceReplayFullScreenFragment.applyMapOffset(raceReplayFullScreenFragment, mapView.getMeasuredHeight(), raceReplayFullScreenFragment.getBinding().controls.getRoot().getY());
                } else {
                    mapView.addOnLayoutChangeListener(new LayoutChangeHandler(4, raceReplayFullScreenFragment));
                }
                RaceReplayViewModel model = raceReplayFullScreenFragment.getReplayViewModel();
                LifecycleOwner viewLifecycleOwner = raceReplayFullScreenFragment.getViewLifecycleOwner();
                je.d_2.p("getViewLifecycleOwner(...)", viewLifecycleOwner);
                // All four observations below are tied to the view lifecycle owner, and each run
                // of this branch registers a fresh set.
                RaceObserver raceObserver = new RaceObserver(raceReplayFullScreenFragment, 1, map);
                model.getRaceState().observe(viewLifecycleOwner, raceObserver);
                RaceReplayViewModel model1 = raceReplayFullScreenFragment.getReplayViewModel();
                LifecycleOwner viewLifecycleOwner1 = raceReplayFullScreenFragment.getViewLifecycleOwner();
                // Replay data is routed back into this class with kind 9, which lands in the
                // default branch that updates the markers.
                RaceReplayFullScreenObserver replayDataObserver = new RaceReplayFullScreenObserver(raceReplayFullScreenFragment, 9);
                FunctionObserver observer1 = new FunctionObserver(11, replayDataObserver);
                model1.getReplayData().observe(viewLifecycleOwner1, observer1);
                RaceReplayViewModel model2 = raceReplayFullScreenFragment.getReplayViewModel();
                LifecycleOwner viewLifecycleOwner2 = raceReplayFullScreenFragment.getViewLifecycleOwner();
                // The two RaceReplayMapObserver constructors differ only in argument order.
                // Fragment first gives kind 0, which reacts to the selected participant id. Map
                // first gives kind 1, which reacts to the selection-visible flag.
                RaceReplayMapObserver participantObserver = new RaceReplayMapObserver(raceReplayFullScreenFragment, map);
                FunctionObserver observer2 = new FunctionObserver(11, participantObserver);
                model2.getSelectedParticipantId().observe(viewLifecycleOwner2, observer2);
                RaceReplayViewModel model3 = raceReplayFullScreenFragment.getReplayViewModel();
                LifecycleOwner viewLifecycleOwner3 = raceReplayFullScreenFragment.getViewLifecycleOwner();
                RaceReplayMapObserver followObserver = new RaceReplayMapObserver(map, raceReplayFullScreenFragment);
                FunctionObserver observer3 = new FunctionObserver(11, followObserver);
                model3.getSelectionVisible().observe(viewLifecycleOwner3, observer3);
                return unit;
            }
            case 7: {
                Object[] args = new Object[1];
                Integer speed = (Integer)object;
                KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                je.d_2.q("this$0", raceReplayFullScreenFragment);
                // extraAux is the speed-down button and actionView the speed-up button; both are
                // cast to MaterialButton.
                DateSectionBinding controls = (DateSectionBinding)raceReplayFullScreenFragment.getBinding().controls.getContent();
                TextView speedDownText = (MaterialButton)controls.extraAux;
                // Each button shows the speed one step away. At speed 8, the down button reads 4
                // and the up button 16. At speed 1, the down label is clamped to 1 and the button
                // is disabled. At 256, the up label stays 256 and that button is disabled.
                args[0] = String.valueOf(Math.max(1, speed.intValue() / 2));
                speedDownText.setText(raceReplayFullScreenFragment.getString(R.string.race_replay_speed, args));
                View speedDownButton = (MaterialButton)controls.extraAux;
                speedDownButton.setEnabled(speed.intValue() > 1);
                // Disabled buttons are dimmed to half opacity; enabled ones are restored to full
                // opacity.
                speedDownButton.setAlpha(speedDownButton.isEnabled() ? 1.0F : 0.5F);
                MaterialButton speedUpButton = (MaterialButton)controls.actionView;
                speedUpButton.setText(raceReplayFullScreenFragment.getString(R.string.race_replay_speed,
                        String.valueOf(Math.min(256, speed.intValue() * 2))));
                speedUpButton.setEnabled(speed.intValue() < 256);
                speedUpButton.setAlpha(speedUpButton.isEnabled() ? 1.0F : 0.5F);
                return unit;
            }
            case 6: {
                Boolean playing = (Boolean)object;
                KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                je.d_2.q("this$0", raceReplayFullScreenFragment);
                // extraView holds the play/pause button, whose icon and text follow the incoming
                // flag.
                MaterialButton playButton = (MaterialButton)((DateSectionBinding)raceReplayFullScreenFragment.getBinding().controls.getContent()).extraView;
                playButton.setIconResource(playing.booleanValue() ? R.drawable.ic_pause : R.drawable.ic_play);
                playButton.setText(playing.booleanValue() ? R.string.general_pause : R.string.general_play);
                // Playback is started or cancelled on the replay view model to match the flag. A
                // null flag throws when it is unboxed.
                if (playing) {
                    raceReplayFullScreenFragment.getReplayViewModel().startPlayback();
                    return unit;
                }
                raceReplayFullScreenFragment.getReplayViewModel().cancelPlayback();
                return unit;
            }
            case 5: {
                kotlin.Pair pair = (kotlin.Pair)object;
                KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                je.d_2.q("this$0", raceReplayFullScreenFragment);
                Lazy adapterLazy = raceReplayFullScreenFragment.adapterLazy;
                ReplayPassingAdapter adapter = (ReplayPassingAdapter)adapterLazy.getValue();
                // The pair's first element is the list of passings and its second the distance
                // scale. The scale is set on the adapter before submitList, so it is already in
                // place when the new list arrives.
                List items = (List)pair.getFirst();
                double distanceScale = ((Number)pair.getSecond()).doubleValue();
                adapter.getClass();
                je.d_2.q("items", items);
                adapter.distanceScale = distanceScale;
                adapter.submitList(items);
                // Depending on isPlayingState, the adapter's pending jobs are each cancelled and
                // the list is then cleared, so those jobs are not cancelled a second time on a
                // later update.
                if (!je.d_2.h(raceReplayFullScreenFragment.getReplayViewModel().isPlayingState.getValue(), Boolean.TRUE)) {
                    ArrayList pendingJobs = ((ReplayPassingAdapter)adapterLazy.getValue()).pendingJobs;
                    for (Job job : (ArrayList<Job>)pendingJobs) {
                        job.cancel(null);
                    }
                    pendingJobs.clear();
                }
                return unit;
            }
            case 4: {
                Duration duration = (Duration)object;
                KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                je.d_2.q("this$0", raceReplayFullScreenFragment);
                // titleView shows the current playback position taken from the incoming Duration,
                // which must be non-null.
                TextView currentView = ((DateSectionBinding)raceReplayFullScreenFragment.getBinding().controls.getContent()).titleView;
                je.d_2.n(duration);
                currentView.setText(kotlin.reflect.jvm.internal.impl.types.c_2.j(duration, false, false, null, 30));
                return unit;
            }
            case 3: {
                Integer seconds = (Integer)object;
                KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                je.d_2.q("this$0", raceReplayFullScreenFragment);
                // contentLayout holds the time slider, whose values are whole seconds.
                Slider slider = (Slider)((DateSectionBinding)raceReplayFullScreenFragment.getBinding().controls.getContent()).contentLayout;
                // The value is capped at the slider's upper bound, because a Material Slider
                // requires its value to lie inside its range. For example, 130 seconds on a slider
                // ending at 120 sets 120.
                slider.setValue(Math.min(slider.getValueTo(), seconds.intValue()));
                return unit;
            }
            case 2: {
                Duration duration = (Duration)object;
                KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                je.d_2.q("this$0", raceReplayFullScreenFragment);
                ((Slider)((DateSectionBinding)raceReplayFullScreenFragment.getBinding().controls.getContent()).contentLayout).setValueTo(duration.toSeconds());
                Integer seekTime = (Integer)raceReplayFullScreenFragment.getReplayViewModel().getPlaybackTimeState().getValue();
                // A stored playback time beyond the new end is pulled back to the end, and a null
                // time counts as 0. For example, a time of 300 s against a 240 s replay is reset
                // to 240 s, while 100 s is left alone.
                if ((seekTime != null ? seekTime.intValue() : 0) > duration.toSeconds()) {
                    raceReplayFullScreenFragment.getReplayViewModel().setPlaybackTime(duration);
                }
                DateSectionBinding controls = (DateSectionBinding)raceReplayFullScreenFragment.getBinding().controls.getContent();
                // footerView shows the start, always zero, and imageView shows the full replay
                // length.
                TextView startView = (TextView)controls.footerView;
                Duration zero = Duration.ZERO;
                je.d_2.p("ZERO", zero);
                startView.setText(kotlin.reflect.jvm.internal.impl.types.c_2.j(zero, false, false, null, 30));
                ((TextView)controls.imageView)
                        .setText(kotlin.reflect.jvm.internal.impl.types.c_2.j(duration, false, false, null, 30));
                return unit;
            }
            case 1: {
                Integer state = (Integer)object;
                KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                je.d_2.q("this$0", raceReplayFullScreenFragment);
                BottomSheetBehavior behavior = raceReplayFullScreenFragment.bottomSheetBehavior;
                if (behavior == null) {
                    je.d_2.A0("bottomSheetBehavior");
                    throw null;
                }
                // The behavior is driven directly by the incoming state. The value 5,
                // BottomSheetBehavior.STATE_HIDDEN, selects the swapped tints below.
                behavior.setState(state);
                FloatingActionButton sheetButton = raceReplayFullScreenFragment.getBinding().sheetButton;
                ColorStateList foreground = p0_2.c0(sheetButton.getContext(), R.attr.colorOnBackground,
                        ColorStateList.valueOf(-16711936));
                je.d_2.p("getColorStateList(...)", foreground);
                Context context = sheetButton.getContext();
                je.d_2.p("getContext(...)", context);
                ColorStateList background = ColorStateList.valueOf(i_2.g0(context, R.attr.backgroundColor));
                je.d_2.p("let(...)", background);
                // Colours are swapped while the sheet is hidden
                sheetButton.setImageTintList(state.intValue() == 5 ? background : foreground);
                sheetButton.setBackgroundTintList(state.intValue() != 5 ? background : foreground);
                return unit;
            }
            case 0: 
        }
        // Back press: if the sheet is in any state other than hidden (5), it is hidden through the
        // full-screen view model's playbackState. If the sheet is already hidden, the press seeks
        // to the slider value instead.
        OnBackPressedCallback callback = (OnBackPressedCallback)object;
        KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
        je.d_2.q("this$0", raceReplayFullScreenFragment);
        je.d_2.q("$this$addCallback", callback);
        BottomSheetBehavior behavior = raceReplayFullScreenFragment.bottomSheetBehavior;
        if (behavior == null) {
            // Without an assigned bottomSheetBehavior, the back press ends in an exception before
            // any state is written.
            je.d_2.A0("bottomSheetBehavior");
            throw null;
        }
        if (behavior.getState() != 5) {
            RaceReplayFullScreenViewModel viewModel = (RaceReplayFullScreenViewModel)raceReplayFullScreenFragment.fullScreenViewModelLazy.getValue();
            Integer hiddenState = 5;
            viewModel.playbackState.setValue(hiddenState);
        } else {
            raceReplayFullScreenFragment.seekToSliderValue();
        }
        return unit;
    }
}
