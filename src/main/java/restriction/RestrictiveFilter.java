/*
 * Holder of one shared RestrictiveFilter instance and a process-wide AtomicBoolean that starts
 * false; as an AtomicBoolean, enabled can be read and set from any thread without locking.
 */
package restriction;

import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The restrictive data filter switch. initialize hands over to the Facebook SDK's
 * RestrictiveDataManager, which loads the restricted events and parameters.
 */
public final class RestrictiveFilter {
    public static final RestrictiveFilter INSTANCE = new RestrictiveFilter();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private RestrictiveFilter() {
    }

    public static void initialize() {
        RestrictiveDataManager.enable();
    }
}
