/*
 * Draws one of four icon buttons as a composable body, chosen by kind. Kind 0 uses
 * IconContents.icon with the click action as given. Kinds 1 and 2 use ActionIcons.primaryIcon and
 * secondaryIcon. Any other kind uses ActionIcons.roundedIcon clipped to a rounded shape. invoke
 * unboxes the changed mask and hands control to renderContent, which first tries to skip the whole
 * group. For every kind except 0, the click action is wrapped in a ClickRunnable that is
 * remembered across recompositions.
 */
package app.event.ui;

import androidx.compose.material.IconButtonKt;

import app.timeline.ActionIcons;
import app.participants.ClickRunnable;

public final class ComposeLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * The constructor takes the action first and kind second, and its content argument is stored
     * as onClick.
     */
    public ComposeLambda(kotlin.jvm.functions.Function0 content, int kind) {
        this.kind = kind;
        this.onClick = content;
    }

    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        // This is the composer's empty sentinel. The branches below compare it by identity to spot
        // a slot that has never stored a remembered value.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        int kind = this.kind;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        switch (kind) {
            case 0:
                // skip when nothing changed and the composer allows skipping
                if ((changed & 0xb) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 0 passes the caller's function straight to IconButton, with no replaceable
                // group and no remembered wrapper.
                IconButtonKt.IconButton(this.onClick, null, false, null, IconContents.icon, composer, 24576, 14);
                return;
            case 1: {
                if ((changed & 0xb) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // The replaceable group keeps the remembered slot at a fixed place in the slot
                // table. startReplaceableGroup and endReplaceableGroup must stay paired, and each
                // kind uses its own group key.
                composerImpl.startReplaceableGroup(-1507200621);
                boolean onClickChanged = composerImpl.changed(onClick);
                Object remembered = composerImpl.rememberedValue();
                // A new ClickRunnable(onClick, 3) is built only when onClick differs from the
                // value the composer last saw, or when nothing was stored yet. Otherwise the
                // stored instance is reused, so IconButton receives the same action object across
                // recompositions.
                if (onClickChanged || remembered == empty) {
                    remembered = new ClickRunnable(onClick, 3);
                    composerImpl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                composerImpl.endReplaceableGroup();
                IconButtonKt.IconButton(action, null, false, null, ActionIcons.primaryIcon, composerImpl, 24576, 14);
                return;
            }
            case 2: {
                if ((changed & 0xb) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-1507199632);
                boolean onClickChanged = composerImpl.changed(onClick);
                Object remembered = composerImpl.rememberedValue();
                // This is the same remember step as kind 1. It differs only in the number passed
                // to ClickRunnable, 4 instead of 3.
                if (onClickChanged || remembered == empty) {
                    remembered = new ClickRunnable(onClick, 4);
                    composerImpl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                composerImpl.endReplaceableGroup();
                IconButtonKt.IconButton(action, null, false, null, ActionIcons.secondaryIcon, composerImpl, 24576, 14);
                return;
            }
            default: {
                if ((changed & 0xb) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // RoundedCornerShape(5) gives corners of 5 percent of the button's size, and the
                // clip is rebuilt on each composition that is not skipped. This is the only kind
                // that passes a modifier to IconButton, and its final IconButton argument also
                // differs from the other kinds.
                androidx.compose.ui.Modifier modifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.ui.Modifier.Companion, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(5));
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-1507198707);
                boolean onClickChanged = composerImpl.changed(onClick);
                Object remembered = composerImpl.rememberedValue();
                if (onClickChanged || remembered == empty) {
                    remembered = new ClickRunnable(onClick, 5);
                    composerImpl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                composerImpl.endReplaceableGroup();
                IconButtonKt.IconButton(action, modifier, false, null, ActionIcons.roundedIcon, composerImpl, 24576, 12);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch makes the same call, because renderContent does the kind dispatch itself.
        // changed must be a Number, or the cast fails.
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
