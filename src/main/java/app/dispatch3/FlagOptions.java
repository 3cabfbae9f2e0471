/*
 * Immutable boolean option that also records whether the value was given explicitly; equals and
 * hashCode both use exactly these two fields, so they stay consistent.
 */
package app.dispatch3;

import java.util.Arrays;

public final class FlagOptions extends OptionsBase {

  static {
    int sdkLevel = util.DeviceInfo.SDK_INT;
  }

  /**
   * Base-36 forms of 1 and 2, which are simply the strings "1" and "2".
   */
  public static final String KEY_1 = Integer.toString(1, 36);
  public static final String KEY_2 = Integer.toString(2, 36);

  public static final OptionsCreator CREATOR = new OptionsCreator(11);

  /** True only when created with an explicit value. */
  public final boolean explicit;
  public final boolean enabled;

  /**
   * Not explicit and disabled, so it is not equal to new FlagOptions(false).
   */
  public FlagOptions() {
    this.explicit = false;
    this.enabled = false;
  }

  /**
   * @param enabled Whether the flag is enabled
   */
  public FlagOptions(boolean enabled) {
    this.explicit = true;
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof FlagOptions)) {
      return false;
    }
    FlagOptions that = (FlagOptions) other;
    return this.enabled == that.enabled
        && this.explicit == that.explicit;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new Object[] {explicit, enabled});
  }

}
