// Stand-in for an animation value of the pageindicatorview library (com.rd), which no registry
// serves, under the package the app imports it from: the colour of the selected dot and of the dot being left (in px or ARGB).
package values;

public class ColorValue {
  public int color;
  public int colorReverse;
}
