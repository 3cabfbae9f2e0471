package fragments

/**
 * The companion of a participant detail child fragment (before, during or after the race); the
 * parent sheet picks one by race state and builds its fragment from the participant id.
 */
interface FragmentCompanion
