/*
 * Keeps VeldezoImageFragment's views in step with the view model's selected Uri and loading flag.
 * The selection branch swaps the empty state (circle background, camera icon, skip) for the picked
 * state (avatar, reset) and switches title and description between the type's plain and selected
 * texts. The loading branch swaps selectAndStartButton for its loader. Both branches hide the
 * button unless an image is picked and no upload runs.
 */
package app.image;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import je.d_2;

import nu.veldezo.sportid.image.ImageViewModel$Type;
import nu.veldezo.sportid.image.VeldezoImageFragment;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Redraws the Veldezo image screen; action 0 reacts to a changed selection and any other value
 * to the loading state.
 */
public final class VeldezoImageUpdater implements Function1 {
    public final int action;
    public final VeldezoImageFragment fragment;

    public VeldezoImageUpdater(VeldezoImageFragment veldezoImageFragment, int action) {
        this.action = action;
        this.fragment = veldezoImageFragment;
    }

    @Override // cm.k_2
    public final Object invoke(Object obj) {
        // Starts at 0 (View.VISIBLE) and becomes 8 (GONE) only where the last view in a branch
        // must hide.
        int visibility = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0: {
                Uri uri = (Uri) obj;
                VeldezoImageFragment.Companion companion = VeldezoImageFragment.Companion;
                d_2.q("this$0", this.fragment);
                // The same Uri goes into both image and avatar, and a null Uri leaves both with no
                // image.
                this.fragment.getBinding().image.setImageURI(uri);
                View circleBackground = this.fragment.getBinding().circleBackground;
                d_2.p("circleBackground", circleBackground);
                // circleBackground and cameraIcon form the empty state and are GONE once an image
                // is picked, while avatar shows only with one.
                circleBackground.setVisibility(uri == null ? 0 : 8);
                View cameraIcon = this.fragment.getBinding().cameraIcon;
                d_2.p("cameraIcon", cameraIcon);
                cameraIcon.setVisibility(uri == null ? 0 : 8);
                this.fragment.getBinding().avatar.setImageURI(uri);
                View avatar = this.fragment.getBinding().avatar;
                d_2.p("avatar", avatar);
                avatar.setVisibility(uri != null ? 0 : 8);
                TextView textView = this.fragment.getBinding().title;
                Lazy typeLazy = this.fragment.type;
                // Title and description both come from the fragment's lazily resolved type, each
                // switching to its selected variant once a Uri exists.
                textView.setText(uri == null ? ((ImageViewModel$Type) typeLazy.getValue()).getTitle() : ((ImageViewModel$Type) typeLazy.getValue()).getSelectedTitle());
                this.fragment.getBinding().description.setText(uri == null ? ((ImageViewModel$Type) typeLazy.getValue()).getDescription() : ((ImageViewModel$Type) typeLazy.getValue()).getSelectedDescription());
                View selectAndStartButton = this.fragment.getBinding().selectAndStartButton;
                d_2.p("selectAndStartButton", selectAndStartButton);
                // Uses the same rule as the loading branch below, so the button's state does not
                // depend on which observer fires last.
                selectAndStartButton.setVisibility((uri == null || !d_2.h(this.fragment.getViewModel().loading.getValue(), Boolean.FALSE)) ? 8 : 0);
                View reset = this.fragment.getBinding().reset;
                d_2.p("reset", reset);
                reset.setVisibility(uri != null ? 0 : 8);
                View skip = this.fragment.getBinding().skip;
                d_2.p("skip", skip);
                if (uri != null) {
                    visibility = 8;
                }
                skip.setVisibility(visibility);
                return unit;
            }
            default: {
                Boolean bool = (Boolean) obj;
                VeldezoImageFragment.Companion companion = VeldezoImageFragment.Companion;
                d_2.q("this$0", this.fragment);
                View selectAndStartButton = this.fragment.getBinding().selectAndStartButton;
                d_2.p("selectAndStartButton", selectAndStartButton);
                // Example: a picked Uri with loading true gives button GONE and loader VISIBLE;
                // loading false then gives button VISIBLE and loader GONE. With no Uri the button
                // stays GONE.
                selectAndStartButton.setVisibility((bool.booleanValue() || this.fragment.getViewModel().selectedUri.getValue() == null) ? 8 : 0);
                View selectAndStartLoader = this.fragment.getBinding().selectAndStartLoader;
                d_2.p("selectAndStartLoader", selectAndStartLoader);
                if (!bool.booleanValue()) {
                    visibility = 8;
                }
                selectAndStartLoader.setVisibility(visibility);
                return unit;
            }
        }
    }
}
