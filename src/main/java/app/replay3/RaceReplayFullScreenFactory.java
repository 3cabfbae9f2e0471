/*
 * Supplies one of two objects for the full-screen replay fragment, chosen by kind each time invoke
 * runs. Kind 0 returns a MapFragmentObserver built on the fragment. Any other kind returns a
 * ReplayPassingAdapter built from the fragment's view lifecycle owner, the replay participant id,
 * the compare holder's index and entries, and a function reference to
 * calculateTraveledDistanceAndTime on the replay view model.
 */
package app.replay3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import java.util.LinkedHashMap;

import kotlin.reflect.KProperty;

import app.participants.ViewActionCallbacks;
import app.replay.MapFragmentObserver;
import app.replay2.ReplayPassingAdapter;

import nu.veldezo.event_core.feature.plus.compare.CompareSharedViewModel;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel;
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment;

public final class RaceReplayFullScreenFactory
        implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final RaceReplayFullScreenFragment fragment;

    public RaceReplayFullScreenFactory(RaceReplayFullScreenFragment raceReplayFullScreenFragment, int kind) {
        this.kind = kind;
        this.fragment = raceReplayFullScreenFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        RaceReplayFullScreenFragment raceReplayFullScreenFragment = this.fragment;
        switch (kind) {
            default: {
                KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                je.d_2.q("this$0", raceReplayFullScreenFragment);
                // Fragment.getViewLifecycleOwner throws IllegalStateException when the fragment
                // has no view, so this branch works only while the fragment's view exists.
                LifecycleOwner viewLifecycleOwner = raceReplayFullScreenFragment.getViewLifecycleOwner();
                je.d_2.p("getViewLifecycleOwner(...)", viewLifecycleOwner);
                long participantId = raceReplayFullScreenFragment.getReplayViewModel().participantId;
                ViewModelLazy sharedLazy = raceReplayFullScreenFragment.compareSharedViewModelLazy;
                // The index and entries are read once, at build time, from the shared compare view
                // model. ViewModelLazy creates that model on first access and returns the same
                // instance on the second call.
                int index = ((CompareSharedViewModel)sharedLazy.getValue()).compareHolder.index;
                LinkedHashMap entries = ((CompareSharedViewModel)sharedLazy.getValue()).compareHolder.entries;
                RaceReplayViewModel model = raceReplayFullScreenFragment.getReplayViewModel();
                // The reference is bound to the replay model fetched in this call. The descriptor
                // string gives the JVM signature of the suspend method, which takes a
                // ReplayPassing and a Continuation.
                ChatMessageSortKey calculateDistance = new ChatMessageSortKey(2, model, RaceReplayViewModel.class, "calculateTraveledDistanceAndTime",
                        "calculateTraveledDistanceAndTime(Lnu/veldezo/event_core/data/model/ReplayPassing;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0);
                return new ReplayPassingAdapter(viewLifecycleOwner, participantId, index, entries, calculateDistance);
            }
            case 0: 
        }
        KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
        je.d_2.q("this$0", raceReplayFullScreenFragment);
        ViewActionCallbacks viewActionCallbacks = new ViewActionCallbacks(7);
        // The observer receives the fragment itself, a true flag, and a ViewActionCallbacks built
        // with 7.
        return new MapFragmentObserver(raceReplayFullScreenFragment, true, viewActionCallbacks);
    }
}
