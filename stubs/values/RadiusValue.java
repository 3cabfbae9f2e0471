// Stand-in for an animation value of the pageindicatorview library (com.rd), which no registry
// serves, under the package the app imports it from: a radius animation's frame (in px or ARGB).
package values;

public class RadiusValue {
  public int radius;
}
