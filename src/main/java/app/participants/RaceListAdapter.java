/*
 * Shows SelectableRace entries as horizontal rows in a RecyclerView, diffed by a shared
 * ItemComparator. onCreateViewHolder inflates horizontal_race_item, finds its name and space views
 * by id, and wraps them in a SpacerBinding and a RaceItemViewHolder. onBindViewHolder then fills
 * the title, colours it by selection and sets the spacer's visibility from the row position.
 */
package app.participants;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import app.event.list.SelectableRace;

import nu.veldezo.event_core.data.model.Race;

import app.binding.SpacerBinding;

import app.countrylist.ItemComparator;
import app.repository.DispatchLambda;
import kotlin.jvm.functions.Function1;

public final class RaceListAdapter extends ListAdapter {
    /**
     * One comparator instance, of kind 15, is shared by every adapter of this class.
     */
    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(15);
    public final Function1 onItemClick;

    public RaceListAdapter(FindParticipantsLambda findParticipantsLambda) {
        super(DIFF_CALLBACK);
        // The click callback is stored without a null check.
        this.onItemClick = findParticipantsLambda;
    }

    /** The row at the position, for the click handler outside the adapter. */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        SelectableRace selectableRace = (SelectableRace) getItem(position);
        if (baseViewHolder instanceof RaceItemViewHolder) {
            RaceItemViewHolder raceItemViewHolder = (RaceItemViewHolder) baseViewHolder;
            // A null item at a bound position throws here.
            checks.Intrinsics.checkNotNull(selectableRace);
            List currentList = getCurrentList();
            checks.Intrinsics.checkNotNullExpressionValue("getCurrentList(...)", currentList);
            int lastIndex = lists.ListUtils.lastIndex(currentList);
            int visible = 0;
            // 1 only when position equals the last index of the current list, else 0.
            int isLast = lastIndex == position ? 1 : 0;
            Race race = selectableRace.race;
            long raceId = race.id;
            SpacerBinding spacerBinding = raceItemViewHolder.binding;
            // A race id of -1 shows the all-participants text instead of a race name. -1 is also
            // the fallback selected id in ViewActionCallbacks kind 0.
            if (raceId == -1L) {
                spacerBinding.title.setText(spacerBinding.root.getResources().getText(R.string.ranking_all_participants_item));
            } else {
                spacerBinding.title.setText(race.name);
            }
            // Selected rows use the selected colour from DrawableIcons. Other rows use whatever
            // p0_2.a0 returns for the subtitleTextColor attribute and the row's root view.
            spacerBinding.title.setTextColor(selectableRace.selected ? app.event.DrawableIcons.getSelectedTextColor() : p0_2.a0(com.davemorrissey.labs.subscaleview.R.attr.subtitleTextColor, spacerBinding.root));
            View view = spacerBinding.spacer;
            checks.Intrinsics.checkNotNullExpressionValue("space", view);
            // The trailing space is hidden after the last item.
            view.setVisibility((isLast ^ 1) == 0 ? 8 : visible);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        checks.Intrinsics.checkNotNullParameter("parent", recyclerView);
        // Each new holder gets a DispatchLambda of kind 17 that refers back to this adapter.
        DispatchLambda dispatchLambda = new DispatchLambda(17, this);
        View itemView = android.support.v4.media.session.a.c(recyclerView, R.layout.horizontal_race_item, recyclerView, false);
        // missingId starts at the name id and switches to the space id only once the name view is
        // found. The exception therefore names the first view that is absent.
        int missingId = R.id.name;
        TextView textView = (TextView) app.util3.MediaUtils.findViewByIdRecursive(R.id.name, itemView);
        if (textView != null) {
            int spaceId = R.id.space;
            Space space = (Space) app.util3.MediaUtils.findViewByIdRecursive(R.id.space, itemView);
            if (space != null) {
                return new RaceItemViewHolder(new SpacerBinding((LinearLayout) itemView, textView, space, 0), dispatchLambda);
            }
            missingId = spaceId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
