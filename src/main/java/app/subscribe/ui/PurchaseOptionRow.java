/*
 * Holds the five values captured by PurchaseOptionComponents.PurchaseOptionRow and composes them
 * when the card invokes it with a composer and change flags. invoke either skips or builds a
 * column node by hand, creating it on first composition and reusing it afterwards. It then emits
 * the texts in a fixed order before closing the node. Text colours come from the composition's
 * Colors, except the fixed gray300 of the subtitle and the captured colour painted behind the
 * label.
 */
package app.subscribe.ui;

import androidx.compose.material3.e2_2;
import androidx.compose.ui.text.i0_2;

import checks.NullChecks;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ShapeDefaults;

import app.compat.CollectionToStringFormatter;
import kotlin.Unit;

import layout.Arrangements;
import layout.ColumnLayout;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import scopes.ComposeHelpers;

import styling.TypographyProvider;

import androidx.compose.ui.text.style.TextAlign;

import app.theme.ThemeColors;

import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Updater;

// Content of a purchase option card: label, price, title and subtitle in a column.
public final class PurchaseOptionRow implements Function2 {
    public final long $backgroundColor;
    public final String $contentSubtitle;
    public final String $contentTitle;
    public final int $highlightKey;
    public final String $price;

    /**
     * Parameter order differs from field order: price comes first and the colour second.
     * PurchaseOptionComponents passes its accent colour in that second position.
     */
    public PurchaseOptionRow(String price, long backgroundColor, String contentTitle, String contentSubtitle, int highlightKey) {
        this.$backgroundColor = backgroundColor;
        this.$highlightKey = highlightKey;
        this.$price = price;
        this.$contentTitle = contentTitle;
        this.$contentSubtitle = contentSubtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // 11 keeps bit 0 and two bits of slot 0. A result of 2 means slot 0 reads unchanged and
        // the force bit is clear, so the content is skipped when skipping is allowed.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String price = this.$price;
            String contentTitle = this.$contentTitle;
            String contentSubtitle = this.$contentSubtitle;
            Modifier modifier = Modifier.Companion;
            Arrangement.Vertical arrangement = Arrangements.top;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Alignments.start, composer, 0);
            ComposerImpl columnComposer = (ComposerImpl) composer;
            int keyHash = columnComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = columnComposer.getCurrentCompositionLocalMap();
            Modifier materialized = com.bumptech.glide.c_2.g0(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Only an Applier may build the node; otherwise the branch ends in a throw.
            if (!(columnComposer.getApplier() instanceof Applier)) {
                androidx.camera.core.d_2.w();
                throw null;
            }
            columnComposer.startReusableNode();
            // Creates the column node on first composition and reuses it afterwards.
            if (columnComposer.getInserting()) {
                columnComposer.createNode(constructor);
            } else {
                columnComposer.useNode();
            }
            wd.a.m(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            wd.a.m(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Writes the key hash only when inserting or when it differs from the remembered
            // value.
            if (columnComposer.getInserting() || !NullChecks.areEqual(columnComposer.rememberedValue(), keyHash)) {
                CollectionToStringFormatter.setCompositeKeyHash(keyHash, columnComposer, keyHash, setKeyHash);
            }
            wd.a.m(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            Modifier fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f);
            Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            // The captured colour fills a rectangle behind the label, so a selected card shows
            // green500 there and an unselected one shows gray500.
            Modifier background = androidx.compose.foundation.a.e(fillWidth, this.$backgroundColor, rectangle);
            float smallSpacing = 4;
            Modifier labelModifier = androidx.compose.foundation.layout.a.l(background, smallSpacing);
            // highlightKey is read as a string resource id, which makes the label the only text
            // whose content comes from resources.
            String label = ComposeHelpers.stringResource(this.$highlightKey, composer);
            CompositionLocal contentColorLocal = androidx.compose.material.ColorsKt.getLocalColors();
            ComposerImpl textComposer = (ComposerImpl) composer;
            long labelColor = androidx.compose.material.f_2.b((androidx.compose.material.Colors) textComposer.consume(contentColorLocal));
            androidx.compose.ui.text.TextStyle labelStyle = TypographyProvider.typography(composer).label;
            // The label takes its colour from LocalColors like the price and title, and its style
            // from the typography's label entry.
            e2_2.a(label, labelModifier, labelColor, 0L, null, null, null, 0L, null, app.ui.compose.TextAligns.of(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65016);
            float largeSpacing = 16;
            androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.a.l(modifier, largeSpacing), composer);
            Modifier priceModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), largeSpacing, 0.0f, 2);
            long priceColor = androidx.compose.material.f_2.b((androidx.compose.material.Colors) textComposer.consume(contentColorLocal));
            androidx.compose.ui.text.TextStyle priceStyle = TypographyProvider.typography(composer).title;
            FontWeight weight = FontWeight.Companion.getMedium();
            // The price style is the theme's title style copied with medium weight, and the title
            // below reuses that weight on textXl20. 48 is 6 shifted by 3, which flags the modifier
            // argument as static.
            e2_2.a(price, priceModifier, priceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i0_2.a(16777211, 0L, 0L, 0L, 0L, null, priceStyle, null, null, weight, null), composer, 48, 0, 65528);
            androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.a.l(modifier, 8), composer);
            e2_2.a(contentTitle, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), largeSpacing, 0.0f, 2), androidx.compose.material.f_2.b((androidx.compose.material.Colors) textComposer.consume(contentColorLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i0_2.a(16777211, 0L, 0L, 0L, 0L, null, TypographyProvider.typography(composer).textXl20, null, null, weight, null), composer, 48, 0, 65528);
            androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.a.l(modifier, smallSpacing), composer);
            // 432 is 48 plus 384, which flags both the modifier and the fixed gray300 colour as
            // static.
            e2_2.a(contentSubtitle, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), largeSpacing, 0.0f, 2), ThemeColors.gray300, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyProvider.typography(composer).caption, composer, 432, 0, 65528);
            androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.a.l(modifier, largeSpacing), composer);
            // Closes the node opened by startReusableNode, so all four texts are its children.
            columnComposer.endNode();
        }
        return Unit.INSTANCE;
    }
}
