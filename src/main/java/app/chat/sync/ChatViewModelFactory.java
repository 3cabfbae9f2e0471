/*
 * One factory class serves three object graphs, chosen by providerId. 0 builds a QueueSyncWorker
 * from a queue DAO, a message manager, a survey manager and an image service. 1 builds a
 * TemplateEngine from the application, chat repository, storage holder and crypto object. Any
 * other value builds an ImageService. Each get call pulls values from the four providers and casts
 * them to the chosen constructor's parameter types, so which provider sits in which slot must
 * match the id.
 */
package app.chat.sync;

import com.garnoro.close.api.facade.ImageApiFacade;

import app.persistence.ImageMetaDao;
import app.persistence.PublicImageDao;
import app.persistence.QueueItemDao;

public final class ChatViewModelFactory implements dagger.internal.Factory {
    /**
     * Selects the branch of the switch in get; it is fixed at construction.
     */
    public final int providerId;
    public final dagger.internal.Provider firstProvider;

    public final dagger.internal.Provider secondProvider;
    public final dagger.internal.Provider thirdProvider;
    public final dagger.internal.Provider fourthProvider;

    /**
     * Positional wiring: provider, provider2, provider3 and factory become the first to fourth
     * constructor arguments of whichever object i selects. A provider in the wrong slot fails only
     * when get runs, with a ClassCastException.
     */
    public ChatViewModelFactory(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Factory factory, int i) {
        this.providerId = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = factory;
    }

    @Override
    public final Object get() {
        // Providers are queried on every call, so each get returns a new instance built from
        // whatever the providers hand out at that moment.
        switch (this.providerId) {
            case 0:
                QueueItemDao queueItemDao = (QueueItemDao) this.firstProvider.get();
                ChatMessageManager chatMessageRepository = (ChatMessageManager) this.secondProvider.get();

                SurveyManager surveyService = (SurveyManager) this.thirdProvider.get();
                ImageService imageService = (ImageService) this.fourthProvider.get();
                return new QueueSyncWorker(queueItemDao, chatMessageRepository, surveyService, imageService);

            case 1:
                return new TemplateEngine((android.app.Application) this.firstProvider.get(), (ChatRepository) this.secondProvider.get(), (ChatStorageHolder) this.thirdProvider.get(), (KeystoreAesCrypto) this.fourthProvider.get());
            // Any id other than 0 or 1, for example 2, falls through to here and builds an
            // ImageService.
            default:
                android.app.Application app = (android.app.Application) this.firstProvider.get();
                ImageMetaDao imageMetaDao = (ImageMetaDao) this.secondProvider.get();

                PublicImageDao publicImageDao = (PublicImageDao) this.thirdProvider.get();
                ImageApiFacade imageApiFacade = (ImageApiFacade) this.fourthProvider.get();
                return new ImageService(app, imageMetaDao, publicImageDao, imageApiFacade);
        }
    }

    /**
     * This constructor always selects case 1. The fourth slot is filled from a static key store
     * crypto provider rather than from a parameter, so callers supply only three dependencies.
     */
    public ChatViewModelFactory(dagger.internal.Provider provider, ChatServiceFactory chatServiceFactory, dagger.internal.DoubleCheck doubleCheck) {
        this.providerId = 1;
        KeystoreAesCryptoProvider cryptoProvider = checks.Intrinsics.keystoreAesCryptoProvider;
        this.firstProvider = provider;
        this.secondProvider = chatServiceFactory;
        this.thirdProvider = doubleCheck;
        this.fourthProvider = cryptoProvider;
    }
}
