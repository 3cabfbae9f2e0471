package app.persistence;

import cm.k_2;
import f1.f_2;
import pl.p_2;

/**
 * Adapts a TimetableDao relation loader to a function that fills the given map and returns Unit.
 */
public final class DaoDelegateFunction implements k_2 {
    // 0 fills the map with timetables, any other value with time slots
    public final int classId;
    public final TimetableDao dao;

    public DaoDelegateFunction(TimetableDao timetableDao, int classId) {
        this.classId = classId;
        this.dao = timetableDao;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an f_2 map; any other type throws ClassCastException.
        f_2 relationMap = (f_2) obj;
        p_2 unit = p_2.a;
        int classId = this.classId;
        TimetableDao timetableDao = this.dao;
        switch (classId) {
            case 0:
                timetableDao.loadTimetablesWithSlots(relationMap);
                return unit;
            default:
                timetableDao.loadTimeSlotsInto(relationMap);
                return unit;
        }
    }
}
