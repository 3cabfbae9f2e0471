/*
 * Routes one callback entry point to many small UI and view-model handlers, picking the handler by
 * the case index fixed at construction and running it against the stored object. Each branch casts
 * both the stored object and the incoming argument to the types that branch expects, so the index
 * and the object must be paired correctly when an instance is built. Most branches only change
 * views or adapters and return Unit. Others return a value that the caller uses: a match result, a
 * repository result, a status or item, a string resource id, or a disposable-effect result. The
 * `text` and `next` locals are declared once before the switch but only some branches read them.
 */
package app.repository

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Build
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.viewModelScope
import app.actions.DisposableEffectResult
import app.binding.ItemEmptyBinding as NotificationRowBinding
import colors.ContextColors
import androidx.compose.runtime.DisposableEffectScope
import app.event.list.EventFilter
import app.event.list.SelectableRace
import app.event.list.SelectableRanking
import app.event.list2.HorizontalListViewHolder
import app.event.list2.RatioListViewHolder
import app.eventfilter.EventFilterPresetAdapter
import app.eventfilter.SelectableEventFilterPreset
import app.eventfilter2.DateRangeAdapter
import app.eventfilter2.SportAdapter
import app.events.FilterEventsCoroutine
import app.events.ui.DebouncedSearchContinuation
import app.events.ui.LoadEventsContinuation
import app.explore.FeaturedAdapter
import app.followers.FollowersAdapter
import functions.ValueCallback
import kotlin.Pair as GpsStatusPair
import app.participants.FindParticipantsByRace
import app.participants.RaceListAdapter
import app.profile.setup.GpsSetupDoneItem
import app.profile.setup.GpsSetupItem
import app.profile.setup.GpsSetupStatus
import ui.event.filter.SearchHeaderFragment
import app.sports.ui.FixedSportAdapter
import app.sports.ui.HorizontalSportAdapter
import app.subscribe.ui.PurchaseOptionsListLambda
import app.theme.ThemeColors
import app.ui.click.ClickDispatcher
import com.bumptech.glide.e_2
import com.mylaps.eventapp.ljubljanamarathon.R
import geometry.offsets.SystemUiController
import geometry.offsets.WindowHolder
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType as TitleType
import kotlin.NoWhenBranchMatchedException
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.SportCount
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.events_list.EventsListViewModel
import nu.veldezo.event_core.feature.events_search.SearchEventsViewModel
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel
import nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel
import nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel
import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsViewModel
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.race_finish.IxlaViaViewModel
import nu.veldezo.event_core.global.Feature
import ranking.HorizontalRankingAdapter
import reflection.CursorUtil

/**
 * Shared callback that runs one of several small handlers, chosen by the case index,
 * against the object it was created with.
 */
