package circuitbreaker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment;

/**
 * Hilt entry point of CircuitBreakerDialogFragment: the fragment component implements it, and Hilt_CircuitBreakerDialogFragment casts the
 * component to it before injecting the fragment.
 */
@OriginatingElement(
    topLevelClass = CircuitBreakerDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CircuitBreakerDialogInjector {
}
