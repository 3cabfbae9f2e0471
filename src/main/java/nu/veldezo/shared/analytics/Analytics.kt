/*
 * Analytics interface whose only member is a Provider enum with the single value FIREBASE.
 */
package nu.veldezo.shared.analytics

interface Analytics {

    enum class Provider {
        FIREBASE
    }
}
