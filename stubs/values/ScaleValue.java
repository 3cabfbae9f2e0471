// Stand-in for an animation value of the pageindicatorview library (com.rd), which no registry
// serves, under the package the app imports it from: a scale animation's frame: colours plus the radius of both dots (in px or ARGB).
package values;

public class ScaleValue extends ColorValue {
  public int scale;
  public int scaleReverse;
}
