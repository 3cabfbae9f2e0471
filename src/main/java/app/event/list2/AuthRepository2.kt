package app.event.list2

/**
 * What the newsletter card of the onboarding content needs: the action its sign-up button runs.
 */
class AuthRepository2(val state: () -> Any?)
