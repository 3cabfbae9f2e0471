/*
 * Opens the message detail fragment for a survey message on click and wires its two callbacks back
 * to the survey holder. The UUID goes into the argument bundle under the same key the other detail
 * openers use, and the holder supplies the fragment manager. After the fragment is handed over,
 * primaryCallback gets a SurveyDetailAction and secondaryCallback gets a FileSource, both carrying
 * the message, survey and holder.
 */
package app.chat3;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import actions.SurveyDetailAction;
import app.chat.model.ChatMessage;
import app.file.FileSource;
import detail.ChatMessageDetailFragment;
import entity.SurveyFull;
import checks.Intrinsics;

public final class SurveyMessageDetailListener implements View.OnClickListener {
    public final ChatMessage chatMessage;
    public final SurveyViewHolder holder;
    /**
     * Adapter position of the survey item; only the primary callback receives it.
     */
    public final int position;
    public final SurveyFull surveyFull;

    public SurveyMessageDetailListener(int position, ChatMessage chatMessage, SurveyFull surveyFull, SurveyViewHolder surveyViewHolder) {
        this.holder = surveyViewHolder;
        this.chatMessage = chatMessage;
        this.surveyFull = surveyFull;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SurveyViewHolder holder = this.holder;
        Intrinsics.q("this$0", holder);
        ChatMessage chatMessage = this.chatMessage;
        Intrinsics.q("$chatMessage", chatMessage);
        SurveyFull surveyFull = this.surveyFull;
        Intrinsics.q("$surveyFull", surveyFull);
        int stable = ChatMessageDetailFragment.STABLE;
        String str = chatMessage.uuid;
        Intrinsics.q("uuid", str);
        ChatMessageDetailFragment detailFragment = new ChatMessageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARGS_CHAT_MESSAGE_UUID", str);
        detailFragment.setArguments(bundle);
        FragmentManager fragmentManager = holder.fragmentManager;
        Intrinsics.q("fragmentManager", fragmentManager);
        detailFragment.r(fragmentManager, "ChatMessageDetailFragment");
        // Both callbacks capture the same message, survey and holder, and only the primary one
        // also gets the position.
        detailFragment.primaryCallback = new SurveyDetailAction(this.position, chatMessage, surveyFull, holder);
        detailFragment.secondaryCallback = new FileSource(holder, chatMessage, surveyFull);
    }
}
