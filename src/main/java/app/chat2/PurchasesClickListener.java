/*
 * Handles the two buttons of the purchases screen: kind 0 backs out through the host activity, and
 * any other kind opens the purchases viewer activity. For the viewer, it copies the chat message
 * UUID and chat ID from the fragment's arguments into the intent, adds the page currently shown in
 * the pager as the ticket position, starts the activity and replaces the transition with a
 * slide-up animation.
 */
package app.chat2;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.chat.viewer.PurchasesViewerActivity;

import androidx.fragment.app.FragmentActivity;
import app.ui.binding.MarkerPoiBinding;
import checks.Intrinsics;
import app.viewer.PurchasesFragment;

public final class PurchasesClickListener implements View.OnClickListener {
    public final int kind;
    public final PurchasesFragment fragment;

    public PurchasesClickListener(PurchasesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PurchasesFragment fragment = this.fragment;
        switch(kind) {
            case 0:
                int backFlags = PurchasesFragment.FLAGS;
                Intrinsics.checkParameterNotNull("this$0", fragment);
                // getActivity is null once the fragment is detached, and then the back press is
                // skipped.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            default:
                int openFlags = PurchasesFragment.FLAGS;
                Intrinsics.checkParameterNotNull("this$0", fragment);
                BaseBundle bundle = fragment.getArguments();
                // With no arguments bundle at all, nothing is launched.
                if (bundle != null) {
                    // A missing key falls back to the default given here, and that default is
                    // still sent to the viewer.
                    String chatMessageUuid = bundle.getString("ARGS_CHAT_MESSAGE_UUID", "");
                    long chatId = bundle.getLong("ARGS_CHAT_ID", 0L);
                    Intent intent = new Intent(fragment.getContext(), PurchasesViewerActivity.class);
                    intent.putExtra("com.garnoro.close.CHAT_MESSAGE_UUID", chatMessageUuid);
                    intent.putExtra("com.garnoro.close.CHAT_ID", chatId);
                    // The binding must be non-null here, so this click is only valid while the
                    // fragment's view exists.
                    MarkerPoiBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    // The viewer receives the index of the page showing at the moment of the
                    // click.
                    intent.putExtra("com.garnoro.close.PURCHASED_ITEM_TICKET_POSITION", ((ViewPager)binding2.tertiaryView).getCurrentItem());
                    fragment.startActivity(intent);
                    // The activity is read again after startActivity; overridePendingTransition
                    // uses close_slide_up for the new screen and close_no_change for the current
                    // one.
                    Activity currentActivity = fragment.getActivity();
                    if (currentActivity != null) {
                        currentActivity.overridePendingTransition(R.anim.close_slide_up, R.anim.close_no_change);
                    }
                }
        }
    }
}
