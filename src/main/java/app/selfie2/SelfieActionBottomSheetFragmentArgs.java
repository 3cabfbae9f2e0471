/*
 * Arguments of the selfie action sheet: a non-null image URL and a selfie id. fromBundle reads
 * them from a navigation Bundle, and instances are compared by value.
 */
package app.selfie2;

import android.os.Bundle;

import app.ui.compose.DoubleHashMixer;

import runtime.Checks;

import androidx.navigation.NavArgs;

public final class SelfieActionBottomSheetFragmentArgs implements NavArgs {
   public final String imageUrl;
   public final long selfieId;

   public SelfieActionBottomSheetFragmentArgs(String imageUrl, long selfieId) {
      this.imageUrl = imageUrl;
      this.selfieId = selfieId;
   }

   /**
    * Checks run in order: imageUrl must be present, then non-null, then selfieId must be present;
    * the first failure throws IllegalArgumentException naming that argument. For example, a bundle
    * with imageUrl but no selfieId passes the first two checks and fails the third.
    */
   public static final SelfieActionBottomSheetFragmentArgs fromBundle(Bundle bundle) {
      if (!DoubleHashMixer.hasRequiredArgument("bundle", bundle, SelfieActionBottomSheetFragmentArgs.class, "imageUrl")) {
         throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
      } else {
         String imageUrl = bundle.getString("imageUrl");
         if (imageUrl == null) {
            throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
         } else if (!bundle.containsKey("selfieId")) {
            throw new IllegalArgumentException("Required argument \"selfieId\" is missing and does not have an android:defaultValue");
         } else {
            return new SelfieActionBottomSheetFragmentArgs(imageUrl, bundle.getLong("selfieId"));
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelfieActionBottomSheetFragmentArgs)) {
         return false;
      } else {
         SelfieActionBottomSheetFragmentArgs args = (SelfieActionBottomSheetFragmentArgs)other;
         if (!Checks.areEqual(this.imageUrl, args.imageUrl)) {
            return false;
         } else {
            return this.selfieId == args.selfieId;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Treats imageUrl as non-null, which fromBundle guarantees, and combines the two fields with
      // the usual 31 multiplier, so equal args give equal hashes.
      return this.imageUrl.hashCode() * 31 + Long.hashCode(this.selfieId);
   }

   @Override
   public final String toString() {
      return "SelfieActionBottomSheetFragmentArgs(imageUrl=" + this.imageUrl + ", selfieId=" + this.selfieId + ")";
   }
}
