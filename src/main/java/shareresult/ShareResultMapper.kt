/*
 * Packs many unrelated one-argument transformations into one ValueCallback, with the constructor's
 * kind choosing the branch on every invoke. Kinds 0 to 22 map share-result, timeline and tracking
 * data (races, timing loops, GPS state, POIs) into display values, or clear a binding. Kinds 23 to
 * 28 register Koin definitions into the given Module. Each branch casts obj to the type it
 * expects, so passing the wrong shape throws ClassCastException. Any kind outside 0 to 28,
 * negatives included, falls into the final branch, which clears the register screen's link text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shareresult

import com.google.android.gms.maps.model.LatLng

import app.tracking2.TrackingData
import app.tracking2.GpsTrackingData
import app.tracking2.GpsState
import app.tracking2.Initial
import app.tracking2.PoiData
import app.tracking2.Countdown
import app.tracking2.TrackingState

import app.event.list.ParticipantSplits

import app.timeline.FollowingState

import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.global.Feature
import nu.veldezo.sportid.data.db.SportIdDatabase

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

import app.binding.ProgressListBinding

import nu.veldezo.sportid.databinding.FragmentMaterialRegisterBinding as MaterialRegisterBinding

import functions.ValueCallback

import app.api2.UserApi
import app.api2.LocationApi
import data.auth.SportIdRepository
import analytics.AnalyticsTracker
import app.image.ImageViewModel
import com.squareup.moshi.Moshi as JsonParser
import app.dao.UserDao as SportIdUserDao
import network.ApiClient
import di.DefinitionLambda
import app.auth.RegistrationViewModel

/**
 * kind is fixed at construction, so one instance always performs the same transformation.
 */
