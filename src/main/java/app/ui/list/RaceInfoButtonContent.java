package app.ui.list;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.material3.e2_2;

import com.mylaps.eventapp.ljubljanamarathon.R;

import ko.f0_2;

import app.lambda.o1_2;
import app.lambda.q1_2;
import app.lambda.r1_2;

import z1.n3_2;
import z1.w1;

/**
 * Compose content of the race-info button: a chat icon, a gap and a label laid out in a row.
 */
public final class RaceInfoButtonContent implements cm.o_2 {
    public static final RaceInfoButtonContent INSTANCE = new RaceInfoButtonContent();

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        r1_2 rowScope = (r1_2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        je.d_2.q("$this$TracxPrimaryButton", rowScope);
        z1.r_2 skippingComposer;
        // When the changed-flags show no new input and the composer can skip, the content from the
        // previous composition is kept.
        if ((intValue & 0x51) == 16 && (skippingComposer = (z1.r_2) composer).A()) {
            skippingComposer.P();
        } else {
            l2.f_2 verticalAlignment = l2.a.k;
            l2.l_2 modifier = l2.l_2.a;
            q1_2 measurePolicy = o1_2.b(m1.j_2.a, verticalAlignment, composer, 48);
            z1.r_2 composerImpl = (z1.r_2) composer;
            int compositeKeyHash = composerImpl.P;
            w1 localMap = composerImpl.n();
            androidx.compose.ui.Modifier materializedModifier = com.bumptech.glide.c_2.g0(composer, modifier);
            androidx.compose.ui.node.l_2.m3.getClass();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Layout nodes can only be emitted under the expected applier; any other applier fails
            // here.
            if (!(composerImpl.a_2 instanceof z1.f_2)) {
                androidx.camera.core.d_2.w();
                throw null;
            }
            composerImpl.Y();
            // A new node is created while inserting; otherwise the existing node is reused and
            // updated.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.h0();
            }
            wd.a.m(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            wd.a.m(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it changed, which avoids redundant
            // node updates.
            if (composerImpl.O || !je.d_2.h(composerImpl.K(), compositeKeyHash)) {
                g.i_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            wd.a.m(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            x2.f_2 painter = androidx.camera.core.d_2.S(R.drawable.ic_chat, composer);
            int drawMode = r2.w_2.b;
            long color = r2.v_2.c;
            androidx.compose.foundation.a.c(painter, nf.e_2.t(5, color), composer);
            // Spacer of width 4 between the icon and the text.
            androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.a.l(modifier, 4), composer);
            String text = f0_2.o(R.string.check_your_race_info, composer);
            n3_2 typographyLocal = TypographyKt.getLocalTypography();
            // The icon tint and the text share one colour, so the two always match.
            e2_2.a(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) ((z1.r_2) composer).l(typographyLocal)).getBody2(), composer, 384, 0, 65530);
            composerImpl.r(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
