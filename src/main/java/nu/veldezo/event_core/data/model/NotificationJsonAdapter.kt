/*
 * Parses and writes notifications by handing every call to a Moshi polymorphic adapter, built once
 * in the constructor, whose five labels match the constant type each Notification subtype reports.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Reads and writes a Notification as the subtype its "type" label names.
 */
class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {

    /**
     * The cast is needed because the factory's create returns an adapter of unknown type. Each
     * label here equals the type property of the subtype it is registered with.
     */
    @Suppress("UNCHECKED_CAST")
    private val delegate: JsonAdapter<Notification> =
        PolymorphicJsonAdapterFactory.of(Notification::class.java, "type")
            .withSubtype(Notification.Article::class.java, "article")
            .withSubtype(Notification.OfficialResults::class.java, "official_results")
            .withSubtype(Notification.ParticipantStarted::class.java, "participant_started")
            .withSubtype(Notification.ParticipantPassed::class.java, "participant_passed")
            .withSubtype(Notification.ParticipantFinished::class.java, "participant_finished")
            .create(Notification::class.java, emptySet(), moshi) as JsonAdapter<Notification>

    override fun fromJson(reader: JsonReader): Notification? {
        return delegate.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: Notification?) {
        delegate.toJson(writer, value)
    }
}
