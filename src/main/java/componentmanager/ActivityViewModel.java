/*
 * Kept in the activity's view model store, it survives configuration changes and owns the shared
 * ViewModelHandle; onCleared runs when the store is cleared, not on rotation.
 */
package componentmanager;

import androidx.lifecycle.ViewModel;

/**
 * The view model an injected activity retains across configuration changes; it holds the
 * activity's ViewModelHandle.
 */
public final class ActivityViewModel extends ViewModel {
    public final ViewModelHandle handle;

    public ActivityViewModel(ViewModelHandle handle) {
        this.handle = handle;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The activity is finished for good: its extras must not outlive it.
        this.handle.creationExtras = null;
    }
}
