/*
 * Holds a cubic Bézier easing step, evaluated from its four Bernstein weights.
 */
package anim;

/**
 * Easing helpers for the animations drawn by hand.
 */
public final class Interpolation {
    private Interpolation() {
    }

    /**
     * The one-dimensional cubic Bézier through p0, p1, p2 and p3 at t (0..1): starts at p0, ends at
     * p3, with p1 and p2 shaping the curve; e.g. (0, 1, 0.19, 1) rises fast and settles at 1.
     */
    public static float lerp(float p0, float p1, float p2, float p3, float t) {
        float u = 1f - t;
        // At t 0.5 with (0, 1, 0.19, 1) this gives 0 + 0.375 + 0.07125 + 0.125 = 0.57125.
        return u * u * u * p0 + 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t * p3;
    }
}
