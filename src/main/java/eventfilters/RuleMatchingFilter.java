/*
 * initialize only calls MACARuleMatchingManager.enable. The static enabled flag starts false, and
 * this class never sets it.
 */
package eventfilters;

import com.facebook.appevents.integrity.MACARuleMatchingManager;

/**
 * The MACA rule matching switch. initialize hands over to the Facebook SDK's
 * MACARuleMatchingManager, which loads the rules.
 */
public final class RuleMatchingFilter {
    public static final RuleMatchingFilter INSTANCE = new RuleMatchingFilter();
    public static boolean enabled;

    private RuleMatchingFilter() {
    }

    public void initialize() {
        MACARuleMatchingManager.enable();
    }
}
