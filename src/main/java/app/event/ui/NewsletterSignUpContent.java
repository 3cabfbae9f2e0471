/*
 * Composable content for a primary-button row: an email icon, a spacer and the newsletter sign-up
 * label, laid out horizontally and centered vertically. f receives the RowScope, the Composer and
 * a changed-flags integer, and it either skips the group or emits a Row layout node by hand.
 * Emission keeps a fixed order: start a reusable node, create or reuse it, then set the measure
 * policy, composition locals, key hash and modifier. After that it emits the children and ends the
 * node.
 */
package app.event.ui;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.material3.e2_2;

import com.mylaps.eventapp.ljubljanamarathon.R;

import ko.f0_2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class NewsletterSignUpContent implements cm.o_2 {
    /**
     * Holds no state, so one shared instance serves as the lambda body.
     */
    public static final NewsletterSignUpContent INSTANCE = new NewsletterSignUpContent();

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        je.d_2.q("$this$TracxPrimaryButton", rowScope);
        androidx.compose.runtime.ComposerImpl composerImpl;
        // The body is skipped only when the flag bits selected by 81 equal 16 and the composer
        // reports it may skip. Otherwise the whole row is emitted again.
        if ((intValue & 81) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            // Children are placed from the start edge and centered vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            androidx.compose.runtime.ComposerImpl rowComposer = (androidx.compose.runtime.ComposerImpl) composer;
            // The key hash and the composition local map are captured before the node starts, so
            // they describe this call site.
            int compositeKeyHash = rowComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = rowComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = com.bumptech.glide.c_2.g0(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Without an Applier the node cannot be emitted, and this branch never returns
            // normally.
            if (!(rowComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.camera.core.d_2.w();
                throw null;
            }
            rowComposer.startReusableNode();
            // While inserting, a new node is created from the factory. On recomposition the
            // existing node is reused.
            if (rowComposer.getInserting()) {
                rowComposer.createNode(nodeFactory);
            } else {
                rowComposer.useNode();
            }
            wd.a.m(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            wd.a.m(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, which avoids redundant updates on recomposition.
            if (rowComposer.getInserting() || !je.d_2.h(rowComposer.rememberedValue(), compositeKeyHash)) {
                g.i_2.v(compositeKeyHash, rowComposer, compositeKeyHash, setCompositeKeyHash);
            }
            wd.a.m(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.graphics.painter.Painter painter = com.bumptech.glide.c_2.O(R.drawable.ic_email, composer);
            int blendMode = r2.w_2.b;
            long contentColor = r2.v_2.c;
            // The icon is drawn at full alpha with a color filter built from contentColor. Its
            // content description is null, which marks it as decorative.
            androidx.compose.foundation.ImageKt.Image(painter, null, null, null, null, 1.0f, nf.e_2.t(5, contentColor), composer, 48, 60);
            androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.a.l(modifier, 4), composer);
            String text = f0_2.o(R.string.newsletter_sign_up, composer);
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            // The label string, contentColor and the body2 style read from LocalTypography at
            // composition time are passed in together.
            e2_2.a(text, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) ((androidx.compose.runtime.ComposerImpl) composer).consume(typography)).getBody2(), composer, 384, 0, 65530);
            // endNode closes the node opened by startReusableNode, and the two calls must stay
            // paired.
            rowComposer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
