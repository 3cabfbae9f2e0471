package app.data.dao;

import basics.LazyValue;
import checks.ValueChecks;
import converters.EventConverters;
import kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import nu.veldezo.event_core.data.model.GpsSessionState;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;
import app.persistence.DeleteQuery;
import storage.BaseDatabase;

public final class GpsSessionDao implements TimelineDaoBase {
   public static final k0_2 TABLE_TOKEN = new k0_2(21, 0);
   public final BaseDatabase database;
   public final LazyValue providerLazy;
   public final GpsLiveTrackingSessionInsert racePassingDao;
   public final DeleteQuery sessionHelper;

   public GpsSessionDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 9);
      this.providerLazy = new LazyValue(provider);
      this.database = database;
      this.racePassingDao = new GpsLiveTrackingSessionInsert(database, this);
      this.sessionHelper = new DeleteQuery(database, 12);
   }

   public static final EventConverters getProvider(GpsSessionDao dao) {
      return (EventConverters) dao.providerLazy.getValue();
   }

   // Converts the stored column value back to the service type constant.
   public static final GpsTrackingService.Type toTrackingType(GpsSessionDao dao, String value) {
      GpsTrackingService.Type type;
      if (ValueChecks.areEqual(value, "DISTANCE")) {
         type = GpsTrackingService.Type.DISTANCE;
      } else {
         if (!ValueChecks.areEqual(value, "TIMELINE")) {
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
         }
         type = GpsTrackingService.Type.TIMELINE;
      }
      return type;
   }

   // Converts the stored column value back to the session state constant.
   public static final GpsSessionState toSessionState(GpsSessionDao dao, String value) {
      GpsSessionState state;
      if (ValueChecks.areEqual(value, "Started")) {
         state = GpsSessionState.Started;
      } else {
         if (!ValueChecks.areEqual(value, "Paused")) {
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
         }
         state = GpsSessionState.Paused;
      }
      return state;
   }
}
