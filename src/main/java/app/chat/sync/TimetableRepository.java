package app.chat.sync;

import com.garnoro.close.api.facade.TimetableApiFacade;

import app.persistence.TimetableDao;
import checks.Intrinsics;

/**
 * Holds the timetable DAO and API facade; the image service is checked for null but not kept.
 */
public final class TimetableRepository {
    public final TimetableDao timetableDao;
    public final TimetableApiFacade timetableApiFacade;

    /**
     * Every argument must be non-null or construction throws.
     */
    public TimetableRepository(TimetableDao timetableDao, TimetableApiFacade timetableApiFacade, ImageService imageService) {
        Intrinsics.checkNotNullParameter("timetableDao", timetableDao);
        Intrinsics.checkNotNullParameter("timetableApiFacade", timetableApiFacade);
        Intrinsics.checkNotNullParameter("imageService", imageService);
        this.timetableDao = timetableDao;
        this.timetableApiFacade = timetableApiFacade;
    }
}
