/*
 * Composable body, shared through INSTANCE, that draws the switch-event feature-discovery text
 * inside a box scope. It emits one layout node by hand and sets that node's measure policy,
 * composition locals, compound key hash and modifier in that order. It then composes a title and a
 * description as children and closes the node. Both texts take their style from the typography
 * composition local and their colour from f_2.d applied to the material colors local.
 */
package app.timeline;

import androidx.compose.material3.e2_2;
import androidx.compose.ui.text.i0_2;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.theme.TracxTheme;
import app.theme.TracxTypography;
import kotlin.jvm.functions.Function3;
import checks.Intrinsics;
import keys.CompositeKeys;
import kotlin.Unit;
import layout.Arrangements;
import layout.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.Arrangement;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import nodes.NodeUpdater;
import resources.StringResources;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class IntroShowcaseContent implements Function3 {
    /**
     * Holds no state, so one shared instance serves every composition.
     */
    public static final IntroShowcaseContent INSTANCE = new IntroShowcaseContent();

    @Override // functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BoxScope introShowCaseTarget = (BoxScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.q("$this$introShowCaseTarget", introShowCaseTarget);
        // The whole body is skipped, keeping what was emitted before, when the changed bits masked
        // by 81 equal 16 and the composer reports it may skip.
        if ((intValue & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier emptyModifier = Modifier.Companion;
        Arrangement.Vertical arrangement = Arrangements.defaultVertical;
        // Measure policy built from Alignments.horizontal and installed on the node below.
        MeasurePolicy measurePolicy = ColumnPolicies.create(Alignments.horizontal, composer, 0);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        int keyHash = composerImpl2.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
        Modifier layoutModifier = com.bumptech.glide.c_2.g0(composer, emptyModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // Emitting a node needs an Applier; otherwise d_2.w runs and a NullPointerException is
        // thrown.
        if (!(composerImpl2.getApplier() instanceof Applier)) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        // When inserting, a new node is created from the factory; on recomposition the existing
        // node is reused, and the updates below apply to whichever node is current.
        composerImpl2.startReusableNode();
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(nodeFactory);
        } else {
            composerImpl2.useNode();
        }
        NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        NodeUpdater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when the remembered value differs from it,
        // so an unchanged recomposition does no update.
        if (composerImpl2.getInserting() || !Intrinsics.h(composerImpl2.rememberedValue(), Integer.valueOf(keyHash))) {
            CompositeKeys.update(keyHash, composerImpl2, keyHash, setKeyHash);
        }
        NodeUpdater.set(composer, layoutModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
        // Children composed from here until endNode become children of this node, so endNode must
        // stay paired with startReusableNode.
        String title = StringResources.get(R.string.switch_event_feature_discovery_title, composer);
        ComposerImpl composerImpl3 = (ComposerImpl) composer;
        // Each typography read sits in its own replaceable group; both reads use the same fixed
        // key.
        composerImpl3.startReplaceableGroup(-1062247169);
        ProvidableCompositionLocal localTypography = TracxTheme.localTypography;
        TracxTypography typography = (TracxTypography) composerImpl3.consume(localTypography);
        composerImpl3.endReplaceableGroup();
        androidx.compose.ui.text.TextStyle titleStyle = typography.textXl20;
        ProvidableCompositionLocal localColors = androidx.compose.material.ColorsKt.getLocalColors();
        // Title in the typography's textXl20 style, coloured by f_2.d from the material colors.
        e2_2.a(title, null, androidx.compose.material.f_2.d((androidx.compose.material.Colors) composerImpl3.consume(localColors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
        String description = StringResources.get(R.string.switch_event_feature_discovery_description, composer);
        composerImpl3.startReplaceableGroup(-1062247169);
        TracxTypography typography2 = (TracxTypography) composerImpl3.consume(localTypography);
        composerImpl3.endReplaceableGroup();
        androidx.compose.ui.text.TextStyle descriptionStyle = typography2.textMd16;
        // Description in textMd16, with the same colour source as the title.
        e2_2.a(description, null, androidx.compose.material.f_2.d((androidx.compose.material.Colors) composerImpl3.consume(localColors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
        composerImpl2.endNode();
        return Unit.INSTANCE;
    }
}
