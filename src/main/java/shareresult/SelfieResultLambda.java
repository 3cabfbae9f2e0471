/*
 * Callback for the selfie share fragment with three modes chosen by variant. A loading flag shows
 * or hides the race loading overlay. A FragmentHostBinding callback clears the fragment's
 * googleMap. Any other variant shares an image Uri through a system chooser. Each mode returns
 * Unit.
 */
package shareresult;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mylaps.eventapp.ljubljanamarathon.R;

import sharing.ViewHolder;

import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment;

import app.binding.FragmentHostBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import checks.NullChecks;
import kotlin.reflect.KProperty;

public final class SelfieResultLambda implements Function1 {
    public final int variant;
    public final ScreenSlideShareResultSelfieFragment fragment;

    public SelfieResultLambda(ScreenSlideShareResultSelfieFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        ScreenSlideShareResultSelfieFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                Boolean loading = (Boolean) obj;
                KProperty[] properties = ScreenSlideShareResultSelfieFragment.propertyReferences;
                NullChecks.checkParameterNotNull("this$0", fragment);
                View view = fragment.requireBinding().raceLoadingOverlay;
                NullChecks.checkExpressionNotNull("raceLoadingOverlay", view);
                // 0 is View.VISIBLE and 8 is View.GONE, and a null Boolean would fail when unboxed
                // here.
                view.setVisibility(loading.booleanValue() ? 0 : 8);
                return unit;
            case 1:
                FragmentHostBinding fragmentHostBinding = (FragmentHostBinding) obj;
                KProperty[] bindingProperties = ScreenSlideShareResultSelfieFragment.propertyReferences;
                NullChecks.checkParameterNotNull("this$0", fragment);
                NullChecks.checkParameterNotNull("$this$viewBinding", fragmentHostBinding);
                // The binding is only checked for null, and clearing googleMap is the only effect
                // of this mode.
                fragment.googleMap = null;
                return unit;
            default:
                Uri uri = (Uri) obj;
                KProperty[] shareProperties = ScreenSlideShareResultSelfieFragment.propertyReferences;
                NullChecks.checkParameterNotNull("this$0", fragment);
                NullChecks.checkParameterNotNull("uri", uri);
                ViewHolder viewHolder = new ViewHolder(fragment.requireActivity());
                viewHolder.setStream(uri);
                // The chooser title comes from the string resource, read through the builder's own
                // context, which is the fragment's activity.
                viewHolder.chooserTitle = ((Context) viewHolder.context).getText(R.string.general_select_app);
                ((Intent) viewHolder.intent).setType("image/*");
                Intent chooserIntent = viewHolder.createChooserIntent();
                NullChecks.checkExpressionNotNull("createChooserIntent(...)", chooserIntent);
                // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
                // shared Uri.
                chooserIntent.addFlags(1);
                fragment.startActivity(chooserIntent);
                return unit;
        }
    }
}
