/*
 * Serves as the callback for many RankingListFragment observers and actions: the type fixed at
 * construction selects one branch of invoke, which casts its argument to the value that branch
 * expects and returns Unit. The branches keep the screen in step with RankingViewModel state,
 * updating the swipe-refresh indicator, the header buttons, the ranking row adapter, the
 * selected-participant card and the participant adapter. They also turn user choices into view
 * model updates, coroutines or navigation. Pairing a type with a source of another value type
 * fails with ClassCastException.
 */
package ranking;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.Launchers;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.analytics.AnalyticsEvent;
import app.binding.ParticipantBinding;
import app.analytics.EventParams;
import app.event.list.ParticipantStats;
import app.preferences.AppPreferences;
import app.ui.compose.DoubleHashMixer;
import app.ui.list.RaceStateSwitchMap;
import callbacks.ListCommitCallback;
import collections.CollectionUtils2;
import colors.ColorResolver;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.util.CoilUtils;
import kotlin.reflect.jvm.internal.impl.protobuf.AnswerOption;
import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantProfile;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.Ranking;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import nu.veldezo.event_core.feature.ranking.RankingViewModel;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.reflect.KProperty;
import checks.Intrinsics;
import app.event.DrawableIcons;
import java.util.Iterator;
import java.util.List;

public final class RankingListObserver implements Function1 {
   public final int type;
   public final RankingListFragment fragment;

