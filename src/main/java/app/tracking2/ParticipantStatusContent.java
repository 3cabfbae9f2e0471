/*
 * Composable lambda that draws a participant's status row: a full-width row with the status color
 * at alpha 0.3 on a rectangle shape, holding either a GPS indicator with a status line or a
 * subtitle and a title. Compose invokes it with a boolean flag, a Composer and changed flags.
 * Unless the group can be skipped, it picks a color, builds the row's measure policy and modifier,
 * emits the row node and then its children. The flag, the race state and the participant's marker
 * style choose between the colored branch and the neutral branch, and lastFixTime recolors or dims
 * output as the fix ages.
 */
package app.tracking2;

import runtime.Checks;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import app.compat.CollectionToStringFormatter;
import kotlin.jvm.functions.Function3;

import indicator.StatusIndicator;

import graphics.Colors;
import androidx.compose.material.Shapes;

import app.event.list.GpsOffIndicator;
import app.event.list.GpsOnIndicator;
import app.event.list.PauseIndicator;

import java.time.ZonedDateTime;
import java.util.Arrays;

import lambdas.ComposableLambdaFactory;

import layout.Arrangements;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import layout.SpacedArrangement;
import layout.SpacingAlignment;

import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;

import app.participant.ParticipantLambda;

import reflection.CursorUtil;

import updater.NodeUpdater;

import kotlin.Unit;

public final class ParticipantStatusContent implements Function3 {
    public final RaceState raceState;
    public final Participant participant;
    public final StatusIndicator gpsState;
    public final long lastFixTime;
    public final boolean hideIndicator;
    public final String statusText;
    public final boolean showSubtitle;
    public final String subtitle;
    public final String title;

