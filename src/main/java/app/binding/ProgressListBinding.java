/*
 * Holds a FrameLayout root with an inner FrameLayout, a ProgressBar and a RecyclerView, and gives
 * the inner frame and the progress bar extra names; getRoot returns the outer FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
   * The sponsor list sheet's names for the same views: content is the inner FrameLayout, and
   * indicator and loader are both the progress bar.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ProgressBar indicator;

  @NonNull
  public final ProgressBar loader;

  /**
   * The constructor takes four views and stores seven fields, because three aliases reuse its
   * arguments.
   */
  public ProgressListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frLayoutChallenge, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frLayoutChallenge = frLayoutChallenge;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    // Since indicator and loader are the same object as progressBar, a call such as
    // loader.setVisibility(View.GONE) also hides indicator and progressBar.
    this.content = frLayoutChallenge;
    this.indicator = progressBar;
    this.loader = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
