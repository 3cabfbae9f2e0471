/*
 * Packs sixteen unrelated one-argument callbacks into one Function1. The constructor stores two
 * captured objects and a branch number, and invoke casts those objects and its argument to the
 * types that branch expects, acts, and returns Unit. Branches 0 and 1 take a Throwable, several
 * others set up list holders' buttons, icons and click callbacks, and 5 updates a compare map.
 * Branches 10 and 11 push values into observable state, 14 hands off to FilteredLiveData, and
 * every other number starts Koin with Android context and configuration modules. Nothing is shared
 * between branches or calls, and each instance only ever takes the branch fixed at construction.
 */
package app.frame;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.core2.AppState;
import org.koin.core.Koin;
import app.defaults.DefaultProviders;
import app.di.modules.ContextModule;
import app.dispatch.DispatchLambda;
import kotlin.jvm.internal.SpreadBuilder;
import app.event.DrawableIcons;
import app.event.list.EventUnit;
import app.binding.InputCardBinding;
import app.holder.LiveTrackingAltHolder;
import app.holder.LiveTrackingHolder;
import app.map.MapOverlays;
import app.participantdetail.ParticipantDetailClickListener;
import app.timeline.SwitchViewHolder;
import app.ui.list.ButtonHolder2;
import app.ui.list.FlaggedHolder;
import ui.list.PickerHolder;
import ui.list.SheetHolder;
import logging.AppLogger;

import kotlin.jvm.functions.Function1;

import com.mylaps.eventapp.ljubljanamarathon.R;

import filter.ui.FilterDropdownHolder;
import filter.ui.FilterTextHolder;

import org.koin.core.module.Module;

import com.google.android.gms.maps.GoogleMap;

import runtime.Checks;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.n_2;

import nu.veldezo.event_core.data.model.FilterOption;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.Sponsor;
import nu.veldezo.event_core.data.model.Timeline;
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment;
import nu.veldezo.event_core.feature.plus.compare.CompareFragment;
import nu.veldezo.event_core.feature.timeline.TimelineViewModel;
import nu.veldezo.event_core.global.Feature;

import app2.Marker2;

import util.ColorParser;

import org.koin.core.logger.Level;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.reflect.KProperty;

import app.file.FileSource;

import stream.Payload;
import stream.Sink;

import sportid.observers.FilteredLiveData;

import lists.ListUtils;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Callers must pair switchId with first, second and an argument of the types that branch casts to;
 * a mismatch fails with ClassCastException inside invoke, not at construction.
 */
