/*
 * Adapts two TimetableDao relation loaders to a Kotlin Function1. The argument must be an
 * ArrayMap, which classId routes to loadTimetablesWithSlots when it is 0 or to loadTimeSlots for
 * any other value, and the result is always Unit.
 */
package app.persistence;

import kotlin.jvm.functions.Function1;
import androidx.collection.ArrayMap;
import kotlin.Unit;

public final class DaoDelegateFunction implements Function1 {
    // 0 fills the map with timetables, any other value with time slots
    public final int classId;
    public final TimetableDao dao;

    public DaoDelegateFunction(TimetableDao timetableDao, int classId) {
        this.classId = classId;
        this.dao = timetableDao;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an ArrayMap fails here with ClassCastException before any loader
        // runs.
        ArrayMap relationMap = (ArrayMap) obj;
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        TimetableDao timetableDao = this.dao;
        switch (classId) {
            case 0:
                timetableDao.loadTimetablesWithSlots(relationMap);
                return unit;
            default:
                timetableDao.loadTimeSlots(relationMap);
                return unit;
        }
    }
}
