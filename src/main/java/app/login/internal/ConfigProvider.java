/*
 * Behaves according to the int mode chosen at construction. a() reads one boolean or numeric flag
 * from a measurement config provider picked by mode. e() queries two module versions from a yd.a
 * source and records which one to use. d() and b() enumerate the platform codec list, and c(), g()
 * and h() answer codec capability questions with fixed rules. buildAuthLogBundle is static and
 * builds a Bundle of auth log fields with defaults.
 */
package app.login.internal;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.ha_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.l9;
import com.google.android.gms.internal.measurement.la_2;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.na_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.oa_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.ta_2;
import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.ua_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.y7_2;
import com.google.android.gms.internal.measurement.z8_2;

import java.util.List;

/**
 * The same instance serves every implemented interface, so mode affects both a() and e() at once.
 */
public final class ConfigProvider implements hc.u_2, tc.j_2, yd.b_2, com.google.android.gms.measurement.internal.a0_2 {
    /**
     * a() gives values 10 to 28 their own branches, and e() gives only 5 its own branch; all other
     * values take the default branches. The field is public and not final, so assigning it later
     * changes what subsequent calls return.
     */
    public int mode;

    /**
     * The argument is ignored. Mode 2 has no case of its own in a() or e(), so both use their
     * default branches.
     */
    public ConfigProvider(Object obj) {
        this(2);
    }

    /**
     * Mode 0 likewise falls to the default branches of a() and e().
     */
    public ConfigProvider() {
        this(0);
    }

    public ConfigProvider(int mode) {
        this.mode = mode;
    }

