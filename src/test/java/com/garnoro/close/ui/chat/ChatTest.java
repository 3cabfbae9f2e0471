package com.garnoro.close.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.startup.InitializationProvider;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garvizo.close.channel.sdk.CloseChannelController;
import com.garvizo.close.channel.sdk.SingletonHolder;
import com.garnoro.close.ui.chat.viewer.ImageViewerActivity;
import com.garnoro.close.ui.chat.viewer.PurchasesViewerActivity;
import com.garnoro.close.ui.chat.viewer.TicketViewerActivity;
import com.garnoro.close.ui.chat.viewer.VideoViewerActivity;
import com.garnoro.close.ui.chat.viewer.WebPageViewerActivity;
import com.garnoro.close.ui.tickets.view.TicketItemView;
import com.github.piasy.biv.view.BigImageView;
import di.ChannelGraph;
import android.widget.TextView;
import app.chat.sync.KeystoreAesCrypto;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import javax.crypto.SecretKey;
import javax.imageio.ImageIO;
import kotlin.jvm.functions.Function1;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The event chat (a Close channel): the app registers its user and joins the channel of the event's
 * Close code at start, and the timeline's messages button opens it (src/test/resources/chat.json:
 * event 215's close_code names show 5, whose crew is user 2).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {

    private static final String CREW_TOKEN = "chat-token-2";

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/chat.json");

    private static final List<ServiceController<? extends Service>> services = new ArrayList<>();

    @BeforeClass
    public static void pointChatAtServer() {
        System.setProperty("chat.api.url", server.get().baseUrl() + "api/");
        System.setProperty("chat.socket.url", server.get().baseUrl());
    }

    /** The next test's application starts its services and the Close controller again. */
    @After
    public void forgetApplication() throws Exception {
        services.forEach(ServiceController::destroy);
        services.clear();
        Field instance = SingletonHolder.class.getDeclaredField("instance");
        Field creator = SingletonHolder.class.getDeclaredField("creator");
        Constructor<CloseChannelController> create = CloseChannelController.class.getDeclaredConstructor(Application.class);
        instance.setAccessible(true);
        creator.setAccessible(true);
        create.setAccessible(true);
        instance.set(CloseChannelController.Companion, null);
        creator.set(CloseChannelController.Companion, (Function1<Application, CloseChannelController>) app -> {
            try {
                return create.newInstance(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void messagesButtonOpensTheEventChat() throws Exception {
        assertTrue(texts(openChat(startAndJoin())).contains("Ljubljana Marathon chat"));
    }

    @Test
    public void chatListsTheMessagesOfTheChannel() throws Exception {
        MainActivity main = startAndJoin();
        crewPosts("Bib pick-up is open until 20:00");
        assertTrue(texts(openChat(main)).contains("Bib pick-up is open until 20:00"));
    }

    @Test
    public void newMessageArrivesLiveOverTheSocket() throws Exception {
        MainActivity main = startAndJoin();
        remoteConfig("retrieveChatMessagesOnSocketEventAndroid", true);
        ChatActivity chat = openChat(main);
        startRequestedServices();
        crewPosts("Start moved to 9:15");
        // well within the 10 s polling interval of a quiet chat: the socket's chat_message event
        // makes the next fetch run at once
        waitFor(() -> texts(chat).contains("Start moved to 9:15"), 30);
        assertTrue(texts(chat).contains("Start moved to 9:15"));
    }

    @Test
    public void imageMessageOpensTheImageViewer() throws Exception {
        MainActivity main = startAndJoin();
        String uuid = crewPostsPhoto("Finish line");
        ChatActivity chat = openChat(main);
        View image = chat.findViewById(R.id.chatMessageImage);
        assertNotNull("no image message shown", image);
        image.performClick();
        Intent intent = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(uuid, intent.getStringExtra("com.garnoro.close.CHAT_MESSAGE_UUID"));
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
        AppHarness.idle(30);
        assertNotNull("the viewer shows no picture", first(viewer.getWindow().getDecorView(), BigImageView.class));
    }

    @Test
    public void videoMessageOpensTheVideoViewer() throws Exception {
        MainActivity main = startAndJoin();
        String video = server.get().baseUrl() + "media/finish.mp4";
        crewPosts("IMAGE_GROUP", "Finish line replay", ",\"url\":\"" + video + "\"");
        ChatActivity chat = openChat(main);
        chat.findViewById(R.id.chatMessageImage).performClick();
        Intent intent = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(VideoViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(video, intent.getStringExtra("com.garnoro.close.VIDEO_URL"));
    }

    @Test
    public void webPageMessageOpensTheWebPageViewer() throws Exception {
        MainActivity main = startAndJoin();
        String page = server.get().baseUrl() + "news/course.html";
        crewPosts("WEB_PAGE", "The course changed at km 30", ",\"title\":\"Course map\",\"url\":\"" + page + "\",\"openUrlInApp\":true");
        ChatActivity chat = openChat(main);
        clickRowOf(chat, "Course map");
        Intent intent = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(WebPageViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(page, intent.getStringExtra("com.garnoro.close.WEB_PAGE_URL"));
    }

    /** With the remote switch for the full-screen ticket on, a tapped ticket opens the ticket viewer. */
    @Test
    public void ticketOpensTheTicketViewer() throws Exception {
        MainActivity main = startAndJoin();
        remoteConfig("displayNewFullScreenTicketAndroid", true);
        String uuid = crewPosts("PURCHASED_ITEM_COLLECTION", "Your grandstand ticket", ",\"purchasedItems\":[" + item(1402, "Finish grandstand") + "]");
        ChatActivity chat = openChat(main);
        first(chat.getWindow().getDecorView(), TicketItemView.class).performClick();
        Intent intent = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(TicketViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(uuid, intent.getStringExtra("ARGS_CHAT_MESSAGE_UUID"));
    }

    /** A ticket whose properties are wider together than the ticket shows only those that fit: the last lies past its row's edge. */
    @Test
    public void ticketHidesThePropertiesThatDoNotFit() throws Exception {
        MainActivity main = startAndJoin();
        remoteConfig("displayNewFullScreenTicketAndroid", true);
        StringBuilder properties = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            properties.append(i > 1 ? "," : "").append("{\"uuid\":\"p-").append(i).append("\",\"purchasedItemUuid\":\"item-1402\",\"groupCode\":1,\"groupSortOrder\":1,")
                    .append("\"groupName\":\"Seat\",\"keyCode\":").append(i).append(",\"keySortOrder\":").append(i).append(",\"keyName\":\"Grandstand section\",\"value\":\"North ").append(i).append("\"}");
        }
        crewPosts("PURCHASED_ITEM_COLLECTION", "Your seat", ",\"purchasedItems\":[" + item(1402, "Seat").replace("{\"typeCode\"", "{\"uuid\":\"item-1402\",\"typeCode\"")
                .replace("\"properties\":[]", "\"properties\":[" + properties + "]") + "]");
        ChatActivity chat = openChat(main);
        ViewGroup row = first(chat.getWindow().getDecorView(), TicketItemView.class).findViewById(R.id.ticketProperties);
        assertEquals(6, row.getChildCount());
        assertTrue(row.getChildAt(5).getRight() > row.getWidth() - row.getPaddingRight());
    }

    @Test
    public void purchasesMessageOpensThePurchasesViewer() throws Exception {
        MainActivity main = startAndJoin();
        String uuid = crewPosts("PURCHASED_ITEM_COLLECTION", "Your race kit order", ",\"purchasedItems\":[" + item(1401, "Race kit") + "]");
        ChatActivity chat = openChat(main);
        clickRowOf(chat, "Your race kit order");
        Intent intent = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(PurchasesViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(uuid, intent.getStringExtra("com.garnoro.close.CHAT_MESSAGE_UUID"));
    }

    /**
     * The show's smart-access triggers over the socket: the first registers the app user with the
     * gateway (the user, show and chat it joined, and the public key of its key store's pair), the
     * second fetches the sealed status, whose values the app stores in the chat's show flow storage.
     */
    @Test
    public void smartAccessTriggersRegisterTheUserAndStoreTheStatus() throws Exception {
        int before = server.get().smartAccessRequests().size();
        MainActivity main = startAndJoin();
        remoteConfig("retrieveChatMessagesOnSocketEventAndroid", true);
        openChat(main);
        startRequestedServices();
        smartAccessRegistration();
        smartAccessTrigger("UPDATE_STATUS");
        waitFor(() -> !server.get().showFlowStorage(latestCrewChat()).isEmpty(), 60);
        List<Map<String, Object>> requests = server.get().smartAccessRequests();
        requests = requests.subList(before, requests.size());
        assertEquals(List.of("v1/user/register", "v1/status/get"), requests.stream().map(r -> r.get("path")).toList());
        KeyStore device = KeyStore.getInstance("AndroidKeyStore");
        device.load(null);
        assertEquals(Base64.getEncoder().encodeToString(device.getCertificate("appUser").getPublicKey().getEncoded()),
                ((Map<?, ?>) requests.get(0).get("body")).get("pub_key"));
        assertEquals(Map.of("sa.gate.received_in_app", "yes"), server.get().showFlowStorage(latestCrewChat()));
    }

    /**
     * Once registered, a show message's {app.user.sa.user_code|saEncrypt} shows the user's code sealed
     * with the smart-access key, and {app.chat.publicId|encrypt} the chat's public id sealed with the
     * app user's own key (made in the key store on first use), in URL-safe Base64.
     */
    @Test
    public void showMessageShowsValuesSealedWithTheKeyStoreKeys() throws Exception {
        MainActivity main = startAndJoin();
        remoteConfig("retrieveChatMessagesOnSocketEventAndroid", true);
        ChatActivity chat = openChat(main);
        startRequestedServices();
        smartAccessRegistration();
        crewPosts("TEXT", "Gate code {app.user.sa.user_code|saEncrypt} chat {app.chat.publicId|encrypt}", ",\"origin\":\"SHOW\"");
        waitFor(() -> texts(chat).contains("Gate code "), 30);
        String[] shown = texts(chat).replaceAll("(?s).*Gate code (\\S+) chat (\\S+).*", "$1 $2").split(" ");
        assertEquals("GATE-0042", KeystoreAesCrypto.decryptData(shown[0], (SecretKey) deviceKey("smartAccess")));
        // the chat's public id, as the app named its chat when it registered (its last request)
        List<Map<String, Object>> requests = server.get().smartAccessRequests();
        Object chatPublicId = ((Map<?, ?>) requests.get(requests.size() - 1).get("body")).get("clec");
        assertEquals(chatPublicId, KeystoreAesCrypto.decryptData(shown[1].replace('-', '+').replace('_', '/'), (SecretKey) deviceKey("appUserAes")));
    }

    /** The show's smart-access trigger of the given action (REGISTER_USER, UPDATE_STATUS), as an ACTION_TRIGGER message. */
    static void smartAccessTrigger(String action) throws IOException {
        crewPosts("ACTION_TRIGGER", "{\\\"context\\\":\\\"SMART_ACCESS\\\",\\\"action\\\":\\\"" + action + "\\\"}", "");
    }

    /** The show's REGISTER_USER trigger; waits until the app has read the gateway's answer (the smart-access key is in the key store). */
    static void smartAccessRegistration() throws Exception {
        smartAccessTrigger("REGISTER_USER");
        // the key store makes a 4096-bit RSA pair first: seconds
        waitFor(() -> deviceKey("smartAccess") != null, 300);
    }

    /** The key under alias in the device's key store (the gateway's smart-access key once its registration answer is read), or null. */
    static Key deviceKey(String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            return keyStore.getKey(alias, null);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A product's buy button in its detail sheet: a product paid offline asks to confirm the order,
     * which places it with the chat's open order; nothing is paid (the stand-in refuses the payment).
     */
    @Test
    public void shopProductBuyButtonOrdersOffline() throws Exception {
        MainActivity main = startAndJoin();
        String uuid = crewOffersShirt("OFFLINE");
        ChatActivity chat = openChat(main);
        buy(chat, "Race shirt");

        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idle(30);
        List<java.util.Map<String, Object>> order = server.get().chatOpenOrder(latestCrewChat());
        assertEquals(uuid, order.get(0).get("chatMessageUuid"));
        assertEquals(chat.getString(R.string.payment_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * A product paid online: its buy button places it with the chat's open order and hands the
     * payment to the payment service (a stand-in that opens no checkout), keeping the purchase for
     * the chat's return from the payment.
     */
    @Test
    public void shopProductBuyButtonStartsTheOnlinePayment() throws Exception {
        MainActivity main = startAndJoin();
        String uuid = crewOffersShirt("ADYEN");
        ChatActivity chat = openChat(main);
        buy(chat, "Race shirt");

        List<java.util.Map<String, Object>> order = server.get().chatOpenOrder(latestCrewChat());
        assertEquals(uuid, order.get(0).get("chatMessageUuid"));
        assertEquals(uuid, android.preference.PreferenceManager.getDefaultSharedPreferences(chat).getString("com.garnoro.close.SHOP_BUY_LAST_CHAT_MESSAGE_UUID", null));
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("CheckoutController").get(0).msg.contains(ChatActivity.class.getSimpleName()));
    }

    /** A product sheet bound again while open (the chat syncs another product) asks once to confirm the order. */
    @Test
    public void shopProductBoundAgainAsksOnceToConfirm() throws Exception {
        MainActivity main = startAndJoin();
        remoteConfig("retrieveChatMessagesOnSocketEventAndroid", true);
        crewOffersShirt("OFFLINE");
        ChatActivity chat = openChat(main);
        startRequestedServices();
        clickRowOf(chat, "Race shirt");
        crewOffersShirt("OFFLINE");
        waitFor(() -> texts(chat).split("Race shirt", -1).length > 2, 30);
        ((androidx.fragment.app.DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("ChatMessageDetailFragment"))
                .requireDialog().findViewById(R.id.shopProductBuyButton).performClick();
        AppHarness.idle(10);

        assertEquals(1, org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof android.app.AlertDialog).count());
    }

    /** The crew offers a race shirt (start quantity 2) paid as paymentOption; returns its message's uuid. */
    static String crewOffersShirt(String paymentOption) throws IOException {
        return crewPosts("SHOP_PRODUCT", "Race shirt", ",\"shopProduct\":{\"typeCode\":1,\"templateCode\":1,\"numberOfImages\":0,"
                + "\"name\":\"Race shirt\",\"description\":\"Cotton\",\"minimumQuantity\":1,\"maximumQuantity\":3,\"startQuantity\":2,"
                + "\"buyButtonText\":null,\"currency\":\"EUR\",\"price\":2000,\"tax\":0,\"priceInclTax\":2000,"
                + "\"paymentOptions\":[\"" + paymentOption + "\"],\"properties\":[]}");
    }

    /** Opens the detail sheet of the product shown as name and taps its buy button. */
    static void buy(ChatActivity chat, String name) throws InterruptedException {
        clickRowOf(chat, name);
        AppHarness.idle(20);
        View sheet = ((androidx.fragment.app.DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("ChatMessageDetailFragment"))
                .requireDialog().getWindow().getDecorView();
        TextView buy = sheet.findViewById(R.id.shopProductBuyButton);
        assertEquals(chat.getString(R.string.chat_shop_product_buy_button), buy.getText().toString());
        buy.performClick();
        AppHarness.idle(10);
    }

    /** A purchased item (PurchasedItemDto without its uuids, which the stand-in gives it) of the given type code. */
    static String item(int typeCode, String name) {
        return "{\"typeCode\":" + typeCode + ",\"templateCode\":1,\"sortOrder\":1,\"scanCode\":\"S-" + typeCode + "\",\"humanReadableCode\":\"" + typeCode
                + "\",\"numberOfImages\":0,\"numberOfTicketImages\":0,\"name\":\"" + name + "\",\"receiverState\":\"OPEN\",\"properties\":[]}";
    }

    /** The crew sends a message of another kind (fields: further JSON members, each with a leading comma); returns its uuid. */
    static String crewPosts(String type, String text, String fields) throws IOException {
        String uuid = UUID.randomUUID().toString();
        gateway("addChatMessage", "{\"chatId\":" + latestCrewChat() + ",\"message\":\"" + text + "\",\"uuid\":\"" + uuid
                + "\",\"type\":\"" + type + "\"" + fields + "}", CREW_TOKEN);
        return uuid;
    }

    /** A value of the chat's remote configuration, as it arrives from the remote side. */
    static void remoteConfig(String key, Object value) {
        ((ChannelGraph) CloseChannelController.Companion.getGraph$close_channel_release()).remoteConfigProvider.get().values.put(key, value);
    }

    /** Taps the nearest view that handles taps around the text shown (a message row, a ticket page). */
    static void clickRowOf(ChatActivity chat, String text) throws InterruptedException {
        View view = findText(chat.getWindow().getDecorView(), text);
        assertNotNull("not shown: " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHarness.idle(10);
    }

    /** The first view of the given class (a ticket page, the viewer's picture). */
    static View first(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            View found = first(group.getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The crew sends a photo (a small JPEG) to the app user's chat; returns the message's uuid. */
    static String crewPostsPhoto(String text) throws IOException {
        BufferedImage picture = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(picture, "jpg", jpeg);
        String uuid = UUID.randomUUID().toString();
        gateway("addChatMessageWithPhoto", "{\"chatId\":" + latestCrewChat() + ",\"message\":\"" + text + "\",\"uuid\":\"" + uuid
                + "\",\"jpegBase64\":\"" + Base64.getEncoder().encodeToString(jpeg.toByteArray()) + "\"}", CREW_TOKEN);
        return uuid;
    }

    static String texts(ChatActivity chat) {
        return AppHarness.visibleTexts(chat.getWindow().getDecorView());
    }

    /** Runs the services the app started (the chat's BackgroundService and QueueRunnerService) as the system does. */
    static void startRequestedServices() throws Exception {
        for (Intent intent; (intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Class<? extends Service> service = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            services.add(Robolectric.buildService(service, intent).create().startCommand(0, 1));
        }
        AppHarness.idle(20);
    }

    /** Starts the app and waits until it has joined the event's channel (its chat with show 5's crew). */
    static MainActivity startAndJoin() throws Exception {
        // the provider that the system starts with the process (androidx.startup: the process
        // lifecycle, which the chat waits on before it starts its services)
        Robolectric.setupContentProvider(InitializationProvider.class, "com.mylaps.eventapp.ljubljanamarathon.androidx-startup");
        long before = latestCrewChat();
        MainActivity main = AppHarness.startMain();
        waitFor(() -> latestCrewChat() > before, 100);
        assertTrue("the app joined no channel", latestCrewChat() > before);
        return main;
    }

    /** Taps the timeline header's messages button (its right-most button) and starts the activity it asks for. */
    static ChatActivity openChat(MainActivity main) throws Exception {
        clickRightmostButton(main.findViewById(R.id.eventHighlight));
        waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null, 50);
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().visible().get();
        AppHarness.idle(30);
        return chat;
    }

    /** The id of the newest chat of show 5 that its crew (user 2) is in: the one an app user joined last. */
    static long latestCrewChat() {
        try {
            String home = gateway("getHomeSpace", "{}", CREW_TOKEN);
            long latest = 0;
            for (String part : home.split("\\{\"id\":")) {
                if (Character.isDigit(part.charAt(0)) && part.contains("\"showId\":5")) {
                    latest = Math.max(latest, Long.parseLong(part.substring(0, part.indexOf(','))));
                }
            }
            return latest;
        } catch (IOException e) {
            return 0;
        }
    }

    /** The show's crew writes to the app user's chat, as the crew's own app would. */
    static void crewPosts(String text) throws IOException {
        gateway("addChatMessage", "{\"chatId\":" + latestCrewChat() + ",\"message\":\"" + text + "\",\"uuid\":\"" + UUID.randomUUID() + "\"}", CREW_TOKEN);
    }

    static String gateway(String method, String data, String token) throws IOException {
        String body = "{\"context\":{\"method\":\"" + method + "\",\"token\":\"" + token + "\"},\"data\":" + data + "}";
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.get().baseUrl() + "api/")
                .header("Api-Access-Token", "stand-in-access-token")
                .post(RequestBody.create(body, MediaType.parse("application/json"))).build()).execute()) {
            return response.body().string();
        }
    }

    /** Waits (running the main looper) until the condition holds. */
    static void waitFor(BooleanSupplier condition, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            AppHarness.idle(1);
        }
    }

    /** Clicks the right-most clickable element of a Compose view, as a tap on it does. */
    static void clickRightmostButton(View composeView) throws InterruptedException {
        RootForTest root = (RootForTest) ((ViewGroup) composeView).getChildAt(0);
        SemanticsNode rightmost = null;
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && (rightmost == null || node.getBoundsInRoot().getLeft() > rightmost.getBoundsInRoot().getLeft())) {
                rightmost = node;
            }
        }
        assertNotNull("no clickable element", rightmost);
        AccessibilityAction<?> click = rightmost.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        AppHarness.idle(20);
    }
}
