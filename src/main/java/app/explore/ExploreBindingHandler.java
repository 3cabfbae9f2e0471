/*
 * Routes one Kotlin Function1 shape, always returning Unit, to thirteen explore-screen behaviors
 * chosen by kind. Case 0 detaches listeners and adapters from an event detail binding. Cases 1 to
 * 4 each take an item, record an analytics event and move on to a destination or URL, and cases 5
 * to 11 push observed values into views and the fragment's adapters. The default branch sets up an
 * EventActionButton. Apart from the argument itself, every branch works through the
 * ExploreFragment given at construction, including its eventsAdapter, shortcutsAdapter,
 * headerAdapter, raceAdapter and the item decoration kept in its viewModelFactory field. Any kind
 * outside 0 to 11 falls to the default branch.
 */
package app.explore;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ArticleBottomSheetDirections;
import app.ZeroConstants;
import app.analytics.AnalyticsEvent;
import app.analytics.ClickParams;
import app.analytics.EventParams;
import app.binding.EventDetailBinding;
import app.binding.SocialLinkItemBinding;
import app.ui.click.ClickDispatcher;

import util.PermissionUtils;

import kotlin.jvm.functions.Function1;

import com.google.android.material.appbar.AppBarLayout;

import androidx.recyclerview.widget.ListAdapter;

import java.util.Collection;
import java.util.List;

import checks.Intrinsics;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.data.model.ButtonAction;
import nu.veldezo.event_core.data.model.ContactInfo;
import nu.veldezo.event_core.data.model.ExploreHeaderComponent;
import nu.veldezo.event_core.data.model.Icon;
import nu.veldezo.event_core.data.model.ListShortcut;
import nu.veldezo.event_core.data.model.ListUpdate;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.SocialLink;
import nu.veldezo.event_core.feature.explore.ExploreFragment;
import nu.veldezo.event_core.feature.explore.ExploreViewModel;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import theme.ThemeColors;

import lists.ListUtils;

public final class ExploreBindingHandler implements Function1 {
    /**
     * Fixed per instance, so each handler handed to a view or adapter keeps exactly one of the
     * branches below for its whole life.
     */
    public final int kind;
    public final ExploreFragment fragment;

    public ExploreBindingHandler(ExploreFragment exploreFragment, int kind) {
        this.kind = kind;
        this.fragment = exploreFragment;

    }

