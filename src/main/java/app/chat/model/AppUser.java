/*
 * Holds one app user's profile, timestamps and seven permission statuses, with identity resting
 * only on a byte id. The constructor sets every status to PermissionStatus.UNKNOWN. Each location
 * setter passes the old and new value to recordSecondChange before storing, so changedSecond turns
 * true once a value is set that Intrinsics.h does not match. No method here resets it, so it stays
 * true. changedFirst is set only through recordFirstChange, which none of the setters here call.
 */
package app.chat.model;

import checks.Intrinsics;
import enums.PermissionStatus;

import java.util.Date;
import java.util.List;

public final class AppUser {


    /**
     * This is the only field that equals and hashCode read, so two users with the same byte id are
     * equal even when every other field differs.
     */
    public final byte internalAppUserId;


    public Long serverId;

    public PermissionStatus firstStatus;

    public PermissionStatus secondStatus;

    public PermissionStatus thirdStatus;

    public PermissionStatus fourthStatus;

    public PermissionStatus fifthStatus;

    public PermissionStatus sixthStatus;

    public PermissionStatus seventhStatus;

    public Date lastSeenAt;

    public Date syncedAt;

    public Date createdAt;

    public Date updatedAt;

    public Date deletedAt;

    public String timeZone;

    public String locale;

    public String email;

    public String phone;

    public String displayName;

    public String avatarUrl;

    public List roles;

    public String country;

    public String language;

    public String token;

    public boolean changedFirst;

    public boolean changedSecond;

    public AppUser(final byte internalAppUserId) {
        this.internalAppUserId = internalAppUserId;
        // One shared constant, so a new user reports UNKNOWN for every status rather than null.
        final PermissionStatus unknown = PermissionStatus.UNKNOWN;
        this.firstStatus = unknown;
        this.secondStatus = unknown;
        this.thirdStatus = unknown;
        this.fourthStatus = unknown;
        this.fifthStatus = unknown;
        this.sixthStatus = unknown;
        this.seventhStatus = unknown;
    }

    public final void recordFirstChange(final Object other, final Object current) {
        // Sets the flag only when Intrinsics.h(other, current) returns false. A true result never
        // clears the flag, so once set it stays set.
        if (!Intrinsics.h(other, current)) {
            this.changedFirst = true;
        }
    }

    public final void recordSecondChange(final Object other, final Object current) {
        if (!Intrinsics.h(other, current)) {
            this.changedSecond = true;
        }
    }

    /** Location permission while the app is in use (canUseLocationServicesWhenInUse). */
    public final PermissionStatus getLocationPermission() {
        return this.thirdStatus;
    }

    public final void setLocationPermission(final PermissionStatus locationPermission) {
        // The change is recorded before the assignment, because afterwards the old value is gone
        // and the comparison would see the new value twice.
        recordSecondChange(this.thirdStatus, locationPermission);
        this.thirdStatus = locationPermission;
    }

    /** Precise location permission at all times (canUseLocationServicesAlways). */
    public final PermissionStatus getPreciseLocationPermission() {
        return this.secondStatus;
    }

    public final void setPreciseLocationPermission(final PermissionStatus preciseLocationPermission) {
        recordSecondChange(this.secondStatus, preciseLocationPermission);
        this.secondStatus = preciseLocationPermission;
    }

    /** When the user was last asked for the location permission (askedForLocationPermission). */
    public final Date getLocationPermissionRequestedAt() {
        // Reads deletedAt, the same field that the setter below writes.
        return this.deletedAt;
    }

    public final void setLocationPermissionRequestedAt(final Date locationPermissionRequestedAt) {
        // Records the change through recordSecondChange, as the other two location setters do, so
        // all three share one flag.
        recordSecondChange(this.deletedAt, locationPermissionRequestedAt);
        this.deletedAt = locationPermissionRequestedAt;
    }

    @Override
    public final boolean equals(final Object other) {
        // Compares only the byte ids, which matches hashCode, so the rest of the state never
        // affects equality.
        return this == other || (other instanceof AppUser && this.internalAppUserId == ((AppUser) other).internalAppUserId);
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.internalAppUserId);
    }

    @Override
    public final String toString() {
        // Prints only the id, not the profile or the statuses.
        return android.support.v4.media.session.a.m(new StringBuilder("AppUser(internalAppUserId="), this.internalAppUserId, ')');
    }
}
