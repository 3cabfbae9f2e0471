// Stand-in for an indicator animation of the pageindicatorview library (com.rd), which no registry
// serves, under the shrunk name the app's animator listener casts to: the radius animation (one unnamed int value),
// written into i each frame.
package com.rd.animation.type;

import carousel.CarouselUseCase;
import values.RadiusValue;

public class i_2 extends b_2 {
  public final RadiusValue i;

  public i_2(CarouselUseCase listener, RadiusValue value) {
    super(listener, value, 10);
    this.i = value;
  }
}
