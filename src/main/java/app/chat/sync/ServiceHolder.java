/*
 * Holds one object in an untyped value field: an empty LinkedHashMap, a checked AppUserManager, or
 * a checked PaymentApiFacade, depending on the constructor used.
 */
package app.chat.sync;

import com.garnoro.close.api.facade.PaymentApiFacade;

import java.util.LinkedHashMap;

import runtime.Checks;

public final class ServiceHolder {
    public final Object value;

    /**
     * The no-argument form holds a fresh, empty, insertion-ordered map.
     */
    public ServiceHolder() {
        this.value = new LinkedHashMap();
    }

    public ServiceHolder(AppUserManager appUserManager) {
        Checks.requireParam("appUserService", appUserManager);
        this.value = appUserManager;
    }

    public ServiceHolder(PaymentApiFacade paymentApiFacade) {
        Checks.requireParam("paymentApiFacade", paymentApiFacade);
        this.value = paymentApiFacade;
    }
}
