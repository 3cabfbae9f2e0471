/*
 * Holds the attribute key under which a request stores the TypeInfo of its body.
 */
package app.http.builder

import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo

/**
 * Internal, so the key is visible only inside its module.
 */
internal object i_2 {
    /**
     * Attribute key under which a request keeps the type of its body. Keys are equal by name, so
     * this is the same key ktor's client uses for the body type.
     */
    val a: AttributeKey<TypeInfo> = AttributeKey("BodyTypeAttributeKey")
}
