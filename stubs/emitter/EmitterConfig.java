// Stand-in for the confetti source area of a confetti library that no registry serves, under the
// package the app imports it from: the rectangle (in px of the container) new pieces start in.
package emitter;

public class EmitterConfig {
  public final int left, top, right, bottom;

  public EmitterConfig(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }
}
