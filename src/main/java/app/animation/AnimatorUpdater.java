/*
 * Routes each frame of a ValueAnimator to one target, chosen by the type code fixed at
 * construction. Type 0 advances a confetti emitter's emission and piece movement. Types 1, 2 and 4
 * push the animated value into a collapsing toolbar scrim, a bottom sheet shape drawable or a text
 * field hint, and type 3 drives every dot of a dots view. Types 5 to 9, and any other code, copy
 * animator values into a value object and pass it to a listener if one is set. Each branch casts
 * the target without checking, so its class must match the type or the first frame throws
 * ClassCastException.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import anim.Interpolation;

import carousel.CarouselUseCase;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.rd.animation.type.f_2;
import com.rd.animation.type.g_2;

import confetti.ConfettiPiece;

import dots.DotsView;

import drawables.DotDrawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import com.google.android.material.shape.MaterialShapeDrawable;

import app.view.compat.ViewRegistry;

import values.ColorValue;
import values.FillValue;
import values.RadiusValue;
import values.ScaleValue;
import values.SlideValue;
import values.SwapValue;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Chooses the branch in onAnimationUpdate: 0 to 9 have their own cases, and every other value
     * falls to the default radius branch.
     */
    public final int type;
    /**
     * Receives every frame's result; all mutable state lives here, not in the updater.
     */
    public final Object target;

    public AnimatorUpdater(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        final Object target = this.target;
        switch (this.type) {
            case 0: {
                // Milliseconds since the animator started; this one clock drives both emission and
                // each piece's age.
                final long currentTime = valueAnimator.getCurrentPlayTime();
                ConfettiEmitter emitter = (ConfettiEmitter) target;
                // if current time is less than end time
                if (currentTime < emitter.endTime) {
                    long lastUpdateTime = emitter.lastUpdateTime;
                    // if last update time is 0,
                    if (lastUpdateTime == 0L) {
                        // The first frame only records the time, so nothing is emitted for the
                        // time before the animator ran.
                        emitter.lastUpdateTime = currentTime;
                    } else {
                        long timeDiff = currentTime - lastUpdateTime;
                        // The count is random: nextFloat in [0,1) times decayRate times the
                        // elapsed ms, truncated. With decayRate 0.05 and 40 ms elapsed the product
                        // lies in [0,2), so 0 or 1 piece.
                        int emissions = (int) (emitter.random.nextFloat() * emitter.decayRate * (float) timeDiff);
                        // When the count truncates to 0 the reference time is kept, so elapsed
                        // time builds up until a frame yields a piece.
                        if (emissions > 0) {
                            // The reference advances by gravity ms per emitted piece instead of
                            // jumping to now; e.g. gravity 20, 3 pieces and last time 100 give
                            // 160.
                            emitter.lastUpdateTime = (long) (emitter.gravity * (float) emissions + (float) lastUpdateTime);
                            emitter.emit(emissions, currentTime);
                        }
                    }
                }
                ArrayList<ConfettiPiece> pieces = emitter.pieces;
                // An explicit Iterator lets ended pieces be removed during the walk without a
                // ConcurrentModificationException.
                Iterator<ConfettiPiece> iterator = pieces.iterator();
                while(iterator.hasNext()) {
                    ConfettiPiece piece = iterator.next();
                    // -1 means no start time was set, so the piece starts on this frame.
                    if (piece.startTime == -1L)
                        piece.startTime = currentTime;
                    long timeDiff = currentTime - piece.startTime;

                    // if time diff >= 0
                    piece.alive = timeDiff >= 0;
                    // Pieces whose start is still ahead, or that have already ended, are not
                    // moved; an ended piece goes straight to removal below.
                    if (piece.alive && !piece.terminated) {
                        // The result lands in the shared scratch array, with slot 0 as the
                        // position and slot 1 read as velocity. Each axis is copied out before the
                        // next call reuses the same array.
                        ConfettiPiece.computeDistance(piece.scratch, timeDiff, piece.initialX, piece.velocityX, piece.accelerationX, piece.targetVelocityTimeX, piece.targetVelocityX);
                        float[] point = piece.scratch;
                        piece.currentX = point[0];
                        float velocityX = point[1];
                        ConfettiPiece.computeDistance(point, timeDiff, piece.initialY, piece.velocityY, piece.accelerationY, piece.targetVelocityTimeY, piece.targetVelocityY);
                        point = piece.scratch;
                        piece.currentY = point[0];
                        float velocityY = point[1];
                        // Rotation goes through the same routine as the two axes, with its own
                        // start, speed, acceleration and target values.
                        ConfettiPiece.computeDistance(point, timeDiff, piece.initialRotation, piece.rotationalVelocity, piece.rotationalAcceleration, piece.targetRotationTime, piece.targetRotationVelocity);
                        point = piece.scratch;
                        piece.currentRotation = point[0];
                        float rotationVelocity = point[1];

                        TimeInterpolator interpolator = piece.fadeInterpolator;
                        if (interpolator != null) {
                            // Alpha is 255 times the interpolator's output at the life fraction.
                            // timeDiff is a long divided by a float, so the division is floating
                            // point; e.g. 500 over a ttl of 1000 with a linear interpolator gives
                            // 127.
                            piece.alpha = (int) ((float) 255 * interpolator.getInterpolation(timeDiff / piece.ttl));
                        } else {
                            // With no interpolator the piece stays fully opaque.
                            piece.alpha = 255;
                        }

                        // A piece ends once its age reaches ttl, unless it is flagged touched,
                        // which keeps it past ttl.
                        piece.terminated = !piece.touched && timeDiff >= piece.ttl;
                        float progress = (float) timeDiff / piece.ttl;
                        float alpha = Math.min(1f, progress);
                        piece.getClass();
                    }
                    // Ended pieces go back to the emitter's pool, where emit reuses them before it
                    // allocates new ones.
                    if (piece.terminated) {
                        iterator.remove();
                        emitter.pool.add(piece);
                    }
                }

                ConfettiView view = emitter.view;
                // The animation stops only when no piece is left and the emission window has
                // passed; otherwise the view is redrawn every frame.
                if (pieces.size() == 0 && currentTime >= emitter.endTime) {
                    ValueAnimator animator = emitter.animator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    // layoutRequested guards the parent's requestLayout so it is issued at most
                    // once per view.
                    if (!view.layoutRequested) {
                        view.layoutRequested = true;
                        view.getParent().requestLayout();
                    }
                } else {
                    view.invalidate();
                }
                return;
            }
            case 1:
                // The animated value must be an Integer, since it is cast directly for the scrim
                // alpha.
                com.google.android.material.appbar.CollapsingToolbarAccess.setScrimAlpha((CollapsingToolbarLayout) target, (Integer) valueAnimator.getAnimatedValue());
                return;
            case 2: {
                // The float fraction goes to the sheet's shape drawable; with no drawable the
                // frame does nothing.
                float fraction = (float) valueAnimator.getAnimatedValue();
                BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) target;
                MaterialShapeDrawable listener = com.google.android.material.bottomsheet.BottomSheetAccess.shapeDrawable(behavior);
                if (listener != null)
                    listener.setInterpolation(fraction);
                return;
            }
            case 3: {
                float fraction = (float) valueAnimator.getAnimatedValue();
                DotsView dotsView = (DotsView)target;
                ArrayList<DotDrawable> points = dotsView.dotDrawables;
                // Every dot gets the same progress; easedProgress runs the fraction through
                // Interpolation.lerp with the fixed arguments 0, 1, 0.19 and 1.
                for (DotDrawable dot : points) {
                    dot.scaleFactor = 1.2f;
                    dot.startProgress = fraction;
                    dot.endProgress = fraction;
                    dot.easedProgress = Interpolation.lerp(0f, 1f, 0.19f, 1f, fraction);
                    dot.invalidateSelf();
                }
                WeakHashMap viewMap = ViewRegistry.viewMap;
                // The whole view is scheduled to redraw on the next animation frame after each dot
                // has invalidated itself.
                dotsView.postInvalidateOnAnimation();
                return;
            }
            case 4: {
                float hintFraction = (float) ((ValueAnimator) valueAnimator).getAnimatedValue();
                TextInputLayout inputLayout = (TextInputLayout)target;
                // The float fraction is handed straight to the layout as its hint expansion.
                com.google.android.material.textfield.TextInputLayoutAccess.setHintExpansion(inputLayout, hintFraction);
                return;
            }
            case 5: {
                com.rd.animation.type.b_2 res1 = (com.rd.animation.type.b_2) target;
                res1.getClass();
                // Values are read by property name, so the animator must hold holders with exactly
                // these names. A missing name returns null, and unboxing it throws
                // NullPointerException.
                int color = (Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR");
                int colorReverse = (Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                // The same value object is mutated in place on every frame, so a listener that
                // keeps a reference sees later frames' values.
                ColorValue animationValue = (ColorValue) res1.g;
                animationValue.color = color;
                animationValue.colorReverse = colorReverse;

                CarouselUseCase listener = res1.b;
                // With no listener the frame only updates the stored value.
                if (listener != null) listener.onValueUpdate(animationValue);
                return;
            }
            case 6: {
                final ValueAnimator valueAnimator3 = valueAnimator;
                final f_2 res2 = (f_2) target;
                res2.getClass();
                // Six named values are copied here, each read as an int under the same naming rule
                // as the color branch.
                int color = (int) valueAnimator3.getAnimatedValue("ANIMATION_COLOR");
                int colorReverse = (int) valueAnimator3.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                int radius = (int) valueAnimator3.getAnimatedValue("ANIMATION_RADIUS");
                int radiusReverse = (int) valueAnimator3.getAnimatedValue("ANIMATION_RADIUS_REVERSE");
                int stroke = (int) valueAnimator3.getAnimatedValue("ANIMATION_STROKE");
                int strokeReverse = (int) valueAnimator3.getAnimatedValue("ANIMATION_STROKE_REVERSE");
                FillValue animationValue = res2.h;
                animationValue.color = color;
                animationValue.colorReverse = colorReverse;
                animationValue.radius = radius;
                animationValue.radiusReverse = radiusReverse;
                animationValue.stroke = stroke;
                animationValue.strokeReverse = strokeReverse;
                CarouselUseCase listener = res2.b;
                if (listener != null) listener.onValueUpdate(animationValue);
                return;
            }
            case 7: {
                final ValueAnimator valueAnimator4 = (ValueAnimator) valueAnimator;
                final g_2 res3 = (g_2) target;
                res3.getClass();
                int color = (int) valueAnimator4.getAnimatedValue("ANIMATION_COLOR");
                int colorReverse = (int) valueAnimator4.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                // Scale is read as an int along with its reverse, next to the two colors.
                int scale = (int) valueAnimator4.getAnimatedValue("ANIMATION_SCALE");
                int scaleReverse = (int) valueAnimator4.getAnimatedValue("ANIMATION_SCALE_REVERSE");
                ScaleValue animationValue = res3.j;
                animationValue.color = color;
                animationValue.colorReverse = colorReverse;
                animationValue.scale = scale;
                animationValue.scaleReverse = scaleReverse;
                CarouselUseCase listener = res3.b;
                if (listener != null) listener.onValueUpdate(animationValue);
                return;
            }
            case 8: {
                final ValueAnimator valueAnimator5 = valueAnimator;
                final com.rd.animation.type.b_2 res4 = (com.rd.animation.type.b_2) target;
                res4.getClass();
                // Only the forward coordinate is read for this branch.
                int coordinate = (Integer) valueAnimator5.getAnimatedValue("ANIMATION_COORDINATE");
                SlideValue value = (SlideValue) res4.g;
                value.coordinate = coordinate;
                CarouselUseCase listener = res4.b;
                if (listener != null) listener.onValueUpdate(value);
                return;
            }
            case 9: {
                final ValueAnimator valueAnimator6 = valueAnimator;
                final com.rd.animation.type.b_2 res5 = (com.rd.animation.type.b_2) target;
                res5.getClass();
                int coordinate = (Integer) valueAnimator6.getAnimatedValue("ANIMATION_COORDINATE");
                // Both the forward and the reverse coordinate are read.
                int coordinateReverse = (Integer) valueAnimator6.getAnimatedValue("ANIMATION_COORDINATE_REVERSE");
                SwapValue value = (SwapValue) res5.g;
                value.coordinate = coordinate;
                value.coordinateReverse = coordinateReverse;
                CarouselUseCase listener = res5.b;
                if (listener != null) listener.onValueUpdate(value);
                return;
            }
            default: {
                final ValueAnimator valueAnimator7 = valueAnimator;
                final com.rd.animation.type.i_2 res6 = (com.rd.animation.type.i_2) target;
                res6.getClass();
                // Unlike types 5 to 9, this branch reads the single unnamed animated value as an
                // Integer.
                int radius = (Integer) valueAnimator7.getAnimatedValue();
                RadiusValue value = res6.i;
                value.radius = radius;
                CarouselUseCase listener = res6.b;
                if (listener != null) listener.onValueUpdate(value);
                return;
            }
        }
    }
}
