/*
 * Compose content that lays out a tracking panel from values captured in the constructor. An outer
 * node holds a padded row, followed by two further calls. The row holds a ring box, containing the
 * ring, an inner rounded box and a call taking rank and time, and then a weighted column of texts.
 * invoke opens six layout nodes with startReusableNode and closes each one with endNode in reverse
 * order, so every start must keep its matching end. The fields not used by the row are passed to a
 * ParticipantStatusContent lambda at the end.
 */
package app.tracking2;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class TrackingContent implements Function2 {
    public final java.lang.String $detail;
    public final java.lang.String $extra;
    public final RaceState $gun;
    public final boolean $isActive;
    public final boolean $isLive;
    public final boolean $isPaused;
    /**
     * When non-null, $label replaces $title as the inner box's content; $title is used only when
     * $label is null.
     */
    public final java.lang.String $label;
    public final java.lang.String $note;
    public final Participant $participant;
    public final java.lang.String $primaryText;
    public final int $rank;
    public final float $rankingSize;
    public final java.lang.String $secondaryText;
    public final java.lang.String $statusText;
    public final long $time;
    public final long $timeMillis;
    public final java.lang.String $title;
    public final long $timerValue;
    public final indicator.StatusIndicator $trackNavigator;

    /**
     * Stores every argument as given, with no null checks; raceState is kept in $gun and function0
     * in $trackNavigator.
     */
    public TrackingContent(boolean isActive, float rankingSize, long timerValue, int rank, long time, java.lang.String label, java.lang.String title, java.lang.String detail, java.lang.String primaryText, java.lang.String secondaryText, RaceState raceState, Participant participant, indicator.StatusIndicator function0, long timeMillis, boolean isLive, java.lang.String statusText, boolean isPaused, java.lang.String extra, java.lang.String note) {
        this.$isActive = isActive;
        this.$rankingSize = rankingSize;
        this.$timerValue = timerValue;
        this.$rank = rank;
        this.$time = time;
        this.$label = label;
        this.$title = title;
        this.$detail = detail;
        this.$primaryText = primaryText;
        this.$secondaryText = secondaryText;
        this.$gun = raceState;
        this.$participant = participant;
        this.$trackNavigator = function0;
        this.$timeMillis = timeMillis;
        this.$isLive = isLive;
        this.$statusText = statusText;
        this.$isPaused = isPaused;
        this.$extra = extra;
        this.$note = note;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Composer composer = (Composer) obj;
        // Skip test on the change flags: bits 0, 1 and 3 are masked with 11, and only a result of
        // 2 lets a skipping composer jump to the group end. Example: flags 2 give 2 and may skip;
        // flags 3 give 3 and always recompose; flags 10 give 10 and also recompose.
        if ((((java.lang.Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        float rankingSize = this.$rankingSize;
        long timerValue = this.$timerValue;
        int rank = this.$rank;
        long time = this.$time;
        java.lang.String title = this.$title;
        java.lang.String detail = this.$detail;
        java.lang.String primaryText = this.$primaryText;
        java.lang.String secondaryText = this.$secondaryText;
        // From here on, the locals are used only to build the ParticipantStatusContent lambda at
        // the end.
        RaceState raceState = this.$gun;
        Participant participant = this.$participant;
        indicator.StatusIndicator function0 = this.$trackNavigator;
        long timeMillis = this.$timeMillis;
        boolean isLive = this.$isLive;
        java.lang.String statusText = this.$statusText;
        boolean isPaused = this.$isPaused;
        java.lang.String extra = this.$extra;
        java.lang.String note = this.$note;
        // Each node builds its modifier from this empty Modifier.Companion rather than from
        // another node's chain.
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = layout.Arrangements.start;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();

        // outer column
        MeasurePolicy columnPolicy = layout.ColumnPolicies.create(horizontalAlignment, composer, 0);
        // Node operations need ComposerImpl, so any other Composer implementation would fail this
        // cast with a ClassCastException.
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // The key hash, the composition locals and the modifier are read before the node is
        // started and are applied to it once it exists.
        int keyHash = composerImpl2.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializeModifier = com.bumptech.glide.c_2.g0(composer, modifier);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // Computed once and reused for all six nodes. When it is false, each node start calls
        // d_2.w() and then throw null, so nothing after that point runs.
        boolean hasApplier = composerImpl2.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!hasApplier) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        composerImpl2.startReusableNode();
        // On first composition the composer is inserting, and a new node is created from the
        // factory; on recomposition the existing node is reused instead.
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(nodeFactory);
        } else {
            composerImpl2.useNode();
        }
        kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        wd.a.m(composer, columnPolicy, setPolicy);
        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        wd.a.m(composer, localMap, setLocals);
        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is pushed only when inserting or when the remembered value differs; a
        // recomposition with an unchanged hash skips this step.
        if (composerImpl2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash)) {
            g.i_2.v(keyHash, composerImpl2, keyHash, setKeyHash);
        }
        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
        wd.a.m(composer, materializeModifier, setModifier);

        // padded row inside the column
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a.l(modifier, 16);
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = layout.Arrangements.start;
        // Children of the row are centred vertically and placed from the start; the row's own
        // modifier is built from modifier and 16.
        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 48);
        int rowKeyHash = composerImpl2.getCompoundKeyHash();
        CompositionLocalMap rowLocalMap = composerImpl2.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializedRowModifier = com.bumptech.glide.c_2.g0(composer, paddedModifier);
        if (!hasApplier) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        // The second node, the row, starts while the outer node is still open, so it becomes that
        // node's child.
        composerImpl2.startReusableNode();
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(nodeFactory);
        } else {
            composerImpl2.useNode();
        }
        wd.a.m(composer, rowPolicy, setPolicy);
        wd.a.m(composer, rowLocalMap, setLocals);
        if (composerImpl2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.rememberedValue(), rowKeyHash)) {
            g.i_2.v(rowKeyHash, composerImpl2, rowKeyHash, setKeyHash);
        }
        wd.a.m(composer, materializedRowModifier, setModifier);
        // The row scope is kept for the weight modifiers of the text column and of the primary
        // text.
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

        // box holding the progress ring
        androidx.compose.ui.Alignment centerAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
        // Children of the ring box are centred, and minimum constraints are not propagated.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
        int boxKeyHash = composerImpl2.getCompoundKeyHash();
        CompositionLocalMap boxLocalMap = composerImpl2.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializedModifier = com.bumptech.glide.c_2.g0(composer, modifier);
        if (!hasApplier) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        composerImpl2.startReusableNode();
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(nodeFactory);
        } else {
            composerImpl2.useNode();
        }
        wd.a.m(composer, boxPolicy, setPolicy);
        wd.a.m(composer, boxLocalMap, setLocals);
        if (composerImpl2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.rememberedValue(), boxKeyHash)) {
            g.i_2.v(boxKeyHash, composerImpl2, boxKeyHash, setKeyHash);
        }
        wd.a.m(composer, materializedModifier, setModifier);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

        androidx.compose.ui.Modifier ringModifier = androidx.compose.foundation.layout.d_2.g(modifier, 54);
        CompositionLocal colorsLocal = androidx.compose.material.ColorsKt.getLocalColors();
        ComposerImpl composerImpl3 = (ComposerImpl) composer;
        // The ring call receives rankingSize, the modifier built with 54, timerValue, and a colour
        // taken from LocalColors with 0.12F; the same colour expression is used again for the
        // inner background and after the row.
        androidx.compose.material.k0_2.a(rankingSize, ringModifier, timerValue, 2, r2.v_2.b(androidx.compose.material.f_2.c((androidx.compose.material.Colors) composerImpl3.consume(colorsLocal)), 0.12F, 0.0F, 14), 0, composer, 3120, 32);

        // rounded inner box with a tinted background
        androidx.compose.ui.Alignment innerAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
        // Modifier order: align to the centre of the box, then d_2.g with 44, then clip to
        // r1.f_2.a(22), then foundation.a.e with the tinted colour. Because the clip comes first
        // in the chain, anything drawn by the later modifiers falls inside it.
        androidx.compose.ui.Modifier innerBackgroundModifier = androidx.compose.foundation.a.e(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.d_2.g(boxScope.align(modifier, innerAlignment), 44), r1.f_2.a(22)), r2.v_2.b(androidx.compose.material.f_2.c((androidx.compose.material.Colors) composerImpl3.consume(colorsLocal)), 0.12F, 0.0F, 14), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        // The inner box places its children top-start, so the title fallback below sets its own
        // centre alignment.
        MeasurePolicy innerBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
        int innerKeyHash = composerImpl2.getCompoundKeyHash();
        CompositionLocalMap innerLocalMap = composerImpl2.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializedInnerModifier = com.bumptech.glide.c_2.g0(composer, innerBackgroundModifier);
        if (!hasApplier) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        // The fourth node, nested in the ring box.
        composerImpl2.startReusableNode();
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(nodeFactory);
        } else {
            composerImpl2.useNode();
        }
        wd.a.m(composer, innerBoxPolicy, setPolicy);
        wd.a.m(composer, innerLocalMap, setLocals);
        if (composerImpl2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.rememberedValue(), innerKeyHash)) {
            g.i_2.v(innerKeyHash, composerImpl2, innerKeyHash, setKeyHash);
        }
        wd.a.m(composer, materializedInnerModifier, setModifier);

        java.lang.String label = this.$label;
        if (label != null) {
            // Each branch sits in its own replaceable group with a distinct key, so switching
            // $label between null and non-null replaces the old branch's content instead of
            // reusing it.
            composerImpl2.startReplaceableGroup(664753443);
            androidx.camera.extensions.internal.sessionprocessor.d_2.b(label, composer, 1572912);
            composerImpl2.endReplaceableGroup();
        }
        else {
            composerImpl2.startReplaceableGroup(665052469);
            // Fallback path: title is aligned to the centre of the inner box and styled with the
            // theme's H4 typography.
            androidx.compose.material.z0_2.b(title, boxScope.align(modifier, innerAlignment), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl3.consume(androidx.compose.material.TypographyKt.getLocalTypography())).getH4(), composer, 0, 0, 65532);
            composerImpl2.endReplaceableGroup();
        }
        // Closes the inner box; the next call has to follow it so that it lands in the ring box as
        // the inner box's sibling.
        composerImpl2.endNode();

        // rank and time are passed to c_2.b, with centre alignment in the ring box.
        kotlin.reflect.jvm.internal.impl.types.c_2.b(boxScope.align(modifier, centerAlignment), rank, time, composer, 0, 0);
        // Closes the ring box and returns to the row for the a.b call and the text column.
        composerImpl2.endNode();

        androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.a.l(modifier, 12), composer);

        // weighted text column
        androidx.compose.ui.Modifier weightModifier = rowScope.weight(modifier, 1.0F, true);
        MeasurePolicy textColumnPolicy = layout.ColumnPolicies.create(horizontalAlignment, composer, 6);
        int textColumnKeyHash = composerImpl2.getCompoundKeyHash();
        CompositionLocalMap textColumnLocalMap = composerImpl2.getCurrentCompositionLocalMap();
        // Weight 1 with fill set to true gives the text column all the row width left after the
        // ring box and the a.b call are measured.
        androidx.compose.ui.Modifier materializedWeightModifier = com.bumptech.glide.c_2.g0(composer, weightModifier);
        if (!hasApplier) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        // The fifth node, the text column, opened inside the row.
        composerImpl2.startReusableNode();
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(nodeFactory);
        } else {
            composerImpl2.useNode();
        }
        wd.a.m(composer, textColumnPolicy, setPolicy);
        wd.a.m(composer, textColumnLocalMap, setLocals);
        if (composerImpl2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.rememberedValue(), textColumnKeyHash)) {
            g.i_2.v(textColumnKeyHash, composerImpl2, textColumnKeyHash, setKeyHash);
        }
        wd.a.m(composer, materializedWeightModifier, setModifier);

        // text row
        MeasurePolicy textRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
        // The text row opened here aligns its children to the top and places them from the start
        // edge.
        int textRowKeyHash = composerImpl2.getCompoundKeyHash();
        CompositionLocalMap textRowLocalMap = composerImpl2.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializedTextRowModifier = com.bumptech.glide.c_2.g0(composer, modifier);
        if (!hasApplier) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        composerImpl2.startReusableNode();
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(nodeFactory);
        } else {
            composerImpl2.useNode();
        }
        wd.a.m(composer, textRowPolicy, setPolicy);
        wd.a.m(composer, textRowLocalMap, setLocals);
        if (composerImpl2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.rememberedValue(), textRowKeyHash)) {
            g.i_2.v(textRowKeyHash, composerImpl2, textRowKeyHash, setKeyHash);
        }
        wd.a.m(composer, materializedTextRowModifier, setModifier);

        // The primary text takes weight 1 in the text row, so the secondary text keeps its own
        // width and is pushed to the row's end.
        androidx.compose.ui.Modifier nameOrBibModifier = rowScope.weight(modifier, 1.0F, true);
        CompositionLocal typographyLocal = androidx.compose.material.TypographyKt.getLocalTypography();
        androidx.compose.material.z0_2.b(primaryText, nameOrBibModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl3.consume(typographyLocal)).getH4(), composer, 0, 0, 65532);

        androidx.compose.material.z0_2.b(secondaryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl3.consume(typographyLocal)).getSubtitle1(), composer, 0, 0, 65534);

        // Closes the text row, so detail below becomes the text column's next child, filling its
        // full width in the Subtitle1 style.
        composerImpl2.endNode();
        androidx.compose.material.z0_2.b(detail, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl3.consume(typographyLocal)).getSubtitle1(), composer, 48, 0, 65532);

        // Closes the text column and then the padded row, so the calls after these land in the
        // outer node beneath the row.
        composerImpl2.endNode();
        composerImpl2.endNode();

        // Uses the same 0.12F colour expression as the ring and the inner background.
        androidx.compose.material.Dividers.g(null, r2.v_2.b(androidx.compose.material.f_2.c((androidx.compose.material.Colors) composerImpl3.consume(colorsLocal)), 0.12F, 0.0F, 14), 0.0F, 0.0F, composer, 0, 13);
        // $isActive goes to p0.r_2.g together with a composable lambda under key -1583552679; on
        // every invoke, that lambda wraps a new ParticipantStatusContent built from the nine
        // captured locals.
        p0.r_2.g(this.$isActive, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1583552679, true, new ParticipantStatusContent(raceState, participant, function0, timeMillis, isLive, statusText, isPaused, extra, note)), composer, 24576, 14);

        // Closes the outer node. This is the sixth endNode, matching the six startReusableNode
        // calls; removing or adding one would shift every later node in the tree.
        composerImpl2.endNode();
        return Unit.INSTANCE;
    }
}
