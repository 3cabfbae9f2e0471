// Stand-in for an animation value of the pageindicatorview library (com.rd), which no registry
// serves, under the package the app imports it from: a slide animation's frame: the x (or y) of the moving dot (in px or ARGB).
package values;

public class SlideValue {
  public int coordinate;
}
