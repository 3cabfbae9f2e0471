/*
 * Stand-in for the device's Android key store: the java.security provider "AndroidKeyStore" that
 * Android installs in every app process and that Robolectric lacks. The test runner installs a new
 * one for each test (AppTestRunner), as each test is a new device; the app only asks for it by name.
 *
 * It has just what the app calls: the KeyStore (load, getKey, getCertificate and the certificate's
 * public key, setEntry of a secret key with a KeyProtection), an RSA KeyPairGenerator and an AES
 * KeyGenerator, both taking the alias and the key size from the KeyGenParameterSpec and storing the
 * new key under that alias. The keys are made by the JDK's own providers and kept in memory, in
 * plain form: nothing here is secure hardware, and the spec's purposes, modes and paddings are not
 * enforced. The ciphers that the app asks for without naming a provider come from the JDK.
 */
package stubs.keystore;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";
    private static final String UNUSED = "not used by the app";

    /** alias -> a KeyPair (generated RSA pair) or a SecretKey (generated or imported AES key) */
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Stand-in for the Android key store (keys in memory)");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyPairGenerator", "RSA", RsaGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new RsaGenerator();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new AesGenerator();
            }
        });
    }

    /** The certificate of a generated key pair: only its public key is read. */
    static final class KeyCertificate extends Certificate {
        private final PublicKey publicKey;

        KeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }

        @Override
        public byte[] getEncoded() throws CertificateEncodingException {
            throw new CertificateEncodingException("the stand-in's certificates have no encoding");
        }

        @Override
        public void verify(PublicKey key) {
            throw new UnsupportedOperationException(UNUSED);
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
            throw new UnsupportedOperationException(UNUSED);
        }

        @Override
        public String toString() {
            return "Key store certificate of " + publicKey.getAlgorithm() + " key";
        }
    }

    final class Store extends KeyStoreSpi {
        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // the device's store is always there; nothing to read
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object entry = entries.get(alias);
            return entry instanceof KeyPair pair ? pair.getPrivate() : (Key) entry;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return entries.get(alias) instanceof KeyPair pair ? new KeyCertificate(pair.getPublic()) : null;
        }

        /** Imports a secret key (with its KeyProtection, as the app gives it). */
        @Override
        public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protection) throws KeyStoreException {
            if (!(entry instanceof KeyStore.SecretKeyEntry secret)) {
                throw new KeyStoreException("the stand-in imports secret keys only");
            }
            entries.put(alias, secret.getSecretKey());
        }

        // ---- not used by the app ----

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            throw new UnsupportedOperationException(UNUSED);
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException(UNUSED);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException(UNUSED);
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException(UNUSED);
        }

        @Override
        public void engineDeleteEntry(String alias) {
            throw new UnsupportedOperationException(UNUSED);
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            throw new UnsupportedOperationException(UNUSED);
        }

        @Override
        public Enumeration<String> engineAliases() {
            throw new UnsupportedOperationException(UNUSED);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            throw new UnsupportedOperationException(UNUSED);
        }

        @Override
        public int engineSize() {
            throw new UnsupportedOperationException(UNUSED);
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            throw new UnsupportedOperationException(UNUSED);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            throw new UnsupportedOperationException(UNUSED);
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            throw new UnsupportedOperationException(UNUSED);
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException(UNUSED);
        }
    }

    /** An RSA pair of the spec's size (2048 bits when it gives none, as Android), stored under its alias. */
    final class RsaGenerator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("the key store needs a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            spec = keySpec(params);
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : 2048);
                KeyPair pair = generator.generateKeyPair();
                entries.put(spec.getKeystoreAlias(), pair);
                return pair;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** An AES key of the spec's size (128 bits when it gives none, as Android), stored under its alias. */
    final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("the key store needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            spec = keySpec(params);
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("the key store needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                generator.init(spec.getKeySize() > 0 ? spec.getKeySize() : 128);
                SecretKey key = generator.generateKey();
                entries.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static KeyGenParameterSpec keySpec(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec spec)) {
            throw new InvalidAlgorithmParameterException("the key store needs a KeyGenParameterSpec");
        }
        return spec;
    }
}
