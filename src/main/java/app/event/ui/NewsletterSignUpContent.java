package app.event.ui;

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
 * Row content for the newsletter sign-up button: an email icon, a 4-unit spacer, then the label.
 */
public final class NewsletterSignUpContent implements cm.o_2 {
    public static final NewsletterSignUpContent INSTANCE = new NewsletterSignUpContent();

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        r1_2 rowScope = (r1_2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        je.d_2.q("$this$TracxPrimaryButton", rowScope);
        z1.r_2 composerImpl;
        // Mask 81 checks the changed bits of the row-scope and composer parameters. When nothing
        // changed and the composer allows skipping, the body is skipped entirely.
        if ((intValue & 81) == 16 && (composerImpl = (z1.r_2) composer).A()) {
            composerImpl.P();
        } else {
            l2.f_2 verticalAlignment = l2.a.k;
            l2.l_2 modifier = l2.l_2.a;
            q1_2 measurePolicy = o1_2.b(m1.j_2.a, verticalAlignment, composer, 48);
            z1.r_2 rowComposer = (z1.r_2) composer;
            int compositeKeyHash = rowComposer.P;
            w1 localMap = rowComposer.n();
            androidx.compose.ui.Modifier materializedModifier = com.bumptech.glide.c_2.g0(composer, modifier);
            androidx.compose.ui.node.l_2.m3.getClass();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node requires the composer's applier to be of the expected kind.
            // Any other applier ends in the helper that throws.
            if (!(rowComposer.a_2 instanceof z1.f_2)) {
                androidx.camera.core.d_2.w();
                throw null;
            }
            rowComposer.Y();
            // While inserting, a new node is created. Otherwise the existing node is reused.
            if (rowComposer.O) {
                rowComposer.m(nodeFactory);
            } else {
                rowComposer.h0();
            }
            wd.a.m(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            wd.a.m(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is only written on insertion or when it differs from the stored one,
            // which avoids redundant node updates.
            if (rowComposer.O || !je.d_2.h(rowComposer.K(), compositeKeyHash)) {
                g.i_2.v(compositeKeyHash, rowComposer, compositeKeyHash, setCompositeKeyHash);
            }
            wd.a.m(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            x2.f_2 painter = androidx.camera.core.d_2.S(R.drawable.ic_email, composer);
            int blendMode = r2.w_2.b;
            long contentColor = r2.v_2.c;
            androidx.compose.foundation.a.c(painter, nf.e_2.t(5, contentColor), composer);
            androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.a.l(modifier, 4), composer);
            String text = f0_2.o(R.string.newsletter_sign_up, composer);
            n3_2 typography = TypographyKt.getLocalTypography();
            // The masks 384 and 65530 mark which text parameters are explicitly given. Only text,
            // color and style are supplied; the rest take their defaults.
            e2_2.a(text, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) ((z1.r_2) composer).l(typography)).getBody2(), composer, 384, 0, 65530);
            // Closes the row node opened by the start call above. These two calls must stay
            // paired.
            rowComposer.r(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
