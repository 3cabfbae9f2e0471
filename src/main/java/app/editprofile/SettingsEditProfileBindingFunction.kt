/*
 * Binds an inflated layout to FrameProgressRecyclerBinding by finding the back button, loading
 * indicator, loading overlay and recycler by ID. A missing view stops binding with a
 * NullPointerException naming the resource, so the layout must contain all four. The root must be
 * a FrameLayout and the back view an EventActionButton, or the casts throw. bindingFactory holds
 * one shared instance for callers that pass the function as a value.
 */
package app.editprofile

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.binding.FrameProgressRecyclerBinding
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventActionButton

class SettingsEditProfileBindingFunction : Function1<View, FrameProgressRecyclerBinding> {
  override fun invoke(view: View): FrameProgressRecyclerBinding {
    var _v: View
    _v = view.findViewById<View?>(R.id.back) ?: run {
      val resName = view.resources.getResourceName(R.id.back)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    // The cast comes after the null check, so a wrong view type throws ClassCastException rather
    // than the missing-view error.
    val btnBack: EventActionButton = (_v as EventActionButton)
    val loadingIndicator: ProgressBar = view.findViewById<ProgressBar?>(R.id.loadingIndicator) ?: run {
      val resName = view.resources.getResourceName(R.id.loadingIndicator)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val loadingOverlay: FrameLayout = view.findViewById<FrameLayout?>(R.id.loadingOverlay) ?: run {
      val resName = view.resources.getResourceName(R.id.loadingOverlay)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val recycler: RecyclerView = view.findViewById<RecyclerView?>(R.id.recycler) ?: run {
      val resName = view.resources.getResourceName(R.id.recycler)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    return FrameProgressRecyclerBinding(view as FrameLayout,
        btnBack,loadingIndicator,loadingOverlay,recycler,)
  }

  companion object {
    val bindingFactory: SettingsEditProfileBindingFunction = SettingsEditProfileBindingFunction()
  }
}
