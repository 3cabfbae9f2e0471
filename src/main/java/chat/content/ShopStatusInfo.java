package chat.content;

import runtime.Checks;
import store.ShopStatus;
import types.ShopStatusType;

/**
 * Pairs a required status type with a status that may be null.
 */
public final class ShopStatusInfo {

    public final ShopStatusType shopStatusType;
    public final ShopStatus shopStatus;

    public ShopStatusInfo(final ShopStatusType shopStatusType, final ShopStatus shopStatus) {
        Checks.checkParameter("shopStatusType", shopStatusType);
        this.shopStatusType = shopStatusType;
        this.shopStatus = shopStatus;
    }

}
