package app.participant;

import android.content.Context;

import androidx.compose.material.a1_2;
import androidx.compose.material.b1_2;
import androidx.compose.material.z0_2;
import androidx.fragment.app.Fragment;

import app.event.list.GpsOffIndicator;
import app.event.list.GpsOnIndicator;
import app.event.list.ParticipantStats;
import app.event.list.PauseIndicator;

import com.mylaps.eventapp.ljubljanamarathon.R;

import composelambda.ComposableLambdaFactory;

import functions.ThreeArgFunction;

import gps.GpsStatus;

import helpers.KtHelpers;

import java.time.ZonedDateTime;

import keys.CompositeKeys;

import lang.Unit;

import layout.Arrangement;
import layout.Arrangements;
import layout.HorizontalAlignments;
import layout.RowMeasurePolicies;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.ProvidableCompositionLocal;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;

import updater.Updater;

/**
 * Composable row for the participant status. It shows a GPS indicator and last-update text while
 * live tracking is visible, and otherwise the plain status text.
 */
public final class ParticipantDetailContent implements ThreeArgFunction
{
    public final Participant participant;
    public final ParticipantDetailBottomSheetFragment fragment;
    public final GpsStatus gpsStatus;
    public final long timeSinceUpdate;
    public final ParticipantStats statusFormatter;
    
