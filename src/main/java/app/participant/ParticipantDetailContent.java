/*
 * Draws the live status row of the participant detail sheet as a Compose row node with 8 units
 * between children. When the Boolean flag is true and the GPS status is not GpsOffIndicator, the
 * row shows a colored status indicator followed by a last-updated or paused text in the same
 * color. Otherwise it shows only the formatter's plain status text. The row node is opened with
 * startReusableNode and closed with endNode, and each branch sits in its own replaceable group, so
 * switching branches replaces the old children.
 */
package app.participant;

import android.content.Context;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.material.z0_2;
import androidx.fragment.app.Fragment;

import app.event.list.GpsOffIndicator;
import app.event.list.GpsOnIndicator;
import app.event.list.ParticipantStats;
import app.event.list.PauseIndicator;

import com.mylaps.eventapp.ljubljanamarathon.R;

import lambdas.ComposableLambdaFactory;

import kotlin.jvm.functions.Function3;

import indicator.StatusIndicator;

import helpers.KtHelpers;

import java.time.ZonedDateTime;

import keys.CompositeKeys;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import layout.Arrangements;
import layout.HorizontalAlignments;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.SpacedArrangement;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Updater;

public final class ParticipantDetailContent implements Function3
{
    public final Participant participant;
    public final ParticipantDetailBottomSheetFragment fragment;
    public final StatusIndicator gpsStatus;
    /**
     * Elapsed value compared against 15 and 60 to pick the indicator color for a GPS-on status.
     */
    public final long timeSinceUpdate;
    public final ParticipantStats statusFormatter;
    
