/*
 * Runs the chat message detail sheet. onCreateView inflates the layout; onViewCreated then hides
 * it, creates the view model and binder factory, registers four observers and asks the view model
 * to load the message named in the arguments. Everything after that is driven by the observers,
 * which receive this fragment and read its public fields. Without a message id the sheet closes at
 * once.
 */
package detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garnoro.close.ui.chat.ChatFragment;
import com.mylaps.eventapp.ljubljanamarathon.R;

import actions.SurveyDetailAction;
import app.file.FileSource;
import binderfactory.DetailViewBinderFactory;
import cart.ShoppingCart;
import chat.viewmodel.ChatViewModel;
import chat.viewmodel.PaymentResultObserver;

/**
 * The bottom sheet that shows one chat message in full (shop product, survey selector or web page)
 * with its actions. The message is named by the ARGS_CHAT_MESSAGE_UUID argument; an
 * ARGS_PAYMENT_RESULT argument, set when the sheet is reopened after a payment, is applied once the
 * message is bound.
 */
public final class ChatMessageDetailFragment extends BottomSheetDialogFragment {
    /** Read by the callers before they build a sheet. */
    public static final int STABLE = 0;
    /** The same value, under the name the observers read. */
    public static final int DEFAULT_ID = STABLE;

    public static final String ARGS_CHAT_MESSAGE_UUID = "ARGS_CHAT_MESSAGE_UUID";
    public static final String ARGS_PAYMENT_RESULT = "ARGS_PAYMENT_RESULT";

    /** The chat screen that opened the sheet, when the opener passes it; links open through it. */
    public ChatFragment chatFragment;
    /** The survey the sheet was opened for; a picked option is applied to it. */
    public SurveyDetailAction primaryCallback;
    /** The survey answers to send once the survey is submitted from the sheet. */
    public FileSource secondaryCallback;

    /**
     * Both fields are set in onViewCreated and are null before it. The factory reads the view
     * model's quantity storage and message factory, so it is built second.
     */
    public ChatViewModel viewModel;
    public DetailViewBinderFactory detailViewBinderFactory;

    /** Shows the sheet in fragmentManager under tag. */
    public final void r(FragmentManager fragmentManager, String tag) {
        je.d_2.q("fragmentManager", fragmentManager);
        show(fragmentManager, tag);
    }

    /** Closes the sheet. */
    public final void dismissDialog() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        je.d_2.q("inflater", inflater);
        return inflater.inflate(R.layout.fragment_chat_message_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        je.d_2.q("view", view);
        super.onViewCreated(view, savedInstanceState);
        // Hidden until the message is bound; the message observer shows it.
        view.setVisibility(View.GONE);
        // ViewModelProvider(this) keys the view model to this sheet's own store, so it lasts as
        // long as the sheet rather than any screen that opened it.
        ChatViewModel chatViewModel = (ChatViewModel) new ViewModelProvider(this).get(ChatViewModel.class);
        this.viewModel = chatViewModel;
        this.detailViewBinderFactory = new DetailViewBinderFactory(requireActivity(), chatViewModel.productQuantityStorage, chatViewModel.messageFactory, this, chatViewModel);
        // One observer class serves all four streams, and the number 0 to 3 tells each instance
        // which stream it is on. Tying them to the view lifecycle stops delivery once the view is
        // destroyed.
        chatViewModel.messageLiveData.observe(getViewLifecycleOwner(), new PaymentResultObserver(this, 0));
        chatViewModel.paymentResultLiveData.observe(getViewLifecycleOwner(), new PaymentResultObserver(this, 1));
        chatViewModel.selectedSurveyOption.observe(getViewLifecycleOwner(), new PaymentResultObserver(this, 2));
        chatViewModel.surveySubmitted.observe(getViewLifecycleOwner(), new PaymentResultObserver(this, 3));
        Bundle arguments = getArguments();
        // Missing arguments and a missing id are handled alike: both leave the uuid null, and the
        // sheet dismisses itself before loading anything.
        String chatMessageUuid = arguments != null ? arguments.getString(ARGS_CHAT_MESSAGE_UUID) : null;
        if (chatMessageUuid != null) {
            chatViewModel.loadChatMessage(chatMessageUuid);
        } else {
            dismiss();
        }
    }
}
