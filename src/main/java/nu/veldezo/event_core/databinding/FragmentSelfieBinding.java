/*
 * Binds the selfie camera screen, including two nested bindings for the prompt and preview
 * sub-layouts. bind walks its required ids in a fixed order, stops at the first one missing and
 * reports it. For each included layout it first checks the container view, then builds the child
 * binding from it before moving on. The constructor only stores references, with overlayPager and
 * overlayRecycler as second names for the pager and the grid.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_selfie.xml; the root is a ConstraintLayout.
 */
public final class FragmentSelfieBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The pager; overlayPager holds the same ViewPager2.
   */
  public final ViewPager2 main;

  public final View cover;

  /**
   * Child binding built from the view with the prompt id, so its own views are bound together with
   * this screen's.
   */
  public final ViewSelfiePromptBinding prompt;

  public final View continuePrompt;

  public final View button;

  public final View back;

  public final ProgressBar progress;

  /**
   * The grid list; overlayRecycler holds the same RecyclerView.
   */
  public final RecyclerView grid;

  public final PreviewView cameraView;

  public final View loadingOverlay;

  /** The overlay pager, the same view as main. */
  public final ViewPager2 overlayPager;

  /** The overlay name list, the same view as grid. */
  public final RecyclerView overlayRecycler;

  public final ImageView buttonToggleTorch;

  /**
   * Child binding built from the view with the previewLayout id.
   */
  public final ViewSelfiePreviewBinding previewLayout;

  /** Switches between the front and the back camera. */
  public final ImageButton buttonSwitchCamera;

  /**
   * Assignment order has no effect. Each field is set exactly once from a parameter, and the two
   * overlay fields reuse the main and grid arguments.
   */
  public FragmentSelfieBinding(final ConstraintLayout rootView, final ViewPager2 main,
      final View cover, final ViewSelfiePromptBinding prompt, final View continuePrompt,
      final View button, final View back, final ProgressBar progress, final RecyclerView grid, final PreviewView cameraView, final View loadingOverlay,
      final ImageView buttonToggleTorch, final ViewSelfiePreviewBinding previewLayout,
      final ImageButton buttonSwitchCamera) {
    this.buttonSwitchCamera = buttonSwitchCamera;
    this.overlayPager = main;
    this.overlayRecycler = grid;
    this.buttonToggleTorch = buttonToggleTorch;
    this.previewLayout = previewLayout;
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.loadingOverlay = loadingOverlay;
    this.main = main;
    this.cover = cover;
    this.prompt = prompt;
    this.continuePrompt = continuePrompt;
    this.button = button;
    this.back = back;
    this.progress = progress;
    this.grid = grid;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSelfieBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.main;
      final ViewPager2 main = ViewBindings.findChildViewById(view, viewId);
      if (main == null) {
        break missingId;
      }
      viewId = R.id.cover;
      final View cover = ViewBindings.findChildViewById(view, viewId);
      if (cover == null) {
        break missingId;
      }
      // Only the prompt's container is checked in this block; the views inside it are bound by
      // ViewSelfiePromptBinding.bind on the next line.
      viewId = R.id.prompt;
      final View promptView = ViewBindings.findChildViewById(view, viewId);
      if (promptView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the prompt binding surfaces
      // before later ids such as continuePrompt are checked.
      final ViewSelfiePromptBinding prompt = ViewSelfiePromptBinding.bind(promptView);
      viewId = R.id.continuePrompt;
      final View continuePrompt = ViewBindings.findChildViewById(view, viewId);
      if (continuePrompt == null) {
        break missingId;
      }
      viewId = R.id.button;
      final View button = ViewBindings.findChildViewById(view, viewId);
      if (button == null) {
        break missingId;
      }
      viewId = R.id.back;
      final View back = ViewBindings.findChildViewById(view, viewId);
      if (back == null) {
        break missingId;
      }
      viewId = R.id.progress;
      final ProgressBar progress = ViewBindings.findChildViewById(view, viewId);
      if (progress == null) {
        break missingId;
      }
      viewId = R.id.grid;
      final RecyclerView grid = ViewBindings.findChildViewById(view, viewId);
      if (grid == null) {
        break missingId;
      }
      viewId = R.id.cameraView;
      final PreviewView cameraView = ViewBindings.findChildViewById(view, viewId);
      if (cameraView == null) {
        break missingId;
      }
      viewId = R.id.loadingOverlay;
      final View loadingOverlay = ViewBindings.findChildViewById(view, viewId);
      if (loadingOverlay == null) {
        break missingId;
      }
      viewId = R.id.buttonToggleTorch;
      final ImageView buttonToggleTorch = ViewBindings.findChildViewById(view, viewId);
      if (buttonToggleTorch == null) {
        break missingId;
      }
      viewId = R.id.previewLayout;
      final View previewLayoutView = ViewBindings.findChildViewById(view, viewId);
      if (previewLayoutView == null) {
        break missingId;
      }
      // Built only after the previewLayout container was found, and before buttonSwitchCamera is
      // looked up.
      final ViewSelfiePreviewBinding previewLayout = ViewSelfiePreviewBinding.bind(previewLayoutView);
      viewId = R.id.buttonSwitchCamera;
      final ImageButton buttonSwitchCamera = ViewBindings.findChildViewById(view, viewId);
      if (buttonSwitchCamera == null) {
        break missingId;
      }
      // The given view is cast to ConstraintLayout and becomes rootView. The argument order must
      // match the constructor, where main and grid are passed once and aliased inside.
      return new FragmentSelfieBinding((ConstraintLayout) view, main, cover, prompt, continuePrompt,
          button, back, progress, grid, cameraView, loadingOverlay, buttonToggleTorch, previewLayout,
          buttonSwitchCamera);
    }
    // For example, with every view present except the torch button, viewId is
    // R.id.buttonToggleTorch and the message names it. Exceptions thrown by the nested bind calls
    // do not pass through here.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
