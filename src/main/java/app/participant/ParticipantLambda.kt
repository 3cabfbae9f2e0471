/*
 * Adapts a participant to the three-argument o_2 callback f, which does one of two jobs depending
 * on kind. Kinds 0 to 2 draw the participant's state icon as a small composable badge. The
 * fragment constructor sets kind 3, which moves a pager to this participant. Both constructors
 * store their source as Any, and f casts it back to the type its kind expects.
 */
package app.participant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.viewpager2.widget.ViewPager2
import app.icon.StateIcon
import cm.o_2
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class ParticipantLambda private constructor(
    private val participantId: Long,
    private val source: Any,
    private val kind: Int,
) : o_2 {

    /**
     * For kinds 0 to 2, source must stay a StateIcon, because drawIcon casts it back to read the
     * icon resource.
     */
    constructor(participantId: Long, source: StateIcon, kind: Int) : this(participantId, source as Any, kind)

    @Composable
    fun drawIcon() {
        // The background colour comes from the id's bits, read as a packed Compose colour, so a
        // given id always gets the same colour.
        Box(
            modifier = Modifier
                .size(18.dp)
                .clip(androidx.compose.foundation.shape.RoundedCornerShape(10))
                .background(
                    color = Color(participantId.toULong()),
                    shape = androidx.compose.ui.graphics.RectangleShape,
                )
                .padding(3.dp),
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
        ) {
            Icon(
                painter = painterResource((source as StateIcon).icon),
                contentDescription = null,
                tint = Color.White,
            )
        }
    }

    /** Variant that moves the fragment's pager to the participant with the given id. */
    constructor(fragment: TrackingMapFragment, participantId: Long) : this(participantId, fragment, 3)

    /**
     * For kinds 0 to 2 the three arguments are passed unchanged to the composable lambda. For kind
     * 3, a must be the ViewPager2, and b and c are ignored.
     */
    override fun f(a: Any?, b: Any?, c: Any?): Any? {
        when (kind) {
            0, 1, 2 -> {
                // A composable receiver lambda is invoked as (receiver, composer, changed flags).
                val content: @Composable Any.() -> Unit = { drawIcon() }
                @Suppress("UNCHECKED_CAST")
                val composable: (Any?, Any?, Any?) -> Any? = plainCast(content)
                composable(a, b, c)
            }
            else -> {
                val viewPager = a as ViewPager2
                val participants = (source as TrackingMapFragment)
                    .pagerAdapter
                    .currentList
                // This scans the adapter's current list in order, so if ids repeat, the first
                // match sets the page.
                val index = participants.indexOfFirst { it.participantId == participantId }
                viewPager.setCurrentItem(index)
            }
        }
        // Every kind returns Unit, so callers get no result from f.
        return Unit
    }
}

/**
 * [value] cast without Kotlin's function-arity check: Compose's lambdas (ComposableLambdaImpl) stand
 * for every arity and that check takes them for two-argument functions.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> plainCast(value: Any): T = value as T
