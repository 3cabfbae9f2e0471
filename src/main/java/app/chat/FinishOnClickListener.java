/*
 * Click handler that finishes the activity hosting the chat fragment. The action field picks a
 * switch branch, but case 0 and every other value do exactly the same thing, so the effect does
 * not depend on it. A click while the fragment is detached, when getActivity() returns null, does
 * nothing.
 */
package app.chat;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garnoro.close.ui.chat.ChatFragment;

import je.d_2;

public final class FinishOnClickListener implements View.OnClickListener {
    public final int action;
    public final ChatFragment chatFragment;

    public FinishOnClickListener(ChatFragment chatFragment, int i) {
        this.action = i;
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Fragment fragment = this.chatFragment;
        switch (i) {
            case 0:
                ChatFragment.Companion companion = ChatFragment.Companion;
                d_2.q("this$0", fragment);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                ChatFragment.Companion companion2 = ChatFragment.Companion;
                d_2.q("this$0", fragment);
                Activity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
        }
    }
}