    @Override
    public final Object invoke(Object o) {
        // Every branch returns this same Unit instance, because Function1.invoke must return an
        // Object.
        Unit unit = Unit.INSTANCE;
        // Stays null unless case 1 finds an action with directions; that null check then decides
        // between navigating and opening the header URL.
        NavDirections directions = null;

        switch (this.kind) {
            case 0: {
                EventDetailBinding eventDetailBinding = (EventDetailBinding) o;
                KProperty[] properties = ExploreFragment.properties;
                Intrinsics.q("this$0", (ExploreFragment) this.fragment);
                Intrinsics.q("$this$viewBinding", eventDetailBinding);
                AppBarLayout appBarLayout = eventDetailBinding.appBar;
                ExploreFragment exploreFragment = (ExploreFragment) this.fragment;
                // The fragment itself is the app bar's offset listener; removing it and nulling
                // all four adapters and the refresh listener leaves this binding with no
                // references back to the fragment or its adapters.
                appBarLayout.removeOnOffsetChangedListener(exploreFragment);
                eventDetailBinding.listView.setAdapter(null);
                eventDetailBinding.recyclerView.setAdapter(null);
                eventDetailBinding.bottomRecyclerView.setAdapter(null);
                eventDetailBinding.secondRecyclerView.setAdapter(null);
                eventDetailBinding.secondRefreshLayout.setOnRefreshListener(null);
                return unit;
            }
            case 1: {
                ExploreHeaderComponent exploreHeaderComponent = (ExploreHeaderComponent) o;
                KProperty[] properties = ExploreFragment.properties;
                Intrinsics.q("this$0", (ExploreFragment) this.fragment);
                Intrinsics.q("item", exploreHeaderComponent);
                // Only LIVE_TRACKING records an event (explore_click_live_tracking); any other
                // action, or a null one, records nothing here.
                ButtonAction action = exploreHeaderComponent.getAction();
                ExploreFragment exploreFragment = (ExploreFragment) this.fragment;
                if (action != null) {
                    switch (action) {
                        case LIVE_TRACKING:
                            // The tracker is reached through the fragment's view model on each
                            // call, so this handler caches no tracker of its own.
                            AnalyticsTracker analytics = exploreFragment.getViewModel().analytics;
                            // getClass() has no effect here beyond throwing NullPointerException
                            // when the tracker is null.
                            analytics.getClass();
                            EventParams eventParams = new EventParams((Long) null, 3);
                            AnalyticsEvent event = new AnalyticsEvent("explore_click_live_tracking", eventParams);
                            analytics.eventSender.track(event);
                            break;
                        default:
                            break;
                    }
                }
                // Directions win whenever the action supplies them. A null action, or one whose
                // getDirections() is null, falls back to opening getUrl(). Example: LIVE_TRACKING
                // with directions logs the event and hands the directions on, while a null action
                // only opens the URL.
                if (action != null) {
                    directions = action.getDirections();
                }
                if (directions != null) {
                    e0_2.i(exploreFragment.getSession(), action.getDirections());
                } else {
                    PermissionUtils.openUrl(exploreFragment, exploreHeaderComponent.getUrl());
                }
                return unit;
            }
            case 2: {
                Race race = (Race) o;
                KProperty[] properties = ExploreFragment.properties;
                Intrinsics.q("this$0", (ExploreFragment) this.fragment);
                Intrinsics.q("race", race);
                ExploreViewModel viewModel = ((ExploreFragment) this.fragment).getViewModel();
                String title = race.name;
                Intrinsics.q("title", title);
                AnalyticsTracker analytics = viewModel.analytics;
                analytics.getClass();
                // One race id feeds both the timetable event, next to the race name as title, and
                // the ActionExploreToTimetable destination, so the logged id always matches the
                // one passed on.
                long raceId = race.id;
                EventParams eventParams = new EventParams(title, raceId);
                AnalyticsEvent event = new AnalyticsEvent("explore_click_timetable", eventParams);
                analytics.eventSender.track(event);
                e0_2.i(((ExploreFragment) this.fragment).getSession(), new ActionExploreToTimetable(raceId));
                return unit;
            }
            case 3: {
                ListShortcut listShortcut = (ListShortcut) o;
                KProperty[] properties = ExploreFragment.properties;
                Intrinsics.q("this$0", (ExploreFragment) this.fragment);
                Intrinsics.q("it", listShortcut);
                String type = listShortcut.type;
                // A direct_url shortcut opens its url at once, with no analytics event and no
                // directions lookup.
                if (Intrinsics.h(type, "direct_url")) {
                    PermissionUtils.openUrl((ExploreFragment) this.fragment, listShortcut.url);
                } else {
                    // For every other type, a null from directions() means nothing happens at all:
                    // no event is recorded and nothing is handed on.
                    NavDirections shortcutDirections = listShortcut.directions();
                    if (shortcutDirections != null) {
                        // Only custom, selfie, program and contact record an event, and custom is
                        // the only one that carries the shortcut's title and id. Any other type
                        // with directions still reaches e0_2.i below without an event. Example:
                        // type program logs explore_click_shortcut_program and then passes its
                        // directions on.
                        switch (type) {
                            case "custom":
                                AnalyticsTracker customAnalytics = ((ExploreFragment) this.fragment).getViewModel().analytics;
                                customAnalytics.getClass();
                                String name = listShortcut.title;
                                long shortcutId = listShortcut.id;
                                ClickParams clickParams = new ClickParams(name, shortcutId);
                                AnalyticsEvent customEvent = new AnalyticsEvent("explore_click_shortcut_custom", clickParams);
                                customAnalytics.eventSender.track(customEvent);
                                break;
                            case "selfie":
                                AnalyticsTracker selfieAnalytics = ((ExploreFragment) this.fragment).getViewModel().analytics;
                                selfieAnalytics.getClass();
                                EventParams selfieParams = new EventParams((Long) null, 3);
                                AnalyticsEvent selfieEvent = new AnalyticsEvent("explore_click_shortcut_selfie", selfieParams);
                                selfieAnalytics.eventSender.track(selfieEvent);
                                break;
                            case "program":
                                AnalyticsTracker programAnalytics = ((ExploreFragment) this.fragment).getViewModel().analytics;
                                programAnalytics.getClass();
                                EventParams programParams = new EventParams((Long) null, 3);
                                AnalyticsEvent programEvent = new AnalyticsEvent("explore_click_shortcut_program", programParams);
                                programAnalytics.eventSender.track(programEvent);
                                break;
                            case "contact":
                                AnalyticsTracker contactAnalytics = ((ExploreFragment) this.fragment).getViewModel().analytics;
                                contactAnalytics.getClass();
                                EventParams contactParams = new EventParams((Long) null, 3);
                                AnalyticsEvent contactEvent = new AnalyticsEvent("explore_click_shortcut_contact", contactParams);
                                contactAnalytics.eventSender.track(contactEvent);
                                break;
                            default:
                                break;
                        }
                        // Runs after the event switch, so the event is always recorded before the
                        // directions are handed on together with the fragment's session.
                        e0_2.i(((ExploreFragment) this.fragment).getSession(), shortcutDirections);
                    }
                }
                return unit;
            }
            case 4: {
                ListUpdate.Featured featured = (ListUpdate.Featured) o;
                KProperty[] properties = ExploreFragment.properties;
                Intrinsics.q("this$0", (ExploreFragment) this.fragment);
                Intrinsics.q("it", featured);
                AnalyticsTracker analytics = ((ExploreFragment) this.fragment).getViewModel().analytics;
                analytics.getClass();
                EventParams eventParams = new EventParams((Long) null, 3);
                // Records explore_click_featured, then builds an ArticleBottomSheetDirections from
                // the featured item's id and passes it, with the session NavController, to e0_2.i.
                AnalyticsEvent event = new AnalyticsEvent("explore_click_featured", eventParams);
                analytics.eventSender.track(event);
                NavController session = ((ExploreFragment) this.fragment).getSession();
                int zero = ZeroConstants.ZERO;
                long featuredId = featured.getId();
                e0_2.i(session, new ArticleBottomSheetDirections(featuredId));
                return unit;
            }
            case 5: {
                Boolean unread = (Boolean) o;
                KProperty[] properties = ExploreFragment.properties;
                Intrinsics.q("this$0", (ExploreFragment) this.fragment);
                View unreadIndicator = ((ExploreFragment) this.fragment).getBinding().icon;
                Intrinsics.p("unreadIndicator", unreadIndicator);
                // Android visibility values: 0 is VISIBLE and 4 is INVISIBLE. A false flag
                // therefore hides the indicator but keeps its layout space, instead of removing it
                // with GONE (8).
                unreadIndicator.setVisibility(!unread.booleanValue() ? 4 : 0);
                return unit;
            }
            case 6: {
                // Mirrors the flag onto secondRefreshLayout: true shows the refresh spinner and
                // false stops it.
                Boolean refreshing = (Boolean) o;
                KProperty[] properties = ExploreFragment.properties;
                Intrinsics.q("this$0", (ExploreFragment) this.fragment);
                ((ExploreFragment) this.fragment).getBinding().secondRefreshLayout.setRefreshing(refreshing.booleanValue());
                return unit;
            }
            case 7: {
                ExploreHeaderComponent exploreHeaderComponent = (ExploreHeaderComponent) o;
                KProperty[] properties = ExploreFragment.properties;
                Intrinsics.q("this$0", (ExploreFragment) this.fragment);
                // The single header component is made into a list with ListUtils.toList, because
                // eventsAdapter, being a ListAdapter, only takes data through submitList.
                List headerItems = ListUtils.toList(exploreHeaderComponent);
                ListAdapter eventsAdapter = ((ExploreFragment) this.fragment).eventsAdapter;
                eventsAdapter.getClass();
                eventsAdapter.submitList(headerItems);
                return unit;
            }
            case 8: {
                List races = (List) o;
                KProperty[] properties = ExploreFragment.properties;
                Intrinsics.q("this$0", (ExploreFragment) this.fragment);
                Intrinsics.n(races);
                ListAdapter shortcutsAdapter = ((ExploreFragment) this.fragment).shortcutsAdapter;
                shortcutsAdapter.getClass();
                // ListAdapter diffs the submitted list against its current one, so only changed
                // rows are rebound.
                shortcutsAdapter.submitList(races);
                View raceHeader = ((ExploreFragment) this.fragment).getBinding().labelText;
                Intrinsics.p("raceHeader", raceHeader);
                // labelText and cardView share one rule: visible (0) for a non-empty list and GONE
                // (8) for an empty one, so an empty list takes both out of the layout.
                raceHeader.setVisibility(!((Collection) races).isEmpty() ? 0 : 8);
                View raceCard = ((ExploreFragment) this.fragment).getBinding().cardView;
                Intrinsics.p("raceCard", raceCard);
                raceCard.setVisibility(!((Collection) races).isEmpty() ? 0 : 8);
                return unit;
            }
            case 9: {
                List shortcuts = (List) o;
                KProperty[] properties = ExploreFragment.properties;
                Intrinsics.q("this$0", (ExploreFragment) this.fragment);
                int size = shortcuts.size();
                ExploreFragment exploreFragment = (ExploreFragment) this.fragment;
                // Removes the previous run's decoration first. Each run installs a fresh
                // decoration, and without this removal the decorations would pile up on
                // bottomRecyclerView with every emission.
                ExploreItemDecoration oldDecoration = exploreFragment.viewModelFactory;
                if (oldDecoration != null) {
                    exploreFragment.getBinding().bottomRecyclerView.removeItemDecoration(oldDecoration);
                }
                // More than two shortcuts get a horizontal grid of two spans, giving two rows,
                // with decoration kind 0; two or fewer get a single horizontal row with decoration
                // kind 1. Example: 3 shortcuts give a two-row grid, 2 give one row, and 0 give one
                // row that is then hidden below.
                if (size > 2) {
                    RecyclerView recyclerView = ((ExploreFragment) this.fragment).getBinding().bottomRecyclerView;
                    ((ExploreFragment) this.fragment).requireContext();
                    // GridLayoutManager arguments: 2 spans, orientation 0 (HORIZONTAL), layout not
                    // reversed.
                    recyclerView.setLayoutManager(new GridLayoutManager(((ExploreFragment) this.fragment).requireContext(), 2, 0, false));
                    ((ExploreFragment) this.fragment).viewModelFactory = new ExploreItemDecoration((ExploreFragment) this.fragment, 0);
                } else {
                    RecyclerView recyclerView = ((ExploreFragment) this.fragment).getBinding().bottomRecyclerView;
                    ((ExploreFragment) this.fragment).requireContext();
                    // LinearLayoutManager with orientation 0 (HORIZONTAL), layout not reversed.
                    recyclerView.setLayoutManager(new LinearLayoutManager(((ExploreFragment) this.fragment).requireContext(), 0, false));
                    ((ExploreFragment) this.fragment).viewModelFactory = new ExploreItemDecoration((ExploreFragment) this.fragment, 1);
                }
                // exploreFragment is the same object as this.fragment, so this reads the
                // decoration that either branch has just stored.
                ExploreItemDecoration newDecoration = exploreFragment.viewModelFactory;
                if (newDecoration != null) {
                    exploreFragment.getBinding().bottomRecyclerView.addItemDecoration(newDecoration);
                }
                ListAdapter headerAdapter = ((ExploreFragment) this.fragment).headerAdapter;
                headerAdapter.getClass();
                // The list goes to headerAdapter. bottomRecyclerView and valueText then follow its
                // emptiness: both are visible for a non-empty list and GONE for an empty one.
                headerAdapter.submitList(shortcuts);
                View widgetRecycler = ((ExploreFragment) this.fragment).getBinding().bottomRecyclerView;
                Intrinsics.p("widgetRecycler", widgetRecycler);
                widgetRecycler.setVisibility(!((Collection) shortcuts).isEmpty() ? 0 : 8);
                View shortcutsHeader = ((ExploreFragment) this.fragment).getBinding().valueText;
                Intrinsics.p("shortcutsHeader", shortcutsHeader);
                shortcutsHeader.setVisibility(!((Collection) shortcuts).isEmpty() ? 0 : 8);
                return unit;
            }
            case 10: {
                List featuredItems = (List) o;
                KProperty[] properties = ExploreFragment.properties;
                Intrinsics.q("this$0", (ExploreFragment) this.fragment);
                Intrinsics.n(featuredItems);
                ListAdapter raceAdapter = ((ExploreFragment) this.fragment).raceAdapter;
                raceAdapter.getClass();
                // The list goes to raceAdapter. recyclerView and subtitleText are shown only for a
                // non-empty list and are set to GONE otherwise.
                raceAdapter.submitList(featuredItems);
                View featuredRecycler = ((ExploreFragment) this.fragment).getBinding().recyclerView;
                Intrinsics.p("featuredRecycler", featuredRecycler);
                featuredRecycler.setVisibility(!((Collection) featuredItems).isEmpty() ? 0 : 8);
                View featuredHeader = ((ExploreFragment) this.fragment).getBinding().subtitleText;
                Intrinsics.p("featuredHeader", featuredHeader);
                featuredHeader.setVisibility(!((Collection) featuredItems).isEmpty() ? 0 : 8);
                return unit;
            }
            case 11: {
                ContactInfo contactInfo = (ContactInfo) o;
                KProperty[] properties = ExploreFragment.properties;
                Intrinsics.q("this$0", (ExploreFragment) this.fragment);
                ((ExploreFragment) this.fragment).getBinding().container.removeAllViews();
                // Rows are rebuilt from scratch because the container was just emptied. A null
                // contactInfo or null socialLinks therefore leaves it empty, and rows from an
                // earlier emission never linger.
                if (contactInfo != null) {
                    List<SocialLink> socialLinks = contactInfo.socialLinks;
                    if (socialLinks != null) {
                        int index = 0;
                        for (Object next : socialLinks) {
                            int nextIndex = index + 1;
                            // Stops the loop if the running index has wrapped past
                            // Integer.MAX_VALUE into negative values, before that index is used.
                            if (index < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            SocialLink socialLink = (SocialLink) next;
                            // Inflates one row binding per link, passing the container as the
                            // parent.
                            SocialLinkItemBinding itemBinding = SocialLinkItemBinding.inflate(((ExploreFragment) this.fragment).getLayoutInflater(), ((ExploreFragment) this.fragment).getBinding().container);
                            Icon icon = socialLink.icon;
                            // A link without an icon falls back to Icon.GENERAL_SOCIAL, so every
                            // row gets an image resource.
                            if (icon == null) {
                                icon = Icon.GENERAL_SOCIAL;
                            }
                            int imageRes = icon.getImageRes();
                            ImageView imageView = itemBinding.icon;
                            imageView.setImageResource(imageRes);
                            imageView.setImageTintList(ThemeColors.tintList());
                            // The row's text is the link's url itself.
                            itemBinding.name.setText(socialLink.url);
                            View divider = itemBinding.divider;
                            Intrinsics.p("divider", divider);
                            // Dividers appear only between rows. With three links, lastIndex is 2,
                            // so rows 0 and 1 get VISIBLE dividers and row 2 gets GONE.
                            divider.setVisibility(index != ListUtils.lastIndex(socialLinks) ? 0 : 8);
                            // ClickDispatcher of kind 7 receives this link, so each row's click is
                            // tied to its own SocialLink.
                            ClickDispatcher clickDispatcher = new ClickDispatcher((ExploreFragment) this.fragment, 7, socialLink);
                            itemBinding.container.setOnClickListener(clickDispatcher);
                            index = nextIndex;
                        }
                    }
                }
                View discoverMoreHeader = ((ExploreFragment) this.fragment).getBinding().titleText;
                Intrinsics.p("discoverMoreHeader", discoverMoreHeader);
                // titleText and secondCard follow the same rule: they are visible only when
                // contactInfo is non-null and has a non-empty socialLinks list. Otherwise both end
                // up GONE (8).
                List headerLinks = contactInfo != null ? contactInfo.socialLinks : null;
                // Starts at GONE and becomes VISIBLE only when links exist.
                int cardVisibility = 8;
                discoverMoreHeader.setVisibility((headerLinks == null || headerLinks.isEmpty()) ? 8 : 0);
                View socialCardView = ((ExploreFragment) this.fragment).getBinding().secondCard;
                Intrinsics.p("socialCardView", socialCardView);
                List cardLinks = contactInfo != null ? contactInfo.socialLinks : null;
                if (cardLinks != null && !cardLinks.isEmpty()) {
                    cardVisibility = 0;
                }
                socialCardView.setVisibility(cardVisibility);
                return unit;
            }
            default: {
                EventActionButton eventActionButton = (EventActionButton) o;
                KProperty[] properties = ExploreFragment.properties;
                Intrinsics.q("this$0", (ExploreFragment) this.fragment);
                Intrinsics.q("$this$applyForFeature", eventActionButton);
                AnalyticsTracker analytics = ((ExploreFragment) this.fragment).getViewModel().analytics;
                analytics.getClass();
                EventParams eventParams = new EventParams((Long) null, 3);
                // Records explore_click_following each time this branch runs. It then tints the
                // button with the theme tint list and gives it an ExploreClickListener of kind 1,
                // whose click passes the favorites action id on.
                AnalyticsEvent event = new AnalyticsEvent("explore_click_following", eventParams);
                analytics.eventSender.track(event);
                eventActionButton.setImageTintList(ThemeColors.tintList());
                eventActionButton.setOnClickListener(new ExploreClickListener((ExploreFragment) this.fragment, 1));
                return unit;
            }
        }
    }
}
