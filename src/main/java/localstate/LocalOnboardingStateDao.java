/*
 * Keeps a reference to one CloseDatabase; this class defines no queries or other access methods of
 * its own.
 */
package localstate;

import com.garnoro.close.persistence.CloseDatabase;

/**
 * Access to the onboarding state the chat SDK keeps on the device; bound to one CloseDatabase like
 * the other DAOs of the SDK.
 */
public final class LocalOnboardingStateDao {
    public final CloseDatabase database;

    public LocalOnboardingStateDao(CloseDatabase database) {
        this.database = database;
    }
}
