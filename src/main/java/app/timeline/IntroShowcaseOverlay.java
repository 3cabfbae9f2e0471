/*
 * Composable body run in an intro-showcase scope that builds the overlay for the scope's current
 * target. It makes an OverlayStyle with the primary colour as background and white for the target.
 * It attaches a ShowcaseOverlayFactory holding the scope's target state, that style and the shared
 * introContent to an empty modifier. That modifier is combined with the stored ShowcaseState and
 * passed, with the side-effect callback, to c_2.a.
 */
package app.timeline;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;
import checks.Intrinsics;
import introshowcase.IntroShowcaseScope;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.ShowcaseOverlayFactory;
import showcase.ShowcaseState;
import showcasestyle.OverlayStyle;
import showcasestyle.TargetState;
import app.event.DrawableIcons;

public final class IntroShowcaseOverlay implements Function3 {
    public final ShowcaseState state;
    public final Function0 bellSideEffect;

    public IntroShowcaseOverlay(ShowcaseState showcaseState, Function0 sideEffect) {
        this.state = showcaseState;
        this.bellSideEffect = sideEffect;
    }

    @Override // functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        IntroShowcaseScope introShowcase = (IntroShowcaseScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.q("$this$IntroShowcase", introShowcase);
        // If the low scope bits are unset, they are filled from whether the scope changed (4) or
        // not (2); the body is then skipped when the result masked by 91 equals 18 and the
        // composer may skip. For example, changedArg 16 with an unchanged scope becomes 16 | 2 =
        // 18, and 18 & 91 = 18, so it skips.
        if ((((intValue & 14) == 0 ? intValue | (((ComposerImpl) composer).changed(introShowcase) ? 4 : 2) : intValue) & 91) == 18) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier emptyModifier = Modifier.Companion;
        OverlayStyle companion = OverlayStyle.Companion;
        // The background follows the primary colour from DrawableIcons, while the target colour is
        // fixed opaque white.
        long backgroundColor = androidx.compose.ui.graphics.ColorKt.Color(DrawableIcons.primaryColor());
        long targetColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
        companion.getClass();
        OverlayStyle style = new OverlayStyle(1.0F, backgroundColor, targetColor);
        ComposableLambdaImpl content = ShowcaseComposables2.introContent;
        Intrinsics.q("content", content);
        TargetState targetState = introShowcase.state;
        Intrinsics.q("state", targetState);
        kotlin.reflect.jvm.internal.impl.types.c_2.a(dev.chrisbanes.haze.a.b(androidx.compose.ui.layout.t0_2.k(emptyModifier, new ShowcaseOverlayFactory(targetState, style, content)), this.state, null, 6), this.bellSideEffect, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
