/*
 * Turns an ArrayMap of uuid to list into a call on ShopProductDao: variant 0 calls loadProperties
 * and any other variant calls populateShopProducts. Unit is returned, because the map's lists are
 * filled in place.
 */
package app.persistence;

import kotlin.jvm.functions.Function1;
import androidx.collection.ArrayMap;
import kotlin.Unit;

public final class ChunkedFetchFunction implements Function1 {
    public final int variant;
    public final ShopProductDao dao;

    public ChunkedFetchFunction(ShopProductDao spDao, int i) {
        this.variant = i;
        this.dao = spDao;
    }

    @Override // cm.Function1
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        ShopProductDao spDao = this.dao;
        switch (i) {
            case 0:
                spDao.loadProperties((ArrayMap) object);
                return unit;
            default:
                spDao.populateShopProducts((ArrayMap) object);
                return unit;
        }
    }
}
