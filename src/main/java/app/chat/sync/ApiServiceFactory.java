/*
 * Builds one repository-style object per get() call from three injected providers. The integer id
 * fixed at construction picks which object is built and how each provider's result is cast. Every
 * get() calls all three providers again and returns a new instance, and nothing is cached here.
 */
package app.chat.sync;

import com.garnoro.close.api.facade.PurchasedItemCollectionApiFacade;
import com.garnoro.close.api.facade.ShopProductApiFacade;
import com.garnoro.close.api.facade.ShowApiFacade;
import com.garnoro.close.api.facade.TimetableApiFacade;
import com.garnoro.close.api.facade.UserApiFacade;

import app.persistence.PurchasedItemCollectionDao;
import app.persistence.ShopProductDao;
import app.persistence.ShowDao;
import app.persistence.TimetableDao;
import app.persistence.UserDao;
import dagger.internal.Provider;

public final class ApiServiceFactory implements dagger.internal.Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    /**
     * Selects the branch in get(). Values 0 to 3 name specific repositories, and any other value,
     * negative ones included, falls to the default branch that builds a PurchasedItemImageManager.
     */
    public final int id;

    public ApiServiceFactory(Provider provider, dagger.internal.Provider secondProvider, dagger.internal.Provider thirdProvider, int id) {
        this.id = id;
        this.firstProvider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Provider provider = this.thirdProvider;
        Provider provider2 = this.secondProvider;
        Provider provider3 = this.firstProvider;
        switch (i) {
            case 0:
                return new ShopProductRepository((ShopProductDao) provider3.get(), (ShopProductApiFacade) provider2.get(), (ImageService) provider.get());
            case 1:
                return new TimetableRepository((TimetableDao) provider3.get(), (TimetableApiFacade) provider2.get(), (ImageService) provider.get());
            case 2:
                // For ids 2 and 3 the roles of the second and third providers are swapped: the
                // second must yield an ImageService and the third the API facade, unlike ids 0, 1
                // and the default. A provider wired into the wrong slot fails here with
                // ClassCastException.
                return new ShowRepository((ShowDao) provider3.get(), (ImageService) provider2.get(), (ShowApiFacade) provider.get());
            case 3:
                return new UserRepository((UserDao) provider3.get(), (ImageService) provider2.get(), (UserApiFacade) provider.get());
            default:
                return new PurchasedItemImageManager((PurchasedItemCollectionDao) provider3.get(), (PurchasedItemCollectionApiFacade) provider2.get(), (ImageService) provider.get());
        }
    }
}
