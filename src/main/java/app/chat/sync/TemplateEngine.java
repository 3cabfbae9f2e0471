/*
 * Expands {app.…} placeholders in text for a given chat. renderTemplate runs appPattern over the
 * input with a MatchResultFormatter that holds the engine, the chat id and the current time.
 * resolveValue turns a placeholder body such as user.city|urlEncode into text. The part before the
 * first "|" picks a source (chat storage, the current time, an installed-app check or the chat's
 * public id), and the rest is a chain of functions run by applyFunction. The encryption functions
 * go through encryptAes with either KeystoreAesCrypto's key or the AndroidKeyStore entry
 * smartAccess.
 */
package app.chat.sync;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.utils.LogForCrashlyticsException;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import app.chat.model.Chat;
import app.chat.model.ChatStorageRow;
import app.ui.scroll.ChatConstants;
import app.ui.scroll.DateFormats;

public final class TemplateEngine {
    public final Application application;
    public final ChatRepository chatService;
    public final ChatStorageHolder chatStorageService;
    /**
     * Supplies the key for the encrypt function; saEncrypt reads its key from AndroidKeyStore
     * instead.
     */
    public final KeystoreAesCrypto encryptionService;
    public final kotlin.text.Regex appPattern;

    public TemplateEngine(Application application, ChatRepository chatService, ChatStorageHolder chatStorageService, KeystoreAesCrypto encryptionService) {
        je.d_2.q("application", application);
        je.d_2.q("chatService", chatService);
        je.d_2.q("chatStorageService", chatStorageService);
        je.d_2.q("encryptionService", encryptionService);
        this.application = application;
        this.chatService = chatService;
        this.chatStorageService = chatStorageService;
        this.encryptionService = encryptionService;
        // Group 1 is everything between "{app." and the next "}", so
        // "{app.chat.publicId|urlEncode}" yields "chat.publicId|urlEncode". It cannot contain "}",
        // so placeholders do not nest.
        this.appPattern = new kotlin.text.Regex("\\{app\\.([^}]+)\\}");
    }

    // Replaces every {app.…} placeholder in the input.
    public static String renderTemplate(TemplateEngine templateEngine, String str, long j) {
        // The Date is created once per call, before any placeholder is replaced.
        Date date = new Date();
        je.d_2.q("input", str);
        MatchResultFormatter template = new MatchResultFormatter(templateEngine, j, date, 0);
        return templateEngine.appPattern.replace(str, template);
    }

    /** As the static resolveValue, for this engine. */
    public final String resolveValue(String str, long j, Long l, Date date) throws IOException,
            InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException {
        return resolveValue(this, str, j, l, date);
    }