    /**
     * Fields come from positional parameters: j is lastFixTime, z is hideIndicator, str is
     * statusText, z2 is showSubtitle, str2 is subtitle and str3 is title.
     */
    public ParticipantStatusContent(RaceState raceState, Participant participant, StatusIndicator gpsIndicator, long j, boolean z, String str, boolean z2, String str2, String str3) {
        this.raceState = raceState;
        this.participant = participant;
        this.gpsState = gpsIndicator;
        this.lastFixTime = j;
        this.hideIndicator = z;
        this.statusText = str;
        this.showSubtitle = z2;
        this.subtitle = str2;
        this.title = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = (Boolean) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ComposerImpl composerImpl;
        // Skip recomposition when nothing changed
        if ((((intValue & 0xe) == 0 ? intValue | (((ComposerImpl) composer).changed(booleanValue) ? 4 : 2) : intValue) & 0x5b) == 18
                && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            // Reached only when the masked flags equal 18 and the composer is skipping. For
            // example, intValue 16 with an unchanged flag becomes 16|2 = 18, and 18 & 0x5b = 18,
            // so the group is skipped. A changed flag gives 16|4 = 20, and 20 & 0x5b = 16, so the
            // row is redrawn.
            composerImpl.skipToGroupEnd();
        } else {
            // Equality with this GPS-off marker style gates both the color choice and the
            // indicator branch; a participant with this marker never gets the GPS color or the
            // indicator.
            GpsOffIndicator gpsOffIndicator = GpsOffIndicator.gpsDisabledAlt;
            long j = this.lastFixTime;
            Participant participant2 = this.participant;
            StatusIndicator gpsIndicator = this.gpsState;
            long color;
            // The GPS color path needs all three conditions: the flag is set, the race is DURING,
            // and the marker is not GPS-off. Otherwise the color comes from the theme Colors at
            // alpha 0.12.
            if (booleanValue && this.raceState == RaceState.DURING && !Checks.areEqual(participant2.getMarkerStyle(), gpsOffIndicator)) {
                ComposerImpl composerImpl1 = (ComposerImpl) composer;
                // Only the GPS-on indicator is aged by lastFixTime: 15 or less keeps its own
                // colorRes, under 60 gives gps_outdated, and 60 or more gives gps_disabled. For
                // example, 30 gives gps_outdated; other indicators always keep their colorRes.
                composerImpl1.startReplaceableGroup(-253092191);
                // An active GPS signal fades to "outdated" and then "disabled" as the last fix gets older
                color = androidx.compose.ui.res.ColorResources_androidKt.colorResource(Checks.areEqual(gpsIndicator, GpsOnIndicator.gpsEnabled)
                        ? j <= 15L ? gpsIndicator.colorRes : j < 60L ? R.color.gps_outdated : R.color.gps_disabled : gpsIndicator.colorRes, composerImpl1, 0);
                composerImpl1.endReplaceableGroup();
            } else {
                ComposerImpl composerImpl1 = (ComposerImpl) composer;
                // Each color path has its own replaceable group key, so Compose keeps the slots of
                // the two paths apart.
                composerImpl1.startReplaceableGroup(-252369085);
                color = Colors.withAlpha(androidx.compose.material.f_2.c((androidx.compose.material.Colors) composerImpl1.consume(androidx.compose.material.ColorsKt.getLocalColors())), 0.12F,
                        0.0F, 14);
                composerImpl1.endReplaceableGroup();
            }
            Modifier emptyModifier = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier,
                    1.0F), 40), Colors.withAlpha(color, 0.3F, 0.0F, 14), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 28, 0.0F, 16, 0.0F, 10);
            Arrangement.Horizontal arrangement = Arrangements.start;
            // Children are spaced 20 apart and centered vertically by the measure policy built
            // from this arrangement.
            SpacedArrangement spacedArrangement = new SpacedArrangement(20, SpacingAlignment.defaultAlignment);
            Vertical centerVertically = Alignments.centerVertically;
            String str = this.title;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacedArrangement, centerVertically, composer, 54);
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            int keyHash = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl2.getCurrentCompositionLocalMap();
            // The modifier is resolved against the composer before the node is emitted, so it can
            // be set on the node below.
            Modifier materialized = com.bumptech.glide.c_2.g0(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If the applier is not an Applier, the code ends in a thrown exception instead of
            // emitting the row node.
            if (!(composerImpl2.getApplier() instanceof Applier)) {
                androidx.camera.core.d_2.w();
                throw null;
            }
            // On recomposition the existing node is reused, and a new one is created only while
            // inserting, so the row keeps its node across updates.
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written to the node only on first insertion or when the
            // remembered value differs from the current hash.
            if (composerImpl2.getInserting() || !Checks.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                CollectionToStringFormatter.applyKeyHash(keyHash, composerImpl2, keyHash, keyHashSetter);
            }
            NodeUpdater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            String str2 = "";
            // Unlike the color choice, this branch does not require the DURING state. Outside
            // DURING, a participant with the flag set and a non-GPS-off marker therefore shows the
            // indicator in the theme color.
            if (booleanValue && !Checks.areEqual(participant2.getMarkerStyle(), gpsOffIndicator)) {
                composerImpl2.startReplaceableGroup(477534200);
                // The indicator is visible unless hideIndicator is set, and it is drawn by a
                // ParticipantLambda that gets the chosen color and indicator.
                Checks.animatedIndicator(0, 0.0F, 0.0F, 0L, !this.hideIndicator, ComposableLambdaFactory.composableLambda(2138555483, new ParticipantLambda(color, gpsIndicator, 2), composer), composer, 196608, 15);
                composerImpl2.startReplaceableGroup(1123811999);
                String str4;
                // For a pause indicator, the status line is the paused string formatted with
                // participant.pausedAt when it is set; otherwise statusText is shown as given.
                if (gpsIndicator instanceof PauseIndicator) {
                    Object[] objArr = new Object[1];
                    ZonedDateTime zonedDateTime = participant2.pausedAt;
                    objArr[0] = zonedDateTime != null ? kotlin.reflect.jvm.internal.impl.types.c_2.m(zonedDateTime) : str2;
                    str4 = CursorUtil.localContext(composer).getString(R.string.general_participant_status_paused, Arrays.copyOf(objArr, 1));
                } else {
                    str4 = this.statusText;
                }
                composerImpl2.endReplaceableGroup();
                CompositionLocal typography = androidx.compose.material.TypographyKt.getLocalTypography();
                // The status line is drawn in the chosen color with the subtitle1 style.
                androidx.compose.material.z0_2.b(str4, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, ((androidx.compose.material.Typography) ((ComposerImpl) composer).consume(typography)).getSubtitle1(), composer, 0, 0, 65530);
                composerImpl2.endReplaceableGroup();
            } else {
                composerImpl2.startReplaceableGroup(479055680);
                // A lastFixTime of 60 or more halves the alpha of both the subtitle and the title;
                // for example, 75 gives 0.5 and 59 gives 1.0.
                Modifier alphaModifier = androidx.compose.ui.draw.AlphaKt.alpha(emptyModifier, j >= 60L ? 0.5F : 1.0F);
                // No subtitle text is shown unless showSubtitle is set.
                String str3 = this.showSubtitle ? this.subtitle : str2;
                CompositionLocal typography = androidx.compose.material.TypographyKt.getLocalTypography();
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                // The subtitle uses the h5 style and the title uses subtitle1, and both follow the
                // same alpha rule.
                androidx.compose.material.z0_2.b(str3, alphaModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((androidx.compose.material.Typography) composerImpl3.consume(typography)).getH5(), composer, 0, 0, 65532);
                androidx.compose.material.z0_2.b(str, androidx.compose.ui.draw.AlphaKt.alpha(emptyModifier, j >= 60L ? 0.5F : 1.0F), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((androidx.compose.material.Typography) composerImpl3.consume(typography)).getSubtitle1(), composer, 0, 0, 65532);
                composerImpl2.endReplaceableGroup();
            }
            // This closes the row opened by startReusableNode; every branch must leave its
            // replaceable groups balanced before this point.
            composerImpl2.endNode();
        }
        return Unit.INSTANCE;
    }
}
