// Stand-in for an animation value of the pageindicatorview library (com.rd), which no registry
// serves, under the package the app imports it from: a fill animation's frame: colours plus the radius and stroke of both dots (in px or ARGB).
package values;

public class FillValue extends ColorValue {
  public int radius;
  public int radiusReverse;
  public int stroke;
  public int strokeReverse;
}
