package event

/**
 * A one-shot signal to the screen: a live data of booleans whose true values reach the observers
 * once.
 */
typealias EventChannel = sportid.observers.BooleanLiveData
