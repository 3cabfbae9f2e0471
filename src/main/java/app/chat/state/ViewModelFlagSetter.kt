/*
 * Posts each Boolean it receives to the view model's loadingLive.
 */
package app.chat.state

internal class ViewModelFlagSetter(
  private val receiver: ChatViewModel,
) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    receiver.loadingLive.postValue(value)
  }
}
