/*
 * Immutable pair of a camera mode and a required maximum bit depth. Two instances are equal
 * exactly when both ints match, and hashCode mixes the same two fields, so equal settings always
 * hash alike.
 */
package androidx.camera.camera2.internal;

public final class d_2 {
  /** Camera mode. */
  public final int a_2;
  /** Required maximum bit depth. */
  public final int b;

  public d_2(int cameraMode, int requiredMaxBitDepth) {
    this.a_2 = cameraMode;
    this.b = requiredMaxBitDepth;
  }

  @Override
  public boolean equals(final Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof d_2) {
      final d_2 that = (d_2) object;
      return (this.a_2 == that.a_2) && (this.b == that.b);
    } else {
      return false;
    }
  }

  @Override
  public String toString() {
    return "FeatureSettings{cameraMode="
            + this.a_2
            + ", requiredMaxBitDepth="
            + this.b
            + "}";
  }

  @Override
  public int hashCode() {
      // Multiply-then-XOR with the prime 1000003 over both fields, in wrapping int arithmetic. For
      // a_2 = 0 the first two steps give 1 * 1000003 ^ 0 = 1000003, before b is folded in.
      int h = 1;
      h *= 1000003;
      h ^= this.a_2;
      h *= 1000003;
      h ^= this.b;
      return h;
    }
}
