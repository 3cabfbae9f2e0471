/*
 * Holds a CloserApiClient injected from the channel's object graph at construction, on top of
 * BaseApiFacade; it declares no request methods of its own.
 */
package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garvizo.close.channel.sdk.CloseChannelController
import javax.inject.Inject

class ShowApiFacade : BaseApiFacade() {

    companion object {
        private const val TAG = "ShowApiFacade"
    }

    @Inject lateinit var closerApiClient: CloserApiClient

    init {
        // Inject dependencies from the channel's object graph
        CloseChannelController.graph.inject(this)
    }

}
