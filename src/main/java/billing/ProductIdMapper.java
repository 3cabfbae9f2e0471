package billing;

import com.google.android.gms.internal.play_billing.k2_2;

import coil.map.Mapper;

/**
 * Stateless mapper, so the single shared INSTANCE can be reused everywhere.
 */
public final class ProductIdMapper implements Mapper {
    public static final ProductIdMapper INSTANCE = new ProductIdMapper();

    @Override
    public final Object apply(Object obj) {
        return ((k2_2) obj).b();
    }
}
