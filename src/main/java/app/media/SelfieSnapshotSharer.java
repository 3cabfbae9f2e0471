/*
 * Turns a finished map snapshot into a shared result picture. The map calls onSnapshotReady, which
 * hands the bitmap to onSelfieLoaded. That method renders the participant's overlay view into a
 * bitmap and combines it with a copy of the snapshot. It then starts a coroutine in the share view
 * model's scope. The view model saves the picture and calls back with its uri, and share opens the
 * chooser on the same fragment.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ShareCompat;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.maps.GoogleMap;

import app.event.DrawableIcons;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import nu.veldezo.event_core.data.model.DynamicOverlayData;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.databinding.FragmentShareResultSelfiePageBinding;
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment;
import nu.veldezo.event_core.feature.share_result.ShareResultViewModel;

/**
 * Map snapshot callback of the share-result selfie page: draws the participant's result overlay
 * over the map snapshot, saves the picture and opens the share sheet with it.
 */
public final class SelfieSnapshotSharer implements GoogleMap.SnapshotReadyCallback {
    public final ScreenSlideShareResultSelfieFragment fragment;
    public final Participant participant;

    public SelfieSnapshotSharer(ScreenSlideShareResultSelfieFragment fragment, Participant participant) {
        this.fragment = fragment;
        this.participant = participant;
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        onSelfieLoaded(bitmap);
    }

    public void onSelfieLoaded(Bitmap bitmap) {
        // A null snapshot (the map could not be drawn) is ignored.
        if (bitmap == null) {
            return;
        }
        // The snapshot may be immutable, so the overlay is drawn over a mutable copy.
        Bitmap base = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // The overlay description comes from one static source shared by all participants; the
        // participant only enters when its view is built for this context.
        DynamicOverlayData overlayData = DrawableIcons.getOverlayData();
        Context context = fragment.requireContext();
        Bitmap overlay = kotlin.reflect.jvm.internal.impl.types.c_2.J(overlayData.getOverlayView(context, participant));
        // Both inputs to the combining call are fresh mutable ARGB_8888 copies, so neither the
        // snapshot nor the rendered overlay bitmap is changed.
        Bitmap combined = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.j(base, overlay.copy(Bitmap.Config.ARGB_8888, true));
        // One view model supplies both the scope and the save, so clearing that view model cancels
        // a save still in progress.
        ShareResultViewModel viewModel = fragment.viewModelLazy.getValue();
        // The picture is saved on the background dispatcher; sharing then runs on the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), coroutines.DispatcherProvider.background, CoroutineStart.DEFAULT,
                (scope, continuation) -> viewModel.shareBitmap(combined, uri -> {
                    // Called with the saved picture's uri; the lambda returns Unit.INSTANCE
                    // because Java sees it as a Kotlin function type.
                    share(uri);
                    return Unit.INSTANCE;
                }, continuation));
    }

    /** Opens the system chooser for the saved picture and hides the page's progress spinner. */
    private void share(Uri uri) {
        View view = fragment.getView();
        // The page may have been closed while the picture was saved; then nothing is shown.
        if (view == null || fragment.getActivity() == null) {
            return;
        }
        // The binding is rebuilt from the current view because this class holds none.
        FragmentShareResultSelfiePageBinding.bind(view).progressBar.setVisibility(View.GONE);
        Intent chooserIntent = new ShareCompat.IntentBuilder(fragment.requireActivity())
                .setStream(uri)
                .setChooserTitle("Select app")
                .setType("image/*")
                .createChooserIntent()
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivity(chooserIntent);
    }
}
