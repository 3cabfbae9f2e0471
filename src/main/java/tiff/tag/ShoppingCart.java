/*
 * Holds one of five setups picked by the constructor and recorded in kind, with value and store
 * reused for what that setup needs: a storage name and bytes (0), a Koin instance and a concurrent
 * map (1), a linked map and a list (2), or a lifecycle owner and ChatViewModel (3 and 4). bindView
 * fills a chat message detail layout, taking the survey-selector path for kind 3 and the web-page
 * path otherwise; both paths cast value and store to the lifecycle owner and view model.
 * resolveTagId reads value as the kind-2 map, so each method needs the constructor whose types it
 * casts to.
 */
package tiff.tag;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwner;

import app.chat2.ActionClickListener;
import app.chat2.MultiKindComparator;

import app.chat.model.ChatMessage;
import app.chat.model.ShopProduct;
import app.chat.model.SurveyQuestionOption;

import app.ui.click.ClickDispatcher;
import app.ui.binding.ItemBinding;

import chat.content.ChatMessageContent;

import chatdetail.ActionBarBackgroundObserver;
import chatdetail.ChatBinder;

import com.google.android.material.textview.MaterialTextView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar;
import com.garnoro.close.ui.chat.detail.view.SurveyActionView;
import com.garnoro.close.ui.chat.detail.view.WebPageActionBar;

import textformat.MessageTextFormatter;

import androidx.lifecycle.LifecycleOwner;

import optionselect.OptionSelectCallback;

import selector.SelectorItemListener;

import submitclick.SubmitClickCallback;

import text.StringSplitter;

import chatstate.ChatTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import enums.SurveyQuestionQuestionType;

import entity.SurveyFull;
import relation.SurveyQuestionFull;

import collections.CollectionUtils;
import collections.CollectionUtils2;

import app.telemetry.ViewVisibility;

import org.koin.core.Koin;

import chat.viewmodel.ChatViewModel;

import je.d_2;

public final class ShoppingCart implements ChatBinder {
    /**
     * Set only by the constructors, 0 to 4; bindView tests only for 3, and every other value takes
     * the web-page branch.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind; see each constructor for what they hold.
     */
    public final Object value;
    public final Object store;

    /**
     * Kind 0 keeps the storage name in store and the byte array itself in value, without copying
     * it.
     */
    public ShoppingCart(String storageName, byte[] valueBytes) {
        this.kind = 0;
        this.value = valueBytes;
        this.store = storageName;
    }

    /**
     * Kind 1 keeps the Koin instance in value and starts store as an empty ConcurrentHashMap,
     * which allows access from several threads.
     */
    public ShoppingCart(Koin appStore) {
        this.kind = 1;
        d_2.q("_koin", appStore);
        this.value = appStore;
        this.store = new ConcurrentHashMap();
    }

