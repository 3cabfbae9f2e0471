/*
 * Packs many small, unrelated zero-argument actions into one Function0 implementation. The int
 * given at construction picks a switch branch in invoke, which casts the stored receiver to the
 * type that branch expects and then acts on it. Results vary by branch: a message string, an image
 * disk cache, a list of route points, a parent fragment, a banner, a Boolean page flag, or Unit
 * after a side effect such as paging, navigation or a refresh. Both fields are final, so an
 * instance runs the same branch on every call, and the receiver must match that branch's cast.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.os.BaseBundle;

import androidx.constraintlayout.core.widgets.analyzer.q_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.v1;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.model.LatLng;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.events.LoadNextPageCoroutine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KProperty;

import app.participants.ParticipantAdapter;

import geojson.Feature;
import geojson.FeatureCollection;
import geojson.Geometry;
import geojson.LineString;
import geojson.Position;

import app.events.ui.SearchQueryContinuation;

import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment;
import nu.veldezo.event_core.feature.article.GeneralArticleFragment;
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment;
import nu.veldezo.event_core.feature.events_list.EventsListFragment;
import nu.veldezo.event_core.feature.events_list.EventsListViewModel;
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment;
import nu.veldezo.event_core.feature.events_search.SearchEventsViewModel;
import nu.veldezo.event_core.feature.explore.ExploreFragment;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileFragment;
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment;
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment;
import nu.veldezo.event_core.feature.plus.compare.CompareSharedViewModel;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment;
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment;
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment;
import nu.veldezo.event_core.feature.profile.EventProfileFragment;
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment;
import nu.veldezo.event_core.feature.profile.ProfileFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

import app.ui.BannerAnimator;

import kotlin.Unit;

import ql.r_2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import okio.Path;

import app.profile.setup.ProfileSetupDefaults;
import app.profile.setup.ProfileSetupFragmentFactory;
import app.profile.setup.GpsSetupKeys;
import app.profile.setup.RoleSetupKeys;
import app.profile.setup.EmptyPlaceholder;
import profilesetup.StartNumberSetupKeys;

import app.BaseApplication;
import mireria.MireRiaAdapter;
import app.notifications.NotificationsAdapter;
import ranking.RankingAdapter;
import app.replay2.ReplayParticipantAdapter;
import app.replay.ReplayObserver;

/**
 * Function object whose behaviour is chosen by {@code kind}; each case acts on {@code receiver}.
 */
