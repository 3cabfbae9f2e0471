/*
 * Moshi adapter for ContactInfo that collects the seven fields in any order. It rejects an
 * explicit null for a required field as that field is read, and a missing required field once the
 * object ends. The three contact strings share one nullable adapter and accept both null and
 * absence. Writing emits every name in a fixed order, using the JSON names such as phone_number
 * rather than the Kotlin names.
 */
package nu.veldezo.event_core.data.model

import com.google.android.gms.measurement.`internal`.p0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Reads and writes ContactInfo; id, description, address and social_links are required, the phone
 * number, e-mail address and website may be null or absent.
 */
public class ContactInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactInfo>() {
  /**
   * The indices here are the case numbers in fromJson, so both must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "address",
      "phone_number", "email_address", "website", "social_links")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * Address and the list of social links are read by their own adapters from the Moshi instance,
   * so nested objects follow those adapters' rules.
   */
  private val addressAdapter: JsonAdapter<Address> =
      moshi.adapter(Address::class.java, emptySet(), "address")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "phoneNumber")

  /**
   * An empty social_links array is accepted; only null or a missing key fails.
   */
  private val socialLinksAdapter: JsonAdapter<List<SocialLink>> =
      moshi.adapter(p0_2.w0(List::class.java, SocialLink::class.java), emptySet(), "socialLinks")

  public override fun fromJson(reader: JsonReader): ContactInfo {
    var id: Long? = null
    var description: String? = null
    var address: Address? = null
    var phoneNumber: String? = null
    var emailAddress: String? = null
    var website: String? = null
    var socialLinks: List<SocialLink>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
        2 -> address = addressAdapter.fromJson(reader) ?: throw unexpectedNull("address", "address", reader)
        // Optional: a null or absent phone_number leaves phoneNumber null.
        3 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        4 -> emailAddress = nullableStringAdapter.fromJson(reader)
        5 -> website = nullableStringAdapter.fromJson(reader)
        // Errors name the Kotlin property socialLinks alongside the JSON name social_links.
        6 -> socialLinks = socialLinksAdapter.fromJson(reader) ?: throw unexpectedNull("socialLinks", "social_links", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with only id and description fails here with missingProperty for address, the
    // first required value still null.
    return ContactInfo(
        id = id ?: throw missingProperty("id", "id", reader),
        description = description ?: throw missingProperty("description", "description", reader),
        address = address ?: throw missingProperty("address", "address", reader),
        phoneNumber = phoneNumber,
        emailAddress = emailAddress,
        website = website,
        socialLinks = socialLinks ?: throw missingProperty("socialLinks", "social_links", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Unknown keys are skipped on reading and never written back, so the output holds exactly the
    // seven names.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("email_address")
    nullableStringAdapter.toJson(writer, value_.emailAddress)
    writer.name("website")
    nullableStringAdapter.toJson(writer, value_.website)
    writer.name("social_links")
    socialLinksAdapter.toJson(writer, value_.socialLinks)
    writer.endObject()
  }

  /**
   * 33 is the exact length of GeneratedJsonAdapter(ContactInfo).
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ContactInfo").append(')')
    }
}
