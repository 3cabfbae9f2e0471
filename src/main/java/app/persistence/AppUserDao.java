/*
 * Reads and writes the app_user row whose internalAppUserId is 0, on a CloseDatabase shared by the
 * DAO and both of its adapters. saveAppUser hands the AppUser to an update adapter inside one
 * transaction. getAppUser runs a raw SELECT and copies the columns into a new AppUser. For most
 * fields it first passes the current and new value to recordFirstChange or recordSecondChange,
 * then assigns the field. Timestamps go through DateConverter, the language list through a
 * ListLoader and the seven permission columns through EnumConverter. Both methods call
 * assertNotMainThread before touching the database.
 */
package app.persistence;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import app.chat.model.AppUser;
import app.query.ListLoader;
import checks.NullChecks;
import com.google.android.gms.measurement.internal.DateConverter;
import com.garnoro.close.persistence.CloseDatabase;
import androidx.room.RoomSQLiteQuery;
import enums.PermissionStatus;
import kotlin.reflect.jvm.internal.impl.load.kotlin.EnumConverter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.List;

public final class AppUserDao {
    public final MultiEntityInserter insertAdapter;

    /**
     * saveAppUser writes through this adapter, always inside the transaction it opens.
     */
    public final EntityUpdateAdapter updateAdapter;

    /**
     * Both adapters are built on this same instance, and the DAO opens every transaction and
     * cursor on it.
     */
    public final CloseDatabase database;

    public final EnumConverter enumConverter = new EnumConverter(16);

    public final DateConverter dateConverter = new DateConverter(15);

    /**
     * Turns the preferredLanguages column text back into the List that getAppUser stores in roles;
     * a NULL column is passed in as null.
     */
    public final ListLoader listConverter = new ListLoader(1);

    /**
     * Wires both adapters to the database given here, the same one the DAO's own methods use.
     */
    public AppUserDao(CloseDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInserter(this, database, 1);
        this.updateAdapter = new EntityUpdateAdapter(this, database, 0);
    }

