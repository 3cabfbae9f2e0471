/*
 * A plain holder: the constructor passes each dependency, with its parameter name, to a check and
 * then stores it.
 */
package usecase;

import app.chat.sync.ChatMessageManager;
import app.chat.sync.ShopProductRepository;
import app.chat.sync.SurveyManager;

/**
 * The data sources of the chat message detail screen: its messages, its shop products and its
 * surveys, each made for the one view model that holds this use case.
 */
public final class CarouselUseCase {
    public final ChatMessageManager chatMessageManager;
    public final ShopProductRepository shopProductRepository;
    public final SurveyManager surveyManager;

    public CarouselUseCase(ChatMessageManager chatMessageManager, ShopProductRepository shopProductRepository, SurveyManager surveyManager) {
        je.d_2.q("chatMessageManager", chatMessageManager);
        je.d_2.q("shopProductRepository", shopProductRepository);
        je.d_2.q("surveyManager", surveyManager);
        // The fields are final and set only here, so the references never change after
        // construction.
        this.chatMessageManager = chatMessageManager;
        this.shopProductRepository = shopProductRepository;
        this.surveyManager = surveyManager;
    }
}
