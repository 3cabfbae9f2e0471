package app.data.dao;

import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;

public final class EventDaoImpl3 implements RankingDao {
	public static final com.google.android.gms.measurement.internal.x_2 FACTORY = new com.google.android.gms.measurement.internal.x_2(24, 0);
	public final kotlin.Lazy converters;
	public final androidx.room.RoomDatabase database;
	public final MultiEntityInserter eventAdapter;

	public EventDaoImpl3(EventDatabase_Impl eventDatabase_Impl) {
		// The pl.m_2 wrapper holds a provider built with selector 22, so it is built lazily.
		this.converters = kotlin.LazyKt.lazy(new DaoProvider(eventDatabase_Impl, 22));
		this.database = eventDatabase_Impl;
		// Selector 29 chooses the insert behaviour, with this DAO passed as its owner.
		this.eventAdapter = new MultiEntityInserter(eventDatabase_Impl, this, 29);
		// These delete queries are built and not kept, so only their construction has effect.
		new DeleteQuery(eventDatabase_Impl, 25);
		new DeleteQuery(eventDatabase_Impl, 26);
	}

	/**
	 * Type converter classes the database must register for this DAO.
	 */
	public static java.util.List<Class<?>> getRequiredConverters() {
		return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
	}

	/**
	 * The filter of one ranking, read once (variant 1 releases its query when done); null while
	 * none is stored.
	 */
	public final nu.veldezo.event_core.data.model.RankingFilter get(final long rankingId) {
	    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ranking_filter WHERE rankingId = ? LIMIT 1", 1);
	    query.bindLong(1, rankingId);
	    return new RankingFilterCallable(this, query, 1).call();
	}

	/**
	 * Writes one ranking filter row in a transaction; like every Room write it must not run on the
	 * main thread.
	 */
	public final void insert(final nu.veldezo.event_core.data.model.RankingFilter filter) {
	    this.database.assertNotSuspendingTransaction();
	    this.database.beginTransaction();
	    try {
	        this.eventAdapter.insert(filter);
	        this.database.setTransactionSuccessful();
	    } finally {
	        this.database.endTransaction();
	    }
	}
}
