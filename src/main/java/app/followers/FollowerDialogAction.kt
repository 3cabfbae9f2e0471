package app.followers

/**
 * The dialog button listener of the followers screen; kind 0 removes the follower it carries.
 */
typealias FollowerDialogAction = FollowersDialogClickListener
