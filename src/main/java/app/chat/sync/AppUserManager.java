/*
 * Keeps the one app user record: it loads it from AppUserDao into the shared cachedAppUser field,
 * inserts an empty one when the store has none, and keeps cache and store in step.
 * getOrCreateAppUser and currentAppUser hold the instance lock while they fill the cache, while
 * getAppUser only reads the field. Updates and syncs wrap the user in coroutine objects that are
 * handed, with GlobalScope and the default dispatcher, to com.bumptech.glide.e_2.Z.
 * updateDeviceParameters rewrites two fields of the cached user and, when they changed, both syncs
 * it and sends the device parameters through UserApiFacade.
 */
package app.chat.sync;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.garnoro.close.api.base.TextUtils2;
import com.garnoro.close.api.facade.UserApiFacade;

import app.actions.CallbackAdapter;
import app.chat.model.AppUser;
import util.PermissionUtils;
import app.persistence.AppUserDao;
import reflection.CursorUtil;

public final class AppUserManager {
    /**
     * Read and written by every getter, by saveAppUser and by updateDeviceParameters. Null means
     * nothing is loaded yet, so the next getOrCreateAppUser or currentAppUser call reads the store
     * again.
     */
    public AppUser cachedAppUser;
    public final Context context;
    public final AppUserDao appUserDao;
    public final ShowRepository showService;
    public final ChatRepository chatService;
    public final EventTypeTranslationSync eventTypeService;
    public final InvitationSyncer invitationService;
    public final PublisherSyncer publisherService;
    public final UserApiFacade userApiFacade;

    public AppUserManager(Context context, AppUserDao appUserDao, ShowRepository showService, ChatRepository chatService, EventTypeTranslationSync eventTypeService, InvitationSyncer invitationService, ImageService imageService, PublisherSyncer publisherService, UserRepository userService, UserApiFacade userApiFacade) {
        je.d_2.q("context", context);
        je.d_2.q("appUserDao", appUserDao);
        je.d_2.q("showService", showService);
        je.d_2.q("chatService", chatService);
        je.d_2.q("eventTypeService", eventTypeService);
        je.d_2.q("invitationService", invitationService);
        je.d_2.q("imageService", imageService);
        je.d_2.q("publisherService", publisherService);
        je.d_2.q("userService", userService);
        je.d_2.q("userApiFacade", userApiFacade);
        this.context = context;
        this.appUserDao = appUserDao;
        this.showService = showService;
        this.chatService = chatService;
        this.eventTypeService = eventTypeService;
        this.invitationService = invitationService;
        this.publisherService = publisherService;
        this.userApiFacade = userApiFacade;
    }

    /** The app user loaded so far, or null while it has not been read from the store yet. */
    public final AppUser getAppUser() {
        return this.cachedAppUser;
    }

