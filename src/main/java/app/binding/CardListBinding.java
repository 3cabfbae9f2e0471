/*
 * Groups the views of a list screen with search: a background image, a search card with its
 * EditText, a cancel button, a RecyclerView and an EventSwipeRefreshLayout, under a
 * ConstraintLayout root. The class has no bind method and no lookups, so the caller finds the
 * views and passes them in. getRoot returns the root for the ViewBinding contract.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

public final class CardListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final EventActionButton cancelButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefreshLayout;

  public CardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull EventActionButton cancelButton,
      @NonNull RecyclerView recyclerView, @NonNull CardView searchCard,
      @NonNull EditText searchEditText,
      @NonNull EventSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
    this.searchCard = searchCard;
    this.searchEditText = searchEditText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
