package app.repository;

import app.event.api.SponsorsApi;
import checks.NullChecks;
import app.data.dao.LastPassingDaoBase;

/**
 * Pairs the sponsors API with the sponsor category DAO; both are checked non-null at construction.
 */
public final class SponsorRepository {
    public final SponsorsApi sponsorApi;
    public final LastPassingDaoBase sponsorCategoryDao;

    public SponsorRepository(SponsorsApi sponsorApi, LastPassingDaoBase sponsorCategoryDao) {
        NullChecks.checkParameter("sponsorApi", sponsorApi);
        NullChecks.checkParameter("sponsorCategoryDao", sponsorCategoryDao);
        this.sponsorApi = sponsorApi;
        this.sponsorCategoryDao = sponsorCategoryDao;
    }
}
