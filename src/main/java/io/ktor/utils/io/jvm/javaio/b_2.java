/*
 * Runs one of two success callbacks, picked by caseIndex, and each one saves a chat user to the
 * database on a new thread. It returns Unit at once, before that write finishes, so callers never
 * wait on the database.
 */
package io.ktor.utils.io.jvm.javaio;

import app.chat.model.AppUser;
import app.chat.model.User2;
import app.chat.sync.AppUserManager;
import app.chat.sync.UserRepository;
import app.persistence.UserDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success callbacks of the chat user requests, chosen by caseIndex around a captured owner.
 * 28 (AppUserManager): the server accepted the app user's changed profile, so the cached user no
 * longer counts as changed and is stored that way.
 * 29 (UserRepository): a fetched chat user is stored, replacing the stored copy.
 * Both write to the database off the calling (main) thread.
 */
public final class b_2 implements Function1<Object, Object> {
    public final int caseIndex;
    public final Object owner;

    public b_2(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        switch (caseIndex) {
            case 28: {
                AppUserManager appUserManager = (AppUserManager) owner;
                // Read once into a local, so the thread saves this object even if cachedAppUser is
                // replaced in the meantime; with no cached user nothing is saved.
                AppUser appUser = appUserManager.cachedAppUser;
                if (appUser != null) {
                    appUser.changedFirst = false;
                    new Thread(() -> appUserManager.appUserDao.saveAppUser(appUser)).start();
                }
                return Unit.INSTANCE;
            }
            case 29: {
                UserDao userDao = ((UserRepository) owner).userDao;
                // result must be a User2; the thread runs the insert inside runInTransaction, so
                // it commits or rolls back as one unit.
                User2 user = (User2) result;
                new Thread(() -> userDao.database.runInTransaction(() -> userDao.userInsertAdapter.insert(user))).start();
                return Unit.INSTANCE;
            }
            default:
                // Any caseIndex other than 28 or 29 throws when invoked, not when the object is
                // constructed.
                throw new IllegalStateException("Unknown b_2 case " + caseIndex);
        }
    }
}
