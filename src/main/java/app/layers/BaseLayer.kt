package app.layers

/** Rebuilds items from their bundles. */
typealias BaseLayer = com.google.android.exoplayer2.Bundleable.Creator<*>
