/*
 * Decodes and encodes any ListUpdate by its "type" label, forwarding each call to one polymorphic
 * adapter built once in the constructor. The init block first extends the given Moshi with a fixed
 * adapter for ChatSupportUpdate. It then registers nine label-to-class pairs, so the factory looks
 * up each subtype's adapter through that extended instance.
 */
package nu.veldezo.event_core.data.model

import app.event.list.ChatSupportUpdate
import app.event.list.EmptyListUpdate
import json.ConstantJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ListUpdateJsonAdapter(moshi: Moshi) :
    JsonAdapter<nu.veldezo.event_core.data.model.ListUpdate>() {

    /**
     * Built once and reused; fromJson and toJson only forward to it, so this class holds no other
     * state.
     */
    private val delegate: JsonAdapter<nu.veldezo.event_core.data.model.ListUpdate>

    init {
        // The derived instance keeps all adapters of the given Moshi and adds one for
        // ChatSupportUpdate, which the "chat_support" subtype needs in order to be looked up.
        val chatSupportMoshi = moshi.newBuilder()
            .add(ChatSupportUpdate::class.java, ConstantJsonAdapter(ChatSupportUpdate.INSTANCE))
            .build()

        // Unknown "type" labels fall back to EmptyListUpdate
        @Suppress("UNCHECKED_CAST")
        delegate = PolymorphicJsonAdapterFactory.of(nu.veldezo.event_core.data.model.ListUpdate::class.java, "type")
            .withSubtype(ChatSupportUpdate::class.java, "chat_support")
            .withSubtype(nu.veldezo.event_core.data.model.ListUpdate.Featured::class.java, "featured")
            .withSubtype(nu.veldezo.event_core.data.model.ListUpdate.General::class.java, "general")
            .withSubtype(nu.veldezo.event_core.data.model.ListUpdate.Newsletter::class.java, "newsletter")
            .withSubtype(nu.veldezo.event_core.data.model.ListUpdate.ParticipantFinished::class.java, "participant_finished")
            .withSubtype(nu.veldezo.event_core.data.model.ListUpdate.ParticipantStarted::class.java, "participant_started")
            .withSubtype(nu.veldezo.event_core.data.model.ListUpdate.Partners::class.java, "partners")
            .withSubtype(nu.veldezo.event_core.data.model.ListUpdate.Selfie::class.java, "selfie")
            .withSubtype(nu.veldezo.event_core.data.model.ListUpdate.Sponsors::class.java, "sponsors")
            .withDefaultValue(EmptyListUpdate.INSTANCE)
            .create(nu.veldezo.event_core.data.model.ListUpdate::class.java, emptySet(), chatSupportMoshi)
            as JsonAdapter<nu.veldezo.event_core.data.model.ListUpdate>
    }

    /**
     * The "type" value is read first: for {"type":"newsletter",...} the Newsletter adapter decodes
     * the object, while an object with no "type" key at all fails rather than taking the default.
     */
    override fun fromJson(reader: JsonReader): nu.veldezo.event_core.data.model.ListUpdate? {
        return delegate.fromJson(reader)
    }

    /**
     * Writes the registered label under "type" before the subtype's own fields; a value whose
     * class is not one of the nine registered ones is rejected.
     */
    override fun toJson(writer: JsonWriter, value: nu.veldezo.event_core.data.model.ListUpdate?) {
        delegate.toJson(writer, value)
    }
}
