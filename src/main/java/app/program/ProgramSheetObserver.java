/*
 * Observes two kinds of values for the program bottom sheet, chosen by the type passed at
 * construction. Type 0 takes the race list and shows it. Any other value takes a tapped Race and
 * opens its timetable. Both branches act on the fragment captured at construction and return Unit.
 */
package app.program;

import checks.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment;

import kotlin.reflect.KProperty;

public final class ProgramSheetObserver implements Function1 {
    public final int type;
    public final ProgramBottomSheetFragment fragment;

    public ProgramSheetObserver(ProgramBottomSheetFragment programBottomSheetFragment, int type) {
        this.type = type;
        this.fragment = programBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        ProgramBottomSheetFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                List list = (List) obj;
                KProperty[] delegatedProperties = ProgramBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNull(list);
                fragment.adapter.submitList(list);
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the loader disappears and
                // the content appears once a list arrives. An empty list still swaps them.
                fragment.getBinding().loader.setVisibility(8);
                fragment.getBinding().content.setVisibility(0);
                break;
            }
            default: {
                Race race = (Race) obj;
                KProperty[] delegatedProperties = ProgramBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("it", race);
                // Navigates with an ActionToTimetable carrying the race id, through the
                // NavController held by fragmentHelper.
                e0_2.i((NavController) fragment.fragmentHelper.getValue(), new ActionToTimetable(race.id));
                break;
            }
        }
        return unit;
    }
}
