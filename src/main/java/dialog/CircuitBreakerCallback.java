/*
 * Acts as a callback for a CircuitBreakerDialogFragment, with its behavior picked by kind: kind 0
 * shows the received String in the binding's messageText, and any other kind dismisses the
 * fragment. Both paths return Unit.
 */
package dialog;

import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import kotlin.Unit;

import kotlin.reflect.KProperty;

public final class CircuitBreakerCallback implements Function1 {
  public final int kind;
  public final CircuitBreakerDialogFragment fragment;

  /**
   * Both switch branches store the same values, so any int is accepted and kept as kind, and
   * invoke treats only 0 specially.
   */
  public CircuitBreakerCallback(CircuitBreakerDialogFragment circuitBreakerDialogFragment, int i) {
    switch (i) {
      case 1:
        this.kind = i;
        this.fragment = circuitBreakerDialogFragment;
        return;
      default:
        this.kind = i;
        this.fragment = circuitBreakerDialogFragment;
        return;
    }
  }

  @Override // lambdas.ValueCallback
  public final Object invoke(Object obj) {
    int i = this.kind;
    Unit unit = Unit.INSTANCE;
    CircuitBreakerDialogFragment circuitBreakerDialogFragment = this.fragment;
    switch (i) {
      case 0:
        String str = (String) obj;
        KProperty[] kPropertyArr = CircuitBreakerDialogFragment.bindingProperties;
        Intrinsics.q("this$0", circuitBreakerDialogFragment);
        circuitBreakerDialogFragment.getBinding().messageText.setText(str);
        return unit;
      default:
        // The argument is cast to Boolean but its value is never read, so true and false both
        // dismiss.
        Boolean bool = (Boolean) obj;
        KProperty[] kPropertyArr2 = CircuitBreakerDialogFragment.bindingProperties;
        Intrinsics.q("this$0", circuitBreakerDialogFragment);
        circuitBreakerDialogFragment.dismiss();
        return unit;
    }
  }
}
