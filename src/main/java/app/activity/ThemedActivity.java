/*
 * Activity base whose constructor value chooses the window setup in onCreate. With 0, a fixed
 * system UI visibility is set and the action bar is hidden. Any other value lays content out edge
 * to edge, with a white navigation bar, a transparent status bar and light bars on both. The
 * insets controller used for the light bars is chosen by API level. onSaveInstanceState ends in
 * the same super call for every value.
 */
package app.activity;

import android.app.ActionBar;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.Window;

import insets.InsetsControllerBase;

import je.d_2;

import app.view.compat.InsetsControllerApi26;
import app.view.compat.InsetsControllerApi30;
import app.view.compat.InsetsControllerLegacy;
import app.view.compat.KeyboardController;

public abstract class ThemedActivity extends BaseActivity {

    public ThemedActivity(int t) {

        this.switching_field = t;

    }

    /**
     * Fixed per subclass through the constructor; 0 selects the first onCreate branch, and 1 only
     * changes which onSaveInstanceState branch runs.
     */
    public final int switching_field;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        switch (this.switching_field) {

            case 0: {

                super.onCreate(savedInstanceState);
                getWindow().getDecorView().setSystemUiVisibility(4);

                ActionBar actionBar = getActionBar();
                if (actionBar != null) actionBar.hide();


                break;

            }

            default: {

                super.onCreate(savedInstanceState);

                // Layout-stable plus layout-fullscreen lets content extend under the status bar,
                // which is why the status bar is made transparent below.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                Window window = getWindow();
                View decorView = getWindow().getDecorView();
                KeyboardController keyboardController = new KeyboardController(decorView);

                // Pick the controller implementation for the running API level
                int sdkInt = Build.VERSION.SDK_INT;
                InsetsControllerBase insetsController;

                // API 30 and up wraps the window's own insets controller and also gets the window
                // assigned; levels 26 to 29 and older levels each pass the window to their
                // controller directly.
                if (sdkInt >= 30) {

                    InsetsControllerApi30 api30Controller = new InsetsControllerApi30(window.getInsetsController(), keyboardController);
                    insetsController = api30Controller;
                    api30Controller.window = window;

                } else if (sdkInt >= 26) {

                    insetsController = new InsetsControllerApi26(window, keyboardController);

                } else {

                    insetsController = new InsetsControllerLegacy(window, keyboardController);

                }

                // Light bars are requested so the bar icons show against the white navigation bar
                // and the content behind the transparent status bar.
                insetsController.setLightNavigationBars(true);

                getWindow().setNavigationBarColor(Color.WHITE);

                insetsController.setLightStatusBars(true);

                getWindow().setStatusBarColor(Color.TRANSPARENT);

                break;

            }

        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

        switch (this.switching_field) {

            case 1: {

                d_2.q("outState", outState);
                d_2.q("outPersistentState", outPersistentState);

                super.onSaveInstanceState(outState, outPersistentState);

                break;

            }

            default: {

                super.onSaveInstanceState(outState, outPersistentState);

                break;

            }

        }

    }

} // End of ThemedActivity.java
