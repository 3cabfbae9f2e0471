/*
 * Application class that builds its Hilt singleton component lazily through an
 * ApplicationComponentManager. It copies four provided objects into inherited properties, then
 * starts the Facebook SDK when the config supplies both required values.
 */
package nu.veldezo.eventapp

import app.BaseApplication
import app.di.SingletonComponentImpl
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.managers.ApplicationComponentManager as ComponentManager
import componentholder.GeneratedComponentHolder
import com.facebook.FacebookSdk as Sdk
import com.facebook.internal.Validate

class EventApplication : BaseApplication(), GeneratedComponentHolder {
    private val componentManager = ComponentManager(ComponentSupplier { SingletonComponentImpl(this) })
    private var initialized = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // Injection runs before super.onCreate, so the inherited properties are already set when
        // the base class's onCreate runs.
        injectIfNeeded()
        super.onCreate()

        // The SDK is set up only when both subtitle and description are non-null. Subtitle becomes
        // the application id and is checked for emptiness first; description becomes the client
        // token.
        configBridge.subtitle?.let { subtitle ->
            configBridge.description?.let { description ->
                Validate.notEmpty(subtitle, "applicationId")
                Sdk.setApplicationId(subtitle)
                Sdk.setClientToken(description)
                Sdk.sdkInitialize(this)
            }
        }

    }

    private fun injectIfNeeded() {
        // The flag makes injection run once; a later call leaves the properties unchanged.
        if (!initialized) {
            initialized = true
            val component = componentManager.generatedComponent() as SingletonComponentImpl
            moshi = component.moshiProvider.get()
            configBridge = component.configBridgeProvider.get()
            bugsnagOkHttpPlugin = component.bugsnagOkHttpPluginProvider.get()
            billingClientLifecycle = component.billingClientLifecycleProvider.get()
        }
    }
}
