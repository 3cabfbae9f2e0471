/*
 * Holds the ItemBinding2 of one participant statistics cell, so onBindViewHolder can reach its
 * divider and text views.
 */
package participantstats;

import app.ui.binding.ItemBinding2;

import androidx.recyclerview.widget.RecyclerView;

public final class ParticipantStatsViewHolder extends RecyclerView.ViewHolder {
   public final ItemBinding2 binding;

   public ParticipantStatsViewHolder(ItemBinding2 binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
