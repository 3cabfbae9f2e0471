/*
 * Base for the app's view models; it keeps the Application through AndroidViewModel and creates a
 * MediatorLiveData store plus a ViewModelHelper built with 1 and this view model.
 */
package app.activity;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import je.d_2;

/**
 * Base class for view models.
 *
 * @see x0_2
 */

public abstract class BaseViewModel extends AndroidViewModel {

    public final MediatorLiveData store;
    public final ViewModelHelper helper;

    public BaseViewModel(final Application application) {

        super(application);

        d_2.q("application", application);

        store = new MediatorLiveData();
        helper = new ViewModelHelper(1, this);

    }

} // End of BaseViewModel.java
