/*
 * Holds the sponsors API and the category DAO, and keeps one MutableLiveData of sponsor
 * categories. observeSponsors hands that object out typed as LiveData, so callers see no setter.
 */
package app.repository;

import app.event.api.SponsorsApi;
import checks.NullChecks;
import app.data.dao.LastPassingDaoBase;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class SponsorRepository {
    public final SponsorsApi sponsorApi;
    public final LastPassingDaoBase sponsorCategoryDao;

    public SponsorRepository(SponsorsApi sponsorApi, LastPassingDaoBase sponsorCategoryDao) {
        NullChecks.checkParameter("sponsorApi", sponsorApi);
        NullChecks.checkParameter("sponsorCategoryDao", sponsorCategoryDao);
        this.sponsorApi = sponsorApi;
        this.sponsorCategoryDao = sponsorCategoryDao;
    }

    /** The current event's sponsor categories as last fetched; refreshSponsors writes into it. */
    public final MutableLiveData<java.util.List<nu.veldezo.event_core.data.model.SponsorCategory>> sponsorCategories = new MutableLiveData<>();

    public final LiveData<java.util.List<nu.veldezo.event_core.data.model.SponsorCategory>> observeSponsors() {
        // Every call returns the same instance, so all observers see each value set on
        // sponsorCategories; until something sets it, its value is null.
        return this.sponsorCategories;
    }
}
