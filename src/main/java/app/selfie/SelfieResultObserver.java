/*
 * Reacts to values from selfie live data, with the action code picking the reaction. Code 0
 * receives a Uri and opens a system share chooser offering it as an image. Code 1 passes the Uri,
 * together with the view model, to a new HandleUriCoroutine. Any other code takes a Boolean and
 * pops the fragment's navigation back stack, whatever the value is.
 */
package app.selfie;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.v1;
import androidx.lifecycle.Observer;

import androidx.core.app.ShareCompat;

import nu.veldezo.event_core.feature.selfie.SelfieFragment;
import nu.veldezo.event_core.feature.selfie.SelfieViewModel;

public final class SelfieResultObserver implements Observer {
    public final int action;
    public final SelfieFragment fragment;

    public SelfieResultObserver(SelfieFragment selfieFragment, int action) {
        this.action = action;
        this.fragment = selfieFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int action = this.action;
        SelfieFragment selfieFragment = this.fragment;
        switch (action) {
            case 0:
                Uri uri = (Uri) obj;
                kotlin.reflect.KProperty[] properties = SelfieFragment.classes;
                je.d_2.q("this$0", selfieFragment);
                je.d_2.q("uri", uri);
                ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(selfieFragment.requireActivity());
                builder.setStream(uri);
                builder.setChooserTitle("Select app");
                builder.setType("image/*");
                Intent chooserIntent = builder.createChooserIntent();
                je.d_2.p("createChooserIntent(...)", chooserIntent);
                chooserIntent.addFlags(1);
                selfieFragment.startActivity(chooserIntent);
                return;
            case 1:
                Uri uri2 = (Uri) obj;
                kotlin.reflect.KProperty[] properties2 = SelfieFragment.classes;
                je.d_2.q("this$0", selfieFragment);
                je.d_2.q("uri", uri2);
                SelfieViewModel viewModel = selfieFragment.getViewModel();
                // The Uri and view model are captured in a new HandleUriCoroutine; this observer
                // returns without waiting for it.
                com.bumptech.glide.e_2.Z(v1.N(viewModel), null, null, new HandleUriCoroutine(viewModel, uri2, null), 3);
                return;
            default:
                ((Boolean) obj).booleanValue();
                kotlin.reflect.KProperty[] properties3 = SelfieFragment.classes;
                je.d_2.q("this$0", selfieFragment);
                ((androidx.navigation.NavController) selfieFragment.navigation.getValue()).popBackStack();
                return;
        }
    }
}
