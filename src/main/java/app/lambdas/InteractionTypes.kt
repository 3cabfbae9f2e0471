package app.lambdas

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

/** The interaction source that press and hover interactions are emitted into. */
typealias StateHolder = MutableInteractionSource

/** An interaction that starts, such as a press or a hover enter. */
typealias SourceHolder = Interaction

/** An interaction that ends or cancels an earlier one, such as a release or a hover exit. */
typealias SourceUpdate = Interaction
