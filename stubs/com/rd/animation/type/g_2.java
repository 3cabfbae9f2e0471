// Stand-in for an indicator animation of the pageindicatorview library (com.rd), which no registry
// serves, under the shrunk name the app's animator listener casts to: the scale animation (colours, ANIMATION_SCALE and ANIMATION_SCALE_REVERSE),
// written into j each frame.
package com.rd.animation.type;

import carousel.CarouselUseCase;
import values.ScaleValue;

public class g_2 extends b_2 {
  public final ScaleValue j;

  public g_2(CarouselUseCase listener, ScaleValue value) {
    super(listener, value, 7);
    this.j = value;
  }
}
