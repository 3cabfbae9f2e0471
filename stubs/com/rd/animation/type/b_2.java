// Stand-in for the base indicator animation of the pageindicatorview library (com.rd), which no
// registry serves, under the shrunk name the app's animator listener casts to: runs a ValueAnimator
// over named properties and hands each frame's value object to the listener.
package com.rd.animation.type;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import app.animation.AnimatorUpdater;
import carousel.CarouselUseCase;

public class b_2 {
  /** Colour animation (ANIMATION_COLOR, ANIMATION_COLOR_REVERSE) into a ColorValue. */
  public static final int KIND_COLOR = 5;
  /** Slide animation (ANIMATION_COORDINATE) into a SlideValue. */
  public static final int KIND_SLIDE = 8;
  /** Swap animation (ANIMATION_COORDINATE, ANIMATION_COORDINATE_REVERSE) into a SwapValue. */
  public static final int KIND_SWAP = 9;

  public final CarouselUseCase b;
  public final Object g;
  public final int kind;
  public ValueAnimator animator;

  public b_2(CarouselUseCase listener, Object value, int kind) {
    this.b = listener;
    this.g = value;
    this.kind = kind;
  }

  /**
   * Starts the animation over holders (named as the kind reads them) for durationMs, replacing a
   * running one; every frame updates the value object and notifies the listener.
   */
  public ValueAnimator animate(long durationMs, PropertyValuesHolder... holders) {
    if (animator != null) {
      animator.cancel();
    }
    animator = ValueAnimator.ofPropertyValuesHolder(holders);
    animator.setDuration(durationMs);
    animator.addUpdateListener(new AnimatorUpdater(kind, this));
    animator.start();
    return animator;
  }
}
