/*
 * Holds one SpacerBinding row rooted at binding.root and hands the click handler to
 * Intrinsics.setOnItemClick as soon as the holder is built.
 */
package ranking;

import app.binding.SpacerBinding;
import app.repository.DispatchLambda;
import androidx.recyclerview.widget.RecyclerView;
import checks.Intrinsics;

public final class RankingItemViewHolder extends RecyclerView.ViewHolder {
   public final SpacerBinding binding;

   public RankingItemViewHolder(SpacerBinding binding, DispatchLambda handler) {
      super(binding.root);
      this.binding = binding;
      Intrinsics.setOnItemClick(this, handler);
   }
}