public final class FragmentActionCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch of invoke and never changes after construction; kind 1 and any value
     * outside 0 to 28 reach the default branch.
     */
    public final int kind;
    /**
     * Target of the chosen branch; its runtime type must match that branch's cast (for example a
     * Race for kind 3 or a List for kind 25), or invoke throws ClassCastException.
     */
    public final Object receiver;

    public FragmentActionCallback(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Runs the branch chosen by kind and returns its result as a plain Object; side-effect
     * branches return Unit.INSTANCE, so a caller must know which kind it built to interpret the
     * value.
     */
    @Override
    public final Object invoke() {
        // False fallback that case 28 returns when the fragment has no arguments bundle.
        boolean isLastPageDefault = false;
        switch (this.kind) {
            case 0:
                StringBuilder builder = (StringBuilder) this.receiver;
                // Only builds and returns the message, with the receiver's buffered text appended
                // after the fixed prefix; nothing is thrown here.
                return "arrowScroll tried to find focus based on non-child current focused view " + builder.toString();
            case 2:
                BaseApplication application = (BaseApplication) this.receiver;
                int defaultFlags = BaseApplication.DEFAULT_FLAGS;
                coil.disk.DiskCache.Builder diskCacheBuilder = new coil.disk.DiskCache.Builder();
                File cacheDir = application.getCacheDir();
                String separator = Path.DIRECTORY_SEPARATOR;
                // Images are cached in an image_cache subfolder of the application's cache
                // directory; the directory is set before build() so the built cache uses it.
                diskCacheBuilder.directory(new File(cacheDir, "image_cache"));
                return diskCacheBuilder.build();
            case 3:
                Race race = (Race) this.receiver;
                // Points of the first feature's line, or an empty list when there is none.
                Object routePoints = CollectionsKt.emptyList();
                FeatureCollection featureCollection = race.geoJson;
                // The collection, its first feature and that feature's geometry may each be null;
                // any missing level leaves the empty list as the result.
                if (featureCollection != null) {
                    Feature feature = (Feature) CollectionsKt.firstOrNull(featureCollection.features);
                    if (feature != null) {
                        Geometry geometry = feature.geometry;
                        if (geometry != null) {
                            // Assumes the first feature's geometry is a LineString; any other
                            // geometry type makes this cast throw ClassCastException.
                            LineString lineString = (LineString) geometry;
                            ArrayList points = new ArrayList(r_2.O(lineString.coordinates));
                            // Keeps coordinate order and takes latitude then longitude from each
                            // Position: positions (46.05, 14.50) then (46.06, 14.51) become two
                            // LatLng values in that same order.
                            for (Position position : lineString.coordinates) {
                                points.add(new LatLng(position.latitude, position.longitude));
                            }
                            routePoints = points;
                        }
                    }
                }
                return routePoints;
            case 4:
                Fragment hostFragment = (Fragment) this.receiver;
                int navHostField = androidx.navigation.fragment.R.id.nav_host_fragment_container;
                return u3.m_2.l(hostFragment);
            case 5:
                FeaturedArticleFragment featuredArticleFragment = (FeaturedArticleFragment) this.receiver;
                KProperty[] featuredArticleProperties = FeaturedArticleFragment.properties;
                // requireParentFragment throws IllegalStateException when the fragment is not
                // nested in another fragment, so this case only works on a child fragment; cases
                // 6, 14, 15, 19, 20 and 21 carry the same condition.
                Fragment featuredParent = featuredArticleFragment.requireParentFragment();
                return featuredParent;
            case 6:
                GeneralArticleFragment generalArticleFragment = (GeneralArticleFragment) this.receiver;
                KProperty[] generalArticleProperties = GeneralArticleFragment.properties;
                Fragment generalParent = generalArticleFragment.requireParentFragment();
                return generalParent;
            case 7:
                EventsFilterMapFragment eventsFilterMapFragment = (EventsFilterMapFragment) this.receiver;
                KProperty[] filterMapProperties = EventsFilterMapFragment.properties;
                // Asks the filter-map view model to reload; the returned Unit carries no data.
                eventsFilterMapFragment.getViewModel().reload();
                return Unit.INSTANCE;
            case 8:
                EventsListFragment eventsListFragment = (EventsListFragment) this.receiver;
                KProperty[] eventsListProperties = EventsListFragment.properties;
                EventsListViewModel viewModel = eventsListFragment.getViewModel();
                Pagination listPagination = viewModel.pagination;
                // Loading continues only when pagination, its links and a next link are all
                // present; on a page without a next link nothing is launched.
                if (listPagination != null) {
                    Links listLinks = listPagination.links;
                    if (listLinks != null) {
                        String listNext = listLinks.next;
                        if (listNext != null) {
                            // The view model and the next link are captured in a
                            // LoadNextPageCoroutine, which is passed to com.bumptech.glide.e_2.Z
                            // with the value v1.N gives for the view model.
                            com.bumptech.glide.e_2.Z(v1.N(viewModel), null, null, new LoadNextPageCoroutine(viewModel, listNext, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 9:
                MireRiaAdapter mireRiaAdapter = (MireRiaAdapter) this.receiver;
                // Delegates to the adapter's load-more callback; cases 12 and 16 and the default
                // branch do the same for their adapters.
                mireRiaAdapter.onLoadMore.invoke();
                return Unit.INSTANCE;
            case 10:
                SearchEventsFragment searchEventsFragment = (SearchEventsFragment) this.receiver;
                KProperty[] searchEventsProperties = SearchEventsFragment.properties;
                SearchEventsViewModel searchViewModel = searchEventsFragment.getViewModel();
                Pagination searchPagination = searchViewModel.pagination;
                // Mirrors case 8 for search results: nothing runs unless a next link exists, and
                // the search view model plus that link go into a SearchQueryContinuation.
                if (searchPagination != null) {
                    Links searchLinks = searchPagination.links;
                    if (searchLinks != null) {
                        String searchNext = searchLinks.next;
                        if (searchNext != null) {
                            com.bumptech.glide.e_2.Z(v1.N(searchViewModel), null, null, new SearchQueryContinuation(searchViewModel, searchNext, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 11:
                ExploreFragment exploreFragment = (ExploreFragment) this.receiver;
                KProperty[] exploreProperties = ExploreFragment.properties;
                float bannerOffset = BannerAnimator.defaultOffset;
                Object contextCompatState = androidx.core.content.ContextCompat.class;
                // The icon and the colour are both resolved against the fragment's context, so
                // this case needs the fragment attached; requireContext throws
                // IllegalStateException otherwise.
                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(exploreFragment.requireContext(), R.drawable.ic_email);
                je.d_2.n(drawable);
                int color = androidx.core.content.ContextCompat.getColor(exploreFragment.requireContext(), R.color.colorBlack);
                String subscribedMessage = exploreFragment.getString(R.string.subscribed);
                // The banner is built on the binding's snackbarAnchor view from the email icon,
                // the black colour, the subscribed text and an empty string, and its action text
                // is then set to an empty string before it is returned.
                BannerAnimator banner = q_2.U(exploreFragment.getBinding().snackbarAnchor, drawable, color, subscribedMessage, "");
                banner.setActionText("");
                return banner;
            case 12:
                NotificationsAdapter notificationsAdapter = (NotificationsAdapter) this.receiver;
                notificationsAdapter.onLoadMore.invoke();
                return Unit.INSTANCE;
            case 13:
                OnboardingCreateProfileFragment onboardingCreateProfileFragment = (OnboardingCreateProfileFragment) this.receiver;
                KProperty[] onboardingProperties = OnboardingCreateProfileFragment.properties;
                // Passes the onboarding-to-profile action id and the NavController held by
                // navController to a.u.
                android.support.v4.media.session.a.u(R.id.action_onboardingCreateProfileFragment_to_profile, (androidx.navigation.NavController) onboardingCreateProfileFragment.navController.getValue());
                return Unit.INSTANCE;
            case 14:
                ParticipantDetailBeforeFragment participantDetailBeforeFragment = (ParticipantDetailBeforeFragment) this.receiver;
                fragments.FragmentCompanion beforeDescriptor = ParticipantDetailBeforeFragment.companion;
                Fragment beforeParent = participantDetailBeforeFragment.requireParentFragment();
                return beforeParent;
            case 15:
                ParticipantDetailDuringFragment participantDetailDuringFragment = (ParticipantDetailDuringFragment) this.receiver;
                fragments.FragmentCompanion duringDescriptor = ParticipantDetailDuringFragment.companion;
                Fragment duringParent = participantDetailDuringFragment.requireParentFragment();
                return duringParent;
            case 16:
                ParticipantAdapter participantAdapter = (ParticipantAdapter) this.receiver;
                participantAdapter.onLoadMore.invoke();
                return Unit.INSTANCE;
            case 17:
                RaceReplayFragment raceReplayFragment = (RaceReplayFragment) this.receiver;
                KProperty[] replayProperties = RaceReplayFragment.properties;
                // Creates a fresh ReplayParticipantAdapter bound to the replay fragment on every
                // invocation; nothing is cached.
                return new ReplayParticipantAdapter(raceReplayFragment);
            case 18:
                TracxPlusSubscribeFragment tracxPlusSubscribeFragment = (TracxPlusSubscribeFragment) this.receiver;
                ((androidx.navigation.NavController) tracxPlusSubscribeFragment.navController.getValue()).popBackStack();
                return Unit.INSTANCE;
            case 19:
                AnonymousProfileFragment anonymousProfileFragment = (AnonymousProfileFragment) this.receiver;
                KProperty[] anonymousProfileProperties = AnonymousProfileFragment.properties;
                Fragment anonymousParent = anonymousProfileFragment.requireParentFragment();
                return anonymousParent;
            case 20:
                EventProfileFragment eventProfileFragment = (EventProfileFragment) this.receiver;
                KProperty[] eventProfileProperties = EventProfileFragment.properties;
                Fragment eventProfileParent = eventProfileFragment.requireParentFragment();
                return eventProfileParent;
            case 21:
                GlobalProfileFragment globalProfileFragment = (GlobalProfileFragment) this.receiver;
                KProperty[] globalProfileProperties = GlobalProfileFragment.properties;
                Fragment globalProfileParent = globalProfileFragment.requireParentFragment();
                return globalProfileParent;
            case 22:
                ProfileFragment profileFragment = (ProfileFragment) this.receiver;
                KProperty[] profileProperties = ProfileFragment.properties;
                ((MainViewModel) profileFragment.mainViewModel.getValue()).refresh();
                return Unit.INSTANCE;
            case 23:
                ProfileSetupGpsFragment profileSetupGpsFragment = (ProfileSetupGpsFragment) this.receiver;
                GpsSetupKeys gpsSetupKeys = ProfileSetupGpsFragment.Companion;
                BaseBundle arguments = profileSetupGpsFragment.getArguments();
                // A fragment created without arguments, or without the extra_is_last_page key,
                // counts as not the last page; cases 24, 26, 27 and 28 read the key the same way.
                if (arguments != null) {
                    return Boolean.valueOf(arguments.getBoolean("extra_is_last_page", false));
                }
                return Boolean.FALSE;
            case 24:
                ProfileSetupLiveTrackingFragment profileSetupLiveTrackingFragment = (ProfileSetupLiveTrackingFragment) this.receiver;
                EmptyPlaceholder emptyPlaceholder = ProfileSetupLiveTrackingFragment.Companion;
                BaseBundle arguments2 = profileSetupLiveTrackingFragment.getArguments();
                if (arguments2 != null) {
                    return Boolean.valueOf(arguments2.getBoolean("extra_is_last_page", false));
                }
                return Boolean.FALSE;
            case 25:
                List list = (List) this.receiver;
                // Appends the live-tracking factory with number 4 before the GPS factory with
                // number 5, so the list gets them in that order; the list must be mutable or add
                // throws UnsupportedOperationException.
                list.add(new ProfileSetupFragmentFactory(4, ProfileSetupLiveTrackingFragment.Companion));
                list.add(new ProfileSetupFragmentFactory(5, ProfileSetupGpsFragment.Companion));
                return Unit.INSTANCE;
            case 26:
                ProfileSetupPrivacyFragment profileSetupPrivacyFragment = (ProfileSetupPrivacyFragment) this.receiver;
                ProfileSetupDefaults profileSetupDefaults = ProfileSetupPrivacyFragment.Companion;
                BaseBundle arguments3 = profileSetupPrivacyFragment.getArguments();
                if (arguments3 != null) {
                    return Boolean.valueOf(arguments3.getBoolean("extra_is_last_page", false));
                }
                return Boolean.FALSE;
            case 27:
                ProfileSetupRoleFragment profileSetupRoleFragment = (ProfileSetupRoleFragment) this.receiver;
                RoleSetupKeys roleSetupKeys = ProfileSetupRoleFragment.Companion;
                BaseBundle arguments4 = profileSetupRoleFragment.getArguments();
                if (arguments4 != null) {
                    return Boolean.valueOf(arguments4.getBoolean("extra_is_last_page", false));
                }
                return Boolean.FALSE;
            case 28:
                ProfileSetupStartNumberFragment profileSetupStartNumberFragment = (ProfileSetupStartNumberFragment) this.receiver;
                StartNumberSetupKeys startNumberSetupKeys = ProfileSetupStartNumberFragment.Companion;
                BaseBundle arguments5 = profileSetupStartNumberFragment.getArguments();
                if (arguments5 != null) {
                    return Boolean.valueOf(arguments5.getBoolean("extra_is_last_page", false));
                }
                return isLastPageDefault;
            default:
                // Reached by kind 1 and by every kind not listed above; the receiver must then be
                // a RankingAdapter.
                RankingAdapter rankingAdapter = (RankingAdapter) this.receiver;
                rankingAdapter.onLoadMore.invoke();
                return Unit.INSTANCE;
        }
    }
}
