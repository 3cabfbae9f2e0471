/*
 * Draws one of two onboarding blocks as a composable function object that takes a Composer and an
 * Int. The public constructor with a repository builds a newsletter block on a coloured
 * background. The constructor with a callback builds a chat prompt card whose button calls that
 * callback. draw picks the layout from kind, and invoke runs draw through the body lambda with the
 * caller's composer.
 */
package app.event.list2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import chat.ChatCardSingletons
import com.mylaps.eventapp.ljubljanamarathon.R
import widgets.ActionButton

/**
 * kind decides how content is read: 0 means an AuthRepository2, and any other value means a click
 * callback.
 */
class OnboardingContent private constructor(
    private val kind: Int,
    private val background: Long,
    private val content: Any
) : Function2<Composer, Int, Unit> {
    constructor(background: Long, repository: AuthRepository2) :
        this(0, background, repository)

    constructor(onClick: () -> Unit, background: Long) :
        this(1, background, onClick)

    /**
     * Wraps draw so that invoke can call it with an explicit composer and int.
     */
    private val body: @Composable () -> Unit = { draw() }

    @Composable
    fun draw() {
        // The background is kept as the packed color value.
        val color = Color(background.toULong())
        when (kind) {
            0 -> {
                // This cast holds only because the kind-0 constructor always stores a repository.
                val repository = content as AuthRepository2
                Box(modifier = Modifier.background(color, RectangleShape)) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        NewsletterWidget(repository.state)
                    }
                }
            }
            else -> {
                // The kind-1 constructor always stores a () -> Unit here.
                @Suppress("UNCHECKED_CAST")
                val onClick = content as () -> Unit
                Column(modifier = Modifier.padding(16.dp)) {
                    Row {
                        // With 16dp padding on each side, the 28dp icon sits in a 60dp square
                        // tile.
                        Box(modifier = Modifier.background(color, RoundedCornerShape(8.dp)).padding(16.dp)) {
                            Icon(painterResource(R.drawable.ic_chat), null, Modifier.size(28.dp), Color.White)
                        }
                        // A Spacer with padding and no size measures twice the padding, so this
                        // gives a 16dp gap.
                        Spacer(Modifier.padding(8.dp))
                        Column {
                            Text(
                                stringResource(R.string.personalise_your_race_journey),
                                style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.Bold)
                            )
                            Spacer(Modifier.padding(2.dp))
                            Text(
                                stringResource(R.string.enter_your_preferences_and_start_a_chat_for_more_personalised_information),
                                style = MaterialTheme.typography.body2
                            )
                        }
                    }
                    // This gives a 16dp vertical gap above the button, which fills the card's
                    // width.
                    Spacer(Modifier.padding(8.dp))
                    ActionButton(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(8.dp),
                        color = color,
                        content = ChatCardSingletons.buttonContent
                    )
                }
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        // Runs the composable body with the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(p1, p2)
    }
}