   public RankingListObserver(RankingListFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object obj) {
      Unit unit = Unit.INSTANCE;
      int type = this.type;
      // 4, 0 and the literal 8 below are the Android View visibility constants INVISIBLE, VISIBLE
      // and GONE.
      int invisible = 4;
      boolean enabled = true;
      int visible = 0;
      RankingListFragment fragment = this.fragment;
      switch (type) {
         case 0: {
            Boolean refreshing = (Boolean)obj;
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            fragment.getBinding().swipeRefresh.setRefreshing(refreshing);
            return unit;
         }
         case 1: {
            Boolean active = (Boolean)obj;
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            // Accent tint when the value is true, the color_on_background_40 colour when false; a
            // null Boolean fails on unboxing.
            fragment.getBinding().filterButton.setImageTintList(active.booleanValue() ? DrawableIcons.accentColorStateList()
                  : ColorResolver.getColorStateList(fragment.requireContext(), R.color.color_on_background_40));
            return unit;
         }
         case 2: {
            Boolean shown = (Boolean)obj;
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            View searchButton = fragment.getBinding().searchButton;
            Intrinsics.checkNotNullExpressionValue("searchButton", searchButton);
            // INVISIBLE rather than GONE, so the hidden search button keeps its space and the
            // header layout does not shift.
            searchButton.setVisibility(shown.booleanValue() ? 0 : invisible);
            return unit;
         }
         case 3: {
            List list = (List)obj;
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            Intrinsics.checkNotNull(list);
            // ListAdapter runs the commit callback once this list has been diffed and committed;
            // getClass() before submitList throws early if rankingAdapter is null.
            ListCommitCallback commitCallback = new ListCommitCallback(list, 23, fragment);
            ListAdapter rankingAdapter = fragment.rankingAdapter;
            rankingAdapter.getClass();
            rankingAdapter.submitList(list, commitCallback);
            return unit;
         }
         case 4: {
            Participant participant = (Participant)obj;
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            // A null participant leaves both the adapter and the card untouched.
            if (participant != null) {
               RankingAdapter concatAdapter = fragment.concatAdapter;
               // The id is stored on the adapter before the search, so it is set even when the
               // participant is not in the current list and no position gets selected.
               long selectedId = concatAdapter.selectedParticipantId = participant.participantId;
               List currentList = concatAdapter.getCurrentList();
               Intrinsics.checkNotNullExpressionValue("getCurrentList(...)", currentList);
               Iterator iterator = currentList.iterator();
               int index = 0;
               // index counts every item, Participant or not, and stops at the first Participant
               // with the selected id. Example: an item of another type, participant 5 and
               // participant 9 with 9 selected give index 2; with no match index is -1, which
               // becomes null so setSelectedPosition is skipped.
               while (true) {
                  if (!iterator.hasNext()) {
                     index = -1;
                     break;
                  }

                  Object item = iterator.next();
                  if (item instanceof Participant && ((Participant)item).participantId == selectedId) {
                     break;
                  }

                  index++;
               }

               Number selectedPosition = index;
               if (selectedPosition.intValue() == -1) {
                  selectedPosition = null;
               }

               if (selectedPosition != null) {
                  concatAdapter.setSelectedPosition(selectedPosition.intValue());
               }

               ParticipantBinding selectedItem = fragment.getBinding().selectedParticipant;
               ((DonutProgress)selectedItem.progress).setFinishedStrokeColor(DrawableIcons.progressColor());
               View followButton = (EventProfileStateButton)selectedItem.followButton;
               Intrinsics.checkNotNullExpressionValue("followButton", followButton);
               followButton.setVisibility(4);
               int accentColor = DrawableIcons.accentColor();
               selectedItem.position.setTextColor(accentColor);
               ImageView image = selectedItem.image;
               Intrinsics.checkNotNullExpressionValue("image", image);
               // Cancels any pending Coil request for this view and clears the picture before
               // loading, so a previous participant's image neither arrives late nor stays when
               // the new one has no imageUrl.
               CoilUtils.dispose(image);
               image.setImageDrawable(null);
               ParticipantProfile profile = participant.profile;
               if (profile != null) {
                  String imageUrl = profile.imageUrl;
                  if (imageUrl != null) {
                     ImageLoader imageLoader = Coil.imageLoader(image.getContext());
                     ImageRequest.Builder request = new ImageRequest.Builder(image.getContext());
                     request.data(imageUrl);
                     DoubleHashMixer.enqueueInto(request, image, imageLoader);
                  }
               }

               String initialsText = participant.getInitials();
               TextView initials = selectedItem.initials;
               initials.setText(initialsText);
               // Initials are GONE when an image URL is present and VISIBLE otherwise, including
               // when profile is null.
               initials.setVisibility((profile != null ? profile.imageUrl : null) != null ? 8 : visible);
               selectedItem.name.setText(participant.getFullName());
               return unit;
            }
            return unit;
         }
         case 5: {
            Boolean shown = (Boolean)obj;
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            View root = (ConstraintLayout)fragment.getBinding().selectedParticipant.root;
            Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
            // GONE removes the card from the layout, unlike the INVISIBLE search button above.
            root.setVisibility(shown.booleanValue() ? 0 : 8);
            return unit;
         }
         case 6: {
            Pair pair = (Pair)obj;
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            ParticipantStats stats = (ParticipantStats)pair.getFirst();
            RaceState raceState = (RaceState)pair.getSecond();
            Participant participant = stats.participant;
            ParticipantBinding participantBinding = fragment.getBinding().selectedParticipant;
            TextView positionView = participantBinding.position;
            int[] raceStateOrdinals = RaceStateSwitchMap.$SwitchMap$nu$veldezo$event_core$data$model$RaceState;
            // RaceStateSwitchMap maps a RaceState ordinal to a switch label; label 1 takes the
            // first branch and every other label the default.
            int ordinal = raceStateOrdinals[raceState.ordinal()];
            String timeText = "";
            String positionText;
            // Label 1 shows positionLabel, or empty text when it is null; other states use
            // getPositionText().
            switch (ordinal) {
               case 1:
                  positionText = participant.positionLabel;
                  if (positionText == null) {
                     positionText = "";
                  }
                  break;
               default:
                  positionText = participant.getPositionText();
                  break;
            }

            positionView.setText(positionText);
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue("requireContext(...)", context);
            String statusText = stats.formatStatus(context, null);
            participantBinding.status.setText(statusText);
            ((DonutProgress)participantBinding.progress).setProgress(stats.progressFraction());
            // The time depends on participant.state, not on the RaceState from the pair, so the
            // two switches can take different branches; label 1 leaves the time empty.
            switch (raceStateOrdinals[participant.state.getRaceState().ordinal()]) {
               case 1:
                  break;
               default:
                  timeText = participant.getFormattedDuration();
                  break;
            }

            participantBinding.time.setText(timeText);
            return unit;
         }
         case 7: {
            List items = (List)obj;
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            Intrinsics.checkNotNull(items);
            RankingViewModel viewModel = fragment.getRankingViewModel();
            List loadedItems = (List)viewModel.rankingItems.getValue();
            Participant firstItem;
            Integer currentPosition;
            boolean hasPrevious;
            // hasPrevious needs a loaded rankingItems list from the view model (not the items
            // argument), a first Participant with a currentPosition that is not 1, and a non-null
            // raceId. Example: a first row at position 51 gives true, one at position 1 gives
            // false.
            if (loadedItems != null && (firstItem = (Participant)CollectionUtils2.firstOrNull(loadedItems)) != null
                  && (currentPosition = firstItem.currentPosition) != null && currentPosition.intValue() != 1 && viewModel.raceId != null) {
               hasPrevious = true;
            } else {
               hasPrevious = false;
            }

            // hasNext is true exactly when the view model has a raceName.
            boolean hasNext = fragment.getRankingViewModel().raceName == null ? false : enabled;
            fragment.concatAdapter.submitParticipants(items, hasPrevious, hasNext);
            return unit;
         }
         case 8: {
            Profile newUser = (Profile)obj;
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            RankingViewModel viewModel = fragment.getRankingViewModel();
            LiveData raceIdFlow = viewModel.raceIdFlow;
            // The Profile value itself is not read; each emission launches one of two coroutines.
            // getValue is called twice, and -1 is used only if the second read returns null.
            if (raceIdFlow.getValue() != null) {
               Long raceId = (Long)raceIdFlow.getValue();
               long raceIdLong = raceId != null ? raceId.longValue() : -1L;
               Launchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ImageService(viewModel, raceIdLong, null), 3);
            } else {
               Launchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ButtonActionSwitchMap(viewModel, null), 3);
            }
            return unit;
         }
         case 9: {
            Ranking ranking = (Ranking)obj;
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            Intrinsics.checkNotNullParameter("ranking", ranking);
            RankingViewModel viewModel = fragment.getRankingViewModel();
            Long rankingId = ranking.id;
            MutableLiveData rankingsTrigger = viewModel.rankingsTrigger;
            // areEqual also handles a null trigger, so a non-null id differs from an unset
            // trigger; picking the ranking already held in rankingsTrigger neither writes
            // AppPreferences nor re-emits.
            if (!Intrinsics.areEqual(rankingId, rankingsTrigger.getValue())) {
               AppPreferences.setSelectedEventId(rankingId);
               rankingsTrigger.setValue(rankingId);
            }
            return unit;
         }
         default: {
            Participant participant = (Participant)obj;
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            Intrinsics.checkNotNullParameter("it", participant);
            RankingAnalytics analytics = fragment.getRankingViewModel().rankingCache;
            analytics.getClass();
            // Unlike the header events, this one carries the participant's id; createTracker()
            // supplies the navigation target.
            AnalyticsEvent event = new AnalyticsEvent("rankings_click_participant", new EventParams(participant.participantId));
            analytics.sender.track(event);
            AnswerOption.safeNavigate(fragment.getNavArgs(), participant.createTracker());
            return unit;
         }
      }
   }
}
