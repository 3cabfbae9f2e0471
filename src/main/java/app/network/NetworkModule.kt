/*
 * Creates a new DefaultNetworkEngine on each createEngine call and reports NetworkClient as the
 * client class without creating a client.
 */
package app.network

import app.network.api.DefaultNetworkEngine
import app.network.client.NetworkClient
import app.network.engine.NetworkEngine
import kotlin.reflect.KClass

internal class NetworkModule {

    fun createEngine(): NetworkEngine {
        return DefaultNetworkEngine()
    }
    fun getClientClass(): KClass<*> {
        return NetworkClient::class
    }
}
