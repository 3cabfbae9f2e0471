package tv

/** okio's buffered source (a readable byte channel) under its shrunk name. */
typealias k_2 = okio.BufferedSource
