package app.chat.sync;

import com.garnoro.close.api.facade.UserApiFacade;

import app.persistence.UserDao;
import checks.Intrinsics;

/**
 * Holds the user DAO, image service and user API facade.
 */
public final class UserRepository {
    public final UserDao userDao;
    public final ImageService imageService;
    public final UserApiFacade userApiFacade;

    /**
     * All three arguments must be non-null or construction throws.
     */
    public UserRepository(UserDao userDao, ImageService imageService, UserApiFacade userApiFacade) {
        Intrinsics.checkNotNullParameter("userDao", userDao);
        Intrinsics.checkNotNullParameter("imageService", imageService);
        Intrinsics.checkNotNullParameter("userApiFacade", userApiFacade);
        this.userDao = userDao;
        this.imageService = imageService;
        this.userApiFacade = userApiFacade;
    }
}
