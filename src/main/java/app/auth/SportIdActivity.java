/*
 * Base activity for the SportID screens. Before the standard setup it applies the theme named by
 * the sportIdTheme attribute, or a default theme. It then locks portrait and follows the app's
 * connection status for the activity's lifetime, while Koin lookups go to the instance from
 * ColorParser.
 */
package app.auth;

import android.os.Bundle;
import android.util.TypedValue;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.dispatch.DispatchLambda;

import app.factory.LazyFactory;

import gu.AppState;

import sportid.observers.EventObserver;
import sportid.observers.FilteredLiveData;

import androidx.appcompat.app.AppCompatActivity;

import util.ColorParser;

import kotlin.Lazy;

public abstract class SportIdActivity extends AppCompatActivity implements KoinComponent {
    public static final int NO_THEME = 0;
    /** The same value under the name LazyFactory reads. */
    public static final int DEFAULT_VALUE = NO_THEME;
    public final Lazy viewModel;

    public SportIdActivity() {
        LazyFactory factory = new LazyFactory(8, this);
        // kotlin.LazyKt.lazy runs the factory only on the first access of viewModel and, in this
        // default mode, synchronises that first call.
        this.viewModel = kotlin.LazyKt.lazy(factory);
    }

    /** The error banner over the content view, built on first use by LazyFactory(8). */
    public final Lazy getBanner() {
        return this.viewModel;
    }

    @Override
    public final Koin getKoin() {
        return ColorParser.getInstance();
    }

    @Override
    public void onCreate(Bundle bundle) {
        TypedValue typedValue = new TypedValue();
        if (!getTheme().resolveAttribute(R.attr.sportIdTheme, typedValue, true)) {
            typedValue = null;
        }
        // setTheme has to come before super.onCreate so that the views created from then on use
        // it.
        setTheme(typedValue != null ? typedValue.resourceId : R.style.Theme_SportId_Default);
        super.onCreate(bundle);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        setRequestedOrientation(1);
        FilteredLiveData filteredLiveData = AppState.connectionStatus;
        DispatchLambda dispatchLambda = new DispatchLambda(27, this);
        // The activity is the lifecycle owner, so the observer is removed when it is destroyed.
        filteredLiveData.observe(this, new EventObserver(4, dispatchLambda));
    }
}
