/*
 * Handles encrypted SmartAccess responses in one of two modes. In mode 0, registration data
 * carries an RSA-encrypted AES key, which is unwrapped with the keystore private key "appUser" and
 * imported into the Android Keystore as "smartAccess". That key then decrypts the payload into a
 * user code, which is stored in the chat session. Any other mode decrypts a status string with the
 * stored key and writes each status entry to the session and to the show-flow storage values. Each
 * step that fails logs and stops, so onDone runs only after a full success.
 */
package app.chat.sync

import android.security.keystore.KeyProperties
import android.security.keystore.KeyProtection
import android.util.Base64

import com.squareup.moshi.Moshi
import com.garnoro.close.model.transfer.SmartAccessRegisterUserData
import com.garnoro.close.model.transfer.SmartAccessStatusData
import com.garnoro.close.model.transfer.SmartAccessUserData
import com.garnoro.close.utils.LogForCrashlyticsException

import java.io.IOException
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.MGF1ParameterSpec
import java.util.HashMap

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

import app.chat.model.Chat

class SmartAccessCallback(
    val viewModel: ChatServices, val chat: Chat,
    val onDone: () -> Any?, val mode: Int
) : (Any?) -> Unit {
    /**
     * The argument is a SmartAccessRegisterUserData in mode 0 and a ciphertext String otherwise.
     * An argument of any other type throws ClassCastException at the cast.
     */
    override fun invoke(aesKeyBase64: Any?): Unit {
        when (mode) {
            0 -> {
                val x = aesKeyBase64 as SmartAccessRegisterUserData
                val crypted = x.crypted
                if (crypted != null) {
                    // An AndroidKeyStore instance must be loaded with load(null) before its
                    // entries can be read.
                    val ks: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                    // The nullable cast turns a missing "appUser" entry into null, which leads to
                    // the "via private key" log below.
                    val privateKey = ks.getKey("appUser", null) as PrivateKey?
                    val aesKey =
                        if (privateKey != null) {
                            var cipher: Cipher? = null
                            try {
                                // The OAEP settings, a SHA-1 digest with MGF1 over SHA-1, must
                                // match those used to encrypt the key. A mismatch makes doFinal
                                // throw, and that gives a null key.
                                cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
                                cipher.init(
                                    Cipher.DECRYPT_MODE,
                                    privateKey,
                                    OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
                                )

                            } catch (e: Exception) {
                                // A failed init is turned into a null cipher and so into the
                                // "could not be found" log. An exception from doFinal is
                                // caught below and likewise yields a null key.
                                cipher = null
                            }
                            if (cipher != null) {
                                try {
                                    // The decrypted bytes become a String that is itself Base64
                                    // text, so it is decoded a second time below to get the raw
                                    // AES key bytes.
                                    String(cipher.doFinal(Base64.decode(crypted, Base64.NO_WRAP)))
                                } catch (e: Exception) {
                                    null
                                }
                            } else null
                        } else null

                    if (aesKey != null) {
                        val encodedKey = Base64.decode(aesKey, Base64.NO_WRAP)
                        // The whole decoded array, from offset 0 to its full size, is used as the
                        // AES key material.
                        val key = SecretKeySpec(encodedKey, 0, encodedKey.size, KeyProperties.KEY_ALGORITHM_AES)

                        val smartAccesKs: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                        // setEntry replaces any earlier "smartAccess" entry. The protection limits
                        // the key to encrypt and decrypt with GCM and no padding, so it works only
                        // for GCM decryption.
                        smartAccesKs.setEntry(
                            "smartAccess", KeyStore.SecretKeyEntry(key),
                            KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                                .build()
                        )
                        // The key is read back as a keystore-backed handle. The cast is non-null
                        // because the entry was set just above.
                        val secretKey = smartAccesKs.getKey("smartAccess", null) as SecretKey
                        val cryptedCode = x.payload
                        if (cryptedCode != null) {
                            // A null result from decryptData counts as a failure and is logged
                            // below.
                            val decryptedCode = KeystoreAesCrypto.decryptData(cryptedCode, secretKey)
                            if (decryptedCode != null) {
                                val decodedCode = try {
                                    // An IOException while parsing is logged and treated like a
                                    // missing result.
                                    Moshi.Builder().build().adapter(SmartAccessUserData::class.java).fromJson(decryptedCode)
                                } catch (e: IOException) {
                                    LogForCrashlyticsException("Error reading json for SmartAccessUserData", e)
                                    null
                                }
                                if (decodedCode != null && decodedCode.code != null) {
                                    // The decoded code is stored in the session under
                                    // "sa.user_code".
                                    viewModel.chatStorageService.updateChatSession(chat, "sa.user_code", decodedCode.code)
                                    onDone()
                                } else
                                    LogForCrashlyticsException("registerUser user code could not be found after json parsing", null)
                            } else
                                LogForCrashlyticsException("registerUser user code could not be found via decryption with sa key", null)
                        } else
                            LogForCrashlyticsException("registerUser user code could not be found no payload filled in", null)
                    } else
                        LogForCrashlyticsException("registerUser aesKeyBase64 could not be found via decryption via private key", null)
                } else
                    LogForCrashlyticsException("registerUser aesKeyBase64 could not be found via no crypted filled in", null)
                // This runs after every mode-0 outcome, success or failure, and clears the syncing
                // flag. The other mode leaves syncing unchanged.
                viewModel.syncing = false
            }

            else -> {
                val crypted = aesKeyBase64 as String

                val smartAccesKs: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                // The nullable cast covers the case where no "smartAccess" key has been imported
                // yet.
                val key = smartAccesKs.getKey("smartAccess", null) as SecretKey?
                if (key != null) {
                    val decryptedValue = KeystoreAesCrypto.decryptData(crypted, key)
                    if (decryptedValue != null) {
                        val decodedValue = try {
                            Moshi.Builder().build().adapter(SmartAccessStatusData::class.java).fromJson(decryptedValue)
                        } catch (e: IOException) {
                            LogForCrashlyticsException("Error reading json for SmartAccessUserData", e)
                            null
                        }
                        // A missing or empty status map counts as a failure.
                        if (decodedValue != null && !decodedValue.status.isNullOrEmpty()) {
                            val indexValues = HashMap<String, String>()
                            decodedValue.status.forEach { entry ->
                                val name = "sa." + entry.key
                                viewModel.chatStorageService.updateChatSession(chat, name, entry.value)
                                // For example, the status map {door: open, gate: pending} stores
                                // "sa.door"=open and "sa.gate"=pending, and adds
                                // sa.door.received_in_app=yes and sa.gate.received_in_app=no.
                                indexValues["sa." + entry.key + ".received_in_app"] = if (entry.value != "pending") "yes" else "no"
                            }
                            // All the received_in_app flags are sent together in one call after
                            // the loop.
                            viewModel.chatService.setShowFlowStorageValues(chat.chatId, chat.showId, indexValues)
                            onDone()
                        } else {
                            LogForCrashlyticsException("retrieveStatusSuccess status data could not be found after json parsing", null)
                        }
                    } else
                        LogForCrashlyticsException("retrieveStatusSuccess status data could not be found via decryption with sa key", null)
                } else
                    LogForCrashlyticsException("retrieveStatusSuccess status there is no sa key", null)

            }
        }
        return Unit
    }
}
