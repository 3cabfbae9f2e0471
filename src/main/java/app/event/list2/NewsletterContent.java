/*
 * A composable lambda for Java list code: given a Composer and change flags, it either skips the
 * group or draws NewsletterWidget with the stored colour and the holder's sign-up action.
 */
package app.event.list2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the newsletter row of the events overview: the newsletter widget on a faint tint,
 * signing up through the row's holder.
 */
public final class NewsletterContent implements Function2 {
    /** The packed background colour of the row. */
    public final long color;
    public final NewsletterViewHolder holder;

    public NewsletterContent(long color, NewsletterViewHolder holder) {
        this.color = color;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skips when the change flags say nothing changed and the composer may skip.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The action is read from the holder each time the row is drawn, not captured when the
            // lambda was built.
            NewsletterWidgetKt.NewsletterWidget(this.color, this.holder.getOnSignUpClicked(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
