/*
 * Turns a flat list of points of interest into selectable groups, one per icon, inside a
 * two-argument coroutine lambda. Each poi is wrapped unselected and bucketed by its icon in
 * first-seen order. Each bucket becomes a PoiGroup whose selection flag says whether its icon
 * appears among the given selected groups. Items inside groups, and the groups themselves, are
 * then sorted.
 */
package app.jalnorex;

import app.racelist.SelectableItem;

import kotlin.jvm.functions.Function2;

import com.google.android.gms.measurement.internal.p0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nu.veldezo.event_core.data.model.Icon;
import nu.veldezo.event_core.data.model.Poi;

import kotlin.Unit;

import collections.CollectionUtils;
import collections.CollectionUtils2;

import kotlin.coroutines.Continuation;

import coroutines.ArityLambdaImpl;

import sorting.SortByOrder;

public final class GroupPoisByIcon extends ArityLambdaImpl implements Function2 {
    /**
     * Both lists are captured at construction and passed unchanged to every copy made by create.
     */
    final List $pois;
    final List $selectedIcons;

    public GroupPoisByIcon(List list, List list2, Continuation continuation) {
        super(2, continuation);
        this.$pois = list;
        this.$selectedIcons = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation, holding the same captured
        // lists; the scope argument is not kept.
        return new GroupPoisByIcon(this.$pois, this.$selectedIcons, continuation);
    }

    @Override // cm.n_2
    public final Object invoke(Object obj, Object obj2) {
        return ((GroupPoisByIcon) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        List<Poi> list = this.$pois;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeHint(list));
        for (Poi poi : list) {
            arrayList.add(new SelectableItem(poi, false));
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj2 : arrayList) {
            // A poi without an icon is filed under Icon.UNKNOWN, so every poi lands in some group.
            // For example, icons A, null, A give A:[p1, p3] and then UNKNOWN:[p2], because the
            // LinkedHashMap keeps first insertion order.
            Icon icon = ((Poi) ((SelectableItem) obj2).item).icon;
            if (icon == null) {
                icon = Icon.UNKNOWN;
            }
            Object obj3 = linkedHashMap.get(icon);
            if (obj3 == null) {
                obj3 = new ArrayList();
                linkedHashMap.put(icon, obj3);
            }
            ((List) obj3).add(obj2);
        }
        ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Icon icon2 = (Icon) entry.getKey();
            List list2 = (List) entry.getValue();
            // selectedIcons holds PoiGroup objects, so their icons are pulled out first. The
            // current icon is then matched against them by reference with ==.
            List list3 = this.$selectedIcons;
            ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeHint(list3));
            Iterator it = list3.iterator();
            while (it.hasNext()) {
                arrayList3.add(((PoiGroup) it.next()).icon);
            }
            boolean z = false;
            if (!arrayList3.isEmpty()) {
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    if (((Icon) it2.next()) == icon2) {
                        z = true;
                        break;
                    }
                }
            }
            // A bucket is created only when an item is added to it, so it is never empty. The ""
            // fallback therefore applies only when the first poi's name is null.
            SelectableItem selectableItem = (SelectableItem) CollectionUtils2.firstOrNull(list2);
            Poi poi2 = selectableItem != null ? (Poi) selectableItem.item : null;
            String str = poi2 != null ? poi2.name : null;
            if (str == null) {
                str = "";
            }
            // The group's list holds the SelectableItem wrappers, not bare Pois, sorted with
            // SortByOrder(11). The outer list of groups is sorted with SortByOrder(10) on return.
            arrayList2.add(new SelectableItem(new PoiGroup(icon2, str, CollectionUtils2.sortedWith(list2, new SortByOrder(11))), z));
        }
        return CollectionUtils2.sortedWith(arrayList2, new SortByOrder(10));
    }
}