    public ParticipantDetailContent(final GpsStatus gpsStatus, final long timeSinceUpdate, final Participant participant, final ParticipantDetailBottomSheetFragment fragment, final ParticipantStats statusFormatter) {
        this.gpsStatus = gpsStatus;
        this.timeSinceUpdate = timeSinceUpdate;
        this.participant = participant;
        this.fragment = fragment;
        this.statusFormatter = statusFormatter;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final boolean booleanValue = (Boolean) o;
        final Composer composer = (Composer) o2;
        final int intValue = ((Number) o3).intValue();
        ComposerImpl composerImpl;
        // Standard composer change-flag check: when the visibility flag is unchanged and the
        // composer may skip, the whole row is skipped.
        if ((((intValue & 0xe) == 0 ? intValue | (((ComposerImpl) composer).changed(booleanValue) ? 4 : 2) : intValue) & 0x5b) == 18
                && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The row fills the full width and is 40 tall.
            final Modifier modifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(ModifierCompanion.INSTANCE,
                    1.0F), 40);
            final Arrangement arrangement = Arrangements.defaultArrangement;
            // Children are spaced 8 apart and centred vertically in the row.
            final RowMeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedArrangement(8, HorizontalAlignments.defaultAlignment), Alignments.rowAlignment, composer, 54);
            final ComposerImpl rowComposer = (ComposerImpl) composer;
            final int compoundKeyHash = rowComposer.compoundKeyHash;
            final CompositionLocalMap localMap = rowComposer.currentCompositionLocalMap();
            final Modifier materialized = com.bumptech.glide.c_2.g0(composer, modifier);
            androidx.compose.ui.node.l_2.m3.getClass();
            final androidx.compose.ui.node.j_2 nodeFactory = androidx.compose.ui.node.k_2.b;
            // The layout node can only be emitted into a UI applier. Any other applier fails here.
            if (!(rowComposer.applier instanceof Applier)) {
                androidx.camera.core.d_2.w();
                throw null;
            }
            // Emit the row layout node, then set its measure policy, locals, key hash and modifier.
            rowComposer.startReusableNode();
            if (rowComposer.inserting) {
                rowComposer.createNode(nodeFactory);
            } else {
                rowComposer.useNode();
            }
            Updater.set(composer, measurePolicy, androidx.compose.ui.node.k_2.f);
            Updater.set(composer, localMap, androidx.compose.ui.node.k_2.e);
            final androidx.compose.ui.node.i_2 setKeyHash = androidx.compose.ui.node.k_2.g;
            // The key hash is written only on insert or when it changed, which avoids a redundant
            // update on recomposition.
            if (rowComposer.inserting || !KtHelpers.areEqual(rowComposer.rememberedValue(), compoundKeyHash)) {
                CompositeKeys.setCompositeKeyHash(compoundKeyHash, rowComposer, compoundKeyHash, setKeyHash);
            }
            Updater.set(composer, materialized, androidx.compose.ui.node.k_2.d);
            final Fragment fragment = this.fragment;
            final ParticipantStats statusFormatter = this.statusFormatter;
            statusText: {
                // The GPS branch runs only when visible and when GPS is not off. Every other case
                // falls through to the plain status text.
                if (booleanValue) {
                    final GpsOffIndicator gpsOff = GpsOffIndicator.INSTANCE;
                    final GpsStatus gpsStatus = this.gpsStatus;
                    if (!KtHelpers.areEqual(gpsStatus, gpsOff)) {
                        rowComposer.startReplaceableGroup(1274154534);
                        final GpsOnIndicator gpsOn = GpsOnIndicator.INSTANCE;
                        final int colorRes;
                        if (KtHelpers.areEqual(gpsStatus, gpsOn)) {
                            final long timeSinceUpdate = this.timeSinceUpdate;
                            // For a GPS-on status, the age picks the colour: 15 or less keeps the
                            // status colour, 16 to 59 is outdated and 60 or more is disabled. For
                            // example, 30 gives gps_outdated.
                            colorRes = timeSinceUpdate <= 15L ? gpsStatus.colorRes : timeSinceUpdate < 60L ? R.color.gps_outdated : R.color.gps_disabled;
                        } else {
                            colorRes = gpsStatus.colorRes;
                        }
                        final long color = com.bumptech.glide.e_2.y(colorRes, composer);
                        final Participant participant = this.participant;
                        // The indicator is drawn differently when the participant's marker style
                        // is not GPS-on.
                        KtHelpers.statusIndicator(0, 0.0F, 0.0F, color, !KtHelpers.areEqual(participant.getMarkerStyle(), gpsOn),
                                ComposableLambdaFactory.remember(-1023427269, new ParticipantLambda(color, gpsStatus, 0), composer),
                                composer, 196608, 7);
                        String lastUpdated;
                        if (gpsStatus instanceof PauseIndicator) {
                            final Context requireContext = fragment.requireContext();
                            final Object[] array = new Object[1];
                            final ZonedDateTime pausedAt = participant.pausedAt;
                            // A paused participant shows the pause time, or an empty string when
                            // the pause time is unknown.
                            array[0] = pausedAt != null ? kotlin.reflect.jvm.internal.impl.types.c_2.m(pausedAt) : "";
                            lastUpdated = requireContext.getString(R.string.general_participant_status_paused, array);
                        } else {
                            final Context requireContext = fragment.requireContext();
                            KtHelpers.checkNotNullExpressionValue("requireContext(...)", requireContext);
                            lastUpdated = statusFormatter.formatLastUpdated(requireContext);
                        }
                        KtHelpers.checkNotNull(lastUpdated);
                        final ProvidableCompositionLocal typographyLocal = b1_2.b;
                        z0_2.b(lastUpdated, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((a1_2) ((ComposerImpl) composer).consume(typographyLocal)).g, composer, 0, 0, 65530);
                        // Each replaceable group must be ended before leaving the labeled block,
                        // so the groups stay balanced.
                        rowComposer.end(false);
                        break statusText;
                    }
                }
                // Fallback plain status text for the hidden, GPS-off or not-visible cases.
                rowComposer.startReplaceableGroup(1276938923);
                final Context requireContext = fragment.requireContext();
                KtHelpers.checkNotNullExpressionValue("requireContext(...)", requireContext);
                final String status = statusFormatter.formatStatus(requireContext, null);
                final ProvidableCompositionLocal typographyLocal = b1_2.b;
                z0_2.b(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((a1_2) ((ComposerImpl) composer).consume(typographyLocal)).g, composer, 0, 0, 65534);
                rowComposer.end(false);
            }
            // Closes the row node started above.
            rowComposer.end(true);
        }
        return Unit.INSTANCE;
    }
}
