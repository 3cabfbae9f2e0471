/*
 * Draws a compare prompt as a column with 16 of padding: a vertically centred row that holds a
 * weighted title from the compare_with_favourites string and a faded chevron, followed by a faded
 * plus mark under the row. Each layout node is opened by hand on the ComposerImpl: a measure
 * policy is chosen, the node is created or reused, then its policy, composition locals, key hash
 * and modifier are written in that order. The row is opened while the column is still open, so the
 * first endNode closes the row and the second closes the column. The chevron vector is built on
 * first use and stored in a static field on ViewVisibility, where later calls reuse it.
 */
package app.subscribe.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material.c0_2;
import androidx.compose.ui.text.i0_2;

import util.ColorParser;

import com.mylaps.eventapp.ljubljanamarathon.R;

import scopes.ComposeHelpers;

import androidx.compose.ui.text.font.FontWeight;

import app.compat.CollectionToStringFormatter;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import app.telemetry.ViewVisibility;

import checks.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.runtime.Updater;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import app.theme.TracxTheme;
import app.theme.TracxTypography;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import vector.VectorDefaults;

/**
 * A stateless Function2 taking the Composer and the changed flags; the single INSTANCE is what
 * ComparePromptComposables wraps.
 */
public final class ComparePromptContent implements Function2 {
    public static final ComparePromptContent INSTANCE = new ComparePromptContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) != 2 || !composerImpl.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            // This padded modifier is applied to the outer column only; the row gets the bare
            // companion modifier.
            Modifier paddedModifier = androidx.compose.foundation.layout.a.l(companion, 16);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            // The column policy aligns children to the start, so the row and the plus mark line up
            // on the left edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Alignment.Companion.getStart(), composer, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = com.bumptech.glide.c_2.g0(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The same node factory serves both the column and the row, since both are plain
            // ComposeUiNode layouts.
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            boolean hasApplier = composerImpl.getApplier() instanceof Applier;
            if (!hasApplier) {
                androidx.camera.core.d_2.w();
                throw null;
            }
            // A reusable node is started here and stays open until the second endNode, which keeps
            // the row and the plus mark inside it.
            composerImpl.startReusableNode();
            // On the first composition a new node is created; on later passes the existing node is
            // reused and only its properties are written again.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            wd.a.m(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            wd.a.m(composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the remembered value differs from the
            // current hash, so an unchanged hash costs no update.
            if (composerImpl.getInserting() || !Intrinsics.h(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                CollectionToStringFormatter.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            wd.a.m(composer, columnModifier, setModifier);
            Vertical centerAlignment = Alignment.Companion.getCenterVertically();
            // Children of the row sit at the start and are centred vertically, so the title and
            // the chevron share one centre line.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlignment, composer, 48);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = com.bumptech.glide.c_2.g0(composer, companion);
            if (!hasApplier) {
                androidx.camera.core.d_2.w();
                throw null;
            }
            // This second node is opened inside the column, so its children become the row.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            wd.a.m(composer, rowPolicy, setMeasurePolicy);
            wd.a.m(composer, rowLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.h(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                CollectionToStringFormatter.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            wd.a.m(composer, rowModifier, setModifier);
            // The weight is a constant 1.0, so this test passes and the else branch is not taken
            // as the code stands.
            if (1.0f > 0.0d) {
                // With fill set to true and a weight of 1, the title takes whatever row width the
                // chevron does not use; coerceAtMost(1.0f, Float.MAX_VALUE) leaves the weight at
                // 1.0.
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                String title = ComposeHelpers.stringResource(R.string.compare_with_favourites, composer);
                // The theme typography is read inside its own replaceable group keyed -1062247169,
                // the same key ContinueToCheckoutButtonContent uses for this read.
                composerImpl.startReplaceableGroup(-1062247169);
                TracxTypography tracxTypography = (TracxTypography) composerImpl.consume(TracxTheme.LocalTracxTheme);
                composerImpl.endReplaceableGroup();
                // The style given to the title takes the theme's textMd16 and the bold FontWeight
                // as its inputs.
                androidx.compose.ui.text.TextStyle textStyle = i0_2.a(16777211, 0L, 0L, 0L, 0L, null, tracxTypography.textMd16, null, null, FontWeight.Companion.getBold(), null);
                long textColor = androidx.compose.material.f_2.d((androidx.compose.material.Colors) composerImpl.consume(androidx.compose.material.ColorsKt.getLocalColors()));
                // The weight element built above is passed as the title's modifier, so the
                // weighting only takes effect through this call.
                app.text.TextComposables.AppText(title, layoutWeightElement, 0.0f, 0L, textColor, null, null, null, 0L, null, null, null, 0L, 1, null, textStyle, composer, 0, 3072, 24556);
                androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.a.l(companion, 4), composer);
                // The chevron icon is built once and cached
                ImageVector chevronIcon = ViewVisibility.chevronRight;
                // A null field means no earlier call has built the icon; once it is set, this
                // branch is skipped for the life of the process.
                if (chevronIcon == null) {
                    // The 24 by 24 size matches the 24 by 24 viewport, so path coordinates map one
                    // to one onto the icon.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor solidColor = VectorDefaults.blackFill;
                    ArrayList arrayList = new ArrayList(32);
                    // The path traces a right-pointing chevron: from (10,6) to (8.59,7.41), then
                    // to the tip side at (13.17,12).
                    arrayList.add(new MoveTo(10.0f, 6.0f));
                    arrayList.add(new LineTo(8.59f, 7.41f));
                    arrayList.add(new LineTo(13.17f, 12.0f));
                    // Relative moves are added to the current point, so (13.17,12) plus
                    // (-4.58,4.59) lands at (8.59,16.59).
                    arrayList.add(new RelativeLineTo(-4.58f, 4.59f));
                    arrayList.add(new LineTo(10.0f, 18.0f));
                    // From (10,18), the step (6,-6) reaches the outer tip at (16,12), and Close
                    // then returns to the start at (10,6).
                    arrayList.add(new RelativeLineTo(6.0f, -6.0f));
                    arrayList.add(Close.INSTANCE);
                    ImageVectorBuilder.addPath(builder, arrayList, solidColor);
                    chevronIcon = builder.build();
                    // Storing the built vector makes every later composition take the cached icon
                    // instead of rebuilding the path.
                    ViewVisibility.chevronRight = chevronIcon;
                }
                // An alpha of 0.4 fades the chevron; the plus mark further down uses the same 0.4
                // so the two match.
                Modifier iconModifier = androidx.compose.ui.draw.AlphaKt.alpha(companion, 0.4f);
                long iconTint = r2.v_2.c;
                c0_2.b(chevronIcon, iconModifier, iconTint, composer, 3504, 0);
                // This closes the row node opened earlier; the calls that follow belong to the
                // column.
                composerImpl.endNode();
                androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.a.l(companion, 8), composer);
                // The plus mark is composed directly in the column, below the row, with flags 6
                // and a final argument of 0.
                ViewVisibility.plusMark(androidx.compose.ui.draw.AlphaKt.alpha(companion, 0.4f), composer, 6, 0);
                // This closes the column node opened first, which balances the two
                // startReusableNode calls.
                composerImpl.endNode();
            } else {
                throw new IllegalArgumentException(("invalid weight " + ((Object) 1.0f) + "; must be greater than zero").toString());
            }
        } else {
            // This is reached only when the flags masked with 11 equal 2 and the composer allows
            // skipping; 2 or 6 (6 & 11 = 2) may skip, while 3 gives 3 and always composes.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
