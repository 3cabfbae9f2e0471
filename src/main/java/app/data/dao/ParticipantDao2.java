/*
 * Stores and observes participant_passings rows through Room. Writes hand an EntityCallable to
 * Room to run in a transaction. Reads build an IN query over the requested participant ids and
 * return a Flow that re-queries when the table changes. Converters are built lazily and shared
 * through gsonLazy and converterLazy.
 */
package app.data.dao;

import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import androidx.room.RoomDatabase;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;

public final class ParticipantDao2 implements EventDaoBase {
   public static final kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2 CONVERTER_SPEC = new kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2(23,
         0);
   public final kotlin.Lazy gsonLazy;
   /** The converters under the name the insert adapters use. */
   public final kotlin.Lazy converterLazy = kotlin.LazyKt.lazy(() -> ParticipantDao2.this.gsonLazy.getValue());
   public final RoomDatabase database;
   public final MultiEntityInserter upsertAdapter;

   public ParticipantDao2(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 16);
      gsonLazy = kotlin.LazyKt.lazy(provider);
      this.database = database;
      this.upsertAdapter = new MultiEntityInserter(database, this, 24);
      new DeleteQuery(database, 20);
   }

   /**
    * Type converter classes the database must register for this DAO.
    */
   public static java.util.List<Class<?>> getRequiredConverters() {
      return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
   }

   /**
    * Stores the passings, replacing the row of the same participant.
    */
   public final Object insertParticipantPassings(final app.event.list.ParticipantPassings passings, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       return androidx.room.CoroutinesRoom.execute(this.database, true, new EntityCallable(this, 2, passings), continuation);
   }

   /**
    * Flow over the passings rows of the given participants; a participant without a stored row is
    * left out.
    */
   public final kotlinx.coroutines.flow.Flow<java.util.List<app.event.list.ParticipantPassings>> getParticipantPassings(final java.util.List<Long> participantIds) {
       StringBuilder builder = new StringBuilder("SELECT * FROM participant_passings WHERE participantId IN (");
       // Room appends one comma-separated placeholder per id, so ids [3, 7] give IN (?,?). The
       // loop then binds 3 at position 1 and 7 at position 2, and acquire is sized with the same
       // count.
       androidx.room.util.StringUtil.appendPlaceholders(builder, participantIds.size());
       builder.append(")");
       androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.toString(), participantIds.size());
       int index = 1;
       for (Long participantId : participantIds) {
           // Each Long is unboxed for bindLong, so a null entry in the list throws
           // NullPointerException.
           query.bindLong(index, participantId);
           index++;
       }
       // Naming the table makes Room rerun the query after every write to participant_passings.
       return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"participant_passings"}, new EntityCallable(this, 1, query));
   }
}
