/*
 * Reacts to LiveData values for the message detail fragment, with observerType choosing how the
 * value is read and handled. Type 0 binds new message content to the fragment's view with a binder
 * picked by message type, then turns a payment result code left in the fragment's arguments into a
 * success or failure status on the view model's paymentResultLiveData. Type 1 dismisses the dialog
 * on a successful status, type 2 forwards a picked survey option to the question it belongs to,
 * and any other type sends the survey answers and dismisses once submission is true.
 */
package chat.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import chatdetail.ChatBinder;
import chatdetail.ChatMessageBinder;

import binderfactory.DetailViewBinderFactory;

import binding.NoOpBinder;

import detail.ChatMessageDetailFragment;

import com.garnoro.close.utils.LogForCrashlyticsException;

import app.ui.scroll.ChatConstants;

import store.ShopStatus;

import java.util.Iterator;

import chatstate.ChatTracker;

import app.chat.model.ChatMessage;
import app.chat.model.SurveyQuestion;
import app.chat.model.SurveyQuestionOption;

import payment.PaymentFailureReason;

import tiff.tag.ShoppingCart;

import app.file.FileSource;

import types.ShopStatusType;

import entity.SurveyFull;
import relation.SurveyQuestionFull;

import actions.SurveyDetailAction;

import app.chat3.SurveyViewHolder;

import chat.content.ShopStatusInfo;
import chat.content.ChatMessageContent;

/**
 * Observer used by {@link ChatMessageDetailFragment}; {@code observerType} selects which value it handles.
 */
public final class PaymentResultObserver implements Observer {

    /**
     * Fixed at construction; obj is cast to the type the chosen case expects, so an observer
     * registered on LiveData of another type fails with ClassCastException.
     */
    public final int observerType;
    public final ChatMessageDetailFragment fragment;

