/*
 * Groups four callbacks of the points-of-interest bottom sheet in one Function1 class, picked by
 * caseId, each returning Unit. Case 0 toggles a PoiGroup in the view model's mutableState list.
 * Case 1 reports a tapped Poi to the parent fragment manager and closes the sheet. Case 2 swaps
 * between the loading indicator and the list. Any other caseId flattens the grouped rows into the
 * adapter, expanding selected groups.
 */
package app.jalnorex;

import android.os.Bundle;
import android.view.View;

import app.racelist.SelectableItem;

import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.data.model.Poi;
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.JalnoRexBottomSheetFragment;
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.JalnoRexViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.Pair;

import collections.CollectionUtils2;

import lists.ListUtils;

import app.binding.ScrollableListBinding;

import kotlin.jvm.functions.Function1;

import je.d_2;

import kotlin.collections.builders.ListBuilder;

import androidx.navigation.NavController;

public final class JalnoRexCallback implements Function1 {
    public final int caseId;
    public final JalnoRexBottomSheetFragment fragment;

    public JalnoRexCallback(JalnoRexBottomSheetFragment jalnoRexBottomSheetFragment, int i) {
        this.caseId = i;
        this.fragment = jalnoRexBottomSheetFragment;
    }

    @Override // cm.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        JalnoRexBottomSheetFragment jalnoRexBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                PoiGroup poiGroup = (PoiGroup) obj;
                KProperty[] classArrayArr = JalnoRexBottomSheetFragment.propertyRefs;
                d_2.q("this$0", jalnoRexBottomSheetFragment);
                d_2.q("group", poiGroup);
                MutableStateFlow mutableState = ((JalnoRexViewModel) jalnoRexBottomSheetFragment.viewModelDelegate.getValue()).mutableState;
                ArrayList groups = CollectionUtils2.toArrayList((Collection) mutableState.getValue());
                boolean zIsEmpty = groups.isEmpty();
                // zIsEmpty ends true when the list is empty or the loop runs out without a match,
                // which means add. It stays false only when d_2.h matches an element, which means
                // remove.
                if (!zIsEmpty) {
                    Iterator it = groups.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            zIsEmpty = true;
                            break;
                        }
                        if (d_2.h((PoiGroup) it.next(), poiGroup)) {
                            break;
                        }
                    }
                }
                if (zIsEmpty) {
                    groups.add(poiGroup);
                } else {
                    // ArrayList.remove(Object) drops the first element equal to the group under
                    // PoiGroup.equals, which compares icon, name and pois.
                    groups.remove(poiGroup);
                }
                // A fresh list is written instead of mutating the current value. A StateFlow skips
                // a value equal to the one it holds, so editing its list in place and setting it
                // back would not reach collectors.
                mutableState.setValue(groups);
                break;
            case 1:
                Poi poi = (Poi) obj;
                KProperty[] classArrayArr2 = JalnoRexBottomSheetFragment.propertyRefs;
                d_2.q("this$0", jalnoRexBottomSheetFragment);
                d_2.q("poi", poi);
                // The tapped Poi travels under the key "key_selected_poi". A parent listening on
                // request key "request_selected_poi" reads it from this bundle.
                Bundle bundle = com.bumptech.glide.c_2.y(new Pair("key_selected_poi", poi));
                // The result is handed over first and the sheet is popped second.
                // getParentFragmentManager throws IllegalStateException if the fragment is no
                // longer associated with a manager.
                jalnoRexBottomSheetFragment.getParentFragmentManager().setFragmentResult("request_selected_poi", bundle);
                ((NavController) jalnoRexBottomSheetFragment.viewBindingFactory.getValue()).popBackStack();
                break;
            case 2:
                Boolean bool = (Boolean) obj;
                KProperty[] classArrayArr3 = JalnoRexBottomSheetFragment.propertyRefs;
                d_2.q("this$0", jalnoRexBottomSheetFragment);
                KProperty classArray = JalnoRexBottomSheetFragment.propertyRefs[0];
                View viewFindViewById = jalnoRexBottomSheetFragment.getSheetBinding().progressIndicator;
                d_2.p("loadingIndicator", viewFindViewById);
                // 0 is View.VISIBLE and 8 is View.GONE. While true, the progress indicator shows
                // and the list is removed; false does the reverse, so exactly one of the two is on
                // screen.
                viewFindViewById.setVisibility(bool.booleanValue() ? 0 : 8);
                KProperty classArray2 = JalnoRexBottomSheetFragment.propertyRefs[0];
                View viewFindViewById2 = jalnoRexBottomSheetFragment.getSheetBinding().list;
                d_2.p("poiRecycler", viewFindViewById2);
                viewFindViewById2.setVisibility(!bool.booleanValue() ? 0 : 8);
                break;
            default:
                List list = (List) obj;
                KProperty[] classArrayArr4 = JalnoRexBottomSheetFragment.propertyRefs;
                d_2.q("this$0", jalnoRexBottomSheetFragment);
                d_2.n(list);
                ListAdapter diffListAdapter = jalnoRexBottomSheetFragment.adapter;
                diffListAdapter.getClass();
                ListBuilder items = ListUtils.newListBuilder();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    // Each group row is followed by its own items only when it is selected. For
                    // example, [G1 selected with items a, b; G2 not] becomes [G1, a, b, G2].
                    SelectableItem selectableItem = (SelectableItem) it2.next();
                    items.add(selectableItem);
                    if (selectableItem.isSelected) {
                        items.addAll(((PoiGroup) selectableItem.item).pois);
                    }
                }
                // ListAdapter.submitList diffs the new list against the current one off the main
                // thread and updates only the rows that changed.
                diffListAdapter.submitList(ListUtils.build(items));
                break;
        }
        return unit;
    }
}
