package app.chat.sync;

import app.chat.model.Show;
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

    /** The stored show with this id, or null. */
    public final Show getShowById(long id) {
        return showDao.getShowById(id);
    }

    /** Stores the show, replacing a stored one with the same id. */
    public final void persistShow(Show show) {
        showDao.saveShow(show);
    }

    /** The stored show with this id, updated whenever the show table changes. */
    public final androidx.lifecycle.LiveData getShow(long showId) {
        return showDao.observeShowById(showId);
    }

    /** Loads the show's cover image; callback and failureCallback receive the image key first. */
    public final void loadShowCover(long showId, kotlin.jvm.functions.Function2 callback, kotlin.jvm.functions.Function2 failureCallback) {
        loadShowImage(new image.ImageKey("SHOW_COVER", showId), callback, failureCallback);
    }

    /** Loads the show's background image; callback and failureCallback receive the image key first. */
    public final void loadShowBackground(long showId, kotlin.jvm.functions.Function2 callback, kotlin.jvm.functions.Function2 failureCallback) {
        loadShowImage(new image.ImageKey("SHOW_BACKGROUND", showId), callback, failureCallback);
    }

    private void loadShowImage(final image.ImageKey imageKey, final kotlin.jvm.functions.Function2 callback, final kotlin.jvm.functions.Function2 failureCallback) {
        imageService.loadImage(imageKey, imageMeta -> {
            callback.invoke(imageKey, imageMeta);
            return kotlin.Unit.INSTANCE;
        }, failure -> {
            failureCallback.invoke(imageKey, failure);
            return kotlin.Unit.INSTANCE;
        });
    }
}
