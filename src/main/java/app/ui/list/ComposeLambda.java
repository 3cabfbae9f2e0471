/*
 * Supplies composable content for a CloseInfoHolder row in one of two kinds fixed at construction.
 * Any kind other than 0 wraps a new kind-0 instance in the app theme, and kind 0 draws the
 * close-info element with padding arguments 16 and 8 and the holder's click callback. Compose
 * reaches both kinds through invoke, which passes on the composer and change flags.
 */
package app.ui.list;

import app.telemetry.ViewVisibility;
import app.theme.ThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaFactory;
import androidx.compose.ui.Modifier;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final CloseInfoHolder owner;

    public ComposeLambda(CloseInfoHolder closeInfoHolder, int kind) {
        this.kind = kind;
        this.owner = closeInfoHolder;
    }

    public final void content(Composer composer, int changed) {
        int kind = this.kind;
        CloseInfoHolder owner = this.owner;
        switch (kind) {
            case 0:
                // nothing changed: let the composer skip this group
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ViewVisibility.render(androidx.compose.foundation.layout.a.m(Modifier.Companion, 16, 8), owner.onCloseInfoClick, composer, 6, 0);
                return;
            default:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A fresh kind-0 lambda for the same holder is built on each run under the fixed
                // key 974302137, so the inner content always reads this holder's callback.
                ThemeKt.Theme(false, ComposableLambdaFactory.composableLambda(974302137, new ComposeLambda(owner, 0), composer), composer, 48, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Both kinds take the same path. The first argument must be a ComposerImpl-backed
                // Composer and the second a Number, or a cast throws ClassCastException.
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
