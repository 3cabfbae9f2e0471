/*
 * Saves the PoiCache through one suspend call that resumes with Unit; the interface declares no
 * read.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.PoiCache;

/**
 * POI cache DAO over the poi_cache table; ParticipantStateDao implements it through SponsorCategoryDaoBase.
 */
public interface PoiCacheDao {
    Object save(PoiCache poiCache, Continuation<? super Unit> continuation);
}
