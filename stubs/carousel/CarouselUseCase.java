// Stand-in for the value listener of the pageindicatorview library (com.rd), which no registry
// serves, under the package the app imports it from: told each new frame value of an indicator
// animation.
package carousel;

public interface CarouselUseCase {
  /** Called on every animation frame with the animation's value object, updated in place. */
  void onValueUpdate(Object value);
}
