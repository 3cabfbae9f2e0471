package app.tracking2;

import app.lambda.q1_2;
import app.lambda.s1_2;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import z1.n3_2;
import z1.w1;

/**
 * Composable body that draws one tracking row: a progress ring with a rank badge, a column of
 * texts, and a status section whose visibility follows $isActive.
 */
public final class TrackingContent implements Function2 {
    public final java.lang.String $detail;
    public final java.lang.String $extra;
    public final RaceState $gun;
    public final boolean $isActive;
    public final boolean $isLive;
    public final boolean $isPaused;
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
    public final kn.d_2 $trackNavigator;

    public TrackingContent(boolean isActive, float rankingSize, long timerValue, int rank, long time, java.lang.String label, java.lang.String title, java.lang.String detail, java.lang.String primaryText, java.lang.String secondaryText, RaceState raceState, Participant participant, kn.d_2 function0, long timeMillis, boolean isLive, java.lang.String statusText, boolean isPaused, java.lang.String extra, java.lang.String note) {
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
        // Bit 1 of the changed flags clear with bit 3 set means no argument changed; if the
        // composer also reports it may skip, the previous output is reused and nothing below runs.
        if ((((java.lang.Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.A()) {
                composerImpl.P();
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
        RaceState raceState = this.$gun;
        Participant participant = this.$participant;
        kn.d_2 function0 = this.$trackNavigator;
        long timeMillis = this.$timeMillis;
        boolean isLive = this.$isLive;
        java.lang.String statusText = this.$statusText;
        boolean isPaused = this.$isPaused;
        java.lang.String extra = this.$extra;
        java.lang.String note = this.$note;
        l2.l_2 modifier = l2.l_2.a;
        m1.d_2 arrangement = m1.j_2.a;
        l2.e_2 horizontalAlignment = l2.a.l;

        // outer column
        m1.x_2 columnPolicy = m1.w_2.a(horizontalAlignment, composer, 0);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // Each layout node reads the current key hash and locals before it is started, so they
        // describe the node's own position in the tree.
        int keyHash = composerImpl2.P;
        w1 localMap = composerImpl2.n();
        androidx.compose.ui.Modifier materializeModifier = com.bumptech.glide.c_2.g0(composer, modifier);
        androidx.compose.ui.node.l_2.m3.getClass();
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // Every node below reuses this one check; emitting a node without the expected applier
        // cannot continue, so the helper's throw ends composition.
        boolean hasApplier = composerImpl2.a_2 instanceof z1.f_2;
        if (!hasApplier) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        composerImpl2.Y();
        // While inserting, a new node is created by the factory; on recomposition the existing
        // node is reused instead.
        if (composerImpl2.O) {
            composerImpl2.m(nodeFactory);
        } else {
            composerImpl2.h0();
        }
        kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        wd.a.m(composer, columnPolicy, setPolicy);
        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        wd.a.m(composer, localMap, setLocals);
        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the stored value,
        // which avoids a write on every recomposition.
        if (composerImpl2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.K(), keyHash)) {
            g.i_2.v(keyHash, composerImpl2, keyHash, setKeyHash);
        }
        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
        wd.a.m(composer, materializeModifier, setModifier);

        // padded row inside the column
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a.l(modifier, 16);
        l2.f_2 verticalAlignment = l2.a.k;
        m1.d_2 rowArrangement = m1.j_2.a;
        q1_2 rowPolicy = m1.o1_2.b(rowArrangement, verticalAlignment, composer, 48);
        int rowKeyHash = composerImpl2.P;
        w1 rowLocalMap = composerImpl2.n();
        androidx.compose.ui.Modifier materializedRowModifier = com.bumptech.glide.c_2.g0(composer, paddedModifier);
        if (!hasApplier) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        composerImpl2.Y();
        if (composerImpl2.O) {
            composerImpl2.m(nodeFactory);
        } else {
            composerImpl2.h0();
        }
        wd.a.m(composer, rowPolicy, setPolicy);
        wd.a.m(composer, rowLocalMap, setLocals);
        if (composerImpl2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.K(), rowKeyHash)) {
            g.i_2.v(rowKeyHash, composerImpl2, rowKeyHash, setKeyHash);
        }
        wd.a.m(composer, materializedRowModifier, setModifier);
        s1_2 rowScope = s1_2.a;

        // box holding the progress ring
        l2.g_2 centerAlignment = l2.a.i;
        androidx.compose.ui.layout.m0_2 boxPolicy = m1.p_2.e(centerAlignment, false);
        int boxKeyHash = composerImpl2.P;
        w1 boxLocalMap = composerImpl2.n();
        androidx.compose.ui.Modifier materializedModifier = com.bumptech.glide.c_2.g0(composer, modifier);
        if (!hasApplier) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        composerImpl2.Y();
        if (composerImpl2.O) {
            composerImpl2.m(nodeFactory);
        } else {
            composerImpl2.h0();
        }
        wd.a.m(composer, boxPolicy, setPolicy);
        wd.a.m(composer, boxLocalMap, setLocals);
        if (composerImpl2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.K(), boxKeyHash)) {
            g.i_2.v(boxKeyHash, composerImpl2, boxKeyHash, setKeyHash);
        }
        wd.a.m(composer, materializedModifier, setModifier);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a_2;

        // The ring is 54 square; the inner badge below is 44 with a corner radius of 22, half its
        // size, so it is drawn as a circle.
        androidx.compose.ui.Modifier ringModifier = androidx.compose.foundation.layout.d_2.g(modifier, 54);
        n3_2 colorsLocal = androidx.compose.material.h_2.a_2;
        ComposerImpl composerImpl3 = (ComposerImpl) composer;
        // The ring track uses the colour scheme colour at 0.12 alpha; the same tint fills the
        // badge and the divider, so changing one alone breaks the match.
        androidx.compose.material.k0_2.a(rankingSize, ringModifier, timerValue, 2, r2.v_2.b(((androidx.compose.material.f_2) composerImpl3.l(colorsLocal)).c(), 0.12F, 0.0F, 14), 0, composer, 3120, 32);

        // rounded inner box with a tinted background
        l2.g_2 innerAlignment = l2.a.e;
        androidx.compose.ui.Modifier innerBackgroundModifier = androidx.compose.foundation.a.e(androidx.compose.ui.draw.a.b(androidx.compose.foundation.layout.d_2.g(boxScope.a(modifier, innerAlignment), 44), r1.f_2.a(22)), r2.v_2.b(((androidx.compose.material.f_2) composerImpl3.l(colorsLocal)).c(), 0.12F, 0.0F, 14), r2.s0_2.a_2);
        androidx.compose.ui.layout.m0_2 innerBoxPolicy = m1.p_2.e(l2.a.a, false);
        int innerKeyHash = composerImpl2.P;
        w1 innerLocalMap = composerImpl2.n();
        androidx.compose.ui.Modifier materializedInnerModifier = com.bumptech.glide.c_2.g0(composer, innerBackgroundModifier);
        if (!hasApplier) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        composerImpl2.Y();
        if (composerImpl2.O) {
            composerImpl2.m(nodeFactory);
        } else {
            composerImpl2.h0();
        }
        wd.a.m(composer, innerBoxPolicy, setPolicy);
        wd.a.m(composer, innerLocalMap, setLocals);
        if (composerImpl2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.K(), innerKeyHash)) {
            g.i_2.v(innerKeyHash, composerImpl2, innerKeyHash, setKeyHash);
        }
        wd.a.m(composer, materializedInnerModifier, setModifier);

        java.lang.String label = this.$label;
        // A non-null label takes precedence over the title inside the badge; the two distinct
        // group keys keep each branch's slots apart when the label switches between null and
        // non-null.
        if (label != null) {
            composerImpl2.U(664753443);
            androidx.camera.extensions.internal.sessionprocessor.d_2.b(label, composer, 1572912);
            composerImpl2.r(false);
        }
        else {
            composerImpl2.U(665052469);
            androidx.compose.material.z0_2.b(title, boxScope.a(modifier, innerAlignment), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl3.l(androidx.compose.material.TypographyKt.getLocalTypography())).getH4(), composer, 0, 0, 65532);
            composerImpl2.r(false);
        }
        // Closes the inner badge box; the following call places the rank and time over the ring,
        // centred in the outer box.
        composerImpl2.r(true);