    /**
     * j is the chat id, and l, when non-null, is used as the show id instead of looking up the
     * chat. The input is split at the first "|" only, so "user.city|urlEncode|iso" gives the key
     * "user.city" and the chain "urlEncode|iso". Without a "|" the chain is null and the value's
     * toString() is returned.
     */
    public static final String resolveValue(TemplateEngine templateEngine, String str, long j, Long l, Date date) throws IOException,
            InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException {
        String key = str;
        if (kotlin.text.StringsKt.contains(key, "|", false)) {
            List parts = kotlin.text.StringsKt.split(key, new String[]{"|"}, false, 2);
            key = (String) parts.get(0);
            str = (String) parts.get(1);
        } else {
            str = null;
        }
        // A key that matches no branch, or a branch that finds nothing, keeps the empty string, so
        // such a placeholder renders as nothing.
        Object obj = "";
        if (kotlin.text.StringsKt.startsWith(key, "user.", false)) {
            Long shownChatId;
            // A given l wins. Otherwise the chat's showId is read, and a missing chat leaves the
            // result empty.
            if (l != null) {
                shownChatId = l;
            } else {
                Chat chat = templateEngine.chatService.chatDao.getChat(j);
                shownChatId = chat != null ? chat.showId : null;
            }
            if (shownChatId != null) {
                String key2 = kotlin.text.StringsKt.removePrefix(key, "user.");
                ChatStorageHolder chatStorageHolder = templateEngine.chatStorageService;
                long jLongValue = shownChatId.longValue();
                // The row is looked up by chat id, by the key without its "user." prefix and by
                // show id, so "user.city" reads key "city". A missing row or a null value keeps
                // "".
                ChatStorageRow storage = chatStorageHolder.chatStorageDao.getStorageRow(j, key2, jLongValue);
                if (storage != null && storage.value != null) {
                    obj = storage.value;
                }
            }
        } else if (je.d_2.h(key, "currentDateTime")) {
            // The Date object itself is kept, not a string, so a following iso function can format
            // it. With no function, its Date.toString() is returned.
            obj = date;
        } else if (je.d_2.h(key, "isCoronaCheckInstalled")) {
            Context attachedBaseContext = templateEngine.application;
            je.d_2.q("context", attachedBaseContext);
            String scheme = attachedBaseContext.getResources().getString(R.string.close_corona_check_scheme);
            je.d_2.p("context.resources.getStr\u2026lose_corona_check_scheme)", scheme);
            // The scheme comes from a string resource and becomes "<scheme>://". The value is a
            // Boolean that is true when some installed activity can handle a VIEW intent for that
            // URI, so it renders as "true" or "false".
            String str2 = scheme + "://";
            Intent appIntent = new Intent("android.intent.action.VIEW");
            appIntent.setData(Uri.parse(str2));
            obj = appIntent.resolveActivity(attachedBaseContext.getPackageManager()) != null;
        } else if (je.d_2.h(key, "chat.publicId")) {
            Chat chat = templateEngine.chatService.chatDao.getChat(j);
            if (chat != null && chat.publicId != null) {
                obj = chat.publicId;
            }
        }
        // Functions receive the raw Object (a Date, a Boolean or a String), and only the final
        // result is turned into text.
        return str != null ? templateEngine.applyFunction(str, obj).toString() : obj.toString();
    }

