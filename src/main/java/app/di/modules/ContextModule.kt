/*
 * Registers the given context as one Koin singleton when the module is built, so every lookup of a
 * bound type returns that same instance.
 */
package app.di.modules

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

/**
 * Declares the Android context in a Koin module. Variant 0 is for an Application, which is then
 * found as both Context and Application; any other variant declares a plain Context.
 */
class ContextModule(private val context: Context, private val variant: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        if (variant == 0) {
            // With variant 0 the context must really be an Application, because it is also handed
            // out as one.
            module.single { context } binds arrayOf(Context::class, Application::class)
        } else {
            module.single { context }
        }
    }
}
