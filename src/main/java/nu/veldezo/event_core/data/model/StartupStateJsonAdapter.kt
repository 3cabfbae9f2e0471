/*
 * Maps StartupState to JSON by a "type" label: "event_app" selects EventApp, "events_list" the
 * loading state and "events_overview" the done state. The delegate is built once per adapter over
 * a derived Moshi that adds adapters for the two stateless states. Both methods only forward to
 * it, so unknown labels and nulls are handled as PolymorphicJsonAdapterFactory handles them.
 */
package nu.veldezo.event_core.data.model

import nu.veldezo.event_core.data.model.StartupState.Companion.StartupDone
import nu.veldezo.event_core.data.model.StartupState.Companion.StartupLoading
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class StartupStateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StartupState>() {

  private val stateAdapter: JsonAdapter<StartupState> = run {
    // The object subtypes are served by adapters that always yield their single instance.
    val moshi2 = moshi.newBuilder().run {
      add(StartupLoading::class.java, vj.a(StartupLoading))
      add(StartupDone::class.java, vj.a(StartupDone))
      build()
    }
    // moshi2, not moshi, is passed, so the adapters registered just above are the ones used for
    // the two stateless labels.
    PolymorphicJsonAdapterFactory.of(StartupState::class.java, "type")
      .withSubtype(StartupState.EventApp::class.java, "event_app")
      .withSubtype(StartupLoading::class.java, "events_list")
      .withSubtype(StartupDone::class.java, "events_overview")
      .create(StartupState::class.java, emptySet(), moshi2) as JsonAdapter<StartupState>
  }


  override fun fromJson(reader: JsonReader): StartupState? {
    return stateAdapter.fromJson(reader)
  }

  override fun toJson(writer: JsonWriter, value: StartupState?) {
    stateAdapter.toJson(writer, value)
  }

}
