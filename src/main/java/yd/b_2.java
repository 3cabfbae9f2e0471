/*
 * Lets a policy written against the small interface a plug into DynamiteModule. The default
 * selectModule adapts the given IVersions to a, calls e, and copies the choice into a
 * SelectionResult.
 */
package yd;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * A module version policy under a shrunk name: e chooses between the local and the remote
 * version. It also serves as the Play services DynamiteModule.VersionPolicy.
 */
public interface b_2 extends DynamiteModule.VersionPolicy {
    s8.i_2 e(Context context, String moduleName, a versions);

    @Override
    default DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName,
            DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        a adapter = new a() {
            @Override
            public int b(Context context, String moduleName) {
                return versions.zza(context, moduleName);
            }

            @Override
            public int c(Context context, String moduleName, boolean noLocalVersion) {
                try {
                    return versions.zzb(context, moduleName, noLocalVersion);
                } catch (DynamiteModule.LoadingException e) {
                    // a.c declares no checked exception, so the loading failure travels wrapped in
                    // an IllegalStateException.
                    throw new IllegalStateException(e);
                }
            }
        };
        s8.i_2 chosen;
        try {
            chosen = e(context, moduleName, adapter);
        } catch (IllegalStateException e) {
            // Unwrapped again so that the caller sees the original LoadingException; any other
            // IllegalStateException from e passes on unchanged.
            if (e.getCause() instanceof DynamiteModule.LoadingException) {
                throw (DynamiteModule.LoadingException) e.getCause();
            }
            throw e;
        }
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        // Fields a, b and c of e's result become the local version, the remote version and the
        // selection.
        result.localVersion = chosen.a;
        result.remoteVersion = chosen.b;
        result.selection = chosen.c;
        return result;
    }
}
