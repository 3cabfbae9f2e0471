/*
 * Compose UI for choosing a purchase option: a styled card per option, a sheet container and the
 * content inside it. PurchaseOptionsSheet hands its content to the PurchaseOptionsSheetContent
 * lambda, which calls PurchaseOptionsContent. That content lays out a title, a lazy list fed with
 * the options, the current selection and the selection callback, and a continue button.
 * PurchaseOptionRow styles a card by its selected flag and delegates the inner layout to the
 * PurchaseOptionRow lambda class. Each composable opens a restart group and, when a scope comes
 * back, registers a lambda that calls it again with the same arguments.
 */
package app.subscribe.ui;

import androidx.compose.material3.c1_2;
import androidx.compose.material3.e2_2;
import androidx.compose.ui.text.i0_2;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.util.List;

import androidx.compose.foundation.BorderStroke;

import checks.NullChecks;

import lists.ListUtils;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.SolidColor;

import app.compat.CollectionToStringFormatter;
import lambdas.ComposableLambdaFactory;

import layout.Arrangements;
import layout.ColumnLayout;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

import app.event.list.ProductItem;
import app.event.list.SubscriptionItem;
import app.event.list.TracxPlusPurchaseOption;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;

import scopes.ComposeHelpers;

import shapes.RoundedCornerShapes;

import app.theme.ThemeColors;
import app.theme.TracxTheme;
import app.theme.TracxTypography;

import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Updater;

import util.PermissionUtils;

public abstract class PurchaseOptionComponents {
    static {
        ListUtils.listOf(new TracxPlusPurchaseOption[]{new TracxPlusPurchaseOption("one_time_event", ProductItem.INSTANCE, "One event", "Always able to access your data of this specific event.", "€5,99"), new TracxPlusPurchaseOption("unlimited_events", SubscriptionItem.INSTANCE, "Unlimited events", "All your historic and upcoming event data available.", "€14,99")});
    }

