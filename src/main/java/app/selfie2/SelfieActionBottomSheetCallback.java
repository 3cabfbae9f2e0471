/*
 * Observes two of the selfie action sheet's values, chosen by kind: 0 dismisses the sheet, and any
 * other kind shares an image URI through the system app chooser.
 */
package app.selfie2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.mylaps.eventapp.ljubljanamarathon.R;

import runtime.Checks;

import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment;

import kotlin.reflect.KProperty;

import androidx.core.app.ShareCompat;

public final class SelfieActionBottomSheetCallback implements Observer {
   public final int kind;
   public final SelfieActionBottomSheetFragment fragment;

   public SelfieActionBottomSheetCallback(SelfieActionBottomSheetFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      int kind = this.kind;
      SelfieActionBottomSheetFragment fragment = this.fragment;
      switch(kind) {
      case 0: {
         ((Boolean)value).booleanValue();
         KProperty[] properties = SelfieActionBottomSheetFragment.propertyReferences;
         Checks.checkNotNullParameter("this$0", fragment);
         fragment.dismissSheet();
         return;
      }
      default: {
         Uri uri = (Uri)value;
         KProperty[] properties = SelfieActionBottomSheetFragment.propertyReferences;
         Checks.checkNotNullParameter("this$0", fragment);
         Checks.checkNotNullParameter("it", uri);
         ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(fragment.requireActivity());
         builder.setStream(uri);
         builder.setChooserTitle(R.string.general_select_app);
         // The chooser offers apps that accept any image type for the shared stream.
         builder.setType("image/*");
         Intent chooser = builder.createChooserIntent();
         Checks.checkNotNullExpressionValue("createChooserIntent(...)", chooser);
         // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
         // content at the URI.
         chooser.addFlags(1);
         fragment.startActivity(chooser);
         return;
      }
      }
   }
}
