package chat.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.arch.core.executor.ArchTaskExecutor;

import app.chat.model.ChatMessage;
import app.chat.model.SurveyQuestionOption;
import chat.content.ChatMessageContent;

import app.analytics2.AnalyticsTracker;

import callback.StateCallback;

import com.google.common.base.x_2;
import com.garnoro.close.api.facade.PaymentApiFacade;
import com.garnoro.close.api.facade.ShopProductApiFacade;
import com.garnoro.close.api.facade.SurveyApiFacade;
import com.garvizo.close.channel.sdk.CloseChannelController;

import app.persistence.ChatStorageDao;
import app.persistence.ShopProductDao;
import app.persistence.SurveyFullDao;

import di.ChannelGraph;

import java.util.regex.Pattern;

import chatstate.ChatTracker;

import app.chat.sync.AppUserManager;
import app.chat.sync.ChatMessageManager;
import app.chat.sync.ChatRepository;
import app.chat.sync.ImageService;
import app.chat.sync.ServiceHolder;
import app.chat.sync.ShopProductRepository;
import app.chat.sync.ShowRepository;
import app.chat.sync.SurveyManager;

import tiff.tag.ShoppingCart;

import usecase.CarouselUseCase;

/**
 * Reads all of its collaborators from the CloseChannelController graph when it is constructed.
 */
public final class ChatViewModel extends AndroidViewModel {

    public final MediatorLiveData resultLiveData = new MediatorLiveData();
    public final ShoppingCart surveyStore = new ShoppingCart();
    public final MediatorLiveData statusLiveData = new MediatorLiveData();
    /**
     * PaymentResultObserver posts the mapped payment result of the fragment arguments here.
     */
    public final MediatorLiveData paymentResultLiveData = new MediatorLiveData();
    public final MediatorLiveData messageLiveData = new MediatorLiveData();
    public final MediatorLiveData navigationLiveData = new MediatorLiveData();
    public final ChatTracker messageFactory;
    /** The option picked in a detail sheet's survey selector. */
    public final MutableLiveData<SurveyQuestionOption> selectedSurveyOption = new MutableLiveData<>();
    /** True once the survey of a detail sheet is submitted. */
    public final MutableLiveData<Boolean> surveySubmitted = new MutableLiveData<>();
    public final ChatMessageManager chatMessageManager;
    public final CarouselUseCase chatRepository;
    public final ChatRepository channel;
    public final AppUserManager appUserService;
    public final ShowRepository chatMessageStore;
    public final x_2 chatUpdater;
    /** The buy use case of the product actions (the same object as chatUpdater, around the payment service). */
    public final x_2 buyProductUseCase;
    /** The message content the detail screen shows; the same LiveData as messageLiveData. */
    public final MediatorLiveData chatMessageContent = this.messageLiveData;
    /** The quantities chosen per product on the detail screen, shared by its binders and the buy actions. */
    public final cart.ShoppingCart productQuantityStorage = new cart.ShoppingCart();
    /** The show and chat of the message loadChatMessage read last; null before that (see StateCallback case 6). */
    public volatile app.chat.model.Show show;
    public volatile app.chat.model.Chat chat;

    /** The stored shop products, for the product of a shown SHOP_PRODUCT message. */
    public final ShopProductDao shopProductDao;

