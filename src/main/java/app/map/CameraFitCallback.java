/*
 * Waits until a view's size is known, then fits the map camera around a path. As a Function3 it
 * receives a view and two integer dimensions. When both are positive it passes that measured size
 * to MapOverlays.fitCameraToPath; otherwise it falls back to the screen size captured at
 * construction. MapOverlays.drawOverlays builds it with animate false and hands it, together with
 * the root view group, to a helper.
 */
package app.map;

import android.view.View;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.google.android.gms.maps.GoogleMap;
import checks.Intrinsics;

import java.util.List;

public final class CameraFitCallback implements Function3 {
    public final GoogleMap $map$inlined;
    public final List $path$inlined;
    public final int $paddingDp$inlined;
    public final boolean $animate$inlined;
    public final int $screenWidth$inlined;
    public final int $screenHeight$inlined;

    /**
     * The argument order differs from the field order. Padding is in dp and is converted to pixels
     * later, in fitCameraToPath.
     */
    public CameraFitCallback(int padding, int screenWidth, int screenHeight, GoogleMap map, List path, boolean animate) {
        this.$map$inlined = map;
        this.$path$inlined = path;
        this.$paddingDp$inlined = padding;
        this.$animate$inlined = animate;
        this.$screenWidth$inlined = screenWidth;
        this.$screenHeight$inlined = screenHeight;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        final GoogleMap map = this.$map$inlined;
        final int padding = this.$paddingDp$inlined;
        final boolean animate = this.$animate$inlined;
        final int width = this.$screenWidth$inlined;
        final int height = this.$screenHeight$inlined;
        final View view = (View) p0;
        final int w = (Integer) p1;
        final int h = (Integer) p2;
        final List path = this.$path$inlined;
        Intrinsics.checkNotNullParameter("$path", path);
        Intrinsics.checkNotNullParameter("<unused var>", view);
        // A zero or negative dimension means no usable measurement yet. For example, w=0 and h=800
        // falls back to the stored screen width and height.
        if (w > 0 && h > 0) {
            MapOverlays.fitCameraToPath(w, h, padding, map, path, animate);
        } else {
            MapOverlays.fitCameraToPath(width, height, padding, map, path, animate);
        }
        return Unit.INSTANCE;
    }
}
