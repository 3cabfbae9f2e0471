/*
 * Runs once per start: onStart posts openLink to the decor view so it runs after the callbacks in
 * progress, and openLink rebuilds the app's own launch intent, carries the url extra over as
 * ACTION_VIEW data, starts it and finishes.
 */
package launch;

import android.content.Intent;
import android.net.Uri;

import app.activity.BaseActivity;

/**
 * Opens a Close link found on the clipboard. It is started with the link in the "url" extra, so
 * BaseActivity's resume handling takes it as the incoming link (and clears the clipboard); the
 * link is then handed to the app's start screen, and this screen closes.
 */
public final class DeeplinkActivity extends BaseActivity {

    @Override
    protected void onStart() {
        super.onStart();
        // BaseActivity's resume methods are final; a message posted now runs once resuming is
        // done.
        getWindow().getDecorView().post(this::openLink);
    }

    private void openLink() {
        // A screen that is already finishing starts nothing, so a post landing after finish does
        // not launch again.
        if (isFinishing()) {
            return;
        }
        String url = getIntent().getStringExtra("url");
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            if (url != null) {
                launch.setAction(Intent.ACTION_VIEW);
                launch.setData(Uri.parse(url));
            }
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launch);
        }
        // finish runs even when there is no launch intent, so this screen never stays open.
        finish();
    }
}
