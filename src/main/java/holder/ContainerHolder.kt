/*
 * Reading container before it is assigned throws Kotlin's UninitializedPropertyAccessException.
 */
package holder

import container.AppContainer

/**
 * Holds the application's container once BaseApplication has built it.
 */
object ContainerHolder {
    @JvmStatic
    lateinit var container: AppContainer
}
