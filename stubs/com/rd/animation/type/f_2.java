// Stand-in for an indicator animation of the pageindicatorview library (com.rd), which no registry
// serves, under the shrunk name the app's animator listener casts to: the fill animation (colours, ANIMATION_RADIUS and ANIMATION_STROKE with their _REVERSE),
// written into h each frame.
package com.rd.animation.type;

import carousel.CarouselUseCase;
import values.FillValue;

public class f_2 extends b_2 {
  public final FillValue h;

  public f_2(CarouselUseCase listener, FillValue value) {
    super(listener, value, 6);
    this.h = value;
  }
}
