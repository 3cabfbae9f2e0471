/*
 * Draws a participant's status row in Compose. The object captures the participant, indicator
 * kind, GPS age, race state, disabled flag and two texts, and its f method is called with an
 * active flag, the Composer and change flags. It first picks a colour, then emits one row node. It
 * fills that row either with a status indicator plus coloured subtitle text, or with plain
 * statusText. Calls into the Composer must stay paired (each startReplaceGroup with its
 * endReplaceGroup, startReusableNode with endNode), or the composition's group structure breaks.
 */
package app.participants;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.material.z0_2;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.event.list.GpsOffIndicator;
import app.event.list.GpsOnIndicator;
import app.event.list.PauseIndicator;

import app.participant.ParticipantLambda;

import java.time.ZonedDateTime;
import java.util.Arrays;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;

import indicator.StatusIndicator;

import androidx.compose.runtime.CompositionLocalMap;

public final class ParticipantStatusComposable implements cm.o_2 {
    public final String fallbackText;
    public final long gpsAge;
    public final boolean disabled;
    public final Participant participant;
    public final String statusText;
    public final RaceState raceState;
    public final StatusIndicator statusKind;

    public ParticipantStatusComposable(Participant participant, StatusIndicator statusKind, long gpsAge, RaceState raceState, boolean disabled, String fallbackText, String statusText) {
        this.participant = participant;
        this.statusKind = statusKind;
        this.gpsAge = gpsAge;
        this.raceState = raceState;
        this.disabled = disabled;
        this.fallbackText = fallbackText;
        this.statusText = statusText;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // The three arguments arrive untyped: a Boolean active flag, the Composer, and an Integer
        // of change flags; the casts throw ClassCastException if the caller passes other types.
        boolean active = ((Boolean) obj).booleanValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // When the bits under mask 14 carry no change information for the active flag, the
        // composer is asked whether it changed, recording 4 for changed and 2 for unchanged.
        if ((changedFlags & 14) == 0) {
            changedFlags |= ((androidx.compose.runtime.ComposerImpl) composer).changed(active) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18 and the composer is skipping; in that
        // case control falls through to skipToGroupEnd below.
        if ((changedFlags & 91) != 18 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            Participant participant = this.participant;
            StatusIndicator statusKind = this.statusKind;
            GpsOffIndicator gpsOffIndicator = GpsOffIndicator.INSTANCE;
            long color;
            // A resource colour is used only when active and the participant's marker style is not
            // GpsOffIndicator; otherwise the colour is derived from the theme's material Colors
            // with the 0.12f argument.
            if (active && !je.d_2.h(participant.getMarkerStyle(), gpsOffIndicator)) {
                androidx.compose.runtime.ComposerImpl colorComposer = (androidx.compose.runtime.ComposerImpl) composer;
                colorComposer.startReplaceGroup(1737849614);
                int colorRes;
                if (je.d_2.h(statusKind, GpsOnIndicator.INSTANCE)) {
                    // For a GPS-on indicator the colour depends on gpsAge: up to 15 keeps the
                    // indicator's own colour, 16 to 59 gives gps_outdated, and 60 or more gives
                    // gps_disabled; e.g. gpsAge 30 yields gps_outdated.
                    colorRes = this.gpsAge <= 15 ? statusKind.colorRes : this.gpsAge < 60 ? R.color.gps_outdated : R.color.gps_disabled;
                } else {
                    colorRes = statusKind.colorRes;
                }
                color = androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, colorComposer, 0);
                colorComposer.endReplaceGroup();
            } else {
                androidx.compose.runtime.ComposerImpl colorComposer = (androidx.compose.runtime.ComposerImpl) composer;
                colorComposer.startReplaceGroup(1738630628);
                color = r2.v_2.b(androidx.compose.material.f_2.c((androidx.compose.material.Colors) colorComposer.consume(androidx.compose.material.ColorsKt.getLocalColors())), 0.12f, 0.0f, 14);
                colorComposer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d_2.c(androidx.compose.ui.Modifier.Companion, 1.0f), 0.0f, 4, 1);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // The row is laid out by rowMeasurePolicy with this spaced arrangement of 8 and its
            // children centred vertically.
            layout.SpacedArrangement spacing = new layout.SpacedArrangement(8, androidx.compose.ui.Alignment.Companion.getStart());
            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, alignment, composer, 54);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = com.bumptech.glide.c_2.g0(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The node can only be emitted when the composer's applier is of the expected type.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.camera.core.d_2.w();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting a new composition a node is created from the ComposeUiNode
            // constructor; on recomposition the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            wd.a.m(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            wd.a.m(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only for a newly inserted node or when it differs
            // from the remembered value, which avoids redundant updates on recomposition.
            if (composerImpl.getInserting() || !je.d_2.h(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                g.i_2.v(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            wd.a.m(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The indicator and coloured text appear only when active, the race state is DURING
            // and the indicator kind is not GpsOffIndicator; every other case shows statusText
            // with no explicit colour.
            if (active && this.raceState == RaceState.DURING && !je.d_2.h(statusKind, gpsOffIndicator)) {
                composerImpl.startReplaceGroup(-24331165);
                // The indicator content is a composable lambda built from the chosen colour and
                // indicator kind, and the indicator is enabled only when disabled is false.
                je.d_2.d(0, 0.0f, 0.0f, color, !this.disabled, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 57065148, true, new ParticipantLambda(color, statusKind, 1)), composer, 196608, 7);
                composerImpl.startReplaceGroup(-693490602);
                String string;
                // A paused participant gets the paused string with the formatted pausedAt time as
                // its argument, or an empty argument when pausedAt is null; any other kind shows
                // fallbackText.
                if (statusKind instanceof PauseIndicator) {
                    Object[] formatArgs = new Object[1];
                    ZonedDateTime pausedAt = participant.pausedAt;
                    formatArgs[0] = pausedAt != null ? kotlin.reflect.jvm.internal.impl.types.c_2.m(pausedAt) : "";
                    string = jm.e0_2.E0(composer).getString(R.string.general_participant_status_paused, Arrays.copyOf(formatArgs, 1));
                } else {
                    string = this.fallbackText;
                }
                composerImpl.endReplaceGroup();
                z0_2.b(string, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) ((androidx.compose.runtime.ComposerImpl) composer).consume(TypographyKt.getLocalTypography())).getSubtitle1(), composer, 0, 0, 65530);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-22766440);
                z0_2.b(this.statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) ((androidx.compose.runtime.ComposerImpl) composer).consume(TypographyKt.getLocalTypography())).getSubtitle1(), composer, 0, 0, 65534);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            return kotlin.Unit.INSTANCE;
        }
        ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
