/*
 * Holds the state of one confetti burst and creates its pieces. The constructor builds a full-size
 * ConfettiView that shares the emitter's piece list. emit takes pieces from a recycling pool, or
 * makes new ones from a random bitmap, then resets them and gives them random start positions,
 * velocities and rotation. Per-frame timing, movement and removal happen in AnimatorUpdater type
 * 0, which reads endTime, lastUpdateTime, decayRate and gravity, returns ended pieces to pool and
 * cancels animator once pieces is empty after endTime. Because the list is shared, the view sees
 * each piece that emit adds and the update loop keeps.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.appcompat.view.menu.g_2;

import com.mylaps.eventapp.ljubljanamarathon.R;

import confetti.ConfettiPiece;

import emitter.EmitterConfig;

import checks.Intrinsics;

import nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment;

import provider.BitmapProvider;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class ConfettiEmitter {
    /**
     * Play time in ms after which no more pieces are emitted; once it has passed and no piece
     * remains, the animator is cancelled.
     */
    public long endTime;
    /**
     * Milliseconds added to lastUpdateTime for each piece the update loop emits.
     */
    public float gravity;
    public final long lifetime;
    /**
     * Scales the random emission count per elapsed ms; at 0 nothing is emitted.
     */
    public float decayRate;
    public final EmitterConfig emitterConfig;
    public float scaleXCenter, scaleXRange;
    public int rotationCenter, rotationRange;
    public Float spinCenter, spinRange;
    public float spreadX, spreadY, posX, posY;
    public Interpolator interpolator;
    public final ViewGroup container;
    public final ConfettiView view;
    public final BitmapProvider config;
    public final Random random;
    public final Rect bounds;
    /**
     * Pieces removed by the update loop; emit polls it before making a new piece.
     */
    public final LinkedList pool;
    /**
     * Capacity 300 is reserved up front; the view holds the same list.
     */
    public final ArrayList pieces;
    public int index;
    public ValueAnimator animator;
    /**
     * Stays 0 until the first frame, which only records the time.
     */
    public long lastUpdateTime;

    public ConfettiEmitter(Context context, BitmapProvider config, EmitterConfig emitterConfig, ViewGroup container) {
        ConfettiView confettiView = new ConfettiView(context, null);
        // -1 for both sides is MATCH_PARENT, so the view fills its parent.
        confettiView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        confettiView.setElevation((float) context.getResources().getDimensionPixelOffset(R.dimen.confetti_default_elevation));
        Random random = new Random();
        this.random = random;
        this.pool = new LinkedList();
        pieces = new ArrayList<>(300);

        this.config = config;
        this.emitterConfig = emitterConfig;
        this.container = container;
        this.view = confettiView;
        this.view.pieces = pieces;

        confettiView.addOnAttachStateChangeListener(new g_2(5, this));

        // Copied into every piece's lifetime by emit.
        lifetime = -1L;

        // Bounds are taken from the container's size at this moment. A container not yet laid out
        // gives a 0 by 0 rect, and later resizes are not picked up.
        bounds = new Rect(0, 0, container.getWidth(), container.getHeight());
    }

    /**
     * Uniform in [center - range, center + range); e.g. center 10 and range 4 give 6 up to just
     * under 14. A range of 0 always gives center.
     */
    public static float randomRange(float center, float range, Random random) {
        return center + range * (random.nextFloat() * 2f - 1f);
    }

    public final void emit(int count, long currentTime) {
        for (int i = 0; i < count; i++) {
            // Recycled pieces come first; a new piece is made only when the pool is empty.
            ConfettiPiece piece = (ConfettiPiece) this.pool.poll();
            Random random = this.random;
            if (piece == null) {
                this.config.getClass();
                KProperty[] classArr = IxlaViaDialogFragment.delegatedProperties;
                List<Bitmap> bitmaps = this.config.bitmaps;
                Intrinsics.checkNotNullParameter("$bitmapList", bitmaps);
                // A new piece gets one bitmap picked uniformly from the provider's list; an empty
                // list makes nextInt throw.
                piece = new ConfettiPiece(bitmaps.get(random.nextInt(bitmaps.size())));
            }
            // Every field is reset so a pooled piece carries nothing over from its previous run.
            piece.initialY = 0.0F;
            piece.initialX = 0.0F;
            piece.velocityY = 0.0F;
            piece.velocityX = 0.0F;
            piece.accelerationY = 0.0F;
            piece.accelerationX = 0.0F;
            Float spin = null;
            piece.targetVelocityY = null;
            piece.targetVelocityX = null;
            piece.targetVelocityTimeY = null;
            piece.targetVelocityTimeX = null;
            piece.initialRotation = 0.0F;
            piece.rotationalVelocity = 0.0F;
            piece.rotationalAcceleration = 0.0F;
            piece.targetRotationVelocity = null;
            piece.targetRotationTime = null;
            piece.lifetime = 0L;
            piece.ttl = 0.0F;
            piece.getClass();
            piece.fadeInterpolator = null;
            piece.currentY = 0.0F;
            piece.currentX = 0.0F;
            piece.currentRotation = 0.0F;
            piece.alpha = 255;
            piece.alive = false;
            piece.terminated = false;

            piece.startTime = currentTime;
            float scaleX = this.emitterConfig.right - this.emitterConfig.left;
            // Start X is uniform over the config's left to right span; e.g. left 0 and right 1080
            // give anywhere in [0, 1080).
            piece.initialX = scaleX * random.nextFloat() + (float) this.emitterConfig.left;
            float scaleY = this.emitterConfig.bottom - this.emitterConfig.top;
            piece.initialY = scaleY * random.nextFloat() + (float) this.emitterConfig.top;
            // Velocity uses posX and spreadX as its center and range, and likewise for Y.
            piece.velocityX = ConfettiEmitter.randomRange(this.posX, this.spreadX, random);
            piece.velocityY = ConfettiEmitter.randomRange(this.posY, this.spreadY, random);
            // A center and range of 0 always give 0, though a random number is still drawn.
            piece.accelerationX = ConfettiEmitter.randomRange(0.0F, 0.0F, random);
            piece.accelerationY = ConfettiEmitter.randomRange(0.0F, 0.0F, random);
            piece.targetVelocityX = null;
            piece.targetVelocityY = null;
            piece.initialRotation = ConfettiEmitter.randomRange(this.rotationCenter, this.rotationRange, random);
            piece.rotationalVelocity = ConfettiEmitter.randomRange(0.0F, 0.0F, random);
            // Rotational acceleration is drawn from the scaleX center and range.
            piece.rotationalAcceleration = ConfettiEmitter.randomRange(this.scaleXCenter, this.scaleXRange, random);
            Float spinCenter = this.spinCenter;
            // Without spinCenter the target rotation velocity stays null. spinRange is unboxed
            // here, so it must be set whenever spinCenter is.
            if (spinCenter != null) {
                spin = ConfettiEmitter.randomRange(spinCenter, this.spinRange, random);
            }
            piece.targetRotationVelocity = spin;
            piece.lifetime = this.lifetime;
            piece.fadeInterpolator = this.interpolator;

            // Hands the emitter's bounds to the piece after all its start values are set.
            piece.prepare(this.bounds);

            this.pieces.add(piece);
        }
    }
}
