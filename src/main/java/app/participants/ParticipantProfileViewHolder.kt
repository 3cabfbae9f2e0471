/*
 * Holds one inflated participant profile row and turns clicks into adapter positions for the
 * caller's onClick. create builds the binding without attaching it to the parent. clear cancels
 * the avatar load and blanks the image before the row shows another participant.
 */
package app.participants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import coil.dispose
import kotlinx.coroutines.Job
import nu.veldezo.event_core.databinding.ItemParticipantProfileBinding

/**
 * A participant row with avatar, sport and progress donut. job is the live progress updater of
 * the bound participant, cancelled when the holder is rebound or recycled.
 */
class ParticipantProfileViewHolder(
    val binding: ItemParticipantProfileBinding,
    val lifecycleOwner: LifecycleOwner,
    onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    var job: Job? = null

    init {
        // The listener is set once, so the position is read at click time and still follows the
        // row after moves.
        binding.root.setOnClickListener {
            // A row already removed from the list has no position and ignores the click.
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onClick(position)
            }
        }
    }

    /** Drops the previous participant's avatar so a reused row never shows it. */
    fun clear() {
        // Coil's dispose cancels a load that may still be running, so a late result cannot refill
        // the image after it is cleared.
        binding.image.dispose()
        binding.image.setImageDrawable(null)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            lifecycleOwner: LifecycleOwner,
            onClick: (Int) -> Unit
        ): ParticipantProfileViewHolder {
            // attachToParent is false because the RecyclerView adds the row view itself.
            val binding = ItemParticipantProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ParticipantProfileViewHolder(binding, lifecycleOwner, onClick)
        }
    }
}
