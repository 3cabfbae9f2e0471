/*
 * Fills a capture config builder from a use case's config. When a default capture config is
 * present, its callbacks, template and implementation options are copied first. Camera2-specific
 * template, session capture callback and options are then layered on top, and one shared instance
 * is exposed as a_2.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.util.Range;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class k0_2 implements androidx.camera.core.impl.CaptureConfig.OptionUnpacker {

    /**
     * Shared instance; the class has no instance fields, so one object serves all callers.
     */
    public static final k0_2 a_2 = new k0_2();

    @Override
    public void unpack(androidx.camera.core.impl.UseCaseConfig config,
            androidx.camera.core.impl.CaptureConfig.Builder sessionConfigBuilder) {

        // Null when the config has no default capture config; templateType then stays -1 and
        // implementationOptions stays the empty bundle.
        androidx.camera.core.impl.CaptureConfig sessionConfig =
                (androidx.camera.core.impl.CaptureConfig) config.retrieveOption(
                        androidx.camera.core.impl.UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, null);

        androidx.camera.core.impl.Config implementationOptions =
                androidx.camera.core.impl.OptionsBundle.emptyBundle();
        androidx.camera.core.impl.Config.Option captureOption =
                androidx.camera.core.impl.CaptureConfig.OPTION_ROTATION;
        HashSet surfaces = new HashSet<>();
        androidx.camera.core.impl.MutableOptionsBundle order =
                androidx.camera.core.impl.MutableOptionsBundle.create();
        int templateType = -1;
        Range range = androidx.camera.core.impl.StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED;
        ArrayList emptyList = new ArrayList<>();
        androidx.camera.core.impl.MutableTagBundle tags =
                androidx.camera.core.impl.MutableTagBundle.create();
        ArrayList surfaceList = new ArrayList<>(surfaces);
        androidx.camera.core.impl.OptionsBundle option_impls =
                androidx.camera.core.impl.OptionsBundle.from(order);
        ArrayList list = new ArrayList<>(emptyList);
        androidx.camera.core.impl.TagBundle defaultTags =
                androidx.camera.core.impl.TagBundle.emptyBundle();
        ArrayMap tagMap = new ArrayMap<>();
        androidx.camera.core.impl.TagBundle sourceTags = tags;
        for (String key : (Set<String>) sourceTags.listKeys()) {
            tagMap.put(key, sourceTags.getTag(key));
        }
        androidx.camera.core.impl.TagBundle tagsCopy =
                androidx.camera.core.impl.TagBundle.from(tags);
        androidx.camera.core.impl.CaptureConfig.defaultEmptyCaptureConfig();
        // Only a present default contributes callbacks, template and options.
        if (sessionConfig != null) {
            sessionConfigBuilder.addAllCameraCaptureCallbacks((List) sessionConfig.getCameraCaptureCallbacks());
            templateType = sessionConfig.getTemplateType();
            implementationOptions = sessionConfig.getImplementationOptions();
        }
        sessionConfigBuilder.setImplementationOptions(
                androidx.camera.core.impl.MutableOptionsBundle.from(implementationOptions));
        androidx.camera.camera2.impl.Camera2ImplConfig camera2ImplConfig = new androidx.camera.camera2.impl.Camera2ImplConfig(config);
        // The default's template, or -1, is passed as getCaptureRequestTemplate's argument for
        // when the Camera2 config sets none.
        sessionConfigBuilder.setTemplateType(
                camera2ImplConfig.getCaptureRequestTemplate(
                        templateType));
        // Falls back to a j0_2 callback when the config does not provide one
        CameraCaptureSession.CaptureCallback callback =
                camera2ImplConfig.getSessionCaptureCallback(
                        Camera2CaptureCallbacks.createNoOpCallback());
        // The callback is wrapped by CaptureCallbackContainer.create before it is added to the
        // builder.
        sessionConfigBuilder.addCameraCaptureCallback(CaptureCallbackContainer.create(callback));
        // The Camera2 options are copied into a fresh config and added after
        // setImplementationOptions. The order matters: a later set call would discard these
        // options instead of merging them over the default's.
        androidx.camera.camera2.impl.Camera2ImplConfig.Builder builder = new androidx.camera.camera2.impl.Camera2ImplConfig.Builder().insertAllOptions(camera2ImplConfig);
        sessionConfigBuilder.addImplementationOptions(builder.build());
    }
}
