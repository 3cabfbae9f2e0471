package core

/**
 * The SportID session held in the app's Koin container; the register screen resolves it so the
 * session exists before a registration completes.
 */
class SessionState
