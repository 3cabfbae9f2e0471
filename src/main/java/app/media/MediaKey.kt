package app.media

import com.google.android.exoplayer2.source.MediaSource

/** Identifies a media period of a media source. */
typealias MediaKey = MediaSource.MediaPeriodId
