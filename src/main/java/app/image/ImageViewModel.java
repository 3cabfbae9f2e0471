package app.image;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.v1;
import androidx.lifecycle.MutableLiveData;

import app.register.coroutines.RegisterViewModel;

import data.auth.SportIdRepository;

import nu.veldezo.sportid.image.ImageViewModel$Type;

import sportid.observers.BooleanLiveData;

/**
 * State for the image step; each event and state pair shares one LiveData, so both names see the
 * same values.
 */
public final class ImageViewModel extends RegisterViewModel {
    public final BooleanLiveData errorEvent;
    public final BooleanLiveData errorState;
    public long lastUpdated;
    public final BooleanLiveData noImageEvent;
    public final BooleanLiveData noImageState;
    public final BooleanLiveData resetEvent;
    public final BooleanLiveData resetState;
    public final MutableLiveData selectedUri;
    /**
     * The picked image, or null; the same object as selectedUri.
     */
    public final MutableLiveData imageSelected;
    /**
     * Raised when the user asks to pick an image; the host opens the picker and puts the result
     * into selectedUri.
     */
    public final BooleanLiveData pickImageEvent = new BooleanLiveData(3);
    public ImageViewModel$Type type;
    public final SportIdRepository repository;
    public final BooleanLiveData uploadStateMutable = new BooleanLiveData(3);
    /**
     * Points at the same object as uploadStateMutable, not a separate copy.
     */
    public final BooleanLiveData uploadState = this.uploadStateMutable;
    /**
     * True while an upload runs (the base class's operationRunning), so the screens swap the start
     * button for the loader.
     */
    public final androidx.lifecycle.LiveData loading = getOperationRunning();

    /**
     * Which image an upload screen sends: a location's picture or the user's profile picture.
     */
    public enum Type {
        LOCATION,
        PROFILE
    }

    public ImageViewModel(SportIdRepository sportIdRepository) {
        this.repository = sportIdRepository;
        this.selectedUri = new MutableLiveData(null);
        this.imageSelected = this.selectedUri;
        BooleanLiveData errorLiveData = new BooleanLiveData(3);
        this.errorEvent = errorLiveData;
        this.errorState = errorLiveData;
        BooleanLiveData noImageLiveData = new BooleanLiveData(3);
        this.noImageEvent = noImageLiveData;
        this.noImageState = noImageLiveData;
        BooleanLiveData resetLiveData = new BooleanLiveData(3);
        this.resetEvent = resetLiveData;
        this.resetState = resetLiveData;
    }

    public final void uploadSelectedImage() {
        MutableLiveData selected = this.selectedUri;
        // With nothing selected, uploading raises the no-image event instead of starting work.
        if (selected.getValue() == null) {
            this.noImageEvent.l(Boolean.TRUE);
            return;
        }
        Uri uri = (Uri) selected.getValue();
        if (uri != null) {
            // The upload runs in the view model's scope, so it stops when the view model is
            // cleared.
            com.bumptech.glide.e_2.Z(v1.N(this), null, null, new ImageViewModel$uploadSelectedImage$1$1(uri, this, null), 3);
        }
    }

    public final void clearSelectedImage() {
        MutableLiveData selected = this.selectedUri;
        // Clearing when nothing is selected raises the reset event; otherwise only the selection
        // is dropped, so the user must clear twice to trigger a reset.
        if (selected.getValue() == null) {
            this.resetEvent.l(Boolean.TRUE);
        } else {
            selected.setValue(null);
        }
    }

    /** Asks the host to open the image picker. */
    public final void selectImage() {
        this.pickImageEvent.l(Boolean.TRUE);
    }

    /** Uploads the picked image (see uploadSelectedImage). */
    public final void submitImage() {
        uploadSelectedImage();
    }

    /** Drops the picked image (see clearSelectedImage). */
    public final void removeImage() {
        clearSelectedImage();
    }

    /** Drops any picked image and raises the reset event. */
    public final void resetImage() {
        this.selectedUri.setValue(null);
        this.resetEvent.l(Boolean.TRUE);
    }
}