    /**
     * Each branch fetches a provider through .b.get(), casts it and calls getClass() on it, which
     * throws NullPointerException if get() returned null. It then unboxes the value of one static
     * flag. The primitive result is autoboxed to Object, so callers receive a Boolean, Integer or
     * Long depending on mode.
     */
    @Override
    public final Object a() {
        // the unused List reads make sure the measurement class is initialized
        switch (this.mode) {
            case 10: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((na_2) (oa_2) la_2.b.get()).getClass();
                return ((Boolean) na_2.c.a()).booleanValue();
            }
            case 11: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((na_2) (oa_2) la_2.b.get()).getClass();
                return ((Boolean) na_2.e.a()).booleanValue();
            }
            case 12: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((y7_2) (v7_2) w7_2.b.get()).getClass();
                // The Long is narrowed to int, so a value outside int range wraps; for example,
                // 4294967297 becomes 1. Cases 16, 17, 20 and 21 narrow the same way.
                return (int) ((Long) y7_2.O.a()).longValue();
            }
            // This case alone skips the w_2.a read, so that class is not forced to initialize on
            // this path.
            case 13: {
                ((ta_2) (ua_2) ra_2.b.get()).getClass();
                return ((Boolean) ta_2.b.a()).booleanValue();
            }
            case 14: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((p9_2) (q9_2) n9_2.b.get()).getClass();
                return ((Boolean) p9_2.a.a()).booleanValue();
            }
            case 15: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((p9_2) (q9_2) n9_2.b.get()).getClass();
                return ((Boolean) p9_2.b.a()).booleanValue();
            }
            case 16: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((y7_2) (v7_2) w7_2.b.get()).getClass();
                return (int) ((Long) y7_2.S.a()).longValue();
            }
            case 17: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((y7_2) (v7_2) w7_2.b.get()).getClass();
                return (int) ((Long) y7_2.T.a()).longValue();
            }
            case 18: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((o9_2) (l9) m9_2.b.get()).getClass();
                return ((Boolean) o9_2.a.a()).booleanValue();
            }
            case 19: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((t7_2) (u7_2) s7_2.b.get()).getClass();
                return ((Boolean) t7_2.a.a()).booleanValue();
            }
            case 20: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((y7_2) (v7_2) w7_2.b.get()).getClass();
                return (int) ((Long) y7_2.W.a()).longValue();
            }
            case 21: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((y7_2) (v7_2) w7_2.b.get()).getClass();
                return (int) ((Long) y7_2.p.a()).longValue();
            }
            case 22: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((y7_2) (v7_2) w7_2.b.get()).getClass();
                // Returned as a full long, as are cases 23 to 26 and 28, so no narrowing happens
                // here.
                return ((Long) y7_2.b.a()).longValue();
            }
            case 23: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((y7_2) (v7_2) w7_2.b.get()).getClass();
                return ((Long) y7_2.N.a()).longValue();
            }
            case 24: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((y7_2) (v7_2) w7_2.b.get()).getClass();
                return ((Long) y7_2.u.a()).longValue();
            }
            case 25: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((y7_2) (v7_2) w7_2.b.get()).getClass();
                return ((Long) y7_2.D.a()).longValue();
            }
            case 26: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((y7_2) (v7_2) w7_2.b.get()).getClass();
                return ((Long) y7_2.w.a()).longValue();
            }
            case 27: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((c9_2) (z8_2) a9_2.b.get()).getClass();
                return ((Boolean) c9_2.a.a()).booleanValue();
            }
            case 28: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((y7_2) (v7_2) w7_2.b.get()).getClass();
                return ((Long) y7_2.B.a()).longValue();
            }
            // Reached by every mode without its own case, including 0 and 2 from the constructors
            // and 5.
            default: {
                List initTrigger = com.google.android.gms.measurement.internal.w_2.a;
                ((ha_2) (ia_2) fa_2.b.get()).getClass();
                return ((Boolean) ha_2.a.a()).booleanValue();
            }
        }
    }

    /**
     * Used together with b(index) to walk the codecs; valid indices run from 0 to d() - 1.
     */
    @Override
    public final int d() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final MediaCodecInfo b(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    /**
     * Stores the value from versions.b in result.a and the value from versions.c in result.b. It
     * then sets result.c to -1 to keep the first, 1 to take the second, or 0 when both are zero.
     */
    @Override
    public final s8.i_2 e(Context context, String moduleName, yd.a versions) {
        int selection = -1;
        switch (this.mode) {
            // In this branch, b takes priority. When b is nonzero, c is never queried, result.b
            // keeps its constructed value and the selection is -1. When both are zero, result.c is
            // not assigned by this code.
            case 5: {
                s8.i_2 result = new s8.i_2(2);
                if ((result.a = versions.b(context, moduleName)) != 0) {
                    result.c = -1;
                } else if ((result.b = versions.c(context, moduleName, true)) != 0) {
                    result.c = 1;
                }
                return result;
            }
            default: {
                s8.i_2 result = new s8.i_2(2);
                // The boolean passed to c depends on this value: false when b returned nonzero,
                // true when it returned 0.
                int localVersion = result.a = versions.b(context, moduleName);
                int comparedVersion = 0;
                int remoteVersion;
                if (localVersion != 0) {
                    remoteVersion = versions.c(context, moduleName, false);
                    result.b = remoteVersion;
                } else {
                    remoteVersion = versions.c(context, moduleName, true);
                    result.b = remoteVersion;
                }
                int storedLocal = result.a;
                // When both versions are 0, the result is selection 0 and the method returns
                // early.
                if (storedLocal == 0) {
                    if (remoteVersion == 0) {
                        selection = 0;
                        result.c = selection;
                        return result;
                    }
                } else {
                    comparedVersion = storedLocal;
                }
                // The second version wins only if it is strictly greater. For example, 3 and 5
                // gives 1, and 5 and 5 gives -1. When the first is 0 and the second is 4,
                // comparedVersion stays 0, so the result is 1.
                if (comparedVersion < remoteVersion) {
                    selection = 1;
                }
                result.c = selection;
                return result;
            }
        }
    }

    /**
     * Returns false for every feature and capabilities object.
     */
    @Override
    public final boolean c(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    /**
     * True only when the feature is secure-playback and the MIME type is video/avc. The
     * capabilities argument is never consulted, and a null feature or MIME type simply gives
     * false.
     */
    @Override
    public final boolean g(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    /**
     * Returns false unconditionally.
     */
    @Override
    public final boolean h() {
        return false;
    }

    /**
     * Returns a new Bundle each call. The timestamp is the wall-clock time in milliseconds at the
     * call, and name goes under the logger id key.
     */
    public static final Bundle buildAuthLogBundle(String name) {
        // reading the static field makes sure AppSessionInfo is initialized
        int initMarker = AppSessionInfo.INIT_MARKER;
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", name);
        // The method, result, error message, error code and extras keys start as empty strings so
        // that every key is present even when a caller never sets it.
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }
}
