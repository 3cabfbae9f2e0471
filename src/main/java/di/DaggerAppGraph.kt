/*
 * A builder that stores the module and hands it to AppComponent on build; it never validates the
 * module beyond null.
 */
package di

/**
 * Builds the channel's AppGraph from its module, in the form of a Dagger component builder:
 * DaggerAppGraph.builder().appModule(module).build().
 */
class DaggerAppGraph private constructor() {

    class Builder {
        private var appModule: AppModule? = null

        /**
         * Calling this again replaces the stored module, so build uses the last one given.
         */
        fun appModule(appModule: AppModule): Builder {
            this.appModule = appModule
            return this
        }

        /** Throws IllegalStateException when no module was given. */
        fun build(): AppGraph = AppComponent(checkNotNull(appModule) { "AppModule must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
