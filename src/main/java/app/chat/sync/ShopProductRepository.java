/*
 * Keeps the shop product DAO and the shop product API facade for the shop product code that uses
 * them. All three constructor arguments pass through Checks.requireParam before the two references
 * are stored.
 */
package app.chat.sync;

import com.garnoro.close.api.facade.ShopProductApiFacade;

import app.persistence.ShopProductDao;
import runtime.Checks;

public final class ShopProductRepository {
    public final ShopProductApiFacade shopProductApiFacade;
    public final ShopProductDao shopProductDao;

    /**
     * Each argument is checked before the fields are assigned.
     */
    public ShopProductRepository(ShopProductDao shopProductDao, ShopProductApiFacade shopProductApiFacade, ImageService imageService) {
        Checks.requireParam("shopProductDao", shopProductDao);
        Checks.requireParam("shopProductApiFacade", shopProductApiFacade);
        Checks.requireParam("imageService", imageService);
        this.shopProductDao = shopProductDao;
        this.shopProductApiFacade = shopProductApiFacade;
    }
}
