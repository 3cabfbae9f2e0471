/*
 * Describes one purchase option, with a product id, a ViewUtils-typed kind, a name, a description
 * and a price string, all stored without null checks.
 */
package app.event.list;

import app.telemetry.ViewUtils;

import app.ui.compose.DoubleHashMixer;

import app.compat.CollectionToStringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class TracxPlusPurchaseOption {
    public final String productId;
    public final ViewUtils type;
    public final String name;
    public final String description;
    public final String price;

    /**
     * No argument is checked, so any of the five fields can be null as far as the constructor
     * goes.
     */
    public TracxPlusPurchaseOption(String productId, ViewUtils type, String name, String description, String price) {
        this.productId = productId;
        this.type = type;
        this.name = name;
        this.description = description;
        this.price = price;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TracxPlusPurchaseOption)) {
            return false;
        }
        TracxPlusPurchaseOption tracxPlusPurchaseOption = (TracxPlusPurchaseOption) obj;
        // All five fields are compared through Intrinsics.areEqual in declaration order, and every
        // one must match.
        return Intrinsics.areEqual(this.productId, tracxPlusPurchaseOption.productId) && Intrinsics.areEqual(this.type, tracxPlusPurchaseOption.type) && Intrinsics.areEqual(this.name, tracxPlusPurchaseOption.name) && Intrinsics.areEqual(this.description, tracxPlusPurchaseOption.description) && Intrinsics.areEqual(this.price, tracxPlusPurchaseOption.price);
    }

    @Override
    public final int hashCode() {
        // Mixes fields in declaration order: productId times 31 plus type, times 31, then name and
        // description through mixString, and finally price added on top.
        return this.price.hashCode() + DoubleHashMixer.mixString(this.description, DoubleHashMixer.mixString(this.name, (this.type.hashCode() + (this.productId.hashCode() * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TracxPlusPurchaseOption(productId=");
        sb2.append(this.productId);
        sb2.append(", type=");
        sb2.append(this.type);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", description=");
        sb2.append(this.description);
        sb2.append(", price=");
        // price and the closing parenthesis are handed to finishToString to complete the text.
        return CollectionToStringFormatter.finishToString(sb2, this.price, ")");
    }
}