    public ChatViewModel(Application application) {
        super(application);
        je.d_2.q("application", application);
        ChannelGraph graph = (ChannelGraph) CloseChannelController.Companion.getGraph$close_channel_release();
        ChatMessageManager chatMessageManager = (ChatMessageManager) graph.chatMessageManagerProvider.get();
        ShopProductDao shopProductDao = (ShopProductDao) graph.shopProductDaoProvider.get();
        ShopProductApiFacade shopProductApiFacade = (ShopProductApiFacade) graph.shopProductApiFacadeProvider.get();
        ImageService imageService = graph.getImageService();
        // The product and survey repositories are created here rather than taken from the graph,
        // so each ViewModel gets new instances.
        ShopProductRepository productStore = new ShopProductRepository(shopProductDao, shopProductApiFacade, imageService);
        SurveyFullDao surveyFullDao = (SurveyFullDao) graph.surveyFullDaoProvider.get();
        SurveyApiFacade surveyApiFacade = (SurveyApiFacade) graph.surveyApiFacadeProvider.get();
        SurveyManager surveyStore = new SurveyManager(surveyFullDao, surveyApiFacade);
        CarouselUseCase store = new CarouselUseCase(chatMessageManager, productStore, surveyStore);
        this.chatMessageManager = chatMessageManager;
        this.shopProductDao = shopProductDao;
        this.chatRepository = store;
        this.channel = graph.getChatRepository();
        this.appUserService = (AppUserManager) graph.appUserServiceProvider.get();
        this.chatMessageStore = graph.getChatMessageStore();
        PaymentApiFacade paymentApiFacade = (PaymentApiFacade) graph.paymentApiFacadeProvider.get();
        ServiceHolder serviceHolder = new ServiceHolder(paymentApiFacade);
        x_2 buttonSwitch = new x_2();
        buttonSwitch.a_2 = serviceHolder;
        this.chatUpdater = buttonSwitch;
        this.buyProductUseCase = buttonSwitch;
        // These lookups are only null-checked; their results are not kept.
        Application graphApplication = (Application) graph.applicationProvider.get();
        graph.getChatRepository();
        je.d_2.q("chatStorageDao", (ChatStorageDao) graph.chatStorageDaoProvider.get());
        je.d_2.q("application", graphApplication);
        // Matches placeholders such as "{app.userName}" and captures "userName". The compiled
        // pattern is not kept.
        je.d_2.p("compile(...)", Pattern.compile("\\{app\\.([^}]+)\\}"));
        AnalyticsTracker analyticsService = new AnalyticsTracker(application);
        AppUserManager appUserManager = this.appUserService;
        // appUserService was just read from the graph. A null there stops construction with a
        // NullPointerException.
        if (appUserManager == null) {
            je.d_2.A0("appUserService");
            throw null;
        }
        // The factory receives the value cachedAppUser holds now. Reassigning that field later
        // does not reach the factory.
        this.messageFactory = new ChatTracker(analyticsService, appUserManager.cachedAppUser, new StateCallback(6, this));
    }

    /**
     * Reads the message with this uuid off the main thread and posts its content to
     * messageLiveData, a shop product message's content with its stored product (ChatMessageMapper
     * kind 1); an unknown uuid posts nothing.
     */
    public final void loadChatMessage(String uuid) {
        je.d_2.q("uuid", uuid);
        ChatMessageManager manager = this.chatMessageManager;
        MediatorLiveData contentLiveData = this.messageLiveData;
        ShowRepository showRepository = this.chatMessageStore;
        new Thread(() -> {
            ChatMessage chatMessage = manager.chatMessageDao.findByUuid(uuid);
            if (chatMessage != null) {
                app.chat.model.Chat messageChat = manager.chatService.chatDao.findById(chatMessage.chatId);
                this.chat = messageChat;
                this.show = messageChat != null ? showRepository.showDao.findById(messageChat.showId) : null;
                // The detail views take their colours from the message's show.
                this.statusLiveData.postValue(this.show);
                if (chatMessage.getMessageType() == types.ChatMessageType.SHOP_PRODUCT) {
                    androidx.lifecycle.LiveData products = Transformations.map(this.shopProductDao.observeChatMessageShopProducts(java.util.List.of(uuid)),
                            new app.chat.ChatMessageMapper(1, chatMessage));
                    ArchTaskExecutor.getInstance().postToMainThread(() -> contentLiveData.addSource(products, contentLiveData::setValue));
                } else {
                    contentLiveData.postValue(new ChatMessageContent(chatMessage));
                }
            }
        }).start();
    }

    /** The show of the loaded message, for the detail views' colours and notes (posted by loadChatMessage). */
    public final androidx.lifecycle.LiveData<app.chat.model.Show> getChatMessage() {
        return (androidx.lifecycle.LiveData<app.chat.model.Show>) (androidx.lifecycle.LiveData) this.statusLiveData;
    }

    /** The purchase status of the shown product (see triggerShopProduct; the order's results come here too). */
    public final androidx.lifecycle.LiveData<chat.content.ShopStatusInfo> getShopProduct() {
        return (androidx.lifecycle.LiveData<chat.content.ShopStatusInfo>) (androidx.lifecycle.LiveData) this.resultLiveData;
    }

    /**
     * The buy button of a product message: a product that may be paid offline asks the screen to
     * confirm the offline order (CONFIRM_OFFLINE); any other product starts the purchase (STARTED).
     * Nothing happens for a message without a product.
     */
    public final void triggerShopProduct(ChatMessageContent content) {
        entities.ShopProductFull product = content.shopProductFull;
        if (product == null) {
            return;
        }
        java.util.List<String> paymentOptions = product.toModel().paymentOptions;
        boolean offline = paymentOptions != null && paymentOptions.contains(enums.ShopProductPaymentOption.OFFLINE.name());
        this.resultLiveData.setValue(new chat.content.ShopStatusInfo(offline ? shop.ShopStatus.CONFIRM_OFFLINE : shop.ShopStatus.STARTED, (failures.PaymentFailure) null));
    }
}
