// Stand-in for the confetto (one piece of confetti) of a confetti library that no registry serves,
// under the package the app imports it from. Only what the app calls: the motion state that the
// emitter sets and the frame update advances, the motion formula, and drawing the piece's bitmap.
package confetti;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.Interpolator;

/** One falling piece: positions in px, velocities in px per ms, accelerations in px per ms². */
public class ConfettiPiece {
  /** Lifetime used when no bounds are known yet and none was set. */
  private static final float DEFAULT_TTL_MS = 5000f;
  private static final long MAX_TTL_MS = 10000L;
  private static final long STEP_MS = 16L;

  public final Bitmap bitmap;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

  public long startTime;
  public float initialX, initialY, velocityX, velocityY, accelerationX, accelerationY;
  public Float targetVelocityX, targetVelocityY;
  public Long targetVelocityTimeX, targetVelocityTimeY;
  public float initialRotation, rotationalVelocity, rotationalAcceleration;
  public Float targetRotationVelocity;
  public Long targetRotationTime;
  /** A fixed lifetime in ms, or a negative value to live until the piece leaves the bounds. */
  public long lifetime;
  public float ttl;
  public Interpolator fadeInterpolator;
  public float currentX, currentY, currentRotation;
  public int alpha = 255;
  public boolean alive, terminated, touched;
  /** Output of {@link #computeDistance}: [0] the position, [1] the velocity. */
  public final float[] scratch = new float[2];

  public ConfettiPiece(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  /**
   * Works out when each target velocity is reached and how long the piece lives: its lifetime if
   * set, otherwise until it has left the bounds (a default when the bounds are empty).
   */
  public void prepare(Rect bounds) {
    targetVelocityTimeX = timeToReach(targetVelocityX, velocityX, accelerationX);
    targetVelocityTimeY = timeToReach(targetVelocityY, velocityY, accelerationY);
    targetRotationTime = timeToReach(targetRotationVelocity, rotationalVelocity, rotationalAcceleration);
    if (lifetime >= 0) {
      ttl = lifetime;
    } else if (bounds.isEmpty()) {
      ttl = DEFAULT_TTL_MS;
    } else {
      long t = 0;
      float[] out = new float[2];
      while (t < MAX_TTL_MS) {
        computeDistance(out, t, initialX, velocityX, accelerationX, targetVelocityTimeX, targetVelocityX);
        float x = out[0];
        computeDistance(out, t, initialY, velocityY, accelerationY, targetVelocityTimeY, targetVelocityY);
        float y = out[0];
        if (x + bitmap.getWidth() < bounds.left || x > bounds.right
            || y + bitmap.getHeight() < bounds.top || y > bounds.bottom) {
          break;
        }
        t += STEP_MS;
      }
      ttl = t;
    }
  }

  /** Ms until velocity v0 reaches target under acceleration a, or null if it never does. */
  private static Long timeToReach(Float target, float v0, float a) {
    if (target == null || a == 0f) {
      return null;
    }
    float t = (target - v0) / a;
    return t > 0 ? (long) t : 0L;
  }

  /**
   * Position and velocity after t ms starting at x0 with velocity v0 and acceleration a; once the
   * target velocity is reached (at targetTime) the piece moves on at that velocity.
   */
  public static void computeDistance(float[] out, long t, float x0, float v0, float a, Long targetTime, Float targetVelocity) {
    if (targetTime == null || targetVelocity == null || t < targetTime) {
      out[0] = x0 + v0 * t + 0.5f * a * t * t;
      out[1] = v0 + a * t;
    } else {
      long tt = targetTime;
      out[0] = x0 + v0 * tt + 0.5f * a * tt * tt + (t - tt) * targetVelocity;
      out[1] = targetVelocity;
    }
  }

  /** Draws the bitmap at the current position, turned by the current rotation about its centre. */
  public void draw(Canvas canvas) {
    if (!alive || terminated) {
      return;
    }
    canvas.save();
    canvas.translate(currentX, currentY);
    canvas.rotate(currentRotation, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
    paint.setAlpha(alpha);
    canvas.drawBitmap(bitmap, 0f, 0f, paint);
    canvas.restore();
  }
}
