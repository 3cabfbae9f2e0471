/*
 * Reads give null whenever no activity instance is showing, including after
 * ActivityViewModel.onCleared has run.
 */
package componentmanager;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Kept by an activity's retained ActivityViewModel: the creation extras of the activity instance
 * now showing, set in onCreate and cleared in onDestroy (see InjectedActivity).
 */
public final class ViewModelHandle {
    public CreationExtras creationExtras;
}
