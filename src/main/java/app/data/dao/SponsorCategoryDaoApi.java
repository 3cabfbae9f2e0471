/*
 * Suspend writes for sponsor categories: upsertCategories stores a list, and
 * deleteSponsorCategories takes a list of ids under the name keepIds.
 */
package app.data.dao;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.SponsorCategory;

/**
 * Sponsor category DAO over the sponsor_category table; SponsorCategoryDao implements it through
 * LastPassingDaoBase.
 */
public interface SponsorCategoryDaoApi {
    Object deleteSponsorCategories(List<Long> keepIds, Continuation<? super Unit> continuation);
    Object upsertCategories(List<SponsorCategory> categories, Continuation<? super Unit> continuation);
}
