package geojson

/**
 * A GeoJSON FeatureCollection, such as a race route.
 */
data class FeatureCollection(
    @JvmField val features: List<Feature>
)
