/*
 * Logs each resume and pause at debug level through Timber with the fragment's simple class name.
 * Only the planted Timber trees decide whether and where these lines appear.
 */
package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import timber.log.Timber

/**
 * Lifecycle callbacks registered on the main activity's fragment manager: logs which fragments
 * are shown, which helps to follow the screens in crash reports.
 */
class FragmentCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        Timber.d("Fragment resumed: %s", f.javaClass.simpleName)
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        Timber.d("Fragment paused: %s", f.javaClass.simpleName)
    }
}
