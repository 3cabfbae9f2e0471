/*
 * Holds the race replay screen's views. bind delegates to RaceReplayBinder.INSTANCE.invoke, which
 * supplies the root ScrollView, the close button, the DateSectionBinding controls, a full-screen
 * button, the map container and the participant list. The constructor gives several of these a
 * second name: root, mapContainer, fragmentContainer, actionButton and list. It also looks up six
 * more views under the root without checking them, so submitButton, speedIncrease, sectionView,
 * playPause, speedDecrease and slider are null when their ids are absent.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.DateSectionBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventActionButton;

/**
 * Holds the views of fragment_race_replay.xml; the root is a ScrollView.
 */
public final class FragmentRaceReplayBinding implements ViewBinding {
  public final ScrollView rootView;

  /** The root view; the same as rootView. */
  public final ScrollView root;

  public final EventActionButton close;

  /**
   * A nested binding of type DateSectionBinding, passed in ready-made rather than looked up here.
   */
  public final DateSectionBinding controls;

  public final MaterialButton fullScreenButton;

  /**
   * The map's FragmentContainerView; mapContainer and fragmentContainer both hold this same
   * object.
   */
  public final FragmentContainerView map;

  /** The map's container; the same view as map. */
  public final FragmentContainerView mapContainer;

  public final RecyclerView participantRecycler;

  /**
   * Same object as fullScreenButton, so a listener set through either name applies to the one
   * button.
   */
  public final MaterialButton actionButton;

  /**
   * Typed as plain View and found in the constructor, so it may be null.
   */
  public final View submitButton;

  public final FragmentContainerView fragmentContainer;

  public final RecyclerView list;

  public final View speedIncrease;

  public final View sectionView;

  public final View playPause;

  public final View speedDecrease;

  /**
   * Typed as the Material Slider; like the other views found in the constructor, it is null when
   * its id is absent.
   */
  public final Slider slider;

  public FragmentRaceReplayBinding(final ScrollView rootView, final EventActionButton close,
      final DateSectionBinding controls, final MaterialButton fullScreenButton,
      final FragmentContainerView map, final RecyclerView participantRecycler) {
    this.rootView = rootView;
    this.root = rootView;
    this.close = close;
    this.controls = controls;
    this.fullScreenButton = fullScreenButton;
    this.map = map;
    this.mapContainer = map;
    this.participantRecycler = participantRecycler;
    // The fragments reach some of these views under a second name.
    this.actionButton = fullScreenButton;
    this.fragmentContainer = map;
    this.list = participantRecycler;
    // These views are not passed in by the binders, so they are looked up under the root here.
    this.submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
    this.speedIncrease = ViewBindings.findChildViewById(rootView, R.id.speedIncrease);
    this.sectionView = ViewBindings.findChildViewById(rootView, R.id.sectionView);
    this.playPause = ViewBindings.findChildViewById(rootView, R.id.playPause);
    this.speedDecrease = ViewBindings.findChildViewById(rootView, R.id.speedDecrease);
    this.slider = ViewBindings.findChildViewById(rootView, R.id.slider);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The lookups and their checks live in invoke(view); this is the entry point the fragments reference.
   */
  public static FragmentRaceReplayBinding bind(final View view) {
    // Any check for required views, and any error for an absent one, comes from invoke and is
    // returned or thrown here unchanged.
    return app.replay.RaceReplayBinder.INSTANCE.invoke(view);
  }
}
