package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.util.Range;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the default session configuration from a use case config; a_2 is the shared instance.
 */
public class k0_2 implements androidx.camera.core.impl.w_2 {

    public static final k0_2 a_2 = new k0_2();

    @Override
    public void a(androidx.camera.core.impl.m1_2 config,
            androidx.camera.core.impl.v_2 sessionConfigBuilder) {

        // sessionConfig may be null, in which case the template stays at -1 and the empty default
        // options are kept.
        androidx.camera.core.impl.x_2 sessionConfig =
                (androidx.camera.core.impl.x_2) config.k(
                        androidx.camera.core.impl.m1_2.d3, null);

        androidx.camera.core.impl.z_2 implementationOptions =
                androidx.camera.core.impl.r0_2.c;
        androidx.camera.core.impl.c_2 captureOption =
                androidx.camera.core.impl.x_2.i;
        HashSet surfaces = new HashSet<>();
        androidx.camera.core.impl.o0_2 order =
                androidx.camera.core.impl.o0_2.d();
        int templateType = -1;
        Range range = androidx.camera.core.impl.g_2.e;
        ArrayList emptyList = new ArrayList<>();
        androidx.camera.core.impl.i1_2 tags =
                androidx.camera.core.impl.p0_2.a();
        ArrayList surfaceList = new ArrayList<>(surfaces);
        androidx.camera.core.impl.r0_2 option_impls =
                androidx.camera.core.impl.r0_2.a(order);
        ArrayList list = new ArrayList<>(emptyList);
        androidx.camera.core.impl.i1_2 defaultTags =
                androidx.camera.core.impl.i1_2.b;
        ArrayMap tagMap = new ArrayMap<>();
        Map sourceTags = tags.a;
        for (String key : (Set<String>) sourceTags.keySet()) {
            tagMap.put(key, sourceTags.get(key));
        }
        androidx.camera.core.impl.i1_2 tagsCopy =
                new androidx.camera.core.impl.i1_2(tagMap);
        // This object is constructed and then discarded; only sessionConfigBuilder is changed by
        // this method.
        new androidx.camera.core.impl.x_2(
                surfaceList,
                option_impls,
                -1,
                range,
                list,
                false,
                tagsCopy,
                null);
        if (sessionConfig != null) {
            sessionConfigBuilder.a((List) sessionConfig.e);
            templateType = sessionConfig.c;
            implementationOptions = sessionConfig.b;
        }
        // The options are copied into a new bundle, either those from sessionConfig or the empty
        // defaults.
        sessionConfigBuilder.b =
                androidx.camera.core.impl.o0_2.e(implementationOptions);
        n.q0_2 camera2ImplConfig = new f0.b_2(config);
        // The template from the Camera2 config overrides the one taken from sessionConfig, and
        // that value serves only as the default.
        sessionConfigBuilder.c =
                (Integer) ((androidx.camera.core.impl.z_2) camera2ImplConfig.b).k(
                        f0.b_2.c, templateType);
        // Falls back to a j0_2 callback when the config does not provide one
        CameraCaptureSession.CaptureCallback callback =
                (CameraCaptureSession.CaptureCallback) ((androidx.camera.core.impl.z_2) camera2ImplConfig.b).k(
                        f0.b_2.g,
                        new j0_2());
        sessionConfigBuilder.b(new i1_2(callback));
        f0.a builder = f0.a.d((androidx.camera.core.impl.z_2) camera2ImplConfig.b);
        // The capture request options from the Camera2 config are added last, after the session
        // options.
        sessionConfigBuilder.c(builder.c());
    }
}
