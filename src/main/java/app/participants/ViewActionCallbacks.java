/*
 * A single Function1 class whose kind, fixed at construction, selects one of thirty behaviours:
 * kinds 0 to 28 plus a default branch. Several kinds build list items from a Pair (races,
 * rankings, filter values). Several clear RecyclerView adapters and scroll listeners on a view
 * binding. Some compute booleans or string resource ids from one value. The rest null-check an
 * argument and return Unit, log, format a date, or write settings. Kind 28 and the default branch
 * both need AppPreferences.defaultPreferences to be initialised first, and kind 28 also updates
 * FeatureConfig.activeFeatures.
 */
package app.participants;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;
import com.mylaps.eventapp.ljubljanamarathon.R;

import java.time.LocalDate;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.event.list.TracxPlusPurchaseOption;
import app.event.list.PassingMarker;
import app.event.list.SelectableRace;
import app.event.list.SelectableRanking;

import nu.veldezo.event_core.data.model.FilterOption;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.Ranking;
import nu.veldezo.event_core.data.model.RankingFilter;
import nu.veldezo.event_core.data.model.ReplayPassing;
import nu.veldezo.event_core.data.model.UnitDistance;
import nu.veldezo.event_core.data.model.UnitSpeed;
import nu.veldezo.event_core.data.model.UnitTemperature;
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment;
import nu.veldezo.event_core.feature.plus.compare.CompareFragment;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment;
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment;
import nu.veldezo.event_core.feature.profile.EventProfileFragment;
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment;
import nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment;
import nu.veldezo.event_core.feature.push.PushMessageService;
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment;
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment;
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment;
import nu.veldezo.event_core.global.Feature;

import nu.veldezo.event_core.databinding.FragmentRankingListBinding;
import app.binding.CardListBinding;
import app.binding.SearchCardBinding;
import app.binding.SwipeRefreshBinding;
import app.binding.NestedScrollListBinding;
import app.binding.SimpleListBinding;
import app.binding.ScrollFormBinding2;

import app.profile.startnumber.LinkedState;
import app.profile.startnumber.StartNumberState;

public final class ViewActionCallbacks implements kotlin.jvm.functions.Function1 {
    public final int kind;

