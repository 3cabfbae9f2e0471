/*
 * Lets Dagger inject KeystoreAesCrypto; nothing is cached, so no two injections share one.
 */
package app.chat.sync;

/**
 * Each call returns a new KeystoreAesCrypto.
 */
public final class KeystoreAesCryptoProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new KeystoreAesCrypto();
    }
}
