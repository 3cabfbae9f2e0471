/*
 * Serves the shortcut list fragment both as a one-argument callback and as an androidx Observer,
 * with the role chosen by the index set at construction. Index 0 handles a tapped ListShortcut. A
 * direct_url shortcut opens its url. Any other shortcut that has directions first logs an
 * analytics event if its type is one of four known types, then navigates. Every other index treats
 * the value as a loading flag for the loader view. onChanged forwards to invoke, so both
 * interfaces pass through the same switch.
 */
package shortcut;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import kotlin.reflect.jvm.internal.impl.protobuf.AnswerOption;

import nu.veldezo.event_core.data.model.ListShortcut;
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment;

import kotlin.Unit;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import util.PermissionUtils;

import app.analytics.AnalyticsEvent;
import app.analytics.ClickParams;
import app.analytics.EventParams;

import checks.Intrinsics;

public final /* synthetic */ class ShortcutListClickHandler implements Function1, androidx.lifecycle.Observer {
    public final /* synthetic */ int index;
    public final /* synthetic */ ShortcutListFragment fragment;

    public /* synthetic */ ShortcutListClickHandler(ShortcutListFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        ShortcutListFragment fragment = this.fragment;
        switch (i) {
            case 0:
                ListShortcut it = (ListShortcut) obj;
                KProperty[] bindingProperties = ShortcutListFragment.bindingProperties;
                Intrinsics.checkParam("this$0", fragment);
                Intrinsics.checkParam("it", it);
                String type = it.type;
                // A direct_url shortcut opens its url and returns, so it never reaches analytics
                // or navigation.
                if (Intrinsics.equal(type, "direct_url")) {
                    PermissionUtils.openUrl(fragment, it.url);
                } else {
                    // A shortcut of another type with no directions does nothing: it logs no event
                    // and does not navigate.
                    NavDirections directions = it.getDirections();
                    if (directions != null) {
                        // Only the types custom, selfie, program and contact log an event. Any
                        // other type with directions navigates without logging.
                        switch (type) {
                            case "custom": {
                                ShortcutAnalyticsTracker analyticsTracker4 = fragment.getViewModel().analytics;
                                analyticsTracker4.getClass();
                                // custom is the only type whose event carries details: ClickParams
                                // gets the shortcut's title and id, so clicks on different custom
                                // shortcuts can be told apart.
                                AnalyticsEvent event4 = new AnalyticsEvent("shortcuts_click_shortcut_custom", new ClickParams(it.title, it.id));
                                analyticsTracker4.sender.track(event4);
                                break;
                            }
                            case "selfie": {
                                ShortcutAnalyticsTracker analyticsTracker = fragment.getViewModel().analytics;
                                analyticsTracker.getClass();
                                // selfie, program and contact differ only in the event name. Each
                                // sends an EventParams built from a null Long and 3.
                                AnalyticsEvent event = new AnalyticsEvent("shortcuts_click_shortcut_selfie", new EventParams((Long) null, 3));
                                analyticsTracker.sender.track(event);
                                break;
                            }
                            case "program": {
                                ShortcutAnalyticsTracker analyticsTracker3 = fragment.getViewModel().analytics;
                                analyticsTracker3.getClass();
                                AnalyticsEvent event3 = new AnalyticsEvent("shortcuts_click_shortcut_program", new EventParams((Long) null, 3));
                                analyticsTracker3.sender.track(event3);
                                break;
                            }
                            case "contact": {
                                ShortcutAnalyticsTracker analyticsTracker2 = fragment.getViewModel().analytics;
                                analyticsTracker2.getClass();
                                AnalyticsEvent event2 = new AnalyticsEvent("shortcuts_click_shortcut_contact", new EventParams((Long) null, 3));
                                analyticsTracker2.sender.track(event2);
                                break;
                            }
                            default:
                                break;
                        }
                        // Navigation follows the logging, through the NavController held in the
                        // fragment's lazy tracker field.
                        AnswerOption.navigate((NavController) fragment.tracker.getValue(), directions);
                    }
                }
                return unit;
            default:
                Boolean isLoading = (Boolean) obj;
                KProperty[] bindingProperties2 = ShortcutListFragment.bindingProperties;
                Intrinsics.checkParam("this$0", fragment);
                View loader = fragment.getBinding().loader;
                Intrinsics.checkValue("loader", loader);
                // 0 is VISIBLE and 8 is GONE, so the loader takes no layout space while nothing is
                // loading.
                loader.setVisibility(isLoading.booleanValue() ? 0 : 8);
                return unit;
        }
    }

    /**
     * As an observer (the loading state), each value is handled like a call.
     */
    @Override
    public final void onChanged(Object value) {
        // The index still picks the branch, so an observer built with index 0 would cast each
        // observed value to ListShortcut.
        invoke(value);
    }
}
