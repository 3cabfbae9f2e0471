package app.ui.list;

import app.theme.ThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaFactory;
import nu.veldezo.event_core.data.model.ListUpdate;

public final class NewsletterLambda implements Function2 {
    public final NewsletterActivateHolder actions;
    public final ListUpdate.Newsletter newsletter;

    public NewsletterLambda(ListUpdate.Newsletter newsletter, NewsletterActivateHolder newsletterActivateHolder) {
        this.newsletter = newsletter;
        this.actions = newsletterActivateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // This is the same skip test as in NewsletterContent: changed & 11 must be 2 and the
        // composer must report that it is skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A new NewsletterContent carrying this instance's newsletter and holder is built on
            // each run under the fixed key -1619480614, so the inner content always draws the
            // current data.
            ThemeKt.Theme(false, ComposableLambdaFactory.composableLambda(-1619480614, new NewsletterContent(this.newsletter, this.actions), composer), composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
