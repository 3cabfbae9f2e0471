package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a FrameLayout root containing a second FrameLayout, a progress bar and a list.
 */
public final class ProgressListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frLayoutChallenge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView and frLayoutChallenge share a type, so their order in a call matters.
   */
  public ProgressListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frLayoutChallenge, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frLayoutChallenge = frLayoutChallenge;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the outer FrameLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
