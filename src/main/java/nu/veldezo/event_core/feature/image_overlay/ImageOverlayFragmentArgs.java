/*
 * Carries the image overlay's one required argument, an ImageOverlayType, out of a navigation
 * Bundle under the key "type". fromBundle rejects a bundle that lacks the key or holds null there,
 * so an instance made by it always has a non-null type. Equality, hashing and the string form all
 * rest on that single field.
 */
package nu.veldezo.event_core.feature.image_overlay;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

/**
 * Navigation arguments for the image overlay: which of the event's images to show.
 */
public final class ImageOverlayFragmentArgs implements NavArgs {
    public final ImageOverlayType type;

    public ImageOverlayFragmentArgs(ImageOverlayType type) {
        this.type = type;
    }

    public static final ImageOverlayFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so that a type value stored in parcelled form can
        // be rebuilt with this app's classes.
        bundle.setClassLoader(ImageOverlayFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ImageOverlayType.class) && !Serializable.class.isAssignableFrom(ImageOverlayType.class)) {
            throw new UnsupportedOperationException(ImageOverlayType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ImageOverlayType type = (ImageOverlayType) bundle.get("type");
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        return new ImageOverlayFragmentArgs(type);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageOverlayFragmentArgs)) {
            return false;
        }
        // Compared by reference, so two instances are equal only when they hold the very same type
        // object.
        return this.type == ((ImageOverlayFragmentArgs) obj).type;
    }

    public final int hashCode() {
        // Expects a non-null type, which fromBundle ensures but the public constructor does not
        // check.
        return this.type.hashCode();
    }

    public final String toString() {
        return "ImageOverlayFragmentArgs(type=" + this.type + ")";
    }
}
