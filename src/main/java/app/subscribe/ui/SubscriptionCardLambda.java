/*
 * Re-invokes PurchaseOptionComponents.PurchaseOptionRow with a captured modifier, title resource,
 * content title, subtitle, price and highlight state. The lowest bit of the stored flags is set
 * before they pass through updateChangedFlags, and the captured index goes in last.
 */
package app.subscribe.ui;

import kotlin.jvm.functions.Function2;

import checks.Intrinsics;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

public final class SubscriptionCardLambda implements Function2 {
    public final String contentSubtitle;
    public final String contentTitle;
    public final Modifier modifier;
    /**
     * A string resource id, passed straight through to the row alongside the already resolved
     * content strings.
     */
    public final int titleRes;
    public final String price;
    public final boolean highlighted;
    public final int changedFlags;
    public final int index;

    public SubscriptionCardLambda(Modifier modifier, int titleRes, String contentTitle, String contentSubtitle, String price, boolean highlighted, int changedFlags, int index) {
        this.modifier = modifier;
        this.titleRes = titleRes;
        this.contentTitle = contentTitle;
        this.contentSubtitle = contentSubtitle;
        this.price = price;
        this.highlighted = highlighted;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Modifier modifier = this.modifier;
        int titleRes = this.titleRes;
        String contentTitle = this.contentTitle;
        Intrinsics.q("$contentTitle", contentTitle);
        String contentSubtitle = this.contentSubtitle;
        Intrinsics.q("$contentSubtitle", contentSubtitle);
        String price = this.price;
        Intrinsics.q("$price", price);
        boolean highlighted = this.highlighted;
        // The changed value is worked out before the call so it is passed after the Composer, as
        // the row expects; stored flags of 8 become 9 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int index = this.index;
        // The incoming integer argument plays no part; only the captured flags and index reach the
        // row.
        PurchaseOptionComponents.PurchaseOptionRow(modifier, titleRes, contentTitle, contentSubtitle, price, highlighted, (Composer) obj, changed, index);
        return Unit.INSTANCE;
    }
}
