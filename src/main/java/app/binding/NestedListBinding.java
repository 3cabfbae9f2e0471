/*
 * Holds a scrollable list screen: a NestedScrollView root, a RecyclerView, a ProgressBar, an info
 * ImageView, an EventActionButton, an EventButton for saving, and a current-location view. The
 * caller passes each view, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

public final class NestedListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EventActionButton button2;

  /**
   * Typed as plain View, so code needing a subclass's methods must cast it first.
   */
  @NonNull
  public final View currentLocationDisplay;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EventButton saveButton;

  /**
   * Every parameter has a distinct type, and each goes unchanged into the field of the same name.
   */
  public NestedListBinding(@NonNull NestedScrollView rootView, @NonNull EventActionButton button2,
      @NonNull View currentLocationDisplay, @NonNull ImageView infoImage,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull EventButton saveButton) {
    this.rootView = rootView;
    this.button2 = button2;
    this.currentLocationDisplay = currentLocationDisplay;
    this.infoImage = infoImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
