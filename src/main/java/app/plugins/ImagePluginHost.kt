package app.plugins

/** Something that holds image plugins drawn around the image states. */
interface ImagePluginHost

/** One image plugin. */
interface ImagePlugin