    /**
     * Fills the cache lazily. The store is read only while the cache is null, and an empty AppUser
     * is inserted only when the store also has none. On an empty store the first call finds a null
     * cache and a null getAppUser(), inserts, reloads and caches the row. Later calls return the
     * field without touching the DAO. Because the method is synchronized, two threads calling it
     * cannot both insert.
     */
    public final synchronized AppUser getOrCreateAppUser() {
        // The assignment inside the condition caches whatever the store returns, so an existing
        // stored user is kept and no insert follows.
        if (cachedAppUser == null && (cachedAppUser = appUserDao.getAppUser()) == null) {
            // No stored app user yet: insert an empty one in a transaction and reload it.
            AppUserDao dao = appUserDao;
            AppUser newAppUser = new AppUser((byte) 0);
            androidx.room.RoomDatabase database = dao.database;
            database.assertNotSuspendingTransaction();
            // setTransactionSuccessful is reached only if insert returns normally, so
            // endTransaction in the finally block does not commit a failed insert.
            database.beginTransaction();
            try {
                dao.insertAdapter.insert(newAppUser);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // Reloading instead of caching newAppUser puts the row as read back from the store
            // into the cache. saveApiToken runs only on this creation path.
            saveApiToken(cachedAppUser = appUserDao.getAppUser());
        }
        return cachedAppUser;
    }

    public final void updateAppUser(Application application, AppUser appUser) {
        je.d_2.q("updatedAppUser", appUser);
        je.d_2.q("context", application);
        // Takes the same monitor as getOrCreateAppUser and currentAppUser while
        // LoadAppUserCoroutine is handed over.
        synchronized (this) {
            // Runs the update in the global coroutine scope.
            com.bumptech.glide.e_2.Z(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new LoadAppUserCoroutine(this, appUser, application, null), 2);
        }
    }

    /**
     * Static counterpart of updateAppUser that takes the manager as an argument and hands over a
     * SaveAppUserCoroutine instead; saveUser calls it. It locks on the manager instance, which is
     * the monitor its synchronized methods use.
     */
    public static void updateAppUserAsync(AppUserManager appUserManager, AppUser appUser, Context context) {
        synchronized (appUserManager) {
            com.bumptech.glide.e_2.Z(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new SaveAppUserCoroutine(appUserManager, appUser, context, null, null, null), 2);
        }
    }

    /**
     * Hands over a RegisterChatCoroutine that receives the listener, and updateDeviceParameters
     * calls it with a null one. The overload that takes an Application goes to updateAppUser
     * instead, so the two syncAppUser methods do different work.
     */
    public final void syncAppUser(AppUser appUser, kotlin.jvm.functions.Function0 appUserSavedListener) {
        synchronized (this) {
            com.bumptech.glide.e_2.Z(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new RegisterChatCoroutine(this, appUser, appUserSavedListener, null), 2);
        }
    }

    public final void updateDeviceParameters(Context context, kotlin.jvm.functions.Function0 appUserSavedListener, kotlin.jvm.functions.Function1 valueCallback) {
        je.d_2.q("context", context);
        AppUser appUser = this.cachedAppUser;
        // Returns with no effect unless a user is already cached and PermissionUtils.clientKey is
        // non-empty, so a getter must have loaded the user first.
        if (appUser == null || PermissionUtils.clientKey.length() <= 0) {
            return;
        }
        // The device text begins with release, display and brand, each followed by "; ", and
        // TextUtils2.appendSeparated then adds the model. The global device_name setting is
        // combined with it only when present.
        String string = Settings.Global.getString(context.getContentResolver(), "device_name");
        StringBuilder sb = new StringBuilder();
        sb.append(Build.VERSION.RELEASE);
        sb.append("; ");
        sb.append(Build.DISPLAY);
        sb.append("; ");
        sb.append(Build.BRAND);
        sb.append("; ");
        String spl = TextUtils2.appendSeparated(sb, Build.MODEL, ';');
        if (string != null) {
            spl = android.support.v4.media.session.a.i(spl, ' ', string);
        }
        // recordSecondChange gets the old and new value before each field is overwritten. The
        // country field receives the device text and the token field a fixed string.
        appUser.recordSecondChange(appUser.country, spl);
        appUser.country = spl;
        appUser.recordSecondChange(appUser.token, "1.7.0 (10700)");
        appUser.token = "1.7.0 (10700)";
        // Only when changedSecond is set after those recordings is the user synced without a
        // listener and setDeviceParameters called. Its success callback wraps this manager and
        // appUserSavedListener, and its error CallbackAdapter wraps valueCallback.
        if (appUser.changedSecond) {
            syncAppUser(appUser, null);
            kotlin.reflect.jvm.internal.impl.builtins.jvm.n_2 ticServerCallback = new kotlin.reflect.jvm.internal.impl.builtins.jvm.n_2(this, 16, appUserSavedListener);
            CallbackAdapter error = new CallbackAdapter(9, valueCallback);
            userApiFacade.setDeviceParameters(appUser, ticServerCallback, error);
        }
    }

    /**
     * Writes only for a non-null user whose avatarUrl is non-null, storing that value under the
     * APP_USER_API_TOKEN preference key. apply() saves in the background and reports no result.
     */
    public final void saveApiToken(AppUser appUser) {
        String avatarUrl = appUser != null ? appUser.avatarUrl : null;
        if (avatarUrl != null) {
            SharedPreferences sharedPreferences = CursorUtil.getSharedPreferences(this.context);
            je.d_2.p("sharedPreferences", sharedPreferences);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("com.garvizo.close.APP_USER_API_TOKEN", appUser.avatarUrl);
            editor.apply();
        }
    }

    /** The signed-in app user, as currentAppUser gives it. */
    public final AppUser getCurrentAppUser() {
        return currentAppUser();
    }

    /** Brings the stored app user up to date with the server, as updateAppUser does. */
    public final void syncAppUser(Application application, AppUser appUser) {
        updateAppUser(application, appUser);
    }

    /** The signed-in app user: the cached one, else the stored one; null when none was saved yet. */
    public final synchronized AppUser currentAppUser() {
        // A null from the store is cached as null, so each later call asks the store again until a
        // user exists. Unlike getOrCreateAppUser, nothing is inserted here.
        if (cachedAppUser == null) {
            cachedAppUser = appUserDao.getAppUser();
        }
        return cachedAppUser;
    }

    /** Caches the user at once and writes it to the store in the background; nothing is sent. */
    public final void saveAppUser(AppUser appUser) {
        je.d_2.q("appUser", appUser);
        // The cache is set before the background write, so the getters already return this user
        // while the thread may still be saving. The write runs outside the lock, and the caller
        // never hears about a failure.
        this.cachedAppUser = appUser;
        AppUserDao dao = this.appUserDao;
        new Thread(() -> dao.saveAppUser(appUser)).start();
    }

    /** Saves the user in the background with the given context (see updateAppUserAsync). */
    public final void saveUser(Context context, AppUser appUser) {
        updateAppUserAsync(this, appUser, context);
    }

    /** Fetches and syncs the user's home space (see HomeSpaceSyncJob.refresh); callback may be null. */
    public final void refreshHomeSpace(kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 failureCallback) {
        HomeSpaceSyncJob.refresh(this, callback, failureCallback);
    }
}
