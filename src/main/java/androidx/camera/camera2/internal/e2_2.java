package androidx.camera.camera2.internal;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

public final class e2_2 implements androidx.camera.core.impl.m1_2 {

  public final androidx.camera.core.impl.o0_2 a;

  public e2_2() {
    // Creates a fresh option set and puts a new b1_2 under option e3 before it is published
    // through o().
    androidx.camera.core.impl.o0_2 config = androidx.camera.core.impl.o0_2.d();
    config.q(androidx.camera.core.impl.m1_2.e3, new b1_2());
    this.a = config;
  }

  @Override
  public final UseCaseConfigFactory$CaptureType l() {
    return UseCaseConfigFactory$CaptureType.METERING_REPEATING;
  }

  @Override
  public final androidx.camera.core.impl.z_2 o() {
    // Returns the same option set built in the constructor on every call.
    return a;
  }
}
