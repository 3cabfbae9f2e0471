/*
 * Registers the app user for a chat with a remote API, sending an RSA public key from the Android
 * key store. It loads the cached app user, the chat by chatId and that chat's show. While holding
 * the encryption service lock, it reads the key pair under the alias appUser, or generates it if
 * absent. The public key is then base64-encoded and registerUser is called with the user's
 * timeZone, the show and chat public ids and the key. Callbacks wrapping onComplete and onResult
 * go with that call. Whenever a required piece is missing, the service's syncing flag is cleared
 * instead.
 */
package app.chat.sync;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import app.chat.model.AppUser;
import app.chat.model.Chat;
import app.chat.model.Show;

import app.dispatch2.LambdaDispatcher;

import app.ui.scroll.ChatConstants;

import com.garnoro.close.utils.LogForCrashlyticsException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RegisterUserCoroutine extends coroutines.ArityLambdaImpl implements kotlin.jvm.functions.Function2 {
    /**
     * Shared services; its syncing flag is set to false on each path where registration cannot be
     * attempted.
     */
    public final ChatServices service;
    public final long chatId;
    /**
     * onComplete and onResult are handed to the register callbacks below; this class never calls
     * them itself.
     */
    public final Function0 onComplete;
    public final Function1 onResult;

    public RegisterUserCoroutine(long j, ChatServices chatServices, kotlin.coroutines.Continuation continuation, Function0 noArgFunction, Function1 valueCallback) {
        super(2, continuation);
        this.service = chatServices;
        this.chatId = j;
        this.onComplete = noArgFunction;
        this.onResult = valueCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RegisterUserCoroutine(this.chatId, this.service, continuation, this.onComplete, this.onResult);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        RegisterUserCoroutine registerUserCoroutine = (RegisterUserCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        registerUserCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            com.google.android.gms.measurement.internal.StdlibHelpers.throwOnFailure(obj);
            ChatServices chatServices = this.service;
            AppUser appUser = chatServices.appUserService.cachedAppUser;
            ChatRepository chatRepository = chatServices.chatService;
            long chatId = this.chatId;
            Chat chat = chatRepository.chatDao.findById(chatId);
            // Every failing lookup ends with syncing set to false and no callback invoked, so
            // callers waiting on onComplete or onResult hear nothing on those paths.
            if (chat != null) {
                ShowRepository showRepository = this.service.showService;
                long showId = chat.showId;
                Show show = showRepository.showDao.findById(showId);
                if (appUser != null && show != null) {
                    // The user's timeZone is the first registerUser argument; when it is null,
                    // registration stops further down.
                    String clus = appUser.timeZone;
                    String showCode = show.publicId;
                    String chatKey = chat.publicId;
                    Key publicKey;
                    // Serializes the check-then-generate sequence with other code locking the same
                    // object, so two runs cannot both find no key and both generate one under the
                    // same alias.
                    synchronized (this.service.encryptionService) {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // The Android key store is opened with load(null); it takes no stream or
                        // password.
                        keyStore.load(null);
                        Certificate certificate;
                        // A public key is taken only when both the private key entry and its
                        // certificate exist under the alias; either missing counts as no key.
                        if (keyStore.getKey("appUser", null) != null
                                && (certificate = keyStore.getCertificate("appUser")) != null) {
                            publicKey = certificate.getPublicKey();
                        } else {
                            publicKey = null;
                        }
                        if (publicKey == null) {
                            // No key pair yet: generate one inside the Android key store
                            int logLevel = ChatConstants.logLevel;
                            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                            checks.Intrinsics.checkNotNullExpressionValue("getInstance(KeyPropertie\u2026HM_RSA, ANDROID_KEYSTORE)", keyPairGenerator);
                            // Purpose flags 15 combine the platform's encrypt, decrypt, sign and
                            // verify values (1, 2, 4 and 8).
                            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("appUser", 15);
                            builder.setBlockModes("ECB");
                            builder.setDigests("SHA-1", "SHA-256", "SHA-512");
                            builder.setSignaturePaddings("PKCS1");
                            builder.setEncryptionPaddings("OAEPPadding");
                            builder.setKeySize(4096);
                            KeyGenParameterSpec spec = builder.build();
                            checks.Intrinsics.checkNotNullExpressionValue("Builder(\n            key\u2026        build()\n        }", spec);
                            keyPairGenerator.initialize(spec);
                            // The generated pair is stored in the key store under the alias. The
                            // returned pair is not kept, so the store is reloaded to read the
                            // public key back through its certificate.
                            keyPairGenerator.genKeyPair();
                            KeyStore reloadedKeyStore = KeyStore.getInstance("AndroidKeyStore");
                            reloadedKeyStore.load(null);
                            Certificate generatedCertificate;
                            if (reloadedKeyStore.getKey("appUser", null) != null
                                    && (generatedCertificate = reloadedKeyStore.getCertificate("appUser")) != null) {
                                publicKey = generatedCertificate.getPublicKey();
                            } else {
                                publicKey = null;
                            }
                        }
                    }
                    String encodedPublicKey;
                    if (publicKey != null) {
                        // Flag 2 is Base64.NO_WRAP, as the check message shows, giving a single
                        // line with no newlines.
                        byte[] bytes = Base64.encode(publicKey.getEncoded(), 2);
                        checks.Intrinsics.checkNotNullExpressionValue("encode(publicKey.encoded, Base64.NO_WRAP)", bytes);
                        Charset charset = Charset.forName("UTF-8");
                        checks.Intrinsics.checkNotNullExpressionValue("forName(\"UTF-8\")", charset);
                        encodedPublicKey = new String(bytes, charset);
                    } else {
                        encodedPublicKey = null;
                    }
                    if (clus != null) {
                        if (encodedPublicKey != null) {
                            ChatServices registeringServices = this.service;
                            // Only on this path are onComplete and onResult passed on, each
                            // wrapped together with the services; the chat goes to the completion
                            // wrapper.
                            SmartAccessCallback registerCallback = new SmartAccessCallback(registeringServices, chat, this.onComplete, 0);
                            LambdaDispatcher resultCallback = new LambdaDispatcher(registeringServices, 19, this.onResult);
                            registeringServices.smartAccessApiFacade.registerUser(clus, showCode, chatKey, encodedPublicKey, registerCallback, (kotlin.jvm.functions.Function1) resultCallback);
                        } else {
                            new LogForCrashlyticsException("registerUser pub key does not exists", null);
                            int logLevel = ChatConstants.logLevel;
                            this.service.syncing = false;
                        }
                    } else {
                        new LogForCrashlyticsException("registerUser clus does not exists", null);
                        int logLevel = ChatConstants.logLevel;
                        this.service.syncing = false;
                    }
                } else {
                    new LogForCrashlyticsException("registerUser app user or show does not exists", null);
                    int logLevel = ChatConstants.logLevel;
                    this.service.syncing = false;
                }
            } else {
                new LogForCrashlyticsException("registerUser chat does not exists", null);
                int logLevel = ChatConstants.logLevel;
                this.service.syncing = false;
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, including checked key store exceptions, leaves the method as it was
            // thrown, not wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked key store exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
