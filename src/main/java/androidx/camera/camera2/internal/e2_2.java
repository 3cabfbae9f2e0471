/*
 * Minimal use-case config that always reports the METERING_REPEATING capture type. Its options
 * come from a mutable bundle created in the constructor with a Camera2SessionOptionUnpacker stored
 * under the session-config unpacker option.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType;

public final class e2_2 implements androidx.camera.core.impl.UseCaseConfig {

  public final androidx.camera.core.impl.MutableOptionsBundle a;

  public e2_2() {
    androidx.camera.core.impl.MutableOptionsBundle config = androidx.camera.core.impl.MutableOptionsBundle.create();
    // The unpacker is inserted before the bundle is published through a, so any reader of
    // getConfig finds it present.
    config.insertOption(androidx.camera.core.impl.UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, new Camera2SessionOptionUnpacker());
    this.a = config;
  }

  @Override
  public final CaptureType getCaptureType() {
    return CaptureType.METERING_REPEATING;
  }

  @Override
  public final androidx.camera.core.impl.Config getConfig() {
    // Returns the bundle itself, so options inserted later through a show up here.
    return a;
  }
}
