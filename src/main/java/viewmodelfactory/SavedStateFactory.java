/*
 * Builds an ActivityViewModel whatever class is requested and gives it a new ViewModelHandle
 * holding this call's creation extras. modelClass.cast throws when the requested class cannot hold
 * an ActivityViewModel.
 */
package viewmodelfactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import componentmanager.ActivityViewModel;
import componentmanager.ViewModelHandle;
import componentmanager.ViewModelHost;

/**
 * Factory of the retained ActivityViewModel of an injected activity: the view model keeps a handle
 * whose creation extras are those it was created with, so the activity's component survives
 * configuration changes together with them.
 */
public final class SavedStateFactory implements ViewModelProvider.Factory {
    public final ViewModelHost host;
    public final int kind;
    public final Object defaultArgs;

    public SavedStateFactory(ViewModelHost host, int kind, Object defaultArgs) {
        this.host = host;
        this.kind = kind;
        this.defaultArgs = defaultArgs;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        ViewModelHandle handle = new ViewModelHandle();
        // Set before the view model is built, so the handle already holds the extras when
        // ActivityViewModel receives it.
        handle.creationExtras = extras;
        return modelClass.cast(new ActivityViewModel(handle));
    }
}