    /**
     * Both branches bind the message's editedBody to label and its formatted metadata to summary,
     * then register an ActionBarBackgroundObserver on the view model's resultLiveData, tied to the
     * lifecycle owner held in value; they differ in which action view is shown.
     */
    @Override
    public final void bindView(View view, ChatMessageContent content) {
        switch (this.kind) {
            // Survey path: only the survey view is passed to show; the two action bars and the
            // image are passed to hide.
            case 3:
                d_2.q("chatMessageContent", content);
                ItemBinding viewBinding = ItemBinding.bindChatMessageDetail(view);
                ShopProductActionBar componentOne = (ShopProductActionBar) viewBinding.actionBarOne;
                ViewVisibility.hide(componentOne);

                ViewVisibility.hide((WebPageActionBar) viewBinding.actionBarTwo);
                SurveyActionView surveyActionView = (SurveyActionView) viewBinding.surveyView;
                ViewVisibility.show(surveyActionView);
                ChatMessage chatMessage = content.chatMessage;

                ImageView imageView = (ImageView) viewBinding.image;
                ViewVisibility.hide(imageView);

                MaterialTextView materialTextView = (MaterialTextView) viewBinding.label;
                String valueText = chatMessage.editedBody;
                ViewVisibility.bindText(materialTextView, valueText);

                MaterialTextView labelView = (MaterialTextView) viewBinding.summary;
                String labelResId = chatMessage.metadata;
                // Null metadata gives null text rather than going through formatText.
                SpannableStringBuilder labelString = labelResId != null ? MessageTextFormatter.formatText(labelResId) : null;
                ViewVisibility.bindText(labelView, labelString);
                SurveyFull surveyFull = content.richLink;
                // Without a survey the pending options and spinner keep whatever they held before,
                // but the observer below is still registered.
                if (surveyFull != null) {
                    List<SurveyQuestionOption> list = surveyActionView.pendingOptions;
                    // pendingOptions belongs to the survey view and is reused across binds, so it
                    // is cleared before refilling; spinner positions built below line up with its
                    // indexes.
                    list.clear();
                    Iterator iterator = surveyFull.questions.iterator();
                    SurveyQuestionFull problemListItem = null;
                    // Only the first question whose type is DETAIL_VIEW_SELECTOR is used, because
                    // the loop breaks there; with none, the option list stays empty and the
                    // spinner holds just the empty-choice label.
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        SurveyQuestionFull field = (SurveyQuestionFull) next;
                        if (field.getDefinition().type == SurveyQuestionQuestionType.DETAIL_VIEW_SELECTOR) {
                            problemListItem = field;
                            break;
                        }
                    }
                    SurveyQuestionFull question = problemListItem;
                    List<SurveyQuestionOption> list2 = null;
                    List<SurveyQuestionOption> options = question != null ? question.options : null;
                    if (options != null) {
                        // The chosen question's options are ordered by MultiKindComparator(16)
                        // before they are added to pendingOptions.
                        list2 = CollectionUtils2.sortedWith(options, new MultiKindComparator(16));
                    }
                    List<SurveyQuestionOption> options2 = list2;
                    if (options2 != null) {
                        list.addAll(options2);
                    }
                    ArrayList adapterItems = new ArrayList();
                    ArrayList optionNames = new ArrayList(CollectionUtils.sizeOrDefault(list));
                    Iterator iterator2 = list.iterator();
                    while (iterator2.hasNext()) {
                        String name = ((SurveyQuestionOption) iterator2.next()).name;
                        String separators = " ";
                        String separator = "|";

                        // Each name goes through StringSplitter.replace with "|" and " " for
                        // display only; pendingOptions keeps the option objects themselves.
                        String result = StringSplitter.replace(name, separator, separators, false);
                        optionNames.add(result);
                    }
                    adapterItems.addAll(optionNames);
                    String string = surveyActionView.getContext().getString(R.string.survey_selector_detail_selector_empty);
                    d_2.p("context.getString(R.stri\u2026or_detail_selector_empty)", string);
                    // The empty-choice label goes after all option names, so with n options
                    // position i below n stands for pendingOptions.get(i) and position n for no
                    // option.
                    adapterItems.add(string);
                    // Example: with two options the adapter holds [first, second, empty], size 3,
                    // so the selection below lands on index 2.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(surveyActionView.getContext(), R.layout.item_detail_selector_spinner, adapterItems);
                    ((Spinner) surveyActionView.binding.initials).setAdapter(arrayAdapter);
                    Spinner spinner = (Spinner) surveyActionView.binding.initials;
                    // the trailing "empty" entry is selected first
                    spinner.setSelection(adapterItems.size() - 1);
                    spinner.setOnItemSelectedListener(new SelectorItemListener(surveyActionView));
                    surveyActionView.updateSubmitButton();
                    ((AppCompatButton) surveyActionView.binding.border).setOnClickListener(new ActionClickListener(7, surveyActionView));
                    surveyActionView.setOnSurveyQuestionOptionSelectListener(new OptionSelectCallback(4, this));
                    surveyActionView.setOnSubmitSurveyClickListener(new SubmitClickCallback(7, this));
                }
                ((ChatViewModel) this.store).resultLiveData.observe((LifecycleOwner) this.value, new ActionBarBackgroundObserver(
                    viewBinding,
                    0
                ));
                return;
            // Web-page path, taken for every kind other than 3.
            default:
                d_2.q("chatMessageContent", content);
                ChatMessage chatMessage_2 = content.chatMessage;
                MessageTextFormatter.bindMessage(view, chatMessage_2);
                ItemBinding viewBinding_2 = ItemBinding.bindChatMessageDetail(view);
                MaterialTextView componentLabel = (MaterialTextView) viewBinding_2.label;
                String componentLabelValue = chatMessage_2.editedBody;
                ViewVisibility.bindText(componentLabel, componentLabelValue);

                MaterialTextView summary = (MaterialTextView) viewBinding_2.summary;
                String summaryText = chatMessage_2.metadata;
                SpannableStringBuilder summaryValue = (summaryText != null ? MessageTextFormatter.formatText(summaryText) : null);
                ViewVisibility.bindText(summary, summaryValue);
                // Only the web-page bar is passed to show; the survey view and shop product bar
                // are passed to hide.
                ViewVisibility.hide((SurveyActionView) viewBinding_2.surveyView);
                ViewVisibility.hide((ShopProductActionBar) viewBinding_2.actionBarOne);
                WebPageActionBar webPageBar = (WebPageActionBar) viewBinding_2.actionBarTwo;
                ViewVisibility.show(webPageBar);

                AppCompatButton goToWebsiteButton = (AppCompatButton) webPageBar.binding.button;

                String imageUrl = chatMessage_2.imageUrl;
                // The button shows imageUrl when d_2.e accepts it, and otherwise the go-to-website
                // string resource.
                goToWebsiteButton.setText(d_2.e(imageUrl)
                    ? chatMessage_2.imageUrl
                    : webPageBar.getContext().getString(R.string.web_button_go_to_website));

                ((ChatViewModel) this.store).resultLiveData.observe((LifecycleOwner) this.value, new ActionBarBackgroundObserver(
                    viewBinding_2,
                    1
                ));
                // Clicks go to a ClickDispatcher built from this binder, code 16 and the message.
                webPageBar.setOnButtonClickListener(new ClickDispatcher(this, 16, chatMessage_2));
                return;
        }
    }

    /**
     * Kind 2 makes value an empty insertion-ordered map, which resolveTagId reads, and store an
     * empty ArrayList.
     */
    public ShoppingCart() {
        this.kind = 2;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.value = linkedHashMap;
        List size = new ArrayList();
        this.store = size;
    }

    /**
     * Kind 3, the survey-selector setup: all four arguments go to d_2.q, but only lifecycleOwner
     * and viewModel are stored, in value and store.
     */
    public ShoppingCart(Activity context, ChatTracker chatTracker, LifecycleOwner lifecycleOwner, ChatViewModel viewModel) {
        this.kind = 3;
        d_2.q("context", context);
        d_2.q("chatTracker", chatTracker);
        d_2.q("lifecycleOwner", lifecycleOwner);
        d_2.q("viewModel", viewModel);
        this.value = lifecycleOwner;
        this.store = viewModel;
    }

    /**
     * Kind 4 stores the same pair as kind 3, yet bindView sends it down the web-page branch.
     */
    public ShoppingCart(LifecycleOwner lifecycleOwner, ChatViewModel viewModel) {
        this.kind = 4;
        d_2.q("chatMessageDetailFragment", lifecycleOwner);
        d_2.q("viewModel", viewModel);
        this.value = lifecycleOwner;
        this.store = viewModel;
    }

    /**
     * Requires kind 2, since value is cast to LinkedHashMap. A stored Integer for the product's
     * uuid wins, otherwise startQuantity is returned; with the map {"a"→5}, uuid "a" gives 5 and
     * any other uuid gives startQuantity.
     */
    public final int resolveTagId(ShopProduct shopProduct) {
        String id = shopProduct.uuid;
        LinkedHashMap tagIds = (LinkedHashMap) this.value;
        Integer num = (Integer) tagIds.get(id);
        int i = shopProduct.startQuantity;
        return num != null ? num.intValue() : i;
    }
}
