/*
 * Enumerates two designs, each carrying a lowercase string key.
 */
package nu.veldezo.sportid

enum class SportIdDesign(val key: String) {
    VELDEZO("veldezo"),
    MATERIAL("material");

    companion object
}