    /**
     * Applies the first function of a "|" chain to obj, then recurses on the rest with the result,
     * so functions run left to right: "urlEncode|encrypt" encrypts the URL-encoded text. A name
     * that matches no case leaves the value unchanged, and the chain goes on.
     */
    public final Object applyFunction(String str, Object obj) throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        String str2 = null;
        if (kotlin.text.StringsKt.contains(str, "|", false)) {
            List parts = kotlin.text.StringsKt.split(str, new String[]{"|"}, false, 2);
            str2 = (String) parts.get(1);
            str = (String) parts.get(0);
        }
        // Switches on the name's hashCode, and each case confirms the name with equals, so another
        // name with the same hash passes through untouched.
        switch (str.hashCode()) {
            case -1607257499:
                if (str.equals("encrypt")) {
                    String value = obj.toString();
                    KeystoreAesCrypto keystoreAesCrypto = this.encryptionService;
                    // The encryptAes result is made URL-safe: "+" becomes "-", "/" becomes "_" and
                    // the "=" padding is dropped. An empty result from a failed encryption stays
                    // empty.
                    obj = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(encryptAes(value, keystoreAesCrypto.getSecretKey()), "+", "-", false), "/", "_", false), "=", "", false);
                    break;
                } else {
                    break;
                }
            case -760684443:
                if (str.equals("urlEncode")) {
                    // Spaces become "+" and reserved characters are percent-encoded, so "a b&c"
                    // becomes "a+b%26c".
                    String encode = URLEncoder.encode(obj.toString(), "utf-8");
                    je.d_2.p("encode(value, \"utf-8\")", encode);
                    obj = encode;
                    break;
                } else {
                    break;
                }
            case -92559305:
                if (str.equals("saEncrypt")) {
                    String valueToEncrypt = obj.toString();
                    // The key is read from AndroidKeyStore under the alias smartAccess on each
                    // call. Keystore exceptions are not caught and leave resolveValue as thrown. A
                    // missing alias gives a null key, which encryptAes turns into "". Unlike
                    // encrypt, the Base64 text is not made URL-safe.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    obj = encryptAes(valueToEncrypt, (SecretKey) keyStore.getKey("smartAccess", null));
                    break;
                } else {
                    break;
                }
            case 104581:
                if (str.equals("iso")) {
                    // Only a Date is formatted, always in UTC with a literal "+00:00" offset and
                    // the English locale. Any other value, such as a storage string, passes on
                    // unchanged after a LogForCrashlyticsException is constructed and not thrown.
                    if (obj instanceof Date) {
                        Date date = (Date) obj;
                        SimpleDateFormat defaultFormat = DateFormats.DATE_FORMAT;
                        je.d_2.q("date", date);
                        TimeZone timeZone = TimeZone.getTimeZone("UTC");
                        je.d_2.p("getTimeZone(\"UTC\")", timeZone);
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ENGLISH);
                        format.setTimeZone(timeZone);
                        obj = format.format(date);
                        je.d_2.p("df.format(date)", obj);
                    } else {
                        new LogForCrashlyticsException("template engine could not use iso function. Value was not a date", null);
                        int logLevel = ChatConstants.LOG_LEVEL;
                    }
                    break;
                } else {
                    break;
                }
        }
        // The recursion depth equals the number of functions chained after the first.
        return str2 != null ? applyFunction(str2, obj) : obj;
    }

    // Result is Base64 (no wrap) of IV, then GCM tag, then ciphertext.
    public final String encryptAes(String str, SecretKey key) {
        // Returns "" rather than null on every failure: a null key, empty input, or any exception
        // from the cipher. Each case constructs a LogForCrashlyticsException.
        String encoded = null;
        if (key != null) {
            if (!(str.length() > 0)) {
                new LogForCrashlyticsException("template engine could not encrypt with aes key. Value is empty", null);
                int logLevel = ChatConstants.LOG_LEVEL;
            } else {
                try {
                    Cipher gcmCipher = Cipher.getInstance("AES/GCM/NoPadding");
                    je.d_2.p("getInstance(KeyPropertie\u2026.ENCRYPTION_PADDING_NONE)", gcmCipher);
                    // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the cipher picks one, and
                    // it is read back from getParameters().
                    gcmCipher.init(1, key);
                    GCMParameterSpec parameterSpec = gcmCipher.getParameters().getParameterSpec(GCMParameterSpec.class);
                    byte[] plainBytes = str.getBytes(kotlin.text.Charsets.UTF_8);
                    je.d_2.p("this as java.lang.String).getBytes(charset)", plainBytes);
                    byte[] sealedBytes = gcmCipher.doFinal(plainBytes);
                    je.d_2.p("bytes", sealedBytes);
                    // doFinal returns the ciphertext with the tag appended, and tLen is given in
                    // bits, so a 128-bit tag is the last 16 bytes. For a 5-byte input, sealedBytes
                    // holds 21 bytes: the ciphertext is [0,5) and the tag is [5,21).
                    int lenInBytes = parameterSpec.getTLen() / 8;
                    byte[] cipherBytes = kotlin.collections.ArraysKt.copyOfRange(sealedBytes, 0, sealedBytes.length - lenInBytes);
                    byte[] authCode = kotlin.collections.ArraysKt.copyOfRange(sealedBytes, sealedBytes.length - lenInBytes, sealedBytes.length);
                    byte[] iv = parameterSpec.getIV();
                    je.d_2.p("ivParams.iv", iv);
                    // With a 12-byte IV, that example gives 12 + 16 + 5 = 33 bytes, which Base64
                    // encodes as 44 characters.
                    encoded = Base64.encodeToString(kotlin.collections.ArraysKt.plus(kotlin.collections.ArraysKt.plus(iv, authCode), cipherBytes), 2);
                } catch (Exception e) {
                    int logLevel = ChatConstants.LOG_LEVEL;
                    encoded = null;
                }
                if (encoded == null) {
                    new LogForCrashlyticsException("template engine could not encrypt with aes key", null);
                    int logLevel = ChatConstants.LOG_LEVEL;
                }
            }
        } else {
            new LogForCrashlyticsException("template engine could not encrypt with aes key. No key found", null);
            int logLevel = ChatConstants.LOG_LEVEL;
        }
        return encoded != null ? encoded : "";
    }

}
