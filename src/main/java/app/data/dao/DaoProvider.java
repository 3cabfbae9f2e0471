/*
 * Serves as the initializer of kotlin Lazy values: each DAO passes its index, and the first
 * getValue on that Lazy calls invoke and keeps the result. Every branch asks the database for one
 * registered type converter, either EventConverters or GenderJsonAdapter, and turns a null answer
 * into IllegalStateException. Each numbered branch also reads the static token field of the DAO
 * that owns the index, which makes the JVM initialize that DAO class first. A DAO needing both
 * converters takes neighbouring indices, EventConverters first, as with 3 and 4, 5 and 6, 13 and
 * 14, and 19 and 20.
 */
package app.data.dao;

import app.gender.GenderJsonAdapter;
import com.google.android.gms.measurement.internal.x_2;
import converters.EventConverters;
import kotlin.jvm.functions.Function0;
import holders.InstanceHolder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2;
import androidx.room.RoomDatabase;

// Looks up the type converter a DAO needs on the database; the index tells which DAO asks.
public final class DaoProvider implements Function0 {
    /**
     * Chooses the branch in invoke and is fixed for the object's life, so one Lazy always yields
     * the same converter type.
     */
    public final int index;
    public final RoomDatabase database;

    public DaoProvider(RoomDatabase database, int index) {
        this.index = index;
        this.database = database;
    }

    /**
     * Kotlin's default lazy is synchronized, so this runs once per Lazy even when several threads
     * read a DAO's converter at the same time.
     */
    @Override
    public final Object invoke() {
        // Indices 4, 6, 14, 20 and every value outside 0..26 yield GenderJsonAdapter; every other
        // index in 0..26 yields EventConverters.
        int index = this.index;
        RoomDatabase database = this.database;
        switch (index) {
            // Index 0 belongs to EventSettingsDao; EventSettingsQuery casts the cached result to
            // EventConverters for each row it decodes.
            case 0: {
                Object r = database.getTypeConverter(EventConverters.class);
                // Null is checked before the cast so a missing registration fails here with a
                // message, not as a NullPointerException at the first converter call.
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            // Index 1 is ArticleDaoImpl's; only the token it reads differs from index 0.
            case 1: {
                k0_2 spec = ArticleDaoImpl.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            // Index 2 is EventDaoImpl's; its token is an InstanceHolder rather than a k0_2 or x_2,
            // but the lookup is identical.
            case 2: {
                InstanceHolder spec = EventDaoImpl.LAZY_CONVERTERS_TYPE;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            // Indices 3 and 4 share FavouriteEventsDao's token; 3 yields EventConverters.
            case 3: {
                x_2 spec = FavouriteEventsDao.CONVERTER_SPEC;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            // Index 4 has the same token as 3 but returns the gender adapter.
            case 4: {
                x_2 spec = FavouriteEventsDao.CONVERTER_SPEC;
                Object r = database.getTypeConverter(GenderJsonAdapter.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (GenderJsonAdapter) r;
            }
            // Indices 5 and 6 share RaceDaoImpl's token, a different DAO from RaceDao at index 26.
            case 5: {
                k0_2 spec = RaceDaoImpl.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            case 6: {
                k0_2 spec = RaceDaoImpl.TABLE_TOKEN;
                Object r = database.getTypeConverter(GenderJsonAdapter.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (GenderJsonAdapter) r;
            }
            case 7: {
                app.data.converter.ConverterSpec spec = TimelineDao.CONVERTER_SPEC;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            case 8: {
                x_2 spec = SponsorDao.CONVERTER_SPEC;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            // Index 9 is GpsSessionDao's. GpsSessionQuery2 calls getValue twice per row, yet this
            // branch runs only once because the Lazy caches the result.
            case 9: {
                k0_2 spec = GpsSessionDao.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            // Index 10 is ServiceDao's, which exposes the resulting Lazy under both providerLazy
            // and converters.
            case 10: {
                InstanceHolder spec = ServiceDao.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            case 11: {
                x_2 spec = ParticipantDao.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            case 12: {
                k0_2 spec = ProfileDao.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            // Indices 13 and 14 share NotificationDao's token.
            case 13: {
                InstanceHolder spec = NotificationDao.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            case 14: {
                InstanceHolder spec = NotificationDao.TABLE_TOKEN;
                Object r = database.getTypeConverter(GenderJsonAdapter.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (GenderJsonAdapter) r;
            }
            case 15: {
                x_2 spec = PoiDao.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            case 16: {
                k0_2 spec = RankingDao.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            case 17: {
                k0_2 spec = SponsorCategoryDao.CONVERTER_SPEC;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            case 18: {
                x_2 spec = PassingDao.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            // Indices 19 and 20 both serve ActiveSessionDao, filling its providerLazy and
            // statementProviderLazy respectively.
            case 19: {
                k0_2 spec = ActiveSessionDao.CLASS_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            case 20: {
                k0_2 spec = ActiveSessionDao.CLASS_TOKEN;
                Object r = database.getTypeConverter(GenderJsonAdapter.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (GenderJsonAdapter) r;
            }
            case 21: {
                InstanceHolder spec = FollowingDao.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            case 22: {
                x_2 spec = MapLayerDao.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            case 23: {
                k0_2 spec = TrackDao.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            case 24: {
                k0_2 spec = SelfieDao.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            case 25: {
                InstanceHolder spec = ChatDao.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            // Index 26 is RaceDao's.
            case 26: {
                x_2 spec = RaceDao.TABLE_TOKEN;
                Object r = database.getTypeConverter(EventConverters.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (EventConverters) r;
            }
            // Reached by any unlisted index, such as 27 or -1. It returns GenderJsonAdapter, so a
            // DAO that casts its lazy to EventConverters, as the getProvider accessors do, would
            // fail with ClassCastException. A new DAO therefore needs its own case above.
            default: {
                Object r = database.getTypeConverter(GenderJsonAdapter.class);
                if (r == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return (GenderJsonAdapter) r;
            }
        }
    }
}
