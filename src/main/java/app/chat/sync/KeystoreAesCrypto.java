/*
 * Decrypts Base64 text that was sealed with AES-GCM, using an AES key kept in the Android key
 * store under the alias appUserAes. The key is created on first request. Key lookup and creation
 * are serialized on the instance. Decryption catches every exception and reports failure as null,
 * never as a thrown error.
 */
package app.chat.sync;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import app.ui.scroll.ChatConstants;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class KeystoreAesCrypto {

    public static String decryptData(String data, SecretKey secretKey) {
        je.d_2.q("data", data);
        try {
            // AES/GCM/NoPadding must match the block mode and padding the key was generated with
            // in getOrCreateSecretKey.
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + '/' + "GCM" + '/' + "NoPadding");
            je.d_2.p("getInstance(KeyPropertie\u2026.ENCRYPTION_PADDING_NONE)", cipher);
            // Flag 2 is Base64.NO_WRAP, so the input is expected without line breaks.
            byte[] decodedData = Base64.decode(data, 2);
            je.d_2.p("decodedData", decodedData);
            // Layout: 12-byte IV, 16-byte tag, then the ciphertext.
            byte[] iv = kotlin.collections.ArraysKt.copyOfRange(decodedData, 0, 12);
            byte[] tag = kotlin.collections.ArraysKt.copyOfRange(decodedData, 12, 28);
            // Input shorter than 28 bytes makes copyOfRange throw; the catch below turns that into
            // null. A 20-byte payload, for example, fails here.
            byte[] encrypted = kotlin.collections.ArraysKt.copyOfRange(decodedData, 28, decodedData.length);
            // Mode 2 is Cipher.DECRYPT_MODE, and the 128-bit tag length matches the 16 tag bytes
            // split off above.
            cipher.init(2, secretKey, new GCMParameterSpec(128, iv));
            // The Java GCM cipher expects the tag after the ciphertext, so the two parts are
            // joined in that order. A wrong key or altered bytes make doFinal throw, which gives
            // null.
            byte[] decryptedBytes = cipher.doFinal(kotlin.collections.ArraysKt.plus(encrypted, tag));
            je.d_2.p("decryptedData", decryptedBytes);
            Charset charset = kotlin.text.Charsets.UTF_8;
            return new String(decryptedBytes, charset);
        } catch (Exception e) {
            int i = ChatConstants.LOG_STATE;
            // Bad Base64, a short payload, a failed tag check and cipher setup errors all end here
            // as null.
            return null;
        }
    }

    /** The same as decryptData: the text of data decrypted with secretKey, or null on any failure. */
    public static String decrypt(String data, SecretKey secretKey) {
        return decryptData(data, secretKey);
    }

    /** The key store AES key, as the chat screen asks for it (see getOrCreateSecretKey). */
    public final SecretKey secretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        return getOrCreateSecretKey();
    }

    /** The app user's AES key from the Android key store, made on first use. */
    public final SecretKey getSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        return getOrCreateSecretKey();
    }

    /**
     * The synchronized block keeps two threads sharing this instance from both generating the key.
     * Separate instances do not share the lock.
     */
    public final SecretKey getOrCreateSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        SecretKey secretKey;
        synchronized (this) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android key store needs a load(null) before any lookup.
            keyStore.load(null);
            secretKey = (SecretKey) keyStore.getKey("appUserAes", null);
            if (secretKey == null) {
                int i = ChatConstants.LOG_STATE;
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                je.d_2.p("getInstance(\n           \u2026NDROID_KEYSTORE\n        )", keyGenerator);
                // Purposes 1 | 2 mean encrypt and decrypt. GCM with no padding matches the
                // transformation that decryptData uses.
                keyGenerator.init(new KeyGenParameterSpec.Builder("appUserAes", 1 | 2).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
                secretKey = keyGenerator.generateKey();
                je.d_2.p("secretKey", secretKey);
            }
        }
        return secretKey;
    }
}