class DispatchLambda(
    @JvmField val `$caseIndex`: Int,
    @JvmField val `$event`: Any?
) : ValueCallback {

    /**
     * Any value of p0 or the stored object that does not match the types a branch casts to throws
     * ClassCastException there, as does a null p0 in branches that cast to a non-null type.
     */
    override fun invoke(p0: Any?): Any {
        // String resource reused as the default button label by cases 23 and 24.
        val next = R.string.general_next
        // Stays null unless case 13 receives an event, so a null event clears the first label
        // rather than leaving old text.
        var text = null as String?
        when ( `$caseIndex`) {
            // Acts as a match predicate: true when both events carry the same id, whatever their
            // other fields.
            0 -> {
                return (p0 as Event).id == (`$event` as Event).id
            }
            // p0 is an adapter position; the preset wrapped at that position is handed to the
            // adapter's selection handler.
            1 -> {
                val selectable = (`$event` as EventFilterPresetAdapter).getItem(p0 as Int) as SelectableEventFilterPreset
                (`$event` as EventFilterPresetAdapter).onPresetSelected(selectable.preset)
                return Unit
            }
            // Tapping the range that is already selected yields null, so the owner receives a
            // deselect; for example, if ranges[2] is the selected range, position 2 passes null,
            // while any other position passes that range.
            2 -> {
                val range = ((`$event` as DateRangeAdapter).ranges.get(p0 as Int) as DateRange).takeIf { it != ( `$event` as DateRangeAdapter).selectedRange }
                (`$event` as DateRangeAdapter).owner(range)
                return Unit
            }
            // p0 is a position into the adapter's items, looked up directly from that list rather
            // than through getItem.
            3 -> {
                ( `$event` as SportAdapter).onSportClick(( `$event` as SportAdapter).items.get(p0 as Int))
                return Unit
            }
            // Toggles between the search icon and the clear icon from the current text: an empty
            // string shows only the search icon, any non-empty string shows only the clear icon.
            4 -> {
                val it = p0 as String
                val search = (`$event` as SearchHeaderFragment).binding

                (search.iconImageView as ImageView).setVisibility(if ((it.length == 0)) 0 else 8)
                (search.clearIconImageView as ImageView).setVisibility(if ( it.length > 0) 0 else 8)
                return Unit
            }
            // A null filter is passed through as is; the view model's scope, a
            // FilterEventsCoroutine and the flag value 3 go to e_2.Z.
            5 -> {
                val filter =
                    p0 as EventFilter?

                e_2.Z((`$event` as EventsListViewModel).viewModelScope, null, null, FilterEventsCoroutine(( `$event` as EventsListViewModel), filter, null), 3)
                return Unit
            }
            // Resolves the tapped position to its SportCount and passes only the wrapped sport to
            // the listener.
            6 -> {
                val sport = (`$event` as HorizontalSportAdapter).getItem(p0 as Int) as SportCount
                (`$event` as HorizontalSportAdapter).listener(sport.sport)
                return Unit
            }
            // Same lookup as case 6, but for the fixed sport adapter.
            7 -> {
                val sport2 = (`$event` as FixedSportAdapter).getItem(p0 as Int) as SportCount
                (`$event` as FixedSportAdapter).listener(sport2.sport)
                return Unit
            }
            // Forwards the clicked sport straight to the holder; no position lookup is needed
            // here.
            8 -> {
                val sport = p0 as Sport

                (`$event` as RatioListViewHolder).onSportClick(sport)
                return Unit
            }
            // Same as case 8, for the horizontal list holder.
            9 -> {
                val it2 = p0 as Sport

                (`$event` as HorizontalListViewHolder).onSportClick(it2)
                return Unit
            }
            // Every path first cancels any running search job, so at most one search job is
            // tracked at a time.
            10 -> {
                val query = p0 as String?
                val model =
                    `$event` as SearchEventsViewModel

                // An empty or null query stores a job that reloads the unfiltered events in place
                // of the cancelled one.
                if (query == null || query.length == 0) {
                    val job = model.searchJob
                    if (job != null) {
                        job.cancel(null)
                    }
                    model.searchJob = e_2.Z((`$event` as SearchEventsViewModel).viewModelScope, null, null, LoadEventsContinuation((`$event` as SearchEventsViewModel), null), 3)
                } else {
                    // Only queries of three or more characters start a debounced search; for
                    // example "abc" searches, while "ab" falls to the branch below.
                    if (query.length >= 3) {
                        val job2 = model.searchJob
                        if (job2 != null) {
                            job2.cancel(null)
                        }
                        model.searchJob = e_2.Z((`$event` as SearchEventsViewModel).viewModelScope, null, null, DebouncedSearchContinuation((`$event` as SearchEventsViewModel), query, null), 3)
                    } else {
                        // One or two characters only cancel the current search and start nothing
                        // new, so the previous results stay on screen.
                        val job3 = model.searchJob
                        if (job3 != null) {
                            job3.cancel(null)
                        }
                    }
                }
                return Unit
            }
            // Looks up the featured item at the tapped position and forwards it unchanged.
            11 -> {
                val item = (`$event` as FeaturedAdapter).getItem(p0 as Int)
                (`$event` as FeaturedAdapter).onItemClick(item)
                return Unit
            }
            // Treats the tapped position as a remove action for that follower.
            12 -> {
                val follower = (`$event` as FollowersAdapter).getItem(p0 as Int) as Follower
                (`$event` as FollowersAdapter).onRemove(follower)
                return Unit
            }
            // The branch chosen depends on the overlay type held by the fragment's view model, not
            // on the event; a type other than TIMELINE or TRACKING throws.
            13 -> {
                val timelineWelcomeImageUrl = p0 as Event?
                when ((`$event` as ImageOverlayFragment).viewModel.value.type) {
                    // The timeline layout hides the top title and fills both labels from the
                    // timeline welcome fields.
                    TitleType.TIMELINE -> {
                        val binding = ( `$event` as ImageOverlayFragment).getBinding()
                        (`$event` as ImageOverlayFragment).loadImage(if (timelineWelcomeImageUrl != null) timelineWelcomeImageUrl.timelineWelcomeImageUrl else null)
                        binding.topTitle.setVisibility(8)
                        binding.secondLabel.setText(if (timelineWelcomeImageUrl != null) timelineWelcomeImageUrl.timelineWelcomeTitle else null)
                        val textView = binding.firstLabel
                        if (timelineWelcomeImageUrl != null) {
                            text = timelineWelcomeImageUrl.timelineWelcomeText
                        }
                        textView.setText(text)
                    }
                    // The tracking layout shows a fixed live-tracking top title and fills the
                    // labels from the live-tracking fields.
                    TitleType.TRACKING -> {
                        val binding2 = ( `$event` as ImageOverlayFragment).getBinding()
                        (`$event` as ImageOverlayFragment).loadImage(if (timelineWelcomeImageUrl != null) timelineWelcomeImageUrl.trackingImageUrl else null)
                        binding2.topTitle.setText(R.string.screen_title_live_tracking)
                        binding2.topTitle.setVisibility(0)
                        binding2.secondLabel.setText(if (timelineWelcomeImageUrl != null) timelineWelcomeImageUrl.liveTrackingTitle else null)
                        val textView2 = binding2.firstLabel
                        if (timelineWelcomeImageUrl != null) {
                            text = timelineWelcomeImageUrl.liveTrackingText
                        }
                        textView2.setText(text)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Returns whatever the repository load returns, keyed by the profile's participant id.
            14 -> {
                val profile = p0 as Profile?

                return (`$event` as MainViewModel).repository.load(if (profile != null) {
                    val participant = profile.participant
                    if (participant != null) {
                        participant.participantId
                    } else {
                        -1L
                    }
                } else
                    -1L)
            }
            // Each role branch first unchecks all toggles and then checks its own, so exactly one
            // toggle ends up checked.
            15 -> {
                val selectedRole = p0 as ProfileRole?

                when (selectedRole) {
                    // The toggle is read from the binding before uncheckAll runs, and then checked
                    // afterwards.
                    ProfileRole.PARTICIPANT -> {
                        val participant = ( `$event` as OnboardingRoleFragment).getBinding().toggles.participantToggle as RoleToggle
                        (`$event` as OnboardingRoleFragment).uncheckAll()
                        participant.setChecked(true)
                    }
                    ProfileRole.VOLUNTEER -> {
                        val volunteer = ( `$event` as OnboardingRoleFragment).getBinding().toggles.volunteerToggle as RoleToggle
                        (`$event` as OnboardingRoleFragment).uncheckAll()
                        volunteer.setChecked(true)
                    }
                    ProfileRole.SUPPORTER -> {
                        val supporter = ( `$event` as OnboardingRoleFragment).getBinding().toggles.supporterToggle as RoleToggle
                        (`$event`as OnboardingRoleFragment).uncheckAll()
                        supporter.setChecked(true)
                    }
                    else -> {
                        (`$event` as OnboardingRoleFragment).uncheckAll()
                    }
                }
                (`$event` as OnboardingRoleFragment).getBinding().continueButton.setEnabled(selectedRole != null)
                return Unit
            }
            // A null race id starts nothing; otherwise e_2.Z receives the scope and a
            // FindParticipantsByRace for that id.
            16 -> {
                val raceId = p0 as Long?

                if (raceId != null) {
                    e_2.Z((`$event`as FindParticipantsViewModel).viewModelScope, null, null, FindParticipantsByRace(
                        (`$event` as FindParticipantsViewModel),
                        raceId,
                        null
                    ), 3)
                }
                return Unit
            }
            17 -> {
               val selectable = (`$event` as RaceListAdapter).getItem(p0 as Int) as SelectableRace
                (`$event` as RaceListAdapter).onItemClick(selectable.race)
                return Unit
            }
            // Unwraps the selectable wrapper and passes only the race to the click handler.
            18 -> {
                val query = p0 as String?

                if (query == null || query.length == 0) {
                    (`$event` as SearchParticipantsViewModel).search(null, false)
                } else if (query.length >= 3) {
                    (`$event` as SearchParticipantsViewModel).search(query, false)
                }
                return Unit
            }
            // Returns the repository's fetch result for the given id directly to the caller.
            19 -> {
                val id = p0 as Long

                return (`$event`as FollowPinCodeViewModel).participantsRepository.fetchParticipant(id)
            }
            // Styles the system bars once when the effect starts and returns an empty disposable
            // result, so nothing is undone on dispose.
            20 -> {
                val DisposableEffect = p0 as DisposableEffectScope

                val systemUiController = `$event` as SystemUiController

                // The theme's gray800 value is turned into a Compose Color so that toArgb can feed
                // the Window colour setters.
                val color: Color = Color(ThemeColors.gray800.toULong())

                // Both bars get the same dark color with light content
                val windowHolder = systemUiController as WindowHolder
                // Each bar step checks for a missing controller or window separately and skips
                // only that step.
                val insetsController = windowHolder.insetsController
                if (insetsController != null) {
                    insetsController.setLightStatusBars(false)
                }
                val window = windowHolder.window
                if (window != null) {
                    window.setStatusBarColor(color.toArgb())
                }
                if (insetsController != null) {
                    insetsController.impl.setLightNavigationBars(false)
                }
                // Navigation-bar contrast enforcement exists on the Window API only from Android
                // 10 (API 29), so older devices skip it.
                if (Build.VERSION.SDK_INT >= 29 && window != null) {
                    window.setNavigationBarContrastEnforced(true)
                }
                if (window != null) {
                    window.setNavigationBarColor(color.toArgb())
                }

                return DisposableEffectResult()
            }
            // A null bitmap changes nothing, so the loader stays visible until a real image
            // arrives.
            21 -> {
                val bitmap = p0 as Bitmap?
                if (bitmap != null) {
                    ( `$event` as CyviRexBottomSheetFragment).getBinding().qrImageView.setImageBitmap(bitmap)
                    ( `$event` as CyviRexBottomSheetFragment).getBinding().loader.setVisibility(8)
                    ( `$event` as CyviRexBottomSheetFragment).getBinding().content.setVisibility(0)
                }
                return Unit
            }
            // Rebinds the whole GPS screen from one item, including a new click listener on each
            // call.
            22 -> {
                val item = p0 as GpsSetupItem

                (`$event` as ProfileSetupGpsFragment).getBinding().subtitle.setText(item.statusText)
                val context =
                    (`$event` as ProfileSetupGpsFragment).requireContext()
                val colorStateList =
                    ColorStateList.valueOf(ContextColors.resolveColor(context, item.color))
                (`$event` as ProfileSetupGpsFragment).getBinding().icon.setImageTintList(colorStateList)
                ( `$event` as ProfileSetupGpsFragment).getBinding().image.setImageTintList(colorStateList)
                ( `$event` as ProfileSetupGpsFragment).getBinding().title.setText(item.description)
                ( `$event` as ProfileSetupGpsFragment).getBinding().primaryButton.setText(item.buttonText)
                (`$event` as ProfileSetupGpsFragment).getBinding().primaryButton.setOnClickListener(ClickDispatcher(item, 12, `$event` as ProfileSetupGpsFragment))
                ( `$event` as ProfileSetupGpsFragment).getBinding().skipButton.setVisibility(if (item is GpsSetupDoneItem) 8 else 0)
                return Unit
            }
            // Turns a pair of GPS flags into a status or a finished item, checking the first flag
            // before the second.
            23 -> {
                val pair = p0 as GpsStatusPair<*, *>

               val first = pair.first as Boolean?
                val second = pair.second as Boolean?
                return if (first != true) {
                    // A first flag that is false or null wins; for example, (false, true) gives
                    // GPS_DISABLED.
                    GpsSetupStatus.GPS_DISABLED
                } else if (second != true) {
                    // For example, (true, null) or (true, false) gives PERMISSION_DENIED.
                    GpsSetupStatus.PERMISSION_DENIED
                } else GpsSetupDoneItem(
                     R.string.profile_setup_gps_status_enabled,
                          R.string.profile_setup_gps_all_set_up_description, R.color.gps_enabled,
                     if ((`$event` as ProfileSetupGpsViewModel).isLastPage) R.string.profile_setup_gps_go_to_profile else next)
            }
            // Returns a string resource id for the button label, chosen from the image string and
            // the page position.
            24 -> {
                val string: String? = p0 as String?

                val next = if (string == null) R.string.profile_setup_avatar_select else if ((`$event` as ProfileSetupImageViewModel).isLastPage) R.string.general_finish else next
                return next
            }
            // Binds notification rows from a map of setting keys to enabled flags.
            25 -> {
               val pair2 = p0 as Map<String, Boolean>

                val binding = (`$event` as ProfileSetupNotificationsFragment).getBinding().toggleContainer
                val generalUpdates = binding.border as NotificationRowBinding
                // A map without the "general" key shows that row as enabled by default.
                ProfileSetupNotificationsFragment.bindRow(generalUpdates, R.string.settings_general_updates, Feature.LIVE_TRACKING.isEnabled(), pair2.get("general") ?: true)
                // The second row is bound through CursorUtil.observe with the live-tracking
                // feature and a PurchaseOptionsListLambda (case 1) holding the fragment, the
                // container binding and the map.
                CursorUtil.observe((binding.initials as NotificationRowBinding).getRelativeLayout(), arrayOf(Feature.LIVE_TRACKING), true, PurchaseOptionsListLambda(1, `$event` as ProfileSetupNotificationsFragment, binding, pair2))
                (binding.root as LinearLayout).setVisibility(if (pair2.isEmpty()) 8 else 0)
                return Unit
            }
            26 -> {
                val isEnabled = p0 as Boolean

                (`$event` as ProfileSetupRoleFragment).getBinding().continueButton.setEnabled(isEnabled)
                return Unit
            }
            27 -> {
                // Shows the loading overlay while loading is true and hides it otherwise.
                val isLoading = p0 as Boolean

                    val binding2 = (`$event` as ScanQrFragment).getBinding()
                var visibility = if (isLoading) 0 else 8
                binding2.loadingOverlay.setVisibility(visibility)

                return Unit
            }
            28 -> {
                val participantId = p0 as Long

                // As in case 19, the fetch result is returned to the caller unchanged.
                return (`$event` as IxlaViaViewModel).participantsRepository.fetchParticipant(participantId)
            }
            else -> {
                // Every index outside 0 to 28, including negative ones, lands here and treats the
                // stored object as a ranking adapter.
                val totalItemCount : Int = p0 as Int
                // Resolves the position to its selectable wrapper and forwards only the ranking it
                // holds.
                val ranky = (`$event` as HorizontalRankingAdapter).getItem(totalItemCount) as SelectableRanking
                (`$event`as HorizontalRankingAdapter).onItemClick(ranky.ranking)
                return Unit
            }
        }
    }
}