    public ParticipantDetailContent(final StatusIndicator gpsStatus, final long timeSinceUpdate, final Participant participant, final ParticipantDetailBottomSheetFragment fragment, final ParticipantStats statusFormatter) {
        this.gpsStatus = gpsStatus;
        this.timeSinceUpdate = timeSinceUpdate;
        this.participant = participant;
        this.fragment = fragment;
        this.statusFormatter = statusFormatter;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The first argument is a Boolean flag that selects which branch renders.
        final boolean booleanValue = (Boolean) o;
        final Composer composer = (Composer) o2;
        final int intValue = ((Number) o3).intValue();
        ComposerImpl composerImpl;
        // If the caller has not already reported whether the flag changed (bits 0xe clear), the
        // composer is asked and 4 or 2 is set. The body is skipped only when the masked flags
        // equal 18 and the composer is skipping. For example, flags 16 with an unchanged flag
        // become 18 and may skip, while flags 0 become 2 and always run.
        if ((((intValue & 0xe) == 0 ? intValue | (((ComposerImpl) composer).changed(booleanValue) ? 4 : 2) : intValue) & 0x5b) == 18
                && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            final Modifier modifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(Modifier.Companion,
                    1.0F), 40);
            final Arrangement arrangement = Arrangements.defaultArrangement;
            // Children are spaced 8 apart with the default horizontal alignment and placed with
            // the row alignment from Alignments.
            final androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8, HorizontalAlignments.defaultAlignment), Alignments.rowAlignment, composer, 54);
            final ComposerImpl rowComposer = (ComposerImpl) composer;
            // The key hash and composition locals are captured before the node is emitted, then
            // written into it below.
            final int compoundKeyHash = rowComposer.getCompoundKeyHash();
            final CompositionLocalMap localMap = rowComposer.getCurrentCompositionLocalMap();
            final Modifier materialized = com.bumptech.glide.c_2.g0(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (!(rowComposer.getApplier() instanceof Applier)) {
                androidx.camera.core.d_2.w();
                throw null;
            }
            // Emit the row layout node, then set its measure policy, locals, key hash and modifier.
            rowComposer.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only updated.
            if (rowComposer.getInserting()) {
                rowComposer.createNode(nodeFactory);
            } else {
                rowComposer.useNode();
            }
            wd.a.m(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            wd.a.m(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert, or when it differs from the remembered value, so
            // an unchanged hash causes no write.
            if (rowComposer.getInserting() || !KtHelpers.areEqual(rowComposer.rememberedValue(), compoundKeyHash)) {
                CompositeKeys.setCompositeKeyHash(compoundKeyHash, rowComposer, compoundKeyHash, setKeyHash);
            }
            wd.a.m(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            final Fragment fragment = this.fragment;
            final ParticipantStats statusFormatter = this.statusFormatter;
            statusText: {
                // The colored indicator branch needs both the flag set and a status other than GPS
                // off; if either fails, control falls through to the plain status text.
                if (booleanValue) {
                    final GpsOffIndicator gpsOff = GpsOffIndicator.INSTANCE;
                    final StatusIndicator gpsStatus = this.gpsStatus;
                    if (!KtHelpers.areEqual(gpsStatus, gpsOff)) {
                        rowComposer.startReplaceableGroup(1274154534);
                        final GpsOnIndicator gpsOn = GpsOnIndicator.INSTANCE;
                        final int colorRes;
                        if (KtHelpers.areEqual(gpsStatus, gpsOn)) {
                            final long timeSinceUpdate = this.timeSinceUpdate;
                            // For a GPS-on status the color ages with timeSinceUpdate: 10 or 15
                            // keeps the status color, 30 gives gps_outdated, and 60 or more gives
                            // gps_disabled. Every other status uses its own color.
                            colorRes = timeSinceUpdate <= 15L ? gpsStatus.colorRes : timeSinceUpdate < 60L ? R.color.gps_outdated : R.color.gps_disabled;
                        } else {
                            colorRes = gpsStatus.colorRes;
                        }
                        final long color = androidx.compose.ui.res.ColorResources_androidKt.colorResource(colorRes, composer, 0);
                        final Participant participant = this.participant;
                        // The indicator is tinted with the resolved color. Its flag is true unless
                        // the participant's marker style is GpsOnIndicator, and its inner content
                        // is a remembered ParticipantLambda built from the color and status.
                        KtHelpers.statusIndicator(0, 0.0F, 0.0F, color, !KtHelpers.areEqual(participant.getMarkerStyle(), gpsOn),
                                ComposableLambdaFactory.remember(-1023427269, new ParticipantLambda(color, gpsStatus, 0), composer),
                                composer, 196608, 7);
                        String lastUpdated;
                        // A paused status shows the paused string with the formatted pausedAt
                        // time, or an empty argument when no pause time is set; any other status
                        // uses the formatter's last-updated text.
                        if (gpsStatus instanceof PauseIndicator) {
                            final Context requireContext = fragment.requireContext();
                            final Object[] array = new Object[1];
                            final ZonedDateTime pausedAt = participant.pausedAt;
                            array[0] = pausedAt != null ? kotlin.reflect.jvm.internal.impl.types.c_2.m(pausedAt) : "";
                            lastUpdated = requireContext.getString(R.string.general_participant_status_paused, array);
                        } else {
                            final Context requireContext = fragment.requireContext();
                            KtHelpers.checkNotNullExpressionValue("requireContext(...)", requireContext);
                            lastUpdated = statusFormatter.formatLastUpdated(requireContext);
                        }
                        KtHelpers.checkNotNull(lastUpdated);
                        final ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        // The text uses the same color as the indicator, so an outdated or
                        // disabled reading shows in both.
                        z0_2.b(lastUpdated, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) ((ComposerImpl) composer).consume(typographyLocal)).getSubtitle1(), composer, 0, 0, 65530);
                        rowComposer.endReplaceableGroup();
                        // Leaving the labeled block here skips the fallback group, so exactly one
                        // of the two groups runs per composition.
                        break statusText;
                    }
                }
                // Fallback, reached when the flag is false or the status is GpsOffIndicator; this
                // text keeps the default color.
                rowComposer.startReplaceableGroup(1276938923);
                final Context requireContext = fragment.requireContext();
                KtHelpers.checkNotNullExpressionValue("requireContext(...)", requireContext);
                // Formats the plain status from the fragment's context, passing null as the second
                // argument.
                final String status = statusFormatter.formatStatus(requireContext, null);
                final ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                z0_2.b(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) ((ComposerImpl) composer).consume(typographyLocal)).getSubtitle1(), composer, 0, 0, 65534);
                rowComposer.endReplaceableGroup();
            }
            // Closes the row node opened by startReusableNode; both branches reach this point, so
            // the node is always balanced.
            rowComposer.endNode();
        }
        return Unit.INSTANCE;
    }
}
