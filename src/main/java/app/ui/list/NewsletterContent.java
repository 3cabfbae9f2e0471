/*
 * Draws one newsletter entry inside a composition. Unless the composer can skip, it passes a
 * padded modifier, the newsletter's title and description, and the holder's activate callback to
 * the drawing function. NewsletterLambda creates it inside the app theme.
 */
package app.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import nu.veldezo.event_core.data.model.ListUpdate;

public final class NewsletterContent implements Function2 {
    public final NewsletterActivateHolder actions;
    public final ListUpdate.Newsletter newsletter;

    public NewsletterContent(ListUpdate.Newsletter newsletter, NewsletterActivateHolder newsletterActivateHolder) {
        this.newsletter = newsletter;
        this.actions = newsletterActivateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // The && short-circuits, so the cast to ComposerImpl runs only when changed & 11 is 2. For
        // example, changed 2 may skip, while 0 or 3 always draws.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier padded = androidx.compose.foundation.layout.a.m(Modifier.Companion, 16, 8);
            ListUpdate.Newsletter newsletter = this.newsletter;
            com.bumptech.glide.c_2.l(padded, newsletter.title, newsletter.description, this.actions.onActivate, composer, 6, 0);
        }
        return Unit.INSTANCE;
    }
}
