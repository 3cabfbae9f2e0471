package app.chat.sync;

import app.persistence.ShowDao;
import com.garnoro.close.api.facade.ShowApiFacade;

import checks.Intrinsics;

/**
 * Groups the show DAO and the image service. The API facade is checked for null but is not kept.
 */
public final class ShowRepository {

    public final ShowDao showDao;

    public final ImageService imageService;

    public ShowRepository(ShowDao showDao, ImageService imageService, ShowApiFacade showApiFacade) {
        Intrinsics.checkNotNullParameter("showDao", showDao);
        Intrinsics.checkNotNullParameter("imageService", imageService);
        Intrinsics.checkNotNullParameter("showApiFacade", showApiFacade);
        
        this.showDao = showDao;
        this.imageService = imageService;
    }
}
