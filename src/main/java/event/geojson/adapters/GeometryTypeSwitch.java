/*
 * Builds at class initialisation an int array that turns a GeometryType ordinal into a label from
 * 1 to 9, holding the same labels as GeometryTypeIndex.
 */
package event.geojson.adapters;

import nu.veldezo.event_core.data.model.geojson.GeometryType;

/** Switch table that maps each GeometryType ordinal to its case label. */
public abstract class GeometryTypeSwitch {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$geojson$GeometryType;

    static {
        // Every ordinal indexes inside the array because its length comes from values();
        // unlabelled slots stay 0.
        int[] map = new int[GeometryType.values().length];
        try {
            // A separate catch around each entry keeps one absent constant from stopping the rest.
            // Example: if MULTI_POLYGON had ordinal 5, map[5] would become 6.
            map[GeometryType.POINT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeometryType.LINESTRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeometryType.POLYGON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeometryType.MULIT_POINT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeometryType.MULTI_LINE_STRING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeometryType.MULTI_POLYGON.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeometryType.GEOMETRY_COLLECTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeometryType.FEATURE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeometryType.FEATURE_COLLECTION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The field is published only after every entry has been attempted, so readers never see a
        // partly filled table.
        $SwitchMap$nu$veldezo$event_core$data$model$geojson$GeometryType = map;
    }
}
