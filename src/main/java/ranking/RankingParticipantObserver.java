/*
 * LiveData observer for the ranking list fragment, and its role depends on the variant. Variant 0
 * receives an updated Participant and writes it into the view model's participants list at the
 * position that holds the same id. Any other variant receives a Boolean and looks up the adapter's
 * selected participant id among the current rows. When that row is found, it collapses the app bar
 * and smooth-scrolls the RecyclerView to that row with a SlowScrollHelper.
 */
package ranking;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;

import app.event.ui.SlowScrollHelper;

public final class RankingParticipantObserver implements Observer {
    public final int variant;
    public final RankingListFragment fragment;

    public RankingParticipantObserver(RankingListFragment rankingListFragment, int i) {
        this.variant = i;
        this.fragment = rankingListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = 0;
        int i2 = -1;
        switch (this.variant) {
            case 0:
                // Replaces the matching participant in the shown list with the updated one
                Participant participant = (Participant) obj;
                MediatorLiveData participantsData = this.fragment.getRankingViewModel().participants;
                List list = (List) participantsData.getValue();
                // The work is done on a mutable copy, so the list the LiveData already holds is
                // not changed in place, and setValue receives a new list. A missing list becomes
                // an empty one, where no match can be found.
                List updated = list != null ? CollectionsKt.toMutableList((Collection) list) : new ArrayList();
                Iterator iterator = updated.iterator();
                while (iterator.hasNext()) {
                    if (((Participant) iterator.next()).id == participant.id) {
                        i2 = i;
                        break;
                    }
                    i++;
                }
                // A participant whose id is not in the list is not appended, and nothing is
                // published.
                if (i2 != -1) {
                    updated.set(i2, participant);
                    participantsData.setValue(updated);
                    return;
                }
                return;
            default:
                // Scrolls the list to the selected participant
                ((Boolean) obj).booleanValue();
                RankingAdapter rankingAdapter = this.fragment.concatAdapter;
                List currentList = rankingAdapter.getCurrentList();
                Iterator iterator2 = currentList.iterator();
                int i3 = 0;
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    // Entries that are not Participants are skipped but still counted, so the
                    // index is the adapter position. For example, with another row at 0 and the
                    // selected participant right after it, the target is 1.
                    if ((next instanceof Participant) && ((Participant) next).id == rankingAdapter.selectedParticipantId) {
                        i2 = i3;
                        break;
                    }
                    i3++;
                }
                Number valueOf = Integer.valueOf(i2);
                if (valueOf.intValue() == -1) {
                    valueOf = null;
                }
                if (valueOf != null) {
                    int intValue = valueOf.intValue();
                    this.fragment.getBinding().appBarLayout.setExpanded(false, true);
                    Context context = this.fragment.requireContext();
                    RecyclerView.SmoothScroller scroller = new SlowScrollHelper(context);
                    scroller.setTargetPosition(intValue);
                    RecyclerView.LayoutManager layoutManager = this.fragment.getBinding().recyclerView.getLayoutManager();
                    // Without a layout manager the scroll request is dropped.
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(scroller);
                    }
                }
                return;
        }
    }
}
