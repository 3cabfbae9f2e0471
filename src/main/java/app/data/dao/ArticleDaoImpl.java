/*
 * Bundles what an article DAO needs to reach the database. That is the Room database, a
 * multi-entity insert adapter built over it, and EventConverters that DaoProvider creates on first
 * use. Each of these is also exposed under a second field name. Static helpers hand out the
 * converters and turn stored article type strings into ArticleType values.
 */
package app.data.dao;

import converters.EventConverters;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import nu.veldezo.event_core.data.model.ArticleType;
import app.persistence.MultiEntityInserter;
import app.persistence.DeleteQuery;

public final class ArticleDaoImpl implements AuthRepository2 {
    /**
     * Built once when the class loads; TABLE_TOKEN is given this same reference, so both names
     * reach one object.
     */
    public static final kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2 Companion = new kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2(19, 0);
    /** The companion token under the name DaoProvider reads. */
    public static final kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2 TABLE_TOKEN = Companion;
    /**
     * Kotlin Lazy over DaoProvider: the provider runs on the first getValue(), and every later
     * call returns that cached EventConverters instance.
     */
    public final kotlin.Lazy __converters$delegate;
    public final androidx.room.RoomDatabase __db;
    public final MultiEntityInserter __insertionAdapterOfArticle;

    /** The database, insert adapter and converters under the names DaoTask reads. */
    public final androidx.room.RoomDatabase database;
    public final MultiEntityInserter insertAdapter;
    public final kotlin.Lazy converters;

    /**
     * database, insertAdapter and converters copy references set just above, so each alias names
     * the same object as its double-underscore field.
     */
    public ArticleDaoImpl(EventDatabase_Impl database) {
        DaoProvider provider = new DaoProvider(database, 1);
        __converters$delegate = kotlin.LazyKt.lazy(provider);
        __db = database;
        __insertionAdapterOfArticle = new MultiEntityInserter(database, this, 14);
        this.database = __db;
        this.insertAdapter = __insertionAdapterOfArticle;
        this.converters = __converters$delegate;
        new DeleteQuery(database, 5);
    }

    public static final EventConverters get__converters(ArticleDaoImpl articleDaoImpl) {
        return (EventConverters) articleDaoImpl.__converters$delegate.getValue();
    }

    /**
     * getClass() throws NullPointerException for a null DAO, so a null instance fails even though
     * it is not otherwise used. When neither check passes, the message ends with str; a stored
     * value SPECIAL gives "...unknown value: SPECIAL".
     */
    public static final ArticleType convert_ArticleType(ArticleDaoImpl articleDaoImpl, String str) {
        articleDaoImpl.getClass();
        if (je.d_2.h(str, "GENERAL")) {
            return ArticleType.GENERAL;
        }
        if (je.d_2.h(str, "FEATURED")) {
            return ArticleType.FEATURED;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
    }

    /** The article type stored under str, as the article reads convert it. */
    public static final ArticleType convertArticleType(ArticleDaoImpl articleDaoImpl, String str) {
        return convert_ArticleType(articleDaoImpl, str);
    }

    /**
     * Type converter classes the database must register for this DAO.
     */
    public static java.util.List<Class<?>> getRequiredConverters() {
        // singletonList is immutable, so callers get a fixed one-element list and cannot add to
        // it.
        return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
    }

    /** The converters under the name the insert adapters use. */
    public static final EventConverters getConverters(ArticleDaoImpl articleDaoImpl) {
        return get__converters(articleDaoImpl);
    }
}