    public PaymentResultObserver(ChatMessageDetailFragment fragment, int observerType) {
        this.observerType = observerType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.observerType) {
            case 0:
                ChatMessageContent message = (ChatMessageContent) obj;
                int i = ChatMessageDetailFragment.DEFAULT_ID;
                je.d_2.q("this$0", this.fragment);
                if (message != null) {
                    ChatMessageDetailFragment chatDetailFragment = this.fragment;
                    View view = chatDetailFragment.getView();
                    if (view != null) {
                        // Zero is View.VISIBLE, revealing the view once content has arrived.
                        view.setVisibility(0);
                    }
                    DetailViewBinderFactory detailViewBinderFactory = chatDetailFragment.detailViewBinderFactory;
                    ChatBinder binder = null;
                    // An unset factory aborts with an exception here, before any binding.
                    if (detailViewBinderFactory == null) {
                        je.d_2.A0("detailViewBinderFactory");
                        throw null;
                    }
                    ChatMessage chatMessage = message.chatMessage;
                    je.d_2.q("chatMessage", chatMessage);
                    // Chooses by enum ordinal, so the cases follow the declaration order of the
                    // message type enum: ordinals 3, 5 and 7 get binders, while 0, 1, 2, 4, 6 and
                    // any later ordinal leave binder null; reordering that enum changes the
                    // mapping.
                    switch (chatMessage.getMessageType().ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                        case 6:
                            break;
                        case 3:
                            // Ordinals 3 and 7 both build a ShoppingCart binder, through different
                            // constructors; only 7 also passes the activity and the tracker.
                            binder = new ShoppingCart((ChatMessageDetailFragment) detailViewBinderFactory.fragment, (ChatViewModel) detailViewBinderFactory.viewModel);
                            break;
                        case 5:
                            binder = new ChatMessageBinder((Activity) detailViewBinderFactory.activity, (cart.ShoppingCart) detailViewBinderFactory.shoppingCart, (ChatTracker) detailViewBinderFactory.messageFactory, (ChatMessageDetailFragment) detailViewBinderFactory.fragment, (ChatViewModel) detailViewBinderFactory.viewModel);
                            break;
                        case 7:
                            binder = new ShoppingCart((Activity) detailViewBinderFactory.activity, (ChatTracker) detailViewBinderFactory.messageFactory, (ChatMessageDetailFragment) detailViewBinderFactory.fragment, (ChatViewModel) detailViewBinderFactory.viewModel);
                            break;
                    }
                    // Falling back to NoOpBinder means bindView is always called, even for types
                    // that have no binder of their own.
                    if (binder == null) {
                        binder = NoOpBinder.INSTANCE;
                    }
                    View requireView = chatDetailFragment.requireView();
                    je.d_2.p("requireView()", requireView);
                    binder.bindView(requireView, message);
                    Bundle arguments = chatDetailFragment.getArguments();
                    String string = arguments != null ? arguments.getString("ARGS_PAYMENT_RESULT") : null;
                    // Without a stored payment result code the handler ends after binding.
                    if (string != null) {
                        ChatViewModel chatViewModel = chatDetailFragment.viewModel;
                        if (chatViewModel == null) {
                            je.d_2.A0("viewModel");
                            throw null;
                        }
                        int logLevel = ChatConstants.LOG_LEVEL;
                        je.d_2.q("message", "handlePaymentResultCode paymentResultCode:" + string);
                        int hashCode = string.hashCode();
                        // setValue delivers synchronously to active observers, which fits here
                        // because onChanged runs on the main thread.
                        MutableLiveData resultLiveData = chatViewModel.paymentResultLiveData;
                        // Maps the payment result code from the arguments to a payment status.
                        paymentResult:
                        {
                            // The hash only selects a candidate branch and equals confirms it, so
                            // a string whose hash matches but whose text differs still ends at the
                            // PAYMENT_ERROR default.
                            if (hashCode != -1500718252) {
                                if (hashCode != -808719903) {
                                    if (hashCode != 476588369) {
                                        // Refused, cancelled and received each map to FAILURE with
                                        // their own reason; received is reported as a failure with
                                        // PAYMENT_RECEIVED_PENDING rather than as a success.
                                        if (hashCode == 1085547216 && string.equals("refused")) {
                                            new LogForCrashlyticsException("Payment Adyen failed - handlePaymentResultCode paymentResultCode:" + string, null);
                                            resultLiveData.setValue(new ShopStatusInfo(ShopStatusType.FAILURE, new ShopStatus(PaymentFailureReason.PAYMENT_REFUSED)));
                                            break paymentResult;
                                        }
                                    } else if (string.equals("cancelled")) {
                                        new LogForCrashlyticsException("Payment Adyen failed - handlePaymentResultCode paymentResultCode:" + string, null);
                                        resultLiveData.setValue(new ShopStatusInfo(ShopStatusType.FAILURE, new ShopStatus(PaymentFailureReason.PAYMENT_CANCELLED)));
                                        break paymentResult;
                                    }
                                } else if (string.equals("received")) {
                                    new LogForCrashlyticsException("Payment Adyen failed - handlePaymentResultCode paymentResultCode:" + string, null);
                                    resultLiveData.setValue(new ShopStatusInfo(ShopStatusType.FAILURE, new ShopStatus(PaymentFailureReason.PAYMENT_RECEIVED_PENDING)));
                                    break paymentResult;
                                }
                            } else if (string.equals("authorised")) {
                                // Only authorised yields SUCCESS, with no failure detail attached.
                                resultLiveData.setValue(new ShopStatusInfo(ShopStatusType.SUCCESS, null));
                                break paymentResult;
                            }
                            // Any other code, such as pending, reaches here and is reported as
                            // FAILURE with PAYMENT_ERROR; each matched branch breaks out of the
                            // labelled block to skip this.
                            new LogForCrashlyticsException("Payment Adyen failed - handlePaymentResultCode paymentResultCode:" + string, null);
                            resultLiveData.setValue(new ShopStatusInfo(ShopStatusType.FAILURE, new ShopStatus(PaymentFailureReason.PAYMENT_ERROR)));
                        }
                        // Removing the code from the arguments means a later content update, which
                        // runs this case again, does not post the result a second time.
                        Bundle arguments2 = chatDetailFragment.getArguments();
                        if (arguments2 != null) {
                            arguments2.remove("ARGS_PAYMENT_RESULT");
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ShopStatusInfo paymentStatus = (ShopStatusInfo) obj;
                int i2 = ChatMessageDetailFragment.DEFAULT_ID;
                je.d_2.q("this$0", this.fragment);
                // Only SUCCESS closes the dialog, and not once the fragment's state is saved;
                // failures and other statuses leave it open.
                if (paymentStatus.shopStatusType == ShopStatusType.SUCCESS && !this.fragment.isStateSaved()) {
                    this.fragment.dismissDialog();
                    return;
                }
                return;
            case 2:
                SurveyQuestionOption surveyQuestionOption = (SurveyQuestionOption) obj;
                int i3 = ChatMessageDetailFragment.DEFAULT_ID;
                je.d_2.q("this$0", this.fragment);
                SurveyDetailAction finishedState = this.fragment.primaryCallback;
                // Both the fragment's survey callback and the option must be set; otherwise the
                // pick is dropped.
                if (finishedState == null || surveyQuestionOption == null) {
                    return;
                }
                // Finds the question the selected option belongs to.
                Iterator iterator = ((SurveyFull) finishedState.survey).questions.iterator();
                Object next;
                // Linear search for the first question whose id equals the option's
                // surveyQuestionId; an empty list or no match leaves next null.
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (((SurveyQuestionFull) next).getSurveyQuestion().id != surveyQuestionOption.surveyQuestionId);
                SurveyQuestionFull surveyQuestionFull = (SurveyQuestionFull) next;
                SurveyQuestion surveyQuestion = surveyQuestionFull != null ? surveyQuestionFull.getSurveyQuestion() : null;
                String str = surveyQuestionOption.value;
                // With no matching question nothing is forwarded; otherwise the option's value
                // string goes to the holder's chat fragment along with the message, the survey and
                // the callback's extra.
                if (surveyQuestion != null) {
                    ((SurveyViewHolder) finishedState.holder).chatFragment.surveyButtonOptionChanged$close_channel_release(
                            (ChatMessage) finishedState.chatMessage, (SurveyFull) finishedState.survey, surveyQuestion, str, finishedState.extra);
                }
                return;
            default:
                Boolean isSubmitted = (Boolean) obj;
                int i4 = ChatMessageDetailFragment.DEFAULT_ID;
                je.d_2.q("this$0", this.fragment);
                je.d_2.p("isSubmitted", isSubmitted);
                // Only true acts: answers are sent when a secondary callback exists, and the
                // dialog is dismissed either way.
                if (isSubmitted.booleanValue()) {
                    // By the casts, this FileSource carries the survey holder in file, the message
                    // in uri and the survey in resolver.
                    FileSource fileSource = this.fragment.secondaryCallback;
                    if (fileSource != null) {
                        ((SurveyViewHolder) fileSource.file).chatFragment.saveAndSendSurveyAnswers$close_channel_release((ChatMessage) fileSource.uri, (SurveyFull) fileSource.resolver);
                    }
                    this.fragment.dismissDialog();
                    return;
                }
                return;
        }
    }
}
