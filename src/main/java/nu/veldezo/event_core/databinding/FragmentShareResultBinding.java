/*
 * Wraps the share-result screen's root together with its pager, three buttons and compose view in
 * one object, so the fragment reads them as fields instead of repeating lookups. bind walks the
 * inflated tree once, checks every required view, and passes the results to the first constructor.
 * The second constructor only reorders its arguments into the same slots. getRoot hands back the
 * exact view given to bind, which must be a ConstraintLayout.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_share_result.xml; the root is a ConstraintLayout.
 */
public final class FragmentShareResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViewPager2 viewPager;

  public final View btnEvent;

  public final View btnRace;

  public final MaterialButton btnParticipant;

  public final ComposeView btnClose;

  /**
   * This is the constructor every path ends in. It stores each reference as given, with no null
   * checks, so a caller that skips bind must itself pass views that exist.
   */
  public FragmentShareResultBinding(final ConstraintLayout rootView, final ViewPager2 viewPager,
      final View btnEvent, final View btnRace, final MaterialButton btnParticipant,
      final ComposeView btnClose) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.btnEvent = btnEvent;
    this.btnRace = btnRace;
    this.btnParticipant = btnParticipant;
    this.btnClose = btnClose;
  }

  /**
   * The argument order of the share screen's other bind (shareresult.ShareResultBindingAdapter):
   * back button, pager, selfie and share buttons, then the compose tab row. They take the event,
   * race, participant and close slots, in that order.
   */
  public FragmentShareResultBinding(final ConstraintLayout rootView, final View back,
      final ViewPager2 viewPager, final View selfieButton, final MaterialButton shareButton,
      final ComposeView tabLayout) {
    // This call resolves to the first constructor, not to this one. Here the third argument is
    // back, a plain View, and a plain View cannot fill this constructor's ViewPager2 slot.
    this(rootView, viewPager, back, selfieButton, shareButton, tabLayout);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentShareResultBinding bind(final View view) {
    // viewId holds the id of the lookup in progress. It is set before each findChildViewById, so
    // the error path after the block reads the id that failed.
    int viewId;
    missingId: {
      viewId = R.id.viewPager;
      final ViewPager2 viewPager = ViewBindings.findChildViewById(view, viewId);
      if (viewPager == null) {
        break missingId;
      }
      viewId = R.id.btnEvent;
      final View btnEvent = ViewBindings.findChildViewById(view, viewId);
      if (btnEvent == null) {
        break missingId;
      }
      viewId = R.id.btnRace;
      final View btnRace = ViewBindings.findChildViewById(view, viewId);
      if (btnRace == null) {
        break missingId;
      }
      viewId = R.id.btnParticipant;
      final MaterialButton btnParticipant = ViewBindings.findChildViewById(view, viewId);
      if (btnParticipant == null) {
        break missingId;
      }
      viewId = R.id.btnClose;
      final ComposeView btnClose = ViewBindings.findChildViewById(view, viewId);
      if (btnClose == null) {
        break missingId;
      }
      // This line is reached only when all five lookups succeed. The cast throws
      // ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentShareResultBinding((ConstraintLayout) view, viewPager, btnEvent, btnRace,
          btnParticipant, btnClose);
    }
    // Example: if viewPager and btnEvent are found but btnRace is not, the block breaks while
    // viewId is still R.id.btnRace. The exception then carries that id's full resource name, and
    // btnParticipant and btnClose are never looked up.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
