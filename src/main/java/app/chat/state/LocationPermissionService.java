/*
 * Holds the app user service and answers, from the stored user's two location fields, whether the
 * screen should check the permission now.
 */
package app.chat.state;

import app.chat.model.AppUser;
import app.chat.sync.AppUserManager;
import enums.PermissionStatus;

/**
 * Decides when the chat screen checks the location permission, and gives the screen the app user
 * service it records the answer through.
 */
public final class LocationPermissionService {
    public final AppUserManager appUserService;

    public LocationPermissionService(AppUserManager appUserService) {
        this.appUserService = appUserService;
    }

    /**
     * The permission is checked when the user was never asked, or when it is recorded as granted
     * (so a permission taken back in the settings is noticed). Without an app user nothing is asked.
     */
    public final boolean shouldRequest() {
        AppUser appUser = appUserService.getAppUser();
        if (appUser == null) {
            return false;
        }
        // A user never asked (requested-at null) gets true; one asked and recorded YES also gets
        // true; one asked with any other status gets false.
        return appUser.getLocationPermissionRequestedAt() == null || appUser.getLocationPermission() == PermissionStatus.YES;
    }
}
