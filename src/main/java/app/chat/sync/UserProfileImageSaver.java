/*
 * Saves a user profile to the local user table and keeps its cached profile image in step, as a
 * coroutine body. invokeSuspend loads the stored user by id. A new user is inserted and its image
 * requested. A changed user is updated, and its image is deleted and requested again only when
 * userProfileImageUpdatedAt changed. An identical stored user leads to no write and no image work.
 */
package app.chat.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.chat.model.User2;
import app.persistence.UserDao;
import checks.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.ArityLambdaImpl;
import androidx.room.RoomDatabase;
import enums.ImageType;
import kotlin.jvm.functions.Function2;
import image.ImageKey;

public final class UserProfileImageSaver extends ArityLambdaImpl implements Function2 {
    public final User2 $userProfile;
    public final UserRepository this$0;

    public UserProfileImageSaver(UserRepository userRepository, User2 user2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = userRepository;
        this.$userProfile = user2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserProfileImageSaver(this.this$0, this.$userProfile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserProfileImageSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        UserDao userDao = this.this$0.userDao;
        User2 existing = userDao.findById(this.$userProfile.id);
        ImageService imageService = this.this$0.imageService;
        if (existing != null) {
            // equals on the whole User2 decides, so an unchanged profile returns before any
            // database or image work.
            if (Intrinsics.areEqual(existing, this.$userProfile)) {
                return Unit.INSTANCE;
            }
            UserDao userDao2 = this.this$0.userDao;
            User2 user2 = this.$userProfile;
            RoomDatabase roomDatabase = userDao2.database;
            roomDatabase.assertNotSuspendingTransaction();
            roomDatabase.beginTransaction();
            try {
                userDao2.userUpdateAdapter.handle(user2);
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
            // Compared with areEqual, so two null timestamps count as unchanged and the cached
            // image stays. If the stored time differs from the incoming one, the image under key
            // USER_PROFILE plus user id is deleted and ensureImage is called again.
            if (Intrinsics.areEqual(existing.userProfileImageUpdatedAt, this.$userProfile.userProfileImageUpdatedAt)) {
                return Unit.INSTANCE;
            }
            Intrinsics.checkParameterNotNull("imageType", ImageType.USER_PROFILE);
            // The key is built from the literal string "USER_PROFILE", not from the ImageType
            // value checked above.
            ImageKey imageKey = new ImageKey("USER_PROFILE", this.$userProfile.id);
            imageService.deleteImage(imageKey);
            imageService.ensureImage(imageKey, null);
        } else {
            UserDao userDao3 = this.this$0.userDao;
            User2 user22 = this.$userProfile;
            RoomDatabase roomDatabase2 = userDao3.database;
            roomDatabase2.assertNotSuspendingTransaction();
            roomDatabase2.beginTransaction();
            try {
                userDao3.userInsertAdapter.insert(user22);
                roomDatabase2.setTransactionSuccessful();
            } finally {
                roomDatabase2.endTransaction();
            }
            Intrinsics.checkParameterNotNull("imageType", ImageType.USER_PROFILE);
            // A newly inserted user always gets an ensureImage call, with null as the second
            // argument just as in the update path.
            imageService.ensureImage(new ImageKey("USER_PROFILE", this.$userProfile.id), null);
        }
        return Unit.INSTANCE;
    }
}
