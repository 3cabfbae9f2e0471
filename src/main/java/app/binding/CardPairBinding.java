/*
 * Holds a card layout: a CardView root with a title, an icon, a second CardView and a subtitle.
 * The constructor stores them as passed, and getRoot returns the outer card rather than
 * secondaryCard.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardPairBinding implements androidx.viewbinding.ViewBinding {
  public final CardView card;

  public final TextView title;

  public final ImageView icon;

  public final CardView secondaryCard;

  public final TextView subtitle;

  public CardPairBinding(CardView card, TextView title, ImageView icon, CardView secondaryCard,
      TextView subtitle, int variant) {
    this.card = card;
    this.title = title;
    this.icon = icon;
    this.secondaryCard = secondaryCard;
    this.subtitle = subtitle;
  }

  @Override
  public final View getRoot() {
    return card;
  }
}