    /**
     * Draws one option card, where highlightKey is a string resource id used for the card's label.
     * Bit 0 of defaults means the caller left modifier out. changed carries a force bit at bit 0
     * and three bits per parameter from bit 1 up, giving the slot masks 14, 112, 896, 7168, 57344
     * and 458752.
     */
    public static final void PurchaseOptionRow(Modifier modifier, int highlightKey, String contentTitle, String contentSubtitle, String price, boolean selected, Composer composer, int changed, int defaults) {
        NullChecks.checkNotNullParameter("contentTitle", contentTitle);
        NullChecks.checkNotNullParameter("contentSubtitle", contentSubtitle);
        NullChecks.checkNotNullParameter("price", price);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1681867537);
        // Change flags per parameter, used to skip recomposition
        int defaultModifier = defaults & 1;
        int dirty;
        // An omitted modifier is flagged 6 (static) in slot 0. Otherwise, when the caller supplied
        // no bits for that slot, the composer is asked and 4 (changed) or 2 (unchanged) is
        // recorded.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The remaining parameters follow the same pattern one slot higher each: 48, 384, 3072,
        // 24576 and 196608 are 6 shifted by 3, 6, 9, 12 and 15.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(highlightKey) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(contentTitle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(contentSubtitle) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changed(price) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(selected) ? 131072 : 65536;
        }
        // 74898 is 2 in every slot (2+16+128+1024+8192+65536), and the mask keeps two bits of each
        // slot plus bit 0. The body is therefore skipped when every slot reads unchanged (static 6
        // also masks to 2), bit 0 is clear and the composer allows skipping.
        if ((374491 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                // The empty Modifier is used here because the caller left modifier out.
                modifier = Modifier.Companion;
            }
            // A selected card gets gray800 with a green500 accent, and an unselected one gets
            // gray700 with gray500. The accent colours the border of width 1 and is also passed to
            // the inner lambda, which paints it behind the label.
            long backgroundColor = selected ? ThemeColors.gray800 : ThemeColors.gray700;
            long accentColor = selected ? ThemeColors.green500 : ThemeColors.gray500;
            // Only the modifier's slot bits (dirty & 14) are forwarded, along with the fixed flag
            // 1572864 (6 shifted by 18). The card shape uses rounded corners of 16.
            com.bumptech.glide.c_2.f(modifier, RoundedCornerShapes.roundedCorners(16), backgroundColor, app.ui.compose.Borders.of(1, accentColor), ComposableLambdaFactory.composableLambda(-22353646, new PurchaseOptionRow(price, accentColor, contentTitle, contentSubtitle, highlightKey), composerImpl), composerImpl, (dirty & 14) | 1572864, 40);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the caller's original changed and defaults rather than
            // dirty, so the flags are worked out again on every restart.
            scope.updateScope(new SubscriptionCardLambda(modifier, highlightKey, contentTitle, contentSubtitle, price, selected, changed, defaults));
        }
    }

    public static final void PurchaseOptionsSheet(List purchaseOptions, TracxPlusPurchaseOption selectedOption, Function1 onPurchaseOptionSelected, Function0 onContinueToCheckoutClicked, Function0 onDismissRequest, Composer composer, int changed) {
        NullChecks.checkNotNullParameter("purchaseOptions", purchaseOptions);
        NullChecks.checkNotNullParameter("selectedOption", selectedOption);
        NullChecks.checkNotNullParameter("onDismissRequest", onDismissRequest);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1095839149);
        // (changed >> 12) & 14 moves onDismissRequest's bits from slot 4 down to slot 0, because
        // it is the first argument of this call. 196608 (6 << 15) flags the sixth argument,
        // gray900, as static.
        c1_2.a(onDismissRequest, null, c1_2.f(true, composerImpl, 6, 2), 0.0f, null, ThemeColors.gray900, 0L, 0.0f, 0L, null, null, null, ComposableLambdaFactory.composableLambda(-2025420688, new PurchaseOptionsSheetContent(purchaseOptions, selectedOption, onPurchaseOptionSelected, onContinueToCheckoutClicked), composerImpl), composerImpl, ((changed >> 12) & 14) | 196608, 384, 4058);
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PurchaseOptionsSheetLambda(purchaseOptions, selectedOption, onPurchaseOptionSelected, onContinueToCheckoutClicked, onDismissRequest, changed, 0));
        }
    }

    /**
     * The sheet's content by the name its recompose lambda uses; the same as PurchaseOptionsContent.
     */
    public static final void PurchaseOptionsSheetContent(List purchaseOptions, TracxPlusPurchaseOption selectedOption, Function1 onPurchaseOptionSelected, Function0 onContinueToCheckoutClicked, Composer composer, int changed) {
        PurchaseOptionsContent(purchaseOptions, selectedOption, onPurchaseOptionSelected, onContinueToCheckoutClicked, composer, changed);
    }

    /**
     * Builds a column node by hand. It computes a start-aligned measure policy, the compound key
     * hash, the current locals and the materialized modifier, then creates or reuses the node and
     * applies them. The children are emitted between startReusableNode and endNode.
     */
    public static final void PurchaseOptionsContent(List purchaseOptions, TracxPlusPurchaseOption selectedOption, Function1 onPurchaseOptionSelected, Function0 onContinueToCheckoutClicked, Composer composer, int changed) {
        NullChecks.checkNotNullParameter("purchaseOptions", purchaseOptions);
        NullChecks.checkNotNullParameter("selectedOption", selectedOption);
        NullChecks.checkNotNullParameter("onPurchaseOptionSelected", onPurchaseOptionSelected);
        NullChecks.checkNotNullParameter("onContinueToCheckoutClicked", onContinueToCheckoutClicked);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-778459944);
        Modifier modifier = Modifier.Companion;
        float spacing = 16;
        Modifier padded = androidx.compose.foundation.layout.a.l(modifier, spacing);
        Arrangement.Vertical arrangement = Arrangements.top;
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Alignments.start, composerImpl, 0);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized = com.bumptech.glide.c_2.g0(composerImpl, padded);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // Composition continues only when the applier is an Applier; otherwise this branch ends in
        // a throw.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        composerImpl.startReusableNode();
        // On first composition the node is created from the ComposeUiNode constructor, and on
        // recomposition the existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        wd.a.m(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        wd.a.m(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when the remembered value differs, so an
        // unchanged node is not written again.
        if (composerImpl.getInserting() || !NullChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
            CollectionToStringFormatter.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        wd.a.m(composerImpl, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
        String title = ComposeHelpers.stringResource(R.string.choose_your_plan, composerImpl);
        long titleColor = androidx.compose.material.f_2.b((androidx.compose.material.Colors) composerImpl.consume(androidx.compose.material.ColorsKt.getLocalColors()));
        composerImpl.startReplaceableGroup(-1062247169);
        TracxTypography tracxTypography = (TracxTypography) composerImpl.consume(TracxTheme.shapes);
        composerImpl.endReplaceableGroup();
        e2_2.a(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i0_2.a(16777211, 0L, 0L, 0L, 0L, null, tracxTypography.textXl20, null, null, FontWeight.Companion.getSemiBold(), null), composerImpl, 0, 0, 65530);
        androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.a.l(modifier, 8), composerImpl);
        // The list items come from PurchaseOptionsListLambda, which holds the options, the
        // selection callback and the current selection.
        ComposeHelpers.lazyColumn(null, null, null, false, null, null, null, false, new PurchaseOptionsListLambda(0, purchaseOptions, onPurchaseOptionSelected, selectedOption), composerImpl, 0, 255);
        androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.a.l(modifier, spacing), composerImpl);
        // (changed >> 9) & 14 moves onContinueToCheckoutClicked's bits from slot 3 down to slot 0,
        // where the button takes it. 196608 flags the sixth argument, continueButtonContent, as
        // static. The sheet passes changed as 8, so (8 >> 9) & 14 is 0 and only the static flag
        // reaches the button.
        app.ui.compose.TracxButtons.TracxPrimaryButton(onContinueToCheckoutClicked, null, false, null, 0L, ContinueToCheckoutComposables.continueButtonContent, composerImpl, ((changed >> 9) & 14) | 196608, 30);
        androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.a.l(modifier, spacing), composerImpl);
        // Closes the node opened by startReusableNode, so every child above belongs to this
        // column.
        composerImpl.endNode();
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // Recomposition restarts this function with the same four arguments and the original
        // changed.
        if (scope != null) {
            scope.updateScope(new PurchaseOptionsContentLambda(purchaseOptions, selectedOption, onPurchaseOptionSelected, onContinueToCheckoutClicked, changed));
        }
    }
}
