package app.editprofile.coroutines

import javax.inject.Inject

/** Navigation of the Tracx+ subscribe screen, injected into TracxPlusSubscribeFragment. */
class SubscribeNavigator @Inject constructor()
