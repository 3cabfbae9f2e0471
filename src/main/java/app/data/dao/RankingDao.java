package app.data.dao;

/**
 * Declares no members; it serves only as a type for ranking access.
 */
public interface RankingDao extends RankingFilterDao {
    /** The companion token DaoProvider reads before handing out this DAO's converter. */
    kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2 TABLE_TOKEN = new kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2(16, 0);
}
