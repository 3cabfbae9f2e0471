package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Three labels in a LinearLayout; variant is stored but not read in this class.
 */
public final class LabelGroupBinding implements androidx.viewbinding.ViewBinding {
  public final int variant;

  public final LinearLayout rootView;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  /** The second label, under the name the tracking map's POI sheet uses for the POI's subtitle. */
  public final TextView subtitleLabel;

  /** The first label, under the name the tracking map's POI sheet uses for the POI's description. */
  public final TextView descriptionLabel;

  public LabelGroupBinding(LinearLayout rootView, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.subtitleLabel = secondLabel;
    this.descriptionLabel = firstLabel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
