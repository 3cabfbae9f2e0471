/*
 * Binds the chat screen's views. inflate builds fragment_chat and passes its root to bind, which
 * finds ten required children by id and builds the holder, or throws naming the first one that is
 * absent. The constructor keeps each view and stores the close button under two fields. Any view
 * given to bind must be a ConstraintLayout root that contains all ten ids.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_chat.xml; the root is a ConstraintLayout.
 */
public final class FragmentChatBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View removedFromChatMessage;

  public final RecyclerView infoRecyclerView;

  public final TextView chatHeaderShowName;

  public final ImageView chatHeaderCoverView;

  public final ViewPager mainPager;

  public final RecyclerView chatRecyclerView;

  public final View chatHeader;

  /**
   * Has no parameter of its own; the constructor fills it from the chatHeaderCloseButton argument.
   */
  public final ImageView closeButton;

  /** The header close button, under the name the chat screen uses (the same view as closeButton). */
  public final ImageView chatHeaderCloseButton;

  public final View infoSpaceBackButton;

  public final View chatLayout;

  /**
   * Parameters follow the order in which bind finds the views. The constructor does no null checks
   * and leaves those to bind.
   */
  public FragmentChatBinding(final ConstraintLayout rootView, final View removedFromChatMessage,
      final RecyclerView infoRecyclerView, final TextView chatHeaderShowName,
      final ImageView chatHeaderCoverView, final ViewPager mainPager,
      final RecyclerView chatRecyclerView, final View chatHeader,
      final ImageView chatHeaderCloseButton, final View infoSpaceBackButton,
      final View chatLayout) {
    this.rootView = rootView;
    this.removedFromChatMessage = removedFromChatMessage;
    this.infoRecyclerView = infoRecyclerView;
    this.chatHeaderShowName = chatHeaderShowName;
    this.chatHeaderCoverView = chatHeaderCoverView;
    this.mainPager = mainPager;
    this.chatRecyclerView = chatRecyclerView;
    this.chatHeader = chatHeader;
    this.closeButton = chatHeaderCloseButton;
    this.chatHeaderCloseButton = chatHeaderCloseButton;
    this.infoSpaceBackButton = infoSpaceBackButton;
    this.chatLayout = chatLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_chat with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static FragmentChatBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Passing false still lets the parent supply layout params, but inflate then returns the
    // inflated root rather than the parent. That way bind always searches the fragment_chat tree.
    final View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentChatBinding bind(final View view) {
    // Holds the id currently being looked up. The throw after the block reads it, so it is set
    // before every lookup.
    int viewId;
    // Labeled block: any break jumps straight to the throw below, and only the return at its end
    // leaves without an error.
    missingId: {
      viewId = R.id.removedFromChatMessage;
      // ViewBindings.findChildViewById searches the children of view, so each id has to lie inside
      // this inflated tree.
      final View removedFromChatMessage = ViewBindings.findChildViewById(view, viewId);
      if (removedFromChatMessage == null) {
        break missingId;
      }
      viewId = R.id.infoRecyclerView;
      final RecyclerView infoRecyclerView = ViewBindings.findChildViewById(view, viewId);
      if (infoRecyclerView == null) {
        break missingId;
      }
      viewId = R.id.chatHeaderShowName;
      final TextView chatHeaderShowName = ViewBindings.findChildViewById(view, viewId);
      if (chatHeaderShowName == null) {
        break missingId;
      }
      viewId = R.id.chatHeaderCoverView;
      final ImageView chatHeaderCoverView = ViewBindings.findChildViewById(view, viewId);
      if (chatHeaderCoverView == null) {
        break missingId;
      }
      viewId = R.id.mainPager;
      final ViewPager mainPager = ViewBindings.findChildViewById(view, viewId);
      if (mainPager == null) {
        break missingId;
      }
      viewId = R.id.chatRecyclerView;
      final RecyclerView chatRecyclerView = ViewBindings.findChildViewById(view, viewId);
      if (chatRecyclerView == null) {
        break missingId;
      }
      viewId = R.id.chatHeader;
      final View chatHeader = ViewBindings.findChildViewById(view, viewId);
      if (chatHeader == null) {
        break missingId;
      }
      viewId = R.id.chatHeaderCloseButton;
      final ImageView chatHeaderCloseButton = ViewBindings.findChildViewById(view, viewId);
      if (chatHeaderCloseButton == null) {
        break missingId;
      }
      viewId = R.id.infoSpaceBackButton;
      final View infoSpaceBackButton = ViewBindings.findChildViewById(view, viewId);
      if (infoSpaceBackButton == null) {
        break missingId;
      }
      viewId = R.id.chatLayout;
      final View chatLayout = ViewBindings.findChildViewById(view, viewId);
      if (chatLayout == null) {
        break missingId;
      }
      // The cast assumes the root is a ConstraintLayout. Any other root throws ClassCastException
      // here, even when all ten children were found.
      return new FragmentChatBinding((ConstraintLayout) view, removedFromChatMessage,
          infoRecyclerView, chatHeaderShowName, chatHeaderCoverView, mainPager, chatRecyclerView,
          chatHeader, chatHeaderCloseButton, infoSpaceBackButton, chatLayout);
    }
    // Example: if chatHeader is absent, the first six lookups succeed, viewId still holds
    // R.id.chatHeader, and getResourceName turns it into the package:type/entry name used in the
    // message.
    final String resourceName = view.getResources().getResourceName(viewId);
    // The failure surfaces as a NullPointerException, so callers that catch by type must catch
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
