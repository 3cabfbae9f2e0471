/*
 * Puts an override check in front of Koin's internal mapping store, which is reached through the
 * suppressed visibility checks and the internal-API opt-in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.dispatch

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

// The three-argument saveMapping that DispatchLambda calls: a mapping already held for the same key
// is replaced only when allowOverride is set.
internal fun Module.saveMapping(mapping: String, factory: InstanceFactory<*>, allowOverride: Boolean) {
    // Without allowOverride, a second definition under the same key throws before anything is
    // stored, leaving the first mapping in place.
    if (!allowOverride && mappings.containsKey(mapping)) {
        throw DefinitionOverrideException("Already existing definition for ${factory.beanDefinition} at $mapping")
    }
    saveMapping(mapping, factory)
}
