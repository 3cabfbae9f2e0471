/*
 * Binds a GpsLiveTrackingSession to an INSERT OR REPLACE into gps_live_tracking_session, so a row
 * with the same id is overwritten. Race and last passing are stored as Moshi JSON using the
 * converters held by the GpsSessionDao. The two enums are stored by their constant names.
 */
package app.data.dao;

import converters.EventConverters;
import app.event.list.GpsLiveTrackingSession;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.gps_tracking.LastGpsPassing;
import kotlin.NoWhenBranchMatchedException;

public final class GpsLiveTrackingSessionInsert extends EntityInsertionAdapter {
   public final GpsSessionDao dao;

   public GpsLiveTrackingSessionInsert(EventDatabase_Impl database, GpsSessionDao dao) {
      super(database);
      this.dao = dao;
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `gps_live_tracking_session` (`id`,`participantId`,`race`,`lastPassing`,`serviceType`,`state`) VALUES (?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      GpsLiveTrackingSession entity = (GpsLiveTrackingSession) item;
      statement.bindLong(1, entity.sessionId);
      statement.bindLong(2, entity.participantId);
      GpsSessionDao dao = this.dao;
      EventConverters converters = GpsSessionDao.getProvider(dao);
      String lastPassingJson = null;
      Race race = entity.race;
      String raceJson;
      // A null race or last passing is stored as SQL NULL rather than as a JSON string.
      if (race != null) {
         Moshi moshi = converters.moshi;
         raceJson = moshi.adapter(Race.class, Util.NO_ANNOTATIONS).toJson(race);
      } else {
         raceJson = null;
      }
      if (raceJson == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, raceJson);
      }
      // The last passing is serialized with the converters from providerLazy, which are read
      // separately from the ones used for the race.
      EventConverters passingConverters = (EventConverters) dao.providerLazy.getValue();
      LastGpsPassing lastPassing = entity.lastPassing;
      if (lastPassing != null) {
         Moshi moshi = passingConverters.moshi;
         lastPassingJson = moshi.adapter(LastGpsPassing.class, Util.NO_ANNOTATIONS, null).toJson(lastPassing);
      }
      if (lastPassingJson == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, lastPassingJson);
      }
      String serviceType;
      // Only DISTANCE and TIMELINE are mapped; any other constant throws
      // NoWhenBranchMatchedException, and a null serviceType throws NullPointerException from the
      // switch itself. The state switch below follows the same rule for Started and Paused.
      switch (entity.serviceType) {
         case DISTANCE:
            serviceType = "DISTANCE";
            break;
         case TIMELINE:
            serviceType = "TIMELINE";
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      statement.bindString(5, serviceType);
      String state;
      switch (entity.state) {
         case Started:
            state = "Started";
            break;
         case Paused:
            state = "Paused";
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      statement.bindString(6, state);
   }
}
