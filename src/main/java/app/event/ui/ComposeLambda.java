package app.event.ui;

import androidx.compose.material.IconButtonKt;

import app.timeline.ActionIcons;
import app.participants.ClickAction;

/**
 * Kind 0 draws a plain icon button; kinds 1 to 3 draw buttons that wrap onClick in a remembered
 * ClickAction.
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final kotlin.jvm.functions.Function0 onClick;

    public ComposeLambda(kotlin.jvm.functions.Function0 content, int kind) {
        this.kind = kind;
        this.onClick = content;
    }

    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        ng.e_2 empty = z1.m_2.a;
        int kind = this.kind;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        switch (kind) {
            case 0:
                // skip when nothing changed and the composer allows skipping
                if ((changed & 0xb) == 2) {
                    z1.r_2 composerImpl = (z1.r_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                        return;
                    }
                }
                IconButtonKt.IconButton(this.onClick, null, false, null, IconContents.icon, composer, 24576, 14);
                return;
            case 1: {
                if ((changed & 0xb) == 2) {
                    z1.r_2 composerImpl = (z1.r_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                        return;
                    }
                }
                z1.r_2 composerImpl = (z1.r_2) composer;
                // Each kind uses its own group key, so the slots remembered by one branch are
                // never read by another.
                composerImpl.U(-1507200621);
                boolean onClickChanged = composerImpl.g(onClick);
                Object remembered = composerImpl.K();
                // The ClickAction is rebuilt only when onClick changes or the slot is still empty,
                // so the same instance is reused across recompositions.
                if (onClickChanged || remembered == empty) {
                    remembered = new ClickAction(onClick, 3);
                    composerImpl.e0(remembered);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                // Closes the group opened with U above; every branch that calls U must reach this
                // before returning.
                composerImpl.r(false);
                IconButtonKt.IconButton(action, null, false, null, ActionIcons.primaryIcon, composerImpl, 24576, 14);
                return;
            }
            case 2: {
                if ((changed & 0xb) == 2) {
                    z1.r_2 composerImpl = (z1.r_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                        return;
                    }
                }
                z1.r_2 composerImpl = (z1.r_2) composer;
                composerImpl.U(-1507199632);
                boolean onClickChanged = composerImpl.g(onClick);
                Object remembered = composerImpl.K();
                if (onClickChanged || remembered == empty) {
                    remembered = new ClickAction(onClick, 4);
                    composerImpl.e0(remembered);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                composerImpl.r(false);
                IconButtonKt.IconButton(action, null, false, null, ActionIcons.secondaryIcon, composerImpl, 24576, 14);
                return;
            }
            default: {
                if ((changed & 0xb) == 2) {
                    z1.r_2 composerImpl = (z1.r_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Only this branch clips the button to a rounded shape with corner size 5. It also
                // passes 12 as the last argument instead of 14, since here a modifier is supplied.
                androidx.compose.ui.Modifier modifier = androidx.compose.ui.draw.a.b(l2.l_2.a, r1.f_2.a(5));
                z1.r_2 composerImpl = (z1.r_2) composer;
                composerImpl.U(-1507198707);
                boolean onClickChanged = composerImpl.g(onClick);
                Object remembered = composerImpl.K();
                if (onClickChanged || remembered == empty) {
                    remembered = new ClickAction(onClick, 5);
                    composerImpl.e0(remembered);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                composerImpl.r(false);
                IconButtonKt.IconButton(action, modifier, false, null, ActionIcons.roundedIcon, composerImpl, 24576, 12);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
