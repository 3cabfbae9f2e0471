/*
 * Builds a fresh InvitationSyncer on every get(), pulling the DAO and the chat repository from
 * their providers at that moment. Nothing is cached here, so any reuse of instances comes from the
 * providers.
 */
package invitations;

import app.chat.sync.ChatRepository;
import app.chat.sync.InvitationSyncer;
import app.persistence.DaoRegistry;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds an InvitationSyncer from the invitation DAO and the chat repository
 * on each get().
 */
public final class InvitationSyncerFactory implements Factory {
    public final Provider invitationDaoProvider;
    public final Provider chatRepositoryProvider;

    public InvitationSyncerFactory(Provider invitationDaoProvider, Provider chatRepositoryProvider) {
        this.invitationDaoProvider = invitationDaoProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The casts rely on the providers yielding a DaoRegistry and a ChatRepository; any other
        // type fails here with ClassCastException.
        return new InvitationSyncer((DaoRegistry) this.invitationDaoProvider.get(), (ChatRepository) this.chatRepositoryProvider.get());
    }
}
