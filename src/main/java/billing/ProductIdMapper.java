/*
 * Maps a ProductDetails object to its product id string, as one shared stateless Guava Function.
 */
package billing;

import com.android.billingclient.api.ProductDetails;

import com.google.common.base.Function;

public final class ProductIdMapper implements Function {
    public static final ProductIdMapper INSTANCE = new ProductIdMapper();

    @Override
    public final Object apply(Object obj) {
        return ((ProductDetails) obj).getProductId();
    }
}
