/*
 * Runs one of two callbacks chosen by the action code, each carrying a long id and an untyped
 * target whose real type depends on that code. With code 0 the target is a GpsTrackingService and
 * the argument a Boolean; false hands a DisableGpsCoroutine for the id to e_2.Z in GlobalScope and
 * then stops tracking. With any other code the target is a list and the argument a
 * SharedPreferences editor, into which the id and that list are written.
 */
package app.gps;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import checks.NullChecks;

import com.bumptech.glide.e_2;

import java.util.List;

import kotlinx.coroutines.GlobalScope;

import nu.veldezo.event_core.gps_tracking.GpsTrackingService;

import app.preferences.AppPreferences;

import kotlin.Unit;

import collections.CollectionUtils2;

import lists.ListUtils;

public final class GpsTrackingActionHandler implements Function1 {
    // Selects which of the callbacks below this instance runs.
    public final int action;
    /**
     * Its type must match action, a GpsTrackingService for 0 and a List otherwise, or the cast in
     * invoke throws.
     */
    public final Object target;
    public final long id;

    public GpsTrackingActionHandler(int i, long j, Object obj) {
        this.action = i;
        this.target = obj;
        this.id = j;
    }

    @Override // callbacks.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        long j = this.id;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i2 = GpsTrackingService.DEFAULT_CODE;
                NullChecks.checkParameter("this$0", (GpsTrackingService) obj2);
                // True leaves tracking as it is and does nothing.
                if (!bool) {
                    e_2.Z(GlobalScope.INSTANCE, null, null, new DisableGpsCoroutine((GpsTrackingService) obj2, j, null), 3);
                    ((GpsTrackingService) obj2).stopTracking();
                    break;
                }
                break;
            default:
                List list = (List) obj2;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                SharedPreferences sharedPreferences = AppPreferences.defaultPreferences;
                NullChecks.checkParameter("$alreadyOpenedEvents", list);
                NullChecks.checkParameter("it", editor);
                // The id comes first, then the existing list, joined with commas; nothing here
                // removes duplicates or commits the editor.
                editor.putString("opened_events", CollectionUtils2.joinToString(CollectionUtils2.plus((Iterable) ListUtils.listOf(j), list), ",", null, null, null, 62));
                break;
        }
        return unit;
    }
}
