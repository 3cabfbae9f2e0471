package app.ui

/** The sliding banner at the top of a screen, under the name the image screens use. */
typealias Banner = BannerAnimator