    /**
     * kind is never range-checked; any value without its own case runs the unit-preference branch.
     */
    public ViewActionCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The empty list doubles as the fallback iterable for a null race or ranking list, and as
        // kind 26's result when no filter options are given.
        Object result = kotlin.collections.EmptyList.INSTANCE;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                kotlin.Pair gpsStatusPair = (kotlin.Pair) obj;
                checks.Intrinsics.checkNotNullParameter("<destruct>", gpsStatusPair);
                // The pair holds the race list and the selected race id; either may be null.
                List races = (List) gpsStatusPair.getFirst();
                Long selectedId = (Long) gpsStatusPair.getSecond();
                Long firstRaceId = null;
                Object firstRaceValue = null;
                long longValue;
                // Falls back to the first race, or -1 when there is none.
                if (selectedId != null) {
                    // A given id wins even when no race in the list has it, in which case no row
                    // ends up selected.
                    longValue = selectedId;
                } else {
                    if (races != null) {
                        Race race = (Race) collections.CollectionUtils2.firstOrNull(races);
                        if (race != null) {
                            firstRaceId = race.id;
                            firstRaceValue = firstRaceId;
                        }
                    }
                    // firstRaceValue is only set together with firstRaceId, so the unboxing runs
                    // only when a first race exists.
                    longValue = firstRaceValue != null ? firstRaceId.longValue() : -1L;
                }
                Iterable iterable = (Iterable) (races != null ? races : result);
                // The capacity comes from collectionSizeOrDefault, and the output keeps the input
                // order with one SelectableRace per race.
                ArrayList arrayList = new ArrayList<>(collections.CollectionUtils.collectionSizeOrDefault(iterable));
                for (Race race : (Iterable<Race>) iterable) {
                    // For races with ids 7 and 9 and no selected id, longValue is 7, which gives
                    // (7, selected) and (9, not selected).
                    boolean selected = race.id == longValue;
                    arrayList.add(new SelectableRace(race, selected));
                }
                return arrayList;
            }
            // Rejects a null argument and otherwise does nothing.
            case 1:
                checks.Intrinsics.checkNotNullParameter("it", obj);
                return unit;
            // Detaches the scroll listener and the adapter from the participant search list,
            // leaving the binding with neither.
            case 2: {
                CardListBinding cardListBinding = (CardListBinding) obj;
                kotlin.reflect.KProperty[] properties = SearchParticipantsFragment.delegatedProperties;
                checks.Intrinsics.checkNotNullParameter("$this$viewBinding", cardListBinding);
                RecyclerView recyclerView = cardListBinding.recyclerView;
                recyclerView.setOnScrollChangeListener(null);
                recyclerView.setAdapter(null);
                return unit;
            }
            case 3: {
                // Casts the participant and returns Unit with no null check, so only an argument
                // of another type fails.
                Participant participant = (Participant) obj;
                kotlin.reflect.KProperty[] properties = CompareFragment.delegatedProperties;
                return unit;
            }
            case 4: {
                // Clears the adapter of the replay list.
                ScrollFormBinding2 scrollFormBinding2 = (ScrollFormBinding2) obj;
                kotlin.reflect.KProperty[] properties = RaceReplayFragment.delegatedProperties;
                checks.Intrinsics.checkNotNullParameter("$this$viewBinding", scrollFormBinding2);
                scrollFormBinding2.list.setAdapter(null);
                return unit;
            }
            // Kinds 5 to 9 only null-check their cast argument and return Unit.
            case 5:
                checks.Intrinsics.checkNotNullParameter("it", (Marker) obj);
                return unit;
            case 6:
                checks.Intrinsics.checkNotNullParameter("it", (ReplayPassing) obj);
                return unit;
            case 7: {
                Marker marker = (Marker) obj;
                kotlin.reflect.KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                checks.Intrinsics.checkNotNullParameter("it", marker);
                return unit;
            }
            case 8:
                checks.Intrinsics.checkNotNullParameter("it", (TracxPlusPurchaseOption) obj);
                return unit;
            case 9:
                checks.Intrinsics.checkNotNullParameter("it", (TracxPlusPurchaseOption) obj);
                return unit;
            case 10: {
                ((Boolean) obj).booleanValue();
                kotlin.reflect.KProperty[] properties = EventProfileFragment.delegatedProperties;
                return unit;
            }
            case 11: {
                // Clears the adapter of the global profile list.
                SwipeRefreshBinding swipeRefreshBinding = (SwipeRefreshBinding) obj;
                kotlin.reflect.KProperty[] properties = GlobalProfileFragment.delegatedProperties;
                checks.Intrinsics.checkNotNullParameter("$this$viewBinding", swipeRefreshBinding);
                swipeRefreshBinding.recycler.setAdapter(null);
                return unit;
            }
            case 12:
                // A null string gives the avatar title resource; any non-null string gives the
                // title-selected one.
                return ((String) obj) == null ? Integer.valueOf(R.string.profile_setup_avatar_title) : Integer.valueOf(R.string.profile_setup_avatar_title_selected);
            case 13:
                // Only a null string yields the description resource; otherwise the result is
                // null.
                return ((String) obj) == null ? Integer.valueOf(R.string.profile_setup_avatar_description) : null;
            case 14:
                // A null string picks the skip label; any other string picks the change label.
                return ((String) obj) == null ? Integer.valueOf(R.string.profile_setup_avatar_skip) : Integer.valueOf(R.string.profile_setup_avatar_change);
            case 15:
                // True whenever a profile role is present.
                return Boolean.valueOf(((ProfileRole) obj) != null);
            case 16: {
                kotlin.Pair gpsStatusPair2 = (kotlin.Pair) obj;
                checks.Intrinsics.checkNotNullParameter("<destruct>", gpsStatusPair2);
                String str = (String) gpsStatusPair2.getFirst();
                // Returns false only when the string is null or empty and the second value is not
                // a LinkedState. For example, ("", LinkedState) gives true and (null, another
                // state) gives false.
                if (!(!(str == null || str.length() == 0)) && !(((StartNumberState) gpsStatusPair2.getSecond()) instanceof LinkedState)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 17: {
                NestedScrollListBinding nestedScrollListBinding = (NestedScrollListBinding) obj;
                kotlin.reflect.KProperty[] properties = ProgramBottomSheetFragment.delegatedProperties;
                checks.Intrinsics.checkNotNullParameter("$this$viewBinding", nestedScrollListBinding);
                nestedScrollListBinding.recyclerView.setAdapter(null);
                return unit;
            }
            case 18: {
                // Unboxing fails on a null argument. The flag is only logged, and the call returns
                // Unit without changing anything else.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultInt = PushMessageService.DEFAULT_INT;
                logging.Logger.instance.info("register push - isPushEnabled:" + booleanValue);
                return unit;
            }
            case 19: {
                SimpleListBinding simpleListBinding = (SimpleListBinding) obj;
                kotlin.reflect.KProperty[] properties = RaceListBottomSheetFragment.delegatedProperties;
                checks.Intrinsics.checkNotNullParameter("$this$viewBinding", simpleListBinding);
                simpleListBinding.list.setAdapter(null);
                return unit;
            }
            case 20: {
                // Clears the adapters of both the top list and the main list, and the main list's
                // scroll listener.
                FragmentRankingListBinding rankingListBinding = (FragmentRankingListBinding) obj;
                kotlin.reflect.KProperty[] properties = RankingListFragment.delegatedProperties;
                checks.Intrinsics.checkNotNullParameter("$this$viewBinding", rankingListBinding);
                rankingListBinding.topRecyclerView.setAdapter(null);
                RecyclerView recyclerView = rankingListBinding.recyclerView;
                recyclerView.setOnScrollChangeListener(null);
                recyclerView.setAdapter(null);
                return unit;
            }
            case 21: {
                kotlin.Pair gpsStatusPair3 = (kotlin.Pair) obj;
                checks.Intrinsics.checkNotNullParameter("<destruct>", gpsStatusPair3);
                List rankings = (List) gpsStatusPair3.getFirst();
                Long selectedId = (Long) gpsStatusPair3.getSecond();
                // Unlike kind 0, there is no first-item fallback: a null selected id leaves every
                // ranking unselected.
                Iterable iterable = (Iterable) (rankings != null ? rankings : result);
                ArrayList arrayList2 = new ArrayList<>(collections.CollectionUtils.collectionSizeOrDefault(iterable));
                for (Ranking ranking : (Iterable<Ranking>) iterable) {
                    long rankingId = ranking.id;
                    // Rankings 3 and 5 with selected id 5 become (3, false) and (5, true).
                    arrayList2.add(new SelectableRanking(ranking, selectedId != null && rankingId == selectedId.longValue()));
                }
                return arrayList2;
            }
            case 22: {
                RankingFilter rankingFilter = (RankingFilter) obj;
                boolean hasOptions = false;
                // True only for a filter with at least one option; a null filter gives false.
                if (rankingFilter != null) {
                    if (!rankingFilter.options.isEmpty()) {
                        hasOptions = true;
                    }
                }
                return Boolean.valueOf(hasOptions);
            }
            case 23: {
                kotlin.Pair gpsStatusPair4 = (kotlin.Pair) obj;
                checks.Intrinsics.checkNotNullParameter("<destruct>", gpsStatusPair4);
                Long first = (Long) gpsStatusPair4.getFirst();
                Long second = (Long) gpsStatusPair4.getSecond();
                // True only when both ids are present, whatever their values.
                if (first == null || second == null) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 24: {
                Boolean bool = Boolean.FALSE;
                // Needs both a non-null participant and the PROFILE feature enabled.
                if (((Participant) obj) != null && Feature.PROFILE.isEnabled()) {
                    bool = Boolean.TRUE;
                }
                return bool;
            }
            case 25: {
                SearchCardBinding searchCardBinding = (SearchCardBinding) obj;
                kotlin.reflect.KProperty[] properties = SearchRankingFragment.delegatedProperties;
                checks.Intrinsics.checkNotNullParameter("$this$viewBinding", searchCardBinding);
                searchCardBinding.recyclerView.setAdapter(null);
                return unit;
            }
            case 26: {
                kotlin.Pair gpsStatusPair5 = (kotlin.Pair) obj;
                checks.Intrinsics.checkNotNullParameter("<destruct>", gpsStatusPair5);
                List filterOptions = (List) gpsStatusPair5.getFirst();
                // The map is keyed by option id and supplies each option's current value.
                Map map = (Map) gpsStatusPair5.getSecond();
                if (filterOptions != null) {
                    Iterable iterable = (Iterable) filterOptions;
                    // One FilterItemData per option, in the order of the option list.
                    ArrayList arrayList3 = new ArrayList<>(collections.CollectionUtils.collectionSizeOrDefault(iterable));
                    result = arrayList3;
                    for (FilterOption filterOption : (Iterable<FilterOption>) iterable) {
                        // A null map, or an id that is not in it, pairs that option with null.
                        String value = map != null ? (String) map.get(filterOption.id) : null;
                        arrayList3.add(new app.dispatch.FilterItemData(filterOption, value));
                    }
                }
                // A null option list returns the shared empty list rather than a new one.
                return result;
            }
            case 27: {
                LocalDate localDate = (LocalDate) obj;
                Object formatted;
                if (localDate != null) {
                    // Non-null dates go through c_2.k with FormatStyle.SHORT; a null date returns
                    // null.
                    formatted = kotlin.reflect.jvm.internal.impl.types.c_2.k(localDate, FormatStyle.SHORT);
                } else {
                    formatted = null;
                }
                return formatted;
            }
            case 28: {
                Feature feature = (Feature) obj;
                kotlin.reflect.KProperty[] properties = SettingsFeaturesFragment.delegatedProperties;
                checks.Intrinsics.checkNotNullParameter("feature", feature);
                // An enabled feature is removed from the stored list and from activeFeatures. A
                // disabled one is added to both.
                if (feature.isEnabled()) {
                    // The stored list is rewritten only when its membership would change, so this
                    // branch never appends a duplicate.
                    if (app.preferences.AppPreferences.getStoredFeatures().contains(feature)) {
                        // Builds an editable list from the stored features, removes this feature,
                        // and writes the list back through StringListPreferenceWriter kind 3.
                        ArrayList features = collections.CollectionUtils2.toMutableList((Collection) app.preferences.AppPreferences.getStoredFeatures());
                        features.remove(feature);
                        SharedPreferences defaultPreferences = app.preferences.AppPreferences.defaultPreferences;
                        // Preferences must be initialised before this runs; otherwise an
                        // uninitialised-property exception is thrown.
                        if (defaultPreferences == null) {
                            checks.Intrinsics.throwUninitializedPropertyAccessException("defaultPreferences");
                            throw null;
                        }
                        app.telemetry.ViewVisibility.edit(defaultPreferences, false, new app.preferences.StringListPreferenceWriter(features, 3));
                    }
                    // activeFeatures is updated even when the stored list already had the right
                    // membership.
                    app.features.FeatureConfig.Companion.getClass();
                    app.features.FeatureConfig.activeFeatures.remove(feature);
                } else {
                    if (!app.preferences.AppPreferences.getStoredFeatures().contains(feature)) {
                        // Same write path as above, but appending the feature instead.
                        ArrayList features = collections.CollectionUtils2.toMutableList((Collection) app.preferences.AppPreferences.getStoredFeatures());
                        features.add(feature);
                        SharedPreferences defaultPreferences = app.preferences.AppPreferences.defaultPreferences;
                        if (defaultPreferences == null) {
                            checks.Intrinsics.throwUninitializedPropertyAccessException("defaultPreferences");
                            throw null;
                        }
                        app.telemetry.ViewVisibility.edit(defaultPreferences, false, new app.preferences.StringListPreferenceWriter(features, 3));
                    }
                    app.features.FeatureConfig.Companion.getClass();
                    app.features.FeatureConfig.activeFeatures.add(feature);
                }
                return unit;
            }
            default: {
                // The default branch saves the chosen unit through edit. It passes a
                // DispatchLambda of kind 25 for speed, 24 for distance and 23 for temperature,
                // each capturing the unit value.
                PassingMarker passingMarker = (PassingMarker) obj;
                kotlin.reflect.KProperty[] properties = SettingsUnitsFragment.delegatedProperties;
                checks.Intrinsics.checkNotNullParameter("type", passingMarker);
                if (passingMarker instanceof UnitSpeed) {
                    SharedPreferences currentPreferences = app.preferences.AppPreferences.defaultPreferences;
                    UnitSpeed speed = (UnitSpeed) passingMarker;
                    SharedPreferences defaultPreferences = app.preferences.AppPreferences.defaultPreferences;
                    // The preferences check runs only after the type matches. A marker of any
                    // other type returns Unit without touching preferences.
                    if (defaultPreferences == null) {
                        checks.Intrinsics.throwUninitializedPropertyAccessException("defaultPreferences");
                        throw null;
                    }
                    app.telemetry.ViewVisibility.edit(defaultPreferences, false, new app.dispatch.DispatchLambda(25, speed));
                } else if (passingMarker instanceof UnitDistance) {
                    SharedPreferences currentPreferences = app.preferences.AppPreferences.defaultPreferences;
                    UnitDistance distance = (UnitDistance) passingMarker;
                    SharedPreferences defaultPreferences = app.preferences.AppPreferences.defaultPreferences;
                    if (defaultPreferences == null) {
                        checks.Intrinsics.throwUninitializedPropertyAccessException("defaultPreferences");
                        throw null;
                    }
                    app.telemetry.ViewVisibility.edit(defaultPreferences, false, new app.dispatch.DispatchLambda(24, distance));
                } else if (passingMarker instanceof UnitTemperature) {
                    SharedPreferences currentPreferences = app.preferences.AppPreferences.defaultPreferences;
                    UnitTemperature temperature = (UnitTemperature) passingMarker;
                    SharedPreferences defaultPreferences = app.preferences.AppPreferences.defaultPreferences;
                    if (defaultPreferences == null) {
                        checks.Intrinsics.throwUninitializedPropertyAccessException("defaultPreferences");
                        throw null;
                    }
                    app.telemetry.ViewVisibility.edit(defaultPreferences, false, new app.dispatch.DispatchLambda(23, temperature));
                }
                return unit;
            }
        }
    }
}
