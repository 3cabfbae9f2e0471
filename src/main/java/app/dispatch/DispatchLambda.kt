/*
 * Routes many unrelated callbacks through one ValueCallback: each instance pairs a case index with
 * a captured object, and invoke casts both the captured object and the argument to the types that
 * case expects before doing its work. The cases update filter, selfie, settings and sharing
 * screens, forward list clicks, build the settings rows, write values into a SharedPreferences
 * editor, register a singleton in a dependency module, and open a success screen. Whoever creates
 * an instance must pair the index with the matching captured type and argument type, because a
 * mismatch only fails with a ClassCastException when invoke runs. Cases 0, 6, 12 and 18 return
 * data, while every other case returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.Flags
import androidx.recyclerview.widget.AdapterListUpdateCallback as AdapterChangeCallback
import app.auth.OptionalIdListParcel
import app.auth.SportIdActivity
import functions.ValueCallback
import app.coroutines.AppDispatchers
import org.koin.core.definition.BeanDefinition as ServiceDefinition
import org.koin.core.instance.SingleInstanceFactory as SingleFactory
import org.koin.core.module.Module as DependencyModule
import org.koin.core.registry.ScopeRegistry as RootScope
import app.dialog.DialogActionCallback
import app.diff.DiffCalculator
import app.event.list.AnonymousSettings as EventSettingsHolder
import app.event.list.Header
import app.event.list.Button2 as SettingsButtonItem
import app.event.list.SwitchNotification
import app.event.list.SwitchRemote
import app.event.ui.EventAlertDialogBuilder
import app.event.ui.EventUiLambda
import app.eventfilter2.FilterDiffCallback
import jsonutil.DefaultOptions
import kotlin.Pair as GpsStatusPair
import androidx.navigation.NavController as NavigationController
import app.preferences.AppPreferences
import app.provider.ProviderLambda
import app.repository.EventRepository
import app.selfie.OverlayNameAdapter
import app.selfie2.SelfieActionAdapter
import app.selfie2.SelfieActionBottomSheetFragmentArgs
import app.selfie2.SelfieImageSaver
import androidx.core.app.ShareCompat.IntentBuilder as ShareIntentBuilder
import shortcut.ShortcutListAdapter
import app.sponsor.SponsorAdapter
import app.sponsor.SponsorCategoryAdapter
import app.telemetry.ViewVisibility
import app.icons.DrawableIcons
import app.timeline.ShortcutAdapter
import app.timeline.SponsorAdapter as TimelineSponsorAdapter
import app.ui.BannerAnimator
import app.ui.list.LinearRecyclerHolder
import app.ui.list.RecyclerHolder
import lists.ListUtils
import com.mylaps.eventapp.ljubljanamarathon.R
import filter.ui.FilterDateHolder
import kotlin.reflect.jvm.internal.impl.protobuf.e0_2
import app2.ConfigBridge
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.data.model.AppAppearance
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsSwitchAction
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.data.model.UnitTemperature
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel
import nu.veldezo.event_core.feature.selfie_action.SelfieAction
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment
import nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel
import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment
import nu.veldezo.event_core.feature.settings.SettingsViewModel
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import nu.veldezo.event_core.feature.timeline.TimelineViewModel
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity
import nu.veldezo.sportid.successmodal.SuccessModalActivity
import org.koin.core.definition.Kind
import java.io.Serializable

// Shared callback; caseIndex selects which behaviour runs against the captured object.
class DispatchLambda(@JvmField val caseIndex: Int, @JvmField val captured: Any) : ValueCallback {
    /**
     * Any caseIndex outside 0 to 28 falls into the final branch, so a stray index is handled as
     * the forgot-password case and fails on the cast unless captured really is a
     * ForgotPasswordActivity.
     */
    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val this_ = captured as RankingFilterViewModel
                // The result is whatever observeById returns for the given id rather than Unit, so
                // this case serves as a transform from a selected id to the repository's
                // observation of it.
                val want = p0 as Long
                return this_.repository.observeById(want)
            }
            1 -> {
                val this_ = captured as FilterDateHolder
                val item = p0 as String
                val binding = this_.binding
                // Empty text shows the plain icon and hides the clear icon, and any text swaps
                // them; 0 and 8 are View.VISIBLE and View.GONE, so "" gives clear GONE and icon
                // VISIBLE.
                val hasContent = item.length > 0
                binding.clearIconImageView.visibility = if (hasContent) 0 else 8
                binding.iconImageView.visibility = if (hasContent) 8 else 0
                return Unit
            }
            2 -> {
                val this_ = captured as OverlayNameAdapter
                val index = p0 as Int
                // The listener hears about every tap, including a tap on the row that is already
                // selected; only the row refresh below is skipped in that case.
                this_.onOverlaySelected.invoke(index)
                val previousIndex = this_.selectedIndex
                if (index != previousIndex) {
                    // selectedIndex is stored before the notifications so rebinding sees the new
                    // value; moving the selection from 1 to 3 redraws row 1 to drop its highlight
                    // and row 3 to draw it.
                    this_.selectedIndex = index
                    this_.notifyItemChanged(previousIndex)
                    this_.notifyItemChanged(index)
                }
                return Unit
            }
            3 -> {
                val this_ = captured as SelfieActionAdapter
                val index = p0 as Int
                // Turns the adapter position into the item at that position before calling the
                // listener; cases 13, 14, 16 and 17 follow the same pattern with their own click
                // callbacks.
                val value = this_.getItem(index)
                this_.listener.invoke(value)
                return Unit
            }
            4 -> {
                val this_ = captured as SelfieActionBottomSheetFragment
                val value = p0 as SelfieAction
                when (value) {
                    SelfieAction.SHARE -> {
                        val args = this_.args.value as SelfieActionBottomSheetFragmentArgs
                        val viewModel = this_.viewModel
                        val context = this_.requireContext()
                        val imageUrl = args.imageUrl
                        // A URI already held by the view model is published straight to
                        // sharesMutable; only when there is none is the image at imageUrl handed
                        // to SelfieImageSaver with the IO dispatcher.
                        val uri = viewModel.selectedUri
                        if (uri != null) {
                            viewModel.sharesMutable.setValue(uri)
                        } else {
                            com.bumptech.glide.e_2.Z(viewModel.viewModelScope, AppDispatchers.io, null, SelfieImageSaver(viewModel, context, imageUrl, null), 2)
                        }
                    }
                    SelfieAction.REMOVE -> {
                        val builder = EventAlertDialogBuilder(this_.requireContext())
                        builder.setIcon(R.drawable.ic_trash, DrawableIcons.accentColor())
                        builder.setTitle(R.string.selfie_action_remove_dialog_title)
                        builder.setMessage(R.string.selfie_action_remove_dialog_message)
                        // Removal happens only through the positive button, which passes the
                        // fragment to DialogActionCallback; the negative button is given no action
                        // here.
                        builder.setPositiveButton(R.string.general_yes, DialogActionCallback(7, this_))
                        builder.setNegativeButton(R.string.general_no)
                        builder.show()
                    }
                    SelfieAction.NEW -> {
                        // The sheet is dismissed first, then the fragment's navController is used
                        // for the navigation step.
                        this_.dismiss()
                        val navController = this_.navController
                        e0_2.i(navController, com.google.android.gms.measurement.internal.x_2.f())
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            5 -> {
                val this_ = captured as SelfieCreateProfileBottomSheetFragment
                // A null profile labels the button for creating a profile, and an existing profile
                // labels it for connecting a start number.
                val profile = p0 as Profile?
                this_.binding.button.setText(if (profile == null) R.string.general_create_profile else R.string.profile_setup_start_number_connect)
                return Unit
            }
            6 -> {
                val this_ = captured as SettingsViewModel
                // Builds the settings rows from the current profile and event settings; the pair
                // arrives as one value, so either side may still be null.
                val (profile, settings) = p0 as GpsStatusPair<Profile?, EventSettingsHolder?>
                // Only when both values are null and an event is selected does this return an
                // empty list; with no event selected the rows are built even when both are null,
                // just without the newsletter and notification parts.
                if (profile != null || settings != null || !DrawableIcons.isEventSelected()) {
                    var eventSettings = settings?.settings
                    // Whether an event is selected gates both the newsletter switch and the whole
                    // notifications section.
                    val sectionNewsletter = DrawableIcons.isEventSelected()
                    val buttons = ListUtils.newBuilder()
                    // Account buttons appear only when the PROFILE feature is enabled: register
                    // and log in for a missing profile, edit profile and log out for an existing
                    // one.
                    val section1 = if (!Feature.PROFILE.isEnabled()) emptyList<Any?>() else if (profile == null) ListUtils.listOf(SettingsButtonItem(R.drawable.ic_profile, SettingsButtonAction.REGISTER), SettingsButtonItem(R.drawable.ic_login, SettingsButtonAction.LOG_IN)) else ListUtils.listOf(SettingsButtonItem(R.drawable.ic_profile, SettingsButtonAction.EDIT_PROFILE), SettingsButtonItem(R.drawable.ic_logout, SettingsButtonAction.LOG_OUT))
                    buttons.addAll(section1)
                    val section2 = ListUtils.newBuilder()
                    section2.add(Header(R.string.settings_preferences))
                    section2.add(SettingsButtonItem(R.drawable.ic_phone, SettingsButtonAction.APPEARANCE))
                    section2.add(SettingsButtonItem(R.drawable.ic_units, SettingsButtonAction.UNITS))
                    // The newsletter switch needs both a selected event and a profile, and a
                    // missing newsletter value shows as off.
                    if (sectionNewsletter && profile != null) {
                        val isSubscribed = profile.eventSettings?.newsletter ?: false
                        section2.add(SwitchRemote(R.drawable.ic_newsletter, isSubscribed, SettingsSwitchAction.NEWSLETTER))
                    }
                    buttons.addAll(ListUtils.build(section2))
                    // The profile's own event settings replace those from the settings holder;
                    // this has to come before the notifications section is built, or the switches
                    // would show the holder's values.
                    if (profile != null) {
                        val profileSettings = profile.eventSettings
                        if (profileSettings != null) {
                            eventSettings = profileSettings
                        }
                    }
                    buttons.addAll(if (!sectionNewsletter) emptyList() else {
                        val section3 = ListUtils.newBuilder()
                        section3.add(Header(R.string.settings_notifications))
                        // With no settings from either source the general updates switch shows as
                        // off.
                        val isSubscribed = eventSettings?.generalUpdates ?: false
                        section3.add(SwitchNotification(R.drawable.ic_bell_padded, "general", isSubscribed, SettingsSwitchAction.GENERAL_UPDATES))
                        // Live tracking rows join the same notifications builder only when that
                        // feature is enabled, using the eventSettings chosen above.
                        Feature.LIVE_TRACKING.applyIfEnabled(EventUiLambda(section3, 3, eventSettings))
                        ListUtils.build(section3)
                    })
                    val section3 = ListUtils.newBuilder()
                    section3.add(Header(R.string.settings_privacy))
                    // The private account switch needs a profile, while the privacy policy button
                    // is always listed under the privacy header.
                    if (profile != null) {
                        section3.add(SwitchRemote(R.drawable.ic_private_eye, profile.isPrivate, SettingsSwitchAction.PRIVATE_ACCOUNT))
                    }
                    section3.add(SettingsButtonItem(R.drawable.ic_information, SettingsButtonAction.PRIVACY_POLICY))
                    buttons.addAll(ListUtils.build(section3))
                    // The development section with the features button exists only when
                    // Flags.DEVELOPER_MODE is set.
                    buttons.addAll(if (!Flags.DEVELOPER_MODE) emptyList() else {
                        ListUtils.listOf(Header(R.string.settings_development), SettingsButtonItem(R.drawable.ic_plus_small, SettingsButtonAction.FEATURES))
                    })
                    // The about section always comes last and its three buttons carry no icon.
                    buttons.addAll(ListUtils.listOf(Header(R.string.settings_about_this_app), SettingsButtonItem(null, SettingsButtonAction.FEEDBACK), SettingsButtonItem(null, SettingsButtonAction.TERMS_OF_USE), SettingsButtonItem(null, SettingsButtonAction.ABOUT)))
                    // For example, with PROFILE enabled, a profile present and an event selected,
                    // the order is edit profile and log out, preferences with the newsletter
                    // switch, notifications, privacy with the private switch, development if
                    // enabled, then about.
                    return ListUtils.build(buttons)
                }
                return emptyList<Any?>()
            }
            7 -> {
                val this_ = captured as SettingsAppearanceFragment
                val appearance = p0 as AppAppearance
                // Shows the name resource of the chosen appearance as the current value.
                this_.binding.valueText.setText(appearance.nameRes)
                return Unit
            }
            8 -> {
                val this_ = captured as SettingsFeaturesFragment
                val items = p0 as List<Any?>
                val adapter = this_.adapter
                // The diff is computed against the adapter's list before that list is replaced;
                // doing it after clear and addAll would compare the new items with themselves and
                // dispatch no changes.
                val diffResult = DiffCalculator.calculate(FilterDiffCallback(adapter, items, 2))
                // The adapter's own list is changed in place, so the adapter and the dispatched
                // updates describe the same contents.
                val old = adapter.features
                old.clear()
                old.addAll(items)
                diffResult.dispatchUpdatesTo(AdapterChangeCallback(adapter))
                return Unit
            }
            9 -> {
                val this_ = captured as SettingsUnitsFragment
                val items = p0 as List<Any?>
                val adapter = this_.adapter
                // The same diff-then-replace order as case 8, applied to the units adapter's
                // items.
                val diffResult = DiffCalculator.calculate(FilterDiffCallback(adapter, items, 3))
                val old = adapter.items
                old.clear()
                // This cast is unchecked because of erasure, so a list holding other types is only
                // caught later when an element is read as a unit item.
                old.addAll(items as List<app.event.list.Unit>)
                diffResult.dispatchUpdatesTo(AdapterChangeCallback(adapter))
                return Unit
            }
            10 -> {
                val this_ = captured as ScreenSlideShareResultEventFragment
                val uri = p0 as Uri
                val activity = this_.requireActivity()
                val builder = ShareIntentBuilder(activity)
                builder.setStream(uri)
                builder.setChooserTitle(activity.getText(R.string.general_select_app))
                // The share sheet is limited to apps that accept images, and its title comes from
                // the activity's resources.
                builder.intent.setType("image/*")
                val chooser = builder.createChooserIntent()
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read
                // the image behind the URI; without it the receiving app may fail to open the
                // stream.
                chooser.addFlags(1)
                this_.startActivity(chooser)
                return Unit
            }
            11 -> {
                val this_ = captured as ShareResultFragment
                // The Boolean value is not used, so any emission leaves the share screen by going
                // up one destination.
                p0 as Boolean
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this_)
                navController.navigateUp()
                return Unit
            }
            12 -> {
                val this_ = captured as EventRepository
                // With no event, -1 is used as the id passed to observeEvent.
                val event = p0 as Event?
                return this_.observeEvent(event?.id ?: -1L)
            }
            13 -> {
                val this_ = captured as ShortcutListAdapter
                val index = p0 as Int
                val value = this_.getItem(index)
                this_.onItemClick.invoke(value)
                return Unit
            }
            14 -> {
                val this_ = captured as SponsorAdapter
                val index = p0 as Int
                val value = this_.getItem(index)
                this_.onItemClick.invoke(value)
                return Unit
            }
            15 -> {
                val this_ = captured as SponsorCategoryAdapter
                val value = p0 as Sponsor
                this_.onSponsorClick.invoke(value)
                return Unit
            }
            16 -> {
                val this_ = captured as ShortcutAdapter
                val index = p0 as Int
                val value = this_.getItem(index)
                this_.onClick.invoke(value)
                return Unit
            }
            17 -> {
                val this_ = captured as TimelineSponsorAdapter
                val index = p0 as Int
                val value = this_.getItem(index)
                this_.clickListener.invoke(value)
                return Unit
            }
            18 -> {
                val this_ = captured as TimelineViewModel
                val timeline = p0 as Timeline
                val updates = timeline.updates
                // True when at least one update is a participant start, a participant finish or a
                // selfie; an empty update list gives false, and the result is wrapped in a new
                // MutableLiveData.
                val hasNotificationWorthy = updates.any { it is ListUpdate.ParticipantStarted || it is ListUpdate.ParticipantFinished || it is ListUpdate.Selfie }
                return MutableLiveData(hasNotificationWorthy)
            }
            19 -> {
                val this_ = captured as RecyclerHolder
                val sponsor = p0 as Sponsor
                // Cases 19 and 20 pass the clicked sponsor or shortcut straight to the holder's
                // click callback without any lookup.
                this_.onItemClick.invoke(sponsor)
                return Unit
            }
            20 -> {
                val this_ = captured as LinearRecyclerHolder
                val shortcut = p0 as ListShortcut
                this_.onItemClick.invoke(shortcut)
                return Unit
            }
            21 -> {
                val update = captured as ListUpdate.ParticipantFinished
                val button = p0 as EventProfileStateButton
                // Here the update is captured and the button is the argument: the button shows the
                // finished participant's state and then leaves its loading state.
                button.setProfileState(update.participant)
                button.setLoading(false)
                return Unit
            }
            22 -> {
                val it = captured as Map<String, Boolean>
                val edit = p0 as SharedPreferences.Editor
                val moshi = AppPreferences.moshi
                // The role map is written as JSON with the Moshi adapter for
                // AppPreferences.selectedRolesType; this case only changes the editor and never
                // calls apply or commit.
                val jsonValue = moshi.adapter<Map<String, Boolean>>(AppPreferences.selectedRolesType, DefaultOptions.EMPTY, null).toJson(it)
                edit.putString("selected_roles", jsonValue)
                return Unit
            }
            23 -> {
                val value = captured as UnitTemperature
                val edit = p0 as SharedPreferences.Editor
                val s = value.name
                // Cases 23 to 25 store the enum constant's name, so reading must map the name back
                // and renaming a constant would leave stored values unmatched.
                ViewVisibility.putPair(edit, GpsStatusPair("unit_temperature", s))
                return Unit
            }
            24 -> {
                val value = captured as UnitDistance
                val edit = p0 as SharedPreferences.Editor
                val s = value.name
                ViewVisibility.putPair(edit, GpsStatusPair("unit_distance", s))
                return Unit
            }
            25 -> {
                val value = captured as UnitSpeed
                val edit = p0 as SharedPreferences.Editor
                val s = value.name
                ViewVisibility.putPair(edit, GpsStatusPair("unit_speed", s))
                return Unit
            }
            26 -> {
                val value = captured as AppAppearance
                val edit = p0 as SharedPreferences.Editor
                // Unlike the unit cases, the appearance is stored as its integer setting rather
                // than its name.
                edit.putInt("dark_mode_setting", value.setting)
                return Unit
            }
            27 -> {
                val this_ = captured as SportIdActivity
                val error = p0 as NetworkError
                // An error that resolves to no message shows nothing; otherwise the banner gets
                // the text and animates in.
                val message = error.resolveMessage(this_) ?: return Unit
                val banner = this_.banner.value as BannerAnimator
                banner.setMessage(message)
                banner.animateIn()
                return Unit
            }
            28 -> {
                val this_ = captured as ConfigBridge
                val module = p0 as DependencyModule
                // Registers ConfigBridge as a singleton at root scope with no qualifier, built by
                // ProviderLambda; the index key is formed from the primary type, the null
                // qualifier and the scope qualifier.
                val provider = ProviderLambda(13, this_)
                val kind = Kind.Singleton
                val scopeQualifier = RootScope.rootScopeQualifier
                val definition = ServiceDefinition(scopeQualifier, ConfigBridge::class, null, provider, kind)
                val mapping = ViewVisibility.indexKey(definition.primaryType, null, scopeQualifier)
                val factory = SingleFactory(definition)
                module.saveMapping(mapping, factory, false)
                // Only a module created at start also queues the factory as an eager instance, so
                // the singleton is built when the module loads instead of on first request.
                if (module.createdAtStart) {
                    module.eagerInstances.add(factory)
                }
                return Unit
            }
            else -> {
                // Shows the password reset confirmation in SuccessModalActivity with the
                // confirmation title and description, no icon, automatic closing and the
                // activity's customization, then finishes this activity so going back does not
                // return to it.
                val this_ = captured as ForgotPasswordActivity
                p0 as Boolean?
                this_.configBridge.value as ConfigBridge
                val title: Int? = R.string.forgot_password_confirmation_title
                val description: Int? = R.string.forgot_password_confirmation_description
                val customization = this_.customization.value as OptionalIdListParcel
                val intent = Intent(this_, SuccessModalActivity::class.java)
                // Casting null to Serializable selects the Serializable overload of putExtra, so
                // the icon extra is present with a null value.
                intent.putExtra("icon", null as Serializable?)
                intent.putExtra("title", title)
                intent.putExtra("description", description)
                intent.putExtra("close_automatically", true)
                intent.putExtra("extra_customization", customization)
                this_.startActivity(intent)
                this_.finish()
                return Unit
            }
        }
    }
}

// Whether the module was declared with createdAtStart, so its singletons are built when it loads.
private val DependencyModule.createdAtStart: Boolean
    get() = _createdAtStart
