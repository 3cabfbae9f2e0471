/*
 * Holds the selfies API passed in, after a null check; it defines no behavior of its own.
 */
package app.repository;

import app.event.api.SelfiesApi;
import checks.NullChecks;

public final class SelfieRepository {
    public final SelfiesApi selfieApi;

    public SelfieRepository(SelfiesApi selfieApi) {
        NullChecks.checkParameter("selfieApi", selfieApi);
        this.selfieApi = selfieApi;
    }

}
