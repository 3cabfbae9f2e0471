/*
 * Supplies Moshi adapters for the GeoJSON model types, matching the requested type against ten
 * classes and ignoring annotations. Single geometries wrap a Position adapter, collections and
 * features wrap one adapter per geometry class, and a feature collection wraps a Feature adapter.
 * All inner adapters are fetched from the same Moshi, so when this factory is registered there
 * those lookups come back to it. Any other type yields null, which makes Moshi try its next
 * factory.
 */
package event.geojson.adapters;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import checks.Intrinsics;

import geojson.FeatureCollection;
import geojson.Feature;
import geojson.GeometryCollection;
import geojson.LineString;
import geojson.MultiLineString;
import geojson.MultiPoint;
import geojson.MultiPolygon;
import geojson.Point;
import geojson.Polygon;
import geojson.Position;

import nu.veldezo.event_core.data.moshi.FeatureCollectionJsonAdapter;
import nu.veldezo.event_core.data.moshi.FeatureJsonAdapter;
import nu.veldezo.event_core.data.moshi.GeometryCollectionJsonAdapter;
import nu.veldezo.event_core.data.moshi.LineStringJsonAdapter;
import nu.veldezo.event_core.data.moshi.MultiLineStringJsonAdapter;
import nu.veldezo.event_core.data.moshi.MultiPointJsonAdapter;
import nu.veldezo.event_core.data.moshi.MultiPolygonJsonAdapter;
import nu.veldezo.event_core.data.moshi.PointJsonAdapter;
import nu.veldezo.event_core.data.moshi.PolygonJsonAdapter;
import nu.veldezo.event_core.data.moshi.PositionJsonAdapter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class GeoJsonAdapterFactory implements JsonAdapter.Factory {

    @Override
    public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        Intrinsics.q("type", type);
        Intrinsics.q("annotations", annotations);
        Intrinsics.q("moshi", moshi);
        JsonAdapter<?> jsonAdapter = null;
        // areEqual compares the Type itself, so only the exact class matches; a subclass or a
        // parameterized type such as a List of Point falls through to null.
        if (Intrinsics.areEqual(type, Position.class)) {
            jsonAdapter = new PositionJsonAdapter();
        } else if (Intrinsics.areEqual(type, Point.class)) {
            Object companion = PointJsonAdapter.Companion;
            // Example: a request for Point.class first asks Moshi for Position.class, which, with
            // this factory registered, returns here and gets a PositionJsonAdapter; that becomes
            // the Point adapter's inner adapter. NO_ANNOTATIONS keeps the lookup free of
            // qualifiers.
            JsonAdapter<Position> f = moshi.adapter(Position.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f);
            jsonAdapter = new PointJsonAdapter(f);
        } else if (Intrinsics.areEqual(type, LineString.class)) {
            Object companion = LineStringJsonAdapter.Companion;
            JsonAdapter<Position> f2 = moshi.adapter(Position.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f2);
            jsonAdapter = new LineStringJsonAdapter(f2);
        } else if (Intrinsics.areEqual(type, Polygon.class)) {
            Object companion = PolygonJsonAdapter.Companion;
            JsonAdapter<Position> f3 = moshi.adapter(Position.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f3);
            jsonAdapter = new PolygonJsonAdapter(f3);
        } else if (Intrinsics.areEqual(type, MultiPoint.class)) {
            Object companion = MultiPointJsonAdapter.Companion;
            JsonAdapter<Position> f4 = moshi.adapter(Position.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f4);
            jsonAdapter = new MultiPointJsonAdapter(f4);
        } else if (Intrinsics.areEqual(type, MultiLineString.class)) {
            Object companion = MultiLineStringJsonAdapter.Companion;
            JsonAdapter<Position> f5 = moshi.adapter(Position.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f5);
            jsonAdapter = new MultiLineStringJsonAdapter(f5);
        } else if (Intrinsics.areEqual(type, MultiPolygon.class)) {
            Object companion = MultiPolygonJsonAdapter.Companion;
            JsonAdapter<Position> f6 = moshi.adapter(Position.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f6);
            jsonAdapter = new MultiPolygonJsonAdapter(f6);
        } else if (Intrinsics.areEqual(type, GeometryCollection.class)) {
            Object companion = GeometryCollectionJsonAdapter.Companion;
            // Six geometry adapters are fetched in the order Point, LineString, Polygon,
            // MultiPoint, MultiLineString, MultiPolygon, the same order they are passed to the
            // constructor.
            JsonAdapter<Point> f7 = moshi.adapter(Point.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f7);
            JsonAdapter<LineString> f8 = moshi.adapter(LineString.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f8);
            JsonAdapter<Polygon> f9 = moshi.adapter(Polygon.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f9);
            JsonAdapter<MultiPoint> f10 = moshi.adapter(MultiPoint.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f10);
            JsonAdapter<MultiLineString> f11 = moshi.adapter(MultiLineString.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f11);
            JsonAdapter<MultiPolygon> f12 = moshi.adapter(MultiPolygon.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f12);
            jsonAdapter = new GeometryCollectionJsonAdapter(f7, f8, f9, f10, f11, f12);
        } else if (Intrinsics.areEqual(type, Feature.class)) {
            // Moshi's adapter for Object reads any JSON value into maps, lists, strings, numbers,
            // booleans or null; it goes first in the Feature constructor, ahead of seven geometry
            // adapters that add GeometryCollection.
            JsonAdapter<Object> adapter = moshi.adapter(Object.class, Util.NO_ANNOTATIONS);
            Object companion = FeatureJsonAdapter.Companion;
            Intrinsics.checkNotNull(adapter);
            JsonAdapter<Point> f13 = moshi.adapter(Point.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f13);
            JsonAdapter<LineString> f14 = moshi.adapter(LineString.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f14);
            JsonAdapter<Polygon> f15 = moshi.adapter(Polygon.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f15);
            JsonAdapter<MultiPoint> f16 = moshi.adapter(MultiPoint.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f16);
            JsonAdapter<MultiLineString> f17 = moshi.adapter(MultiLineString.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f17);
            JsonAdapter<MultiPolygon> f18 = moshi.adapter(MultiPolygon.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f18);
            JsonAdapter<GeometryCollection> f19 = moshi.adapter(GeometryCollection.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f19);
            jsonAdapter = new FeatureJsonAdapter(adapter, f13, f14, f15, f16, f17, f18, f19);
        } else if (Intrinsics.areEqual(type, FeatureCollection.class)) {
            Object companion = FeatureCollectionJsonAdapter.Companion;
            // The feature collection needs only the Feature adapter, which resolves its own
            // geometry adapters through the branch above.
            JsonAdapter<Feature> f20 = moshi.adapter(Feature.class, Util.NO_ANNOTATIONS);
            Intrinsics.p("adapter(...)", f20);
            jsonAdapter = new FeatureCollectionJsonAdapter(f20);
        }
        // nullSafe makes a JSON null read as null and a null value write as JSON null without
        // reaching the inner adapter; an unmatched type still returns plain null.
        return jsonAdapter != null ? jsonAdapter.nullSafe() : null;
    }
}
