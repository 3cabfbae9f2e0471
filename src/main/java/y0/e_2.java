/*
 * Static pass-throughs for Java callers. The class holds no state, and its public constructor lets
 * a subclass extend it.
 */
package y0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.internal.instrument.InstrumentUtility;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Shrunk name shared by the data-binding mapper base (DataBinderMapperImpl extends it) and two
 * static helpers: the Hilt fragment view-model factory and the instrument report writer.
 */
public class e_2 {
    public e_2() {
    }

    /** The Hilt view-model factory for fragment, falling back to defaultFactory. */
    public static ViewModelProvider.Factory u(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        // Hands the fragment and the fallback factory to Hilt unchanged; the factory returned
        // comes from Hilt.
        return DefaultViewModelFactories.getFragmentFactory(fragment, defaultFactory);
    }

    /** Writes content to the instrument report file named name. */
    public static void V(String name, String content) {
        InstrumentUtility.writeFile(name, content);
    }
}
