/*
 * Holds the billing client lifecycle passed in at construction, which is checked for null first.
 * The class defines no other behavior.
 */
package app.repository;

import billing.BillingClientLifecycle;
import checks.NullChecks;

public final class BillingRepository {
    public final BillingClientLifecycle billingClientLifecycle;

    public BillingRepository(BillingClientLifecycle billingClientLifecycle) {
        NullChecks.checkParameter("billingClientLifecycle", billingClientLifecycle);
        this.billingClientLifecycle = billingClientLifecycle;
    }
}
