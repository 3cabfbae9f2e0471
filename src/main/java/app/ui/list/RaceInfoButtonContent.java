/*
 * Supplies the content of a primary button as a composable row: a chat icon, a spacing element and
 * the check your race info text, centred vertically. The single instance is called with the row
 * scope, the composer and change flags. It either skips, or emits one layout node by hand: it
 * starts the node, creates or reuses it, and sets its measure policy, composition locals, key hash
 * and modifier. It then emits the children and ends the node. The icon and the text both receive
 * the same colour, and the text uses the body2 style of the current Typography.
 */
package app.ui.list;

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

public final class RaceInfoButtonContent implements cm.o_2 {
    public static final RaceInfoButtonContent INSTANCE = new RaceInfoButtonContent();

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        je.d_2.q("$this$TracxPrimaryButton", rowScope);
        androidx.compose.runtime.ComposerImpl skippingComposer;
        // When the flags test passes and the composer reports that it may skip, nothing is emitted
        // and the group jumps to its end, which keeps the output from the last composition.
        if ((intValue & 0x51) == 16 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            // The row lays children out from the start edge and centres them vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = com.bumptech.glide.c_2.g0(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.camera.core.d_2.w();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new node is created from the ComposeUiNode constructor; on
            // recomposition the existing node is reused, so the setters below update it rather
            // than rebuild it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            wd.a.m(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            wd.a.m(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered value differs
            // from it, which avoids a redundant update on each recomposition.
            if (composerImpl.getInserting() || !je.d_2.h(composerImpl.rememberedValue(), compositeKeyHash)) {
                g.i_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            // The modifier is applied after the measure policy and composition locals, matching
            // the order of the setters above.
            wd.a.m(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.graphics.painter.Painter painter = com.bumptech.glide.c_2.O(R.drawable.ic_chat, composer);
            int drawMode = r2.w_2.b;
            // This one colour value is passed both to the icon call and to the text below.
            long color = r2.v_2.c;
            androidx.compose.foundation.a.c(painter, nf.e_2.t(5, color), composer);
            androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.a.l(modifier, 4), composer);
            String text = f0_2.o(R.string.check_your_race_info, composer);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            e2_2.a(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) ((androidx.compose.runtime.ComposerImpl) composer).consume(typographyLocal)).getBody2(), composer, 384, 0, 65530);
            // Closes the node opened by startReusableNode; every start needs a matching end here
            // to keep the composer's groups balanced.
            composerImpl.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