public final class LambdaWrapper implements Function1 {
    /**
     * Branch selector: 0 through 14 pick a case, and any other value falls through to the Koin
     * setup in default.
     */
    public final int switchId;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, switchId, second, which differs from the field declaration order.
     */
    public LambdaWrapper(Object first, int switchId, Object second) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // Every branch returns this same Unit instance, so callers cannot tell branches apart by
        // the result.
        Unit unit = Unit.INSTANCE;
        int id = this.switchId;
        // 8 is View.GONE; branches 5 and 7 overwrite it with 0 (View.VISIBLE) to show a view, and
        // branch 6 uses it as the hidden choice.
        int gone = 8;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                HandlerHolder handlerHolder = (HandlerHolder) first;
                Runnable runnable = (Runnable) second;
                Throwable cause = (Throwable) value;
                // The Throwable is only cast, never inspected, so the runnable is removed whatever
                // the cause is, including null.
                handlerHolder.handler.removeCallbacks(runnable);
                return unit;
            case 1:
                Sink sink = (Sink) first;
                Payload payload = (Payload) second;
                Throwable failure = (Throwable) value;
                // The payload's value is forwarded on every call; the failure is cast but never
                // examined.
                sink.accept(payload.value);
                return unit;
            case 2:
                LiveTrackingHolder liveTrackingHolder = (LiveTrackingHolder) first;
                Function1 onButtonClick = (Function1) second;
                AppCompatButton button = (AppCompatButton) value;
                int liveTrackingViewType = LiveTrackingHolder.viewType;
                Checks.checkNotNullParameter("this$0", liveTrackingHolder);
                Checks.checkNotNullParameter("$onButtonClick", onButtonClick);
                Checks.checkNotNullParameter("$this$applyForFeature", button);
                // Text, text color and background tint are set first, then Checks.bindLiveTracking
                // wires the button to the holder and click callback; branch 3 repeats this for the
                // alt holder, while branch 12 does only the binding step.
                button.setText(R.string.general_live_tracking);
                button.setTextColor(Checks.colorStateList(DrawableIcons.getPrimaryColor()));
                button.setBackgroundTintList(Checks.colorStateList(DrawableIcons.getPrimaryColor()));
                Checks.bindLiveTracking(button, liveTrackingHolder, onButtonClick);
                return unit;
            case 3:
                LiveTrackingAltHolder liveTrackingAltHolder = (LiveTrackingAltHolder) first;
                Function1 onAltButtonClick = (Function1) second;
                AppCompatButton altButton = (AppCompatButton) value;
                int altViewType = LiveTrackingAltHolder.viewType;
                Checks.checkNotNullParameter("this$0", liveTrackingAltHolder);
                Checks.checkNotNullParameter("$onButtonClick", onAltButtonClick);
                Checks.checkNotNullParameter("$this$applyForFeature", altButton);
                altButton.setText(R.string.general_live_tracking);
                altButton.setTextColor(Checks.colorStateList(DrawableIcons.getPrimaryColor()));
                altButton.setBackgroundTintList(Checks.colorStateList(DrawableIcons.getPrimaryColor()));
                Checks.bindLiveTracking(altButton, liveTrackingAltHolder, onAltButtonClick);
                return unit;
            case 4:
                ParticipantDetailAfterFragment participantDetailAfterFragment = (ParticipantDetailAfterFragment) first;
                Participant participant = (Participant) second;
                RelativeLayout relativeLayout = (RelativeLayout) value;
                Object companion = ParticipantDetailAfterFragment.Companion;
                Checks.checkNotNullParameter("this$0", participantDetailAfterFragment);
                Checks.checkNotNullParameter("$participant", participant);
                Checks.checkNotNullParameter("$this$applyForFeature", relativeLayout);
                // setOnClickListener replaces any earlier listener on this layout, so repeated
                // calls leave exactly one listener carrying this fragment and participant.
                relativeLayout.setOnClickListener(new ParticipantDetailClickListener(participantDetailAfterFragment, participant, 2));
                return unit;
            case 5:
                CompareFragment compareFragment = (CompareFragment) first;
                GoogleMap googleMapWrapper = (GoogleMap) second;
                Race race = (Race) value;
                KProperty[] delegatedProperties = CompareFragment.delegatedProperties;
                Checks.checkNotNullParameter("this$0", compareFragment);
                Checks.checkNotNullParameter("$map", googleMapWrapper);
                // A null race skips the overlays, leaving whatever the map already shows, but
                // still reaches the card step below and hides the card.
                if (race != null) {
                    // requireContext throws if the fragment is not attached, so overlays can only
                    // be drawn while it is attached.
                    Context fragmentContext = compareFragment.requireContext();
                    Checks.checkNotNullExpressionValue("requireContext(...)", fragmentContext);
                    // Draws the race's timing loops and points onto the given map, using the
                    // binding's map view.
                    MapOverlays.drawOverlays(fragmentContext, googleMapWrapper, race.timingLoops, race.getPoints(), compareFragment.getBinding().mapView, false, null, 1488);
                }
                View raceReplayCard = compareFragment.getBinding().raceReplayCard;
                Checks.checkNotNullExpressionValue("raceReplayCard", raceReplayCard);
                // Example: a race present gives 0 and the replay card shows; a null race keeps 8
                // and the card is hidden.
                if (race != null) {
                    gone = 0;
                }
                raceReplayCard.setVisibility(gone);
                return unit;
            case 6:
                FilterTextHolder filterTextHolder = (FilterTextHolder) first;
                FilterOption filterOption = (FilterOption) second;
                String text = (String) value;
                int filterTextViewType = FilterTextHolder.viewType;
                Checks.checkNotNullParameter("this$0", filterTextHolder);
                Checks.checkNotNullParameter("$filterOption", filterOption);
                Checks.checkNotNullParameter("text", text);
                View clearIcon = filterTextHolder.binding.iconImage;
                Checks.checkNotNullExpressionValue("clearIconImageView", clearIcon);
                // Example: text "a" shows the clear icon and "" hides it; onChange then gets the
                // option key and text on every edit, including the one that empties the field.
                clearIcon.setVisibility(text.length() > 0 ? 0 : gone);
                filterTextHolder.onChange.invoke(filterOption.key, text);
                return unit;
            case 7:
                FilterDropdownHolder filterDropdownHolder = (FilterDropdownHolder) first;
                EditText editText = (EditText) second;
                String input = (String) value;
                int dropdownViewType = FilterDropdownHolder.viewType;
                Checks.checkNotNullParameter("this$0", filterDropdownHolder);
                Checks.checkNotNullParameter("$this_apply", editText);
                Checks.checkNotNullParameter("it", input);
                InputCardBinding inputCardBinding = filterDropdownHolder.binding;
                View icon = inputCardBinding.secondIcon;
                Checks.checkNotNullExpressionValue("iconImageView", icon);
                // The second icon follows the EditText's current contents, while the clear icon
                // below follows the callback argument; for typed "5k" the first hides and the
                // second shows, and for empty text it is the reverse.
                CharSequence currentText = editText.getText();
                Checks.checkNotNullExpressionValue("getText(...)", currentText);
                icon.setVisibility(currentText.length() == 0 ? 0 : 8);
                View clearIconView = inputCardBinding.iconImage;
                Checks.checkNotNullExpressionValue("clearIconImageView", clearIconView);
                if (input.length() > 0) {
                    gone = 0;
                }
                clearIconView.setVisibility(gone);
                return unit;
            case 8:
                PickerHolder pickerHolder = (PickerHolder) first;
                Feature feature = (Feature) second;
                // Unboxing throws NullPointerException if the argument is null.
                int position = ((Integer) value).intValue();
                int pickerKind = PickerHolder.$stable;
                Checks.checkNotNullParameter("this$0", pickerHolder);
                Checks.checkNotNullParameter("$item", feature);
                // Position and feature go to the holder's callback unchanged, position first.
                pickerHolder.callback.invoke(position, feature);
                return unit;
            case 9:
                SheetHolder sheetHolder = (SheetHolder) first;
                EventUnit eventUnit = (EventUnit) second;
                int index = ((Integer) value).intValue();
                int sheetKind = SheetHolder.$stable;
                Checks.checkNotNullParameter("this$0", sheetHolder);
                Checks.checkNotNullParameter("$unit", eventUnit);
                Integer boxedIndex = Integer.valueOf(index);
                // Only the unit's type is passed on, not the unit itself, with the index boxed as
                // the first argument.
                sheetHolder.callback.invoke(boxedIndex, eventUnit.type);
                return unit;
            case 10:
                TimelineViewModel timelineViewModel = (TimelineViewModel) first;
                MutableLiveData liveData = (MediatorLiveData) second;
                Timeline timeline = (Timeline) value;
                Checks.checkNotNullParameter("this$0", timelineViewModel);
                Checks.checkNotNullParameter("$this_apply", liveData);
                // A null timeline is dropped, so the live data keeps its last value; pagination is
                // stored before setValue so observers notified by it can already read the new
                // pagination, and setValue must run on the main thread.
                if (timeline != null) {
                    timelineViewModel.setPagination(timeline.getPagination());
                    liveData.setValue(timeline);
                }
                return unit;
            case 11:
                SwitchViewHolder switchViewHolder = (SwitchViewHolder) first;
                MutableState mutableState = (MutableState) second;
                boolean checked = ((Boolean) value).booleanValue();
                Checks.checkNotNullParameter("this$0", switchViewHolder);
                Checks.checkNotNullParameter("$isChecked$delegate", mutableState);
                // The state is updated before onCheckedChange runs, so anything the callback reads
                // through this state already sees the new value.
                mutableState.setValue(Boolean.valueOf(checked));
                Boolean checkedValue = Boolean.valueOf(checked);
                switchViewHolder.onCheckedChange.invoke(checkedValue);
                return unit;
            case 12:
                ButtonHolder2 buttonHolder = (ButtonHolder2) first;
                Function1 onLiveTrackingClick = (Function1) second;
                AppCompatButton liveTrackingButton = (AppCompatButton) value;
                int buttonViewType = ButtonHolder2.viewType;
                Checks.checkNotNullParameter("this$0", buttonHolder);
                Checks.checkNotNullParameter("$onLiveTrackingClick", onLiveTrackingClick);
                Checks.checkNotNullParameter("$this$applyForFeature", liveTrackingButton);
                // Unlike branches 2 and 3, no text or colors are set here; the button keeps its
                // existing look and only gains the binding.
                Checks.bindLiveTracking(liveTrackingButton, buttonHolder, onLiveTrackingClick);
                return unit;
            case 13:
                FlaggedHolder flaggedHolder = (FlaggedHolder) first;
                Sponsor sponsor = (Sponsor) second;
                ((Integer) value).intValue();
                int flag = FlaggedHolder.DEFAULT_FLAGS;
                Checks.checkNotNullParameter("this$0", flaggedHolder);
                Checks.checkNotNullParameter("$item", sponsor);
                flaggedHolder.onClick.invoke(sponsor);
                return unit;
            case 14:
                // Argument order for dispatch is observer, live data, then the raw value, which is
                // passed on uncast.
                FilteredLiveData.dispatch((Observer) first, (FilteredLiveData) second, value);
                return unit;
            default:
                Context context = (Context) first;
                Marker2 configBridge = (Marker2) second;
                AppState appState = (AppState) value;
                Checks.checkNotNullParameter("$context", context);
                Checks.checkNotNullParameter("$configBridge", configBridge);
                Checks.checkNotNullParameter("$this$koinApplication", appState);
                // Modules are given the application context rather than the context passed in, so
                // the registered context is the app-wide one.
                Context applicationContext = context.getApplicationContext();
                Checks.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
                Koin appStore = appState.store;
                org.koin.core.logger.Logger logger = appStore.getLogger();
                Level level = Level.INFO;
                // The INFO message is written only when the Koin logger is at INFO or a more
                // verbose level.
                if (logger.isAt(level)) {
                    org.koin.core.logger.Logger infoLogger = appStore.getLogger();
                    infoLogger.getClass();
                    infoLogger.log(level, "[init] declare Android Context");
                }
                // The ContextModule's second argument is 0 when the application context is an
                // Application and 1 otherwise; either module is loaded at once with the same
                // flags.
                if (applicationContext instanceof Application) {
                    appStore.loadModules(ListUtils.wrap(Checks.module(new ContextModule(applicationContext, 0))), true, false);
                } else {
                    appStore.loadModules(ListUtils.wrap(Checks.module(new ContextModule(applicationContext, 1))), true, false);
                }
                // The configuration module wraps configBridge and goes first, followed by every
                // module in DefaultProviders.providers; with three providers the array holds four
                // modules, configuration at index 0.
                Module configModule = Checks.module(new DispatchLambda(28, configBridge));
                SpreadBuilder moduleList = new SpreadBuilder(2);
                moduleList.add(configModule);
                moduleList.addSpread(((Collection) DefaultProviders.providers).toArray(new Module[0]));
                Module[] moduleArray = (Module[]) moduleList.toArray(new Module[moduleList.size()]);
                Checks.checkNotNullParameter("modules", moduleArray);
                List allModules = ArraysKt.toList(moduleArray);
                org.koin.core.logger.Logger moduleLogger = appStore.getLogger();
                // With INFO logging on, the n_2 call receives the app state and module list and is
                // timed by ColorParser.measure, and the log reports the registry size afterwards
                // plus the elapsed milliseconds; only the else branch calls loadModules from this
                // code, passing appState.ready.
                if (moduleLogger.isAt(level)) {
                    double duration = ColorParser.measure(new n_2(appState, 14, allModules));
                    String message = "loaded " + appStore.getInstanceRegistry().size() + " definitions - " + duration + " ms";
                    Checks.checkNotNullParameter("msg", message);
                    moduleLogger.log(level, message);
                } else {
                    appStore.loadModules(allModules, appState.ready, false);
                }
                return unit;
        }
    }
}
