/*
 * Groups four callbacks for the timetable fragment, chosen by type: wiring the feature text click,
 * showing the loading overlay, drawing the map overlays, and clearing references when the view
 * binding is torn down.
 */
package app.timetable;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import nu.veldezo.event_core.databinding.FragmentTimetableBinding;

import java.util.Collection;
import java.util.List;

import app.map.MapOverlays;

import nu.veldezo.event_core.feature.timetable.TimetableFragment;

public final class TimetableInvokeLambda implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final TimetableFragment fragment;

    public TimetableInvokeLambda(TimetableFragment timetableFragment, int i) {
        this.type = i;
        this.fragment = timetableFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.type;
        TimetableFragment timetableFragment = this.fragment;
        switch (i) {
            case 0:
                TextView textView = (TextView) obj;
                kotlin.reflect.KProperty[] properties = TimetableFragment.delegatedProperties;
                je.d_2.q("this$0", timetableFragment);
                je.d_2.q("$this$applyForFeature", textView);
                // The text view opens the map through TimetableClickListener type 2, which logs
                // the map event and navigates.
                textView.setOnClickListener(new TimetableClickListener(timetableFragment, 2));
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                kotlin.reflect.KProperty[] properties2 = TimetableFragment.delegatedProperties;
                je.d_2.q("this$0", timetableFragment);
                View view = timetableFragment.getBinding().loadingOverlay;
                je.d_2.p("loadingOverlay", view);
                // The loading overlay is visible exactly when the Boolean is true.
                view.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            case 2:
                kotlin.Pair pair = (kotlin.Pair) obj;
                kotlin.reflect.KProperty[] properties3 = TimetableFragment.delegatedProperties;
                je.d_2.q("this$0", timetableFragment);
                // The pair carries two lists; only a non-empty first list triggers drawing, and
                // the second list is passed alongside it to drawOverlays.
                List list = (List) pair.getFirst();
                List list2 = (List) pair.getSecond();
                boolean hasPoints = !((Collection) list).isEmpty();
                if (hasPoints) {
                    Context context = timetableFragment.requireContext();
                    je.d_2.p("requireContext(...)", context);
                    MapOverlays.drawOverlays(context, timetableFragment.googleMap, list2, list, timetableFragment.getBinding().mapCard, false, null, 2000);
                }
                // The map loading overlay is hidden in either case, and the map card is shown only
                // when something was drawn; e.g. an empty first list leaves the card gone.
                View view2 = timetableFragment.getBinding().mapLoadingOverlay;
                je.d_2.p("mapLoadingOverlay", view2);
                view2.setVisibility(8);
                View view3 = timetableFragment.getBinding().mapCard;
                je.d_2.p("mapCard", view3);
                view3.setVisibility(hasPoints ? 0 : 8);
                return unit;
            default:
                FragmentTimetableBinding timetableBinding = (FragmentTimetableBinding) obj;
                kotlin.reflect.KProperty[] properties4 = TimetableFragment.delegatedProperties;
                je.d_2.q("this$0", timetableFragment);
                je.d_2.q("$this$viewBinding", timetableBinding);
                // Dropping the map and the recycler's adapter releases what the fragment holds
                // onto its views when the binding is cleared.
                timetableFragment.googleMap = null;
                timetableBinding.timetableRecycler.setAdapter(null);
                return unit;
        }
    }
}
