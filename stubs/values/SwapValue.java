// Stand-in for an animation value of the pageindicatorview library (com.rd), which no registry
// serves, under the package the app imports it from: a swap animation's frame: the positions of the two dots trading places (in px or ARGB).
package values;

public class SwapValue {
  public int coordinate;
  public int coordinateReverse;
}
