/*
 * Holds a fixed list of plugins as an ImagePluginHost.
 */
package app.plugins

/** The plugins of an image composable, in drawing order. */
class PluginList(val plugins: List<ImagePlugin>) : ImagePluginHost {

    /**
     * Copies the varargs into a List.
     */
    constructor(vararg plugins: ImagePlugin) : this(plugins.toList())
}
