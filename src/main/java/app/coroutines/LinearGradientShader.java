/*
 * Describes a linear gradient brush by colors, optional stops, a tile mode and an angle, and
 * builds the Android Shader for a given size. The constructor normalises the angle once and
 * derives radians from it. createShader uses both to place start and end points around the center,
 * as far apart as the box projects onto the gradient direction. equals and hashCode use the same
 * four values.
 */
package app.coroutines;

import android.graphics.Shader;

import app.compat.CollectionToStringFormatter;
import java.util.ArrayList;
import java.util.List;

import je.CoreUtils;

import q2.OffsetValues;
import q2.SizeValues;

import r2.BaseShaderBrush;
import r2.TileModes;

import wd.SizeGeometry;

public final class LinearGradientShader extends BaseShaderBrush {
    public final List colors;
    public final List stops;
    public final int tileMode;
    public final float angle;
    public final float radians;

    /**
     * Angle is kept in degrees within [0, 360). With cssAngle it first becomes 90 minus the value,
     * so 180 gives 270. Otherwise -45 gives 315 and 450 gives 90.
     */
    public LinearGradientShader(ArrayList colors, ArrayList stops, int tileMode, float angle, boolean cssAngle) {
        this.colors = colors;
        this.stops = stops;
        this.tileMode = tileMode;
        this.angle = cssAngle ? (((90 - angle) % 360) + 360) % 360 : ((angle % 360) + 360) % 360;
        this.radians = (float) Math.toRadians(this.angle);
    }

    /**
     * radians is not compared, since it follows from angle.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearGradientShader)) {
            return false;
        }
        LinearGradientShader linearGradientShader = (LinearGradientShader) obj;
        return CoreUtils.areEqual(this.colors, linearGradientShader.colors) && CoreUtils.areEqual(this.stops, linearGradientShader.stops) && this.angle == linearGradientShader.angle && TileModes.areEqual(this.tileMode, linearGradientShader.tileMode);
    }

    /**
     * A null stops list contributes 0; angle and tile mode are folded in after it.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.colors.hashCode() * 31;
        List list = this.stops;
        return Integer.hashCode(this.tileMode) + CollectionToStringFormatter.hashFloat(this.angle, (hashCode + (list != null ? list.hashCode() : 0)) * 31, 31);
    }

    /**
     * Trace for 100 by 100 at 0 degrees: diagonal 141.42, thetaDiagonal π/4, adjusted angle -π/4,
     * half projection 50, so the points sit 50 either side of the center.
     */
    @Override
    public final Shader createShader(long size) {
        // Calculate the diagonal length of the canvas
        double diff_x = SizeValues.getWidth(size);
        double diff_y = SizeValues.getHeight(size);
        float canvasDiagonal = (float) Math.sqrt((float) Math.pow(diff_x, 2) + (float) Math.pow(diff_y, 2));

        // Angle between the canvas diagonal and the horizontal axis
        float thetaDiagonal;
        thetaDiagonal = (float) Math.acos(SizeValues.getWidth(size) / canvasDiagonal); // Angle for horizontal diagonal

        // Mirror the gradient angle in the second and fourth quadrants
        float adjustedRadians;
        // Reflecting the angle in these quadrants keeps the projection equal to width times |cos|
        // plus height times |sin|. Example: 135 degrees on a square gives 0 here, a projection of
        // 141.42 and offsets of 50 on each axis.
        if (this.angle > 90.0F && this.angle < 180.0F || this.angle > 270.0F && this.angle < 360.0F) {
            adjustedRadians = (float) Math.PI - this.radians - thetaDiagonal;
        } else {
            adjustedRadians = this.radians - thetaDiagonal;
        }

        // Half the projection of the diagonal onto the gradient direction, split into x and y parts
        float scaledDiagonal = Math.abs((float) Math.cos(adjustedRadians) * canvasDiagonal) / 2;
        float xDiff = scaledDiagonal * (float) Math.cos(this.radians);
        float yDiff = scaledDiagonal * (float) Math.sin(this.radians);

        // Calculate start and end points for gradient
        long start = OffsetValues.plus(SizeGeometry.getCenter(size), com.bumptech.glide.c_2.m(-xDiff, yDiff));
        long end = OffsetValues.plus(SizeGeometry.getCenter(size), com.bumptech.glide.c_2.m(xDiff, -yDiff));

        // Create and return the linear gradient shader
        return androidx.compose.ui.graphics.a.f(this.tileMode, start, end, this.colors, this.stops);
    }

    /**
     * The tile mode is shown through TileModes.describe rather than as its int.
     */
    @Override
    public final String toString() {
        String tileModeName = TileModes.describe(this.tileMode);
        StringBuilder sb2 = new StringBuilder("LinearGradient(colors=");
        sb2.append(this.colors);
        sb2.append(", stops=");
        sb2.append(this.stops);
        sb2.append(", angle=");
        sb2.append(this.angle);
        sb2.append(", tileMode=");
        sb2.append(tileModeName);
        sb2.append(")");
        return sb2.toString();
    }
}