        kotlin.reflect.jvm.internal.impl.types.c_2.b(boxScope.a(modifier, centerAlignment), rank, time, composer, 0, 0);
        composerImpl2.r(true);

        // 12 of horizontal space between the ring and the text column.
        androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.a.l(modifier, 12), composer);

        // weighted text column
        androidx.compose.ui.Modifier weightModifier = rowScope.a(1.0F, true);
        m1.x_2 textColumnPolicy = m1.w_2.a(horizontalAlignment, composer, 6);
        int textColumnKeyHash = composerImpl2.P;
        w1 textColumnLocalMap = composerImpl2.n();
        androidx.compose.ui.Modifier materializedWeightModifier = com.bumptech.glide.c_2.g0(composer, weightModifier);
        if (!hasApplier) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        composerImpl2.Y();
        if (composerImpl2.O) {
            composerImpl2.m(nodeFactory);
        } else {
            composerImpl2.h0();
        }
        wd.a.m(composer, textColumnPolicy, setPolicy);
        wd.a.m(composer, textColumnLocalMap, setLocals);
        if (composerImpl2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.K(), textColumnKeyHash)) {
            g.i_2.v(textColumnKeyHash, composerImpl2, textColumnKeyHash, setKeyHash);
        }
        wd.a.m(composer, materializedWeightModifier, setModifier);

        // text row
        q1_2 textRowPolicy = m1.o1_2.b(rowArrangement, l2.a.j, composer, 0);
        int textRowKeyHash = composerImpl2.P;
        w1 textRowLocalMap = composerImpl2.n();
        androidx.compose.ui.Modifier materializedTextRowModifier = com.bumptech.glide.c_2.g0(composer, modifier);
        if (!hasApplier) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        composerImpl2.Y();
        if (composerImpl2.O) {
            composerImpl2.m(nodeFactory);
        } else {
            composerImpl2.h0();
        }
        wd.a.m(composer, textRowPolicy, setPolicy);
        wd.a.m(composer, textRowLocalMap, setLocals);
        if (composerImpl2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.K(), textRowKeyHash)) {
            g.i_2.v(textRowKeyHash, composerImpl2, textRowKeyHash, setKeyHash);
        }
        wd.a.m(composer, materializedTextRowModifier, setModifier);

        // The primary text is weighted so it shrinks first and the secondary text keeps its
        // natural width at the row end.
        androidx.compose.ui.Modifier nameOrBibModifier = rowScope.a(1.0F, true);
        n3_2 typographyLocal = androidx.compose.material.TypographyKt.getLocalTypography();
        androidx.compose.material.z0_2.b(primaryText, nameOrBibModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl3.l(typographyLocal)).getH4(), composer, 0, 0, 65532);

        androidx.compose.material.z0_2.b(secondaryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl3.l(typographyLocal)).getSubtitle1(), composer, 0, 0, 65534);

        // Ends the text row; the detail line sits below it at full width.
        composerImpl2.r(true);
        androidx.compose.material.z0_2.b(detail, androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl3.l(typographyLocal)).getSubtitle1(), composer, 48, 0, 65532);

        // These two closes end the text column and the padded row, leaving only the outer column
        // open.
        composerImpl2.r(true);
        composerImpl2.r(true);

        com.bumptech.glide.c_2.g(null, r2.v_2.b(((androidx.compose.material.f_2) composerImpl3.l(colorsLocal)).c(), 0.12F, 0.0F, 14), 0.0F, 0.0F, composer, 0, 13);
        // The status content is built lazily under a fixed key and shown only while $isActive is
        // true.
        p0.r_2.g(this.$isActive, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1583552679, true, new ParticipantStatusContent(raceState, participant, function0, timeMillis, isLive, statusText, isPaused, extra, note)), composer, 24576, 14);

        composerImpl2.r(true);
        return Unit.INSTANCE;
    }
}