class ShareResultMapper(val kind: Int) : ValueCallback {
    @OptIn(KoinInternalApi::class)
    override fun invoke(obj: Any?): Any? = when (kind) {
        // A null ParticipantSplits yields an empty list rather than null.
        0 -> (obj as ParticipantSplits?)?.splits ?: emptyList<Any?>()
        1 -> (obj as Shortcut?)?.label
        2 -> {
            val binding = obj as ProgressListBinding
            // Detaches the adapter from the RecyclerView; the branch returns Unit.
            binding.recyclerView.adapter = null
            Unit
        }
        3 -> Unit
        4 -> {
            // The Pair's element types are unchecked, and a null timeline makes the result null.
            val (timeline, showAll) = obj as Pair<Timeline?, Boolean?>
            if (timeline != null) {
                val showAllUpdates = showAll ?: false
                // The copy keeps the source timeline's list out of the returned timeline in both
                // branches.
                val updates = timeline.updates.toMutableList()
                // Unless all updates are shown, selfie and participant start/finish updates are left out.
                if (!showAllUpdates) {
                    val filteredUpdates = ArrayList<ListUpdate>()
                    // Example: updates [Selfie, A, ParticipantFinished, B] become [A, B].
                    for (next in updates) {
                        if (!(next is ListUpdate.Selfie || next is ListUpdate.ParticipantStarted || next is ListUpdate.ParticipantFinished)) {
                            filteredUpdates.add(next)
                        }
                    }
                    timeline.copy(updates = filteredUpdates)
                } else {
                    timeline.copy(updates = updates)
                }
            } else {
                null
            }
        }
        5 -> {
            val (list, profile) = obj as Pair<List<Any?>?, Profile?>
            // A null list becomes empty, while the profile passes through even when null.
            FollowingState(list ?: emptyList<Any?>(), profile)
        }
        6 -> {
            // Only the pair's first element is read. A null timeline counts as an empty header, so
            // the result then equals the live-tracking flag.
            val timeline = (obj as Pair<*, *>).first as Timeline?
            // False only when the timeline header is empty and live tracking is off.
            !timeline?.header.isNullOrEmpty() || Feature.LIVE_TRACKING.isEnabled()
        }
        // Yields null when the race is null.
        7 -> (obj as Race?)?.name
        8 -> {
            val race = obj as Race?
            val timingLoops = race?.timingLoops ?: emptyList()
            // With a null race both parts of the pair are empty lists.
            val routes = race?.routes()
            Pair(routes ?: emptyList(), timingLoops)
        }
        // -1L is returned both for null data and for a null participant id.
        9 -> (obj as GpsTrackingData?)?.participantId ?: -1L
        // -1L covers both null data and a null race id.
        10 -> (obj as GpsTrackingData?)?.raceId ?: -1L
        11 -> {
            val (race, state) = obj as Pair<Race?, GpsState?>
            // A position is produced only for the Initial state with a known race.
            if (state is Initial && race != null) {
                // Only the first timing loop is considered, and an empty or null loop list gives
                // null.
                val loop = race.timingLoops?.let { it.firstOrNull() as TimingLoop? }
                // Even when a first loop exists, it must be a GPS loop to yield a LatLng.
                if (loop != null && loop.isGps) {
                    LatLng(loop.latitude, loop.longitude)
                } else {
                    null
                }
            } else {
                null
            }
        }
        12 -> {
            val data = obj as TrackingState
            // A Countdown gives the result of c_2.u on its duration, while every other state gives
            // true.
            if (data is Countdown) {
                kotlin.reflect.jvm.internal.impl.types.c_2.u(data.duration)
            } else {
                true
            }
        }
        13 -> Unit
        14 -> {
            val (race, trackers) = obj as Pair<Race?, List<Any?>?>
            val routes = race?.routes() ?: emptyList()
            val timingLoops = race?.timingLoops ?: emptyList()
            // Null routes, loops or trackers are replaced by empty lists.
            TrackingData(routes, timingLoops, trackers ?: emptyList<Any?>())
        }
        // Null counts as false.
        15 -> (obj as Boolean?) == true
        16 -> (obj as Race?)?.name
        17 -> {
            val race = obj as Race?
            val timingLoops = race?.timingLoops ?: emptyList()
            // Hidden loops are dropped. Each remaining loop becomes a Poi carrying its name, its
            // type's icon, two empty strings, its coordinates and its distance from start.
            timingLoops.filterNot { it.isHidden }.map { loop ->
                Poi(
                    loop.name,
                    loop.type.icon,
                    "",
                    "",
                    loop.latitude,
                    loop.longitude,
                    loop.distanceFromStart
                )
            }
        }
        18 -> {
            val (first, second) = obj as Pair<List<Any?>?, List<Any?>?>
            // The second list comes first, and null lists add nothing; first [a] and second [b, c]
            // give [b, c, a].
            buildList {
                addAll(second ?: emptyList())
                addAll(first ?: emptyList())
            }
        }
        19 -> {
            val (showPoi, trackers, selectedPoi) = obj as Triple<Boolean?, List<Any?>?, Poi?>
            // A null show flag becomes false and null trackers become empty, while selectedPoi may
            // stay null.
            PoiData(showPoi ?: false, trackers ?: emptyList<Any?>(), selectedPoi)
        }
        // The list must be non-null, otherwise the cast throws.
        20 -> (obj as List<*>).isEmpty()
        // A null cache or null POI list both give an empty list.
        21 -> (obj as PoiCache?)?.pois ?: emptyList<Any?>()
        22 -> Unit
        23 -> {
            // Each registration builds a BeanDefinition in the root scope around a
            // DefinitionLambda index and saves it under indexKey of its type, qualifier and scope.
            // Factory definitions create a new instance on every resolution.
            val module = obj as Module
            val definition = DefinitionLambda(17)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val definitionKind = Kind.Factory
            val beanDefinition = BeanDefinition(scopeQualifier, RegistrationViewModel::class, null, definition, definitionKind)
            module.saveMapping(indexKey(beanDefinition.primaryType, null, scopeQualifier), FactoryInstanceFactory(beanDefinition))
            val definition1 = DefinitionLambda(18)
            val beanDefinition1 = BeanDefinition(scopeQualifier, ImageViewModel::class, null, definition1, definitionKind)
            module.saveMapping(indexKey(beanDefinition1.primaryType, null, scopeQualifier), FactoryInstanceFactory(beanDefinition1))
            Unit
        }
        24 -> {
            val module = obj as Module
            val definition = DefinitionLambda(12)
            val definitionKind = Kind.Singleton
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val beanDefinition = BeanDefinition(scopeQualifier, SportIdRepository::class, null, definition, definitionKind)
            val mapping = indexKey(beanDefinition.primaryType, null, scopeQualifier)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.saveMapping(mapping, instanceFactory)
            // Singletons are queued for eager creation only when the module was declared
            // createdAtStart.
            if (module._createdAtStart) {
                module.eagerInstances.add(instanceFactory)
            }
            Unit
        }
        25 -> {
            val module = obj as Module
            val definition = DefinitionLambda(10)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val definitionKind = Kind.Factory
            val beanDefinition = BeanDefinition(scopeQualifier, UserApi::class, null, definition, definitionKind)
            module.saveMapping(indexKey(beanDefinition.primaryType, null, scopeQualifier), FactoryInstanceFactory(beanDefinition))
            val definition1 = DefinitionLambda(11)
            val beanDefinition1 = BeanDefinition(scopeQualifier, LocationApi::class, null, definition1, definitionKind)
            module.saveMapping(indexKey(beanDefinition1.primaryType, null, scopeQualifier), FactoryInstanceFactory(beanDefinition1))
            Unit
        }
        26 -> {
            val module = obj as Module
            val definition = DefinitionLambda(9)
            val definitionKind = Kind.Singleton
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val beanDefinition = BeanDefinition(scopeQualifier, AnalyticsTracker::class, null, definition, definitionKind)
            val mapping = indexKey(beanDefinition.primaryType, null, scopeQualifier)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.saveMapping(mapping, instanceFactory)
            if (module._createdAtStart) {
                module.eagerInstances.add(instanceFactory)
            }
            // The SportID session that the register screen resolves.
            val sessionDefinition = BeanDefinition(scopeQualifier, core.SessionState::class, null, DefinitionLambda(19), definitionKind)
            // Unlike the singleton above, this one and the navigator are never added to
            // eagerInstances, so Koin creates them on first resolution.
            module.saveMapping(indexKey(sessionDefinition.primaryType, null, scopeQualifier), SingleInstanceFactory(sessionDefinition))
            // The app's navigation out of the SportID screens.
            val navigatorDefinition = BeanDefinition(scopeQualifier, nu.veldezo.sportid.ApplicationNavigator::class, null, DefinitionLambda(20), definitionKind)
            module.saveMapping(indexKey(navigatorDefinition.primaryType, null, scopeQualifier), SingleInstanceFactory(navigatorDefinition))
            Unit
        }
        27 -> {
            val module = obj as Module
            // Because the key includes the "sport_id" qualifier, these bindings resolve only when
            // that qualifier is requested, and they sit apart from unqualified parser or client
            // bindings.
            val qualifier = StringQualifier("sport_id")
            val definition = DefinitionLambda(15)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val definitionKind = Kind.Factory
            val beanDefinition = BeanDefinition(scopeQualifier, JsonParser::class, qualifier, definition, definitionKind)
            module.saveMapping(indexKey(beanDefinition.primaryType, qualifier, scopeQualifier), FactoryInstanceFactory(beanDefinition))
            val qualifier1 = StringQualifier("sport_id")
            val definition1 = DefinitionLambda(16)
            val definitionKind1 = Kind.Singleton
            val beanDefinition1 = BeanDefinition(scopeQualifier, ApiClient::class, qualifier1, definition1, definitionKind1)
            val mapping = indexKey(beanDefinition1.primaryType, qualifier1, scopeQualifier)
            val instanceFactory = SingleInstanceFactory(beanDefinition1)
            module.saveMapping(mapping, instanceFactory)
            if (module._createdAtStart) {
                module.eagerInstances.add(instanceFactory)
            }
            Unit
        }
        28 -> {
            val module = obj as Module
            val definition = DefinitionLambda(13)
            val definitionKind = Kind.Singleton
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val beanDefinition = BeanDefinition(scopeQualifier, SportIdDatabase::class, null, definition, definitionKind)
            val mapping = indexKey(beanDefinition.primaryType, null, scopeQualifier)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.saveMapping(mapping, instanceFactory)
            val eagerInstances = module.eagerInstances
            // The flag and the list are read once and then used for both the database and the user
            // DAO.
            val createdAtStart = module._createdAtStart
            if (createdAtStart) {
                eagerInstances.add(instanceFactory)
            }
            val definition1 = DefinitionLambda(14)
            val beanDefinition1 = BeanDefinition(scopeQualifier, SportIdUserDao::class, null, definition1, definitionKind)
            val mapping1 = indexKey(beanDefinition1.primaryType, null, scopeQualifier)
            val instanceFactory1 = SingleInstanceFactory(beanDefinition1)
            module.saveMapping(mapping1, instanceFactory1)
            if (createdAtStart) {
                eagerInstances.add(instanceFactory1)
            }
            Unit
        }
        else -> {
            // This branch is reached for every kind not listed above; it empties the link text and
            // removes its movement method.
            val binding = obj as MaterialRegisterBinding
            binding.linkText.setText("")
            binding.linkText.setMovementMethod(null)
            Unit
        }
    }
}
