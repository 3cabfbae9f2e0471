/*
 * Holds the user DAO, image service and user API facade, each passed to the null check on
 * construction. It loads profile images by delegating to the image service.
 */
package app.chat.sync;

import com.garnoro.close.api.facade.UserApiFacade;

import app.persistence.UserDao;
import checks.Intrinsics;

public final class UserRepository {
    public final UserDao userDao;
    public final ImageService imageService;
    public final UserApiFacade userApiFacade;

    public UserRepository(UserDao userDao, ImageService imageService, UserApiFacade userApiFacade) {
        Intrinsics.checkNotNullParameter("userDao", userDao);
        Intrinsics.checkNotNullParameter("imageService", imageService);
        Intrinsics.checkNotNullParameter("userApiFacade", userApiFacade);
        this.userDao = userDao;
        this.imageService = imageService;
        this.userApiFacade = userApiFacade;
    }

    /** Loads the user's profile image; callback gets its image meta, failureCallback a failure. */
    public final void loadUserProfileImage(app.chat.model.User2 user, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 failureCallback) {
        // The key pairs the fixed category USER_PROFILE with the user's id, so each user's image
        // is looked up under its own key. Both callbacks reach loadImage unchanged.
        imageService.loadImage(new image.ImageKey("USER_PROFILE", user.id), callback, failureCallback);
    }
}
