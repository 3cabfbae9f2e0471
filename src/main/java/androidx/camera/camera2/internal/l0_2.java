/*
 * Dispatches on one int kind that is fixed at construction, so a single object can stand in for
 * several unrelated callback interfaces. Each method switches on kind separately, and the same
 * number means different things in different methods: kind 0 yields TRUE in apply but a scheduled
 * executor in create. It covers these jobs: small value mappers, sRGB transfer curves, SDK feature
 * toggles that start background work or network requests, and component factories that build
 * executors and a user-agent publisher. No state is kept beyond kind, so calls can come in any
 * order.
 */
package androidx.camera.camera2.internal;

import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.internal.FeatureManager$Feature;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import app.events2.AnalyticsConfig;
import telemetry.GateKeeperCallback;
import app.telemetry.MultiTaskHandler;
import app.telemetry.ViewUtils;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;

public final class l0_2 implements functions.Mapper, u0_2, colorspace.TransferCurve, consumers.ValueSink,
        mapping.ValueMapper, featureflags.FeatureCallback, components.InstanceFactory, playerutil.ListenerEvent,
        playerutil.ValueConsumer {

    // Selects which of the merged callback bodies runs.
    public final int kind;

    public l0_2(int i) {
        this.kind = i;
    }

    /**
     * Returns false for every kind; the kind value plays no part here.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Kind 0 ignores its input and yields TRUE, which is how m0_2 turns its trigger future into
     * TRUE. Kind 1 expects a List and reports whether any element equals Boolean.TRUE, so an empty
     * list gives FALSE. Kind 2 gives FALSE, kind 3 gives null, and every other kind wraps the
     * input in a new ProcessingNode; that input must be of the camera type cast below.
     */
    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return Boolean.valueOf(((List) input).contains(Boolean.TRUE));
            case 2:
                int i = w0_2.f;
                return Boolean.FALSE;
            case 3:
                androidx.camera.core.a0_2 defaults = androidx.camera.core.b0_2.v;
                return null;
            default:
                return new processing.ProcessingNode((androidx.camera.core.w_2) input);
        }
    }

    /**
     * Casts the value to a DRM event dispatcher and hands it this object's kind as the state; a
     * value of any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object value) {
        ((drm.DrmEventDispatcher) value).dispatchState(this.kind);
    }

    /**
     * Kinds 12 and 13 are inverse sRGB curves; any other kind returns the input unchanged. Both
     * curves work on the magnitude and restore the sign with copySign, so they are mirrored for
     * negative input: -0.5 maps to the negation of what 0.5 maps to.
     */
    @Override
    public final double convert(double d) {
        switch (this.kind) {
            case 12:
                // Linear value to sRGB-encoded value.
                float[] tables = colorspace.ColorSpaceTables.referenceValues;
                // Below 0.0031308 the linear segment applies, so 0.001 becomes 0.001 / 0.0774 ≈
                // 0.0129. Above it the power segment applies: 0.5^(1/2.4) ≈ 0.7492, minus 0.0521
                // gives 0.6971, and dividing by 0.9479 gives about 0.7354.
                double abs = Math.abs(d);
                double pow = abs >= 0.0031308049535603718d
                        ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d
                        : abs / 0.07739938080495357d;
                return Math.copySign(pow, d);
            case 13:
                // sRGB-encoded value to linear value.
                float[] tables2 = colorspace.ColorSpaceTables.referenceValues;
                // Reverses case 12: 0.7354 gives (0.9479 × 0.7354 + 0.0521)^2.4 ≈ 0.5. Below the
                // 0.04045 cutoff the value is only scaled, so 0.02 becomes about 0.00155.
                double abs2 = Math.abs(d);
                double pow2 = abs2 >= 0.04045d
                        ? Math.pow((0.9478672985781991d * abs2) + 0.05213270142180095d, 2.4d)
                        : 0.07739938080495357d * abs2;
                return Math.copySign(pow2, d);
            default:
                return d;
        }
    }

    /**
     * Each kind acts only when enabled is true, and a false call changes no flag or registration,
     * so no branch undoes an earlier enable. The default branch sits among the cases but is still
     * taken only for kinds that are not listed. Every branch returns, so none falls through.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        switch (this.kind) {
            case 20:
                sdkcore.SdkRuntime runtime = sdkcore.SdkRuntime.INSTANCE;
                // Also requires the SDK state to be active. Each of the three report features is
                // then checked with its own handler.
                if (enabled && sdkcore.SdkState.isActive()) {
                    featureflags.FeatureGate gate = featureflags.FeatureGate.INSTANCE;
                    FeatureManager$Feature crashReport = FeatureManager$Feature.CrashReport;
                    featureflags.FeatureGate.check(new MultiTaskHandler(8), crashReport);
                    FeatureManager$Feature errorReport = FeatureManager$Feature.ErrorReport;
                    featureflags.FeatureGate.check(new MultiTaskHandler(9), errorReport);
                    FeatureManager$Feature anrReport = FeatureManager$Feature.AnrReport;
                    featureflags.FeatureGate.check(new MultiTaskHandler(10), anrReport);
                    return;
                }
                return;
            case 21:
                sdkcore.SdkRuntime runtime2 = sdkcore.SdkRuntime.INSTANCE;
                // Skipped while the crash guard blocks ViewUtils. Any throwable from registering
                // or loading is reported against that class instead of propagating.
                if (enabled && !crashguard.CrashGuard.isBlocked(ViewUtils.class)) {
                    try {
                        // The callback is added to the store's list before loadAsync is called, so
                        // it is already registered when the load starts.
                        GateKeeperCallback callback = new GateKeeperCallback();
                        featureflags.GateKeeperStore.callbacks.add(callback);
                        featureflags.GateKeeperStore.loadAsync();
                        return;
                    } catch (Throwable error) {
                        crashguard.CrashGuard.report(ViewUtils.class, error);
                        return;
                    }
                }
                return;
            case 22:
                if (enabled) {
                    // Kinds 22 to 24 each only set one static switch on the runtime to true;
                    // nothing in this class clears it again.
                    sdkcore.SdkRuntime.prefetchAllowed = true;
                    return;
                } else {
                    sdkcore.SdkRuntime runtime3 = sdkcore.SdkRuntime.INSTANCE;
                    return;
                }
            case 23:
                if (enabled) {
                    sdkcore.SdkRuntime.logoutSwitchIgnored = true;
                    return;
                } else {
                    sdkcore.SdkRuntime runtime4 = sdkcore.SdkRuntime.INSTANCE;
                    return;
                }
            case 24:
                if (enabled) {
                    sdkcore.SdkRuntime.appSwitchBypassed = true;
                    return;
                } else {
                    sdkcore.SdkRuntime runtime5 = sdkcore.SdkRuntime.INSTANCE;
                    return;
                }
            default:
                // Used for any kind without its own case. The work is handed to the background
                // runner, and failures are reported against EventMonitor.
                if (enabled) {
                    diagnostics.EventMonitor monitor = diagnostics.EventMonitor.INSTANCE;
                    if (!crashguard.CrashGuard.isBlocked(diagnostics.EventMonitor.class)) {
                        try {
                            featureflags.BackgroundTasks.run(new k_2(13));
                            return;
                        } catch (Throwable error3) {
                            crashguard.CrashGuard.report(diagnostics.EventMonitor.class, error3);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 26:
                // The inner catch silently drops any Exception from getting the executor or
                // submitting the task. Only non-Exception throwables, such as Errors, reach the
                // outer catch and are reported.
                if (enabled && !crashguard.CrashGuard.isBlocked(AnalyticsConfig.class)) {
                    try {
                        try {
                            sdkcore.SdkRuntime.getExecutor().execute(new k_2(7));
                            return;
                        } catch (Exception unused) {
                            sdkcore.SdkRuntime runtime6 = sdkcore.SdkRuntime.INSTANCE;
                            return;
                        }
                    } catch (Throwable error4) {
                        crashguard.CrashGuard.report(AnalyticsConfig.class, error4);
                        return;
                    }
                } else {
                    return;
                }
            case 27:
                if (enabled) {
                    try {
                        // Lets the catch below name the checked exception.
                        if (false) {
                            throw (JSONException) null;
                        }
                        // Builds a GET request whose path joins the app id with
                        // /cloudbridge_settings, logs it under app-events logging, and then sends
                        // it without waiting; the settings callback receives the response.
                        cloudbridge.SettingsCallback settingsCallback = new cloudbridge.SettingsCallback(0);
                        sdkcore.ApiRequest request = new sdkcore.ApiRequest(null,
                                helpers.SharedHelpers.concat(sdkcore.SdkRuntime.getAppId(), "/cloudbridge_settings"),
                                null, HttpMethod.GET, settingsCallback);
                        logs.LogWriter writer = featureflags.SdkLog.writer;
                        logs.LogWriter.log(LoggingBehavior.APP_EVENTS, "u9.d",
                                " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                        request.sendAsync();
                    } catch (JSONException e) {
                        Object[] args = new Object[1];
                        args[0] = errors.ErrorText.describe(e);
                        logs.LogWriter writer2 = featureflags.SdkLog.writer;
                        logs.LogWriter.log(LoggingBehavior.APP_EVENTS, "u9.d", " \n\nGraph Request Exception: \n=============\n%s\n\n ", args);
                        return;
                    }
                    return;
                }
                return;
            case 28:
                if (enabled) {
                    reports.ReportUploader uploader = reports.ReportUploader.INSTANCE;
                    if (!crashguard.CrashGuard.isBlocked(reports.ReportUploader.class)) {
                        try {
                            // The enabled flag is set before start, so it is already true while
                            // start runs.
                            reports.ReportUploader.enabled = true;
                            reports.ReportUploader.INSTANCE.start();
                            return;
                        } catch (Throwable error5) {
                            crashguard.CrashGuard.report(reports.ReportUploader.class, error5);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Casts the listener and passes it this object's kind as the changed value.
     */
    @Override
    public final void invoke(Object listener) {
        ((player.PlayerEventListener) listener).onValueChanged(this.kind);
    }

    /**
     * Kinds 0 to 2 return three separate scheduled executors held in registrar lazy values, and
     * kind 3 returns the UI executor. Kinds 4 to 7 delegate to registrar factories with the
     * container, and every other kind builds a user-agent publisher.
     */
    @Override
    public final Object create(containers.ScopedContainer container) {
        switch (this.kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a_2.get();
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3:
                components.LazyValue background = ExecutorsRegistrar.a_2;
                return UiExecutor.INSTANCE;
            case 4:
                return TransportRegistrar.b(container);
            case 5:
                return TransportRegistrar.c(container);
            case 6:
                return TransportRegistrar.a(container);
            case 7:
                return FirebaseInstallationsRegistrar.a(container);
            default:
                // Collects every VersionEntry registered in the container as a set.
                Set entries = container.setOf(components.QualifiedKey.of(versions.VersionEntry.class));
                versions.VersionRegistry registry = versions.VersionRegistry.instance;
                // Double-checked creation of the shared registry: the unlocked check skips the
                // lock once the registry exists, and the check inside the lock stops two racing
                // threads from each creating one.
                if (registry == null) {
                    synchronized (versions.VersionRegistry.class) {
                        registry = versions.VersionRegistry.instance;
                        if (registry == null) {
                            registry = new versions.VersionRegistry(0);
                            versions.VersionRegistry.instance = registry;
                        }
                    }
                }
                return new versions.UserAgentPublisher(entries, registry);
        }
    }
}
