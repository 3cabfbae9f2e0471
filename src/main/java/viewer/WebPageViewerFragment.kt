package viewer

/**
 * The web page viewer under the name its activity imports; the class is app.viewer.ViewerFragment,
 * the name its Java click handler and chrome client use.
 */
typealias WebPageViewerFragment = app.viewer.ViewerFragment