    /**
     * When handle throws, setTransactionSuccessful is skipped, endTransaction rolls the write back
     * and the exception reaches the caller.
     */
    public void saveAppUser(AppUser appUser) {
        // Room's assertNotMainThread throws on the main thread unless main-thread queries were
        // allowed when the database was built.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(appUser);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs on both the normal and the failing path, so the transaction begun above is
            // always closed.
            this.database.endTransaction();
        }
    }

    /**
     * Returns null when no row has internalAppUserId 0; otherwise it reads only the first cursor
     * row.
     */
    public AppUser getAppUser() {
        // The id 0 is written into the SQL, so there is nothing to bind and the argument count is
        // 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_user where internalAppUserId = 0", 0);
        this.database.assertNotMainThread();
        // With false the live cursor is used rather than a copy, so it must be closed in the
        // finally block.
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Each lookup throws if its column is absent, so a schema that drops or renames any of
            // these columns fails here before any row is read.
            int internalAppUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "internalAppUserId");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
            int dateOfBirthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateOfBirth");
            int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int phoneNumberCountryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumberCountryCode");
            int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
            int preferredLanguagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preferredLanguages");
            int apiTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apiToken");
            int publicIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicId");
            int deviceDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceDescription");
            int firebaseTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firebaseToken");
            int askedForCameraPermissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "askedForCameraPermission");
            int askedForContactPermissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "askedForContactPermission");
            int askedForLocationPermissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "askedForLocationPermission");
            int askedForReadExternalStoragePermissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "askedForReadExternalStoragePermission");
            int canReceivePushNotificationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canReceivePushNotifications");
            int canUseLocationServicesAlwaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canUseLocationServicesAlways");
            int canUseLocationServicesWhenInUseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canUseLocationServicesWhenInUse");
            int canAccessContactsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canAccessContacts");
            int canAccessCameraIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canAccessCamera");
            int canAccessMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canAccessMedia");
            int hasLocationServicesEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasLocationServicesEnabled");
            int appVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appVersion");
            int appUserDataChangedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appUserDataChanged");
            int deviceParametersChangedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceParametersChanged");
            // Stays null when moveToFirst finds no row, and that null is what the caller gets
            // back.
            AppUser appUser = null;
            if (cursor.moveToFirst()) {
                // The short is narrowed to a byte. The WHERE clause pins the column to 0, so the
                // result is 0, whereas a stored 300 would wrap to 44.
                appUser = new AppUser((byte) cursor.getShort(internalAppUserIdIndex));
                // Set only when the appVersion column is non-NULL further down; otherwise this
                // null goes to both the record call and token.
                String appVersion = null;
                // Each record call receives the field's current value first and the value just
                // read second, before the assignment. Doing the assignment first would pass the
                // new value as both arguments.
                appUser.recordFirstChange(appUser.serverId, cursor.isNull(userIdIndex) ? null : Long.valueOf(cursor.getLong(userIdIndex)));
                appUser.serverId = cursor.isNull(userIdIndex) ? null : Long.valueOf(cursor.getLong(userIdIndex));
                // Column and field names differ here: nickname fills displayName, dateOfBirth
                // lastSeenAt, countryCode email, phoneNumberCountryCode phone and phoneNumber
                // locale.
                appUser.recordFirstChange(appUser.displayName, cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex));
                appUser.displayName = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                // A NULL column reaches DateConverter.fromTimestamp as a null Long; getLong is
                // called only when isNull is false.
                appUser.recordFirstChange(appUser.lastSeenAt, DateConverter.fromTimestamp(cursor.isNull(dateOfBirthIndex) ? null : Long.valueOf(cursor.getLong(dateOfBirthIndex))));
                appUser.lastSeenAt = DateConverter.fromTimestamp(cursor.isNull(dateOfBirthIndex) ? null : Long.valueOf(cursor.getLong(dateOfBirthIndex)));
                appUser.recordFirstChange(appUser.email, cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex));
                appUser.email = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
                appUser.recordFirstChange(appUser.phone, cursor.isNull(phoneNumberCountryCodeIndex) ? null : cursor.getString(phoneNumberCountryCodeIndex));
                appUser.phone = cursor.isNull(phoneNumberCountryCodeIndex) ? null : cursor.getString(phoneNumberCountryCodeIndex);
                appUser.recordFirstChange(appUser.locale, cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex));
                appUser.locale = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                // The text is converted once, and that same List object is both recorded and
                // stored in roles.
                List preferredLanguages = this.listConverter.loadList(cursor.isNull(preferredLanguagesIndex) ? null : cursor.getString(preferredLanguagesIndex));
                appUser.recordFirstChange(appUser.roles, preferredLanguages);
                appUser.roles = preferredLanguages;
                // apiToken and publicId fill avatarUrl and timeZone directly, with no record call,
                // unlike the fields around them.
                appUser.avatarUrl = cursor.isNull(apiTokenIndex) ? null : cursor.getString(apiTokenIndex);
                appUser.timeZone = cursor.isNull(publicIdIndex) ? null : cursor.getString(publicIdIndex);
                // From here on recordSecondChange is used: deviceDescription to country,
                // firebaseToken to language, the four asked-for timestamps to createdAt,
                // updatedAt, deletedAt and syncedAt, then the seven statuses and appVersion.
                appUser.recordSecondChange(appUser.country, cursor.isNull(deviceDescriptionIndex) ? null : cursor.getString(deviceDescriptionIndex));
                appUser.country = cursor.isNull(deviceDescriptionIndex) ? null : cursor.getString(deviceDescriptionIndex);
                appUser.recordSecondChange(appUser.language, cursor.isNull(firebaseTokenIndex) ? null : cursor.getString(firebaseTokenIndex));
                appUser.language = cursor.isNull(firebaseTokenIndex) ? null : cursor.getString(firebaseTokenIndex);
                appUser.recordSecondChange(appUser.createdAt, DateConverter.fromTimestamp(cursor.isNull(askedForCameraPermissionIndex) ? null : Long.valueOf(cursor.getLong(askedForCameraPermissionIndex))));
                appUser.createdAt = DateConverter.fromTimestamp(cursor.isNull(askedForCameraPermissionIndex) ? null : Long.valueOf(cursor.getLong(askedForCameraPermissionIndex)));
                appUser.recordSecondChange(appUser.updatedAt, DateConverter.fromTimestamp(cursor.isNull(askedForContactPermissionIndex) ? null : Long.valueOf(cursor.getLong(askedForContactPermissionIndex))));
                appUser.updatedAt = DateConverter.fromTimestamp(cursor.isNull(askedForContactPermissionIndex) ? null : Long.valueOf(cursor.getLong(askedForContactPermissionIndex)));
                appUser.recordSecondChange(appUser.deletedAt, DateConverter.fromTimestamp(cursor.isNull(askedForLocationPermissionIndex) ? null : Long.valueOf(cursor.getLong(askedForLocationPermissionIndex))));
                appUser.deletedAt = DateConverter.fromTimestamp(cursor.isNull(askedForLocationPermissionIndex) ? null : Long.valueOf(cursor.getLong(askedForLocationPermissionIndex)));
                appUser.recordSecondChange(appUser.syncedAt, DateConverter.fromTimestamp(cursor.isNull(askedForReadExternalStoragePermissionIndex) ? null : Long.valueOf(cursor.getLong(askedForReadExternalStoragePermissionIndex))));
                appUser.syncedAt = DateConverter.fromTimestamp(cursor.isNull(askedForReadExternalStoragePermissionIndex) ? null : Long.valueOf(cursor.getLong(askedForReadExternalStoragePermissionIndex)));
                // Each status string is converted to a PermissionStatus and passed to
                // NullChecks.checkParameter under the name value, then recorded and stored; the
                // same three steps repeat for all seven status columns.
                PermissionStatus pushNotifications = EnumConverter.toPermissionStatus(cursor.isNull(canReceivePushNotificationsIndex) ? null : cursor.getString(canReceivePushNotificationsIndex));
                NullChecks.checkParameter("value", pushNotifications);
                appUser.recordSecondChange(appUser.firstStatus, pushNotifications);
                appUser.firstStatus = pushNotifications;
                PermissionStatus locationAlways = EnumConverter.toPermissionStatus(cursor.isNull(canUseLocationServicesAlwaysIndex) ? null : cursor.getString(canUseLocationServicesAlwaysIndex));
                NullChecks.checkParameter("value", locationAlways);
                appUser.recordSecondChange(appUser.secondStatus, locationAlways);
                appUser.secondStatus = locationAlways;
                PermissionStatus locationWhenInUse = EnumConverter.toPermissionStatus(cursor.isNull(canUseLocationServicesWhenInUseIndex) ? null : cursor.getString(canUseLocationServicesWhenInUseIndex));
                NullChecks.checkParameter("value", locationWhenInUse);
                appUser.recordSecondChange(appUser.thirdStatus, locationWhenInUse);
                appUser.thirdStatus = locationWhenInUse;
                PermissionStatus contactsAccess = EnumConverter.toPermissionStatus(cursor.isNull(canAccessContactsIndex) ? null : cursor.getString(canAccessContactsIndex));
                NullChecks.checkParameter("value", contactsAccess);
                appUser.recordSecondChange(appUser.fourthStatus, contactsAccess);
                appUser.fourthStatus = contactsAccess;
                PermissionStatus cameraAccess = EnumConverter.toPermissionStatus(cursor.isNull(canAccessCameraIndex) ? null : cursor.getString(canAccessCameraIndex));
                NullChecks.checkParameter("value", cameraAccess);
                appUser.recordSecondChange(appUser.fifthStatus, cameraAccess);
                appUser.fifthStatus = cameraAccess;
                PermissionStatus mediaAccess = EnumConverter.toPermissionStatus(cursor.isNull(canAccessMediaIndex) ? null : cursor.getString(canAccessMediaIndex));
                NullChecks.checkParameter("value", mediaAccess);
                appUser.recordSecondChange(appUser.sixthStatus, mediaAccess);
                appUser.sixthStatus = mediaAccess;
                PermissionStatus locationServices = EnumConverter.toPermissionStatus(cursor.isNull(hasLocationServicesEnabledIndex) ? null : cursor.getString(hasLocationServicesEnabledIndex));
                NullChecks.checkParameter("value", locationServices);
                appUser.recordSecondChange(appUser.seventhStatus, locationServices);
                appUser.seventhStatus = locationServices;
                // A NULL appVersion leaves the null set above, so token and its record call both
                // receive null.
                if (!cursor.isNull(appVersionIndex)) {
                    appVersion = cursor.getString(appVersionIndex);
                }
                appUser.recordSecondChange(appUser.token, appVersion);
                appUser.token = appVersion;
                // Booleans are stored as integers: any nonzero value, such as 1 or 2, gives true
                // and 0 gives false. These two flags are set last, after every record call in this
                // method.
                appUser.changedFirst = cursor.getInt(appUserDataChangedIndex) != 0;
                appUser.changedSecond = cursor.getInt(deviceParametersChangedIndex) != 0;
            }
            // The returned object holds only values already read out, so closing the cursor in the
            // finally block does not affect it.
            return appUser;
        } finally {
            // The cursor is closed before the query is released; release returns the acquired
            // RoomSQLiteQuery to Room's pool, and it must not be used afterwards.
            cursor.close();
            query.release();
        }
    }
}
