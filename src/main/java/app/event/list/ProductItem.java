/*
 * Provides one shared ProductItem value with no fields, whose toString label is "Product".
 */
package app.event.list;

import app.telemetry.ViewUtils;

public final class ProductItem extends ViewUtils {
    public static final ProductItem INSTANCE = new ProductItem();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductItem)) {
            return false;
        }
        ProductItem that = (ProductItem) o;
        // Any ProductItem matches, which keeps this consistent with the fixed hash constant below.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1964527821;
    }

    @Override
    public final String toString() {
        return "Product";
    }
}
