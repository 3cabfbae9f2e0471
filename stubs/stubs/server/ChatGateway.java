/*
 * Stand-in for the app's unreachable chat gateway (prefix /api/: CloserApiClient's calls, picked by
 * the body's context.method; /api/app/v1/status/get and /api/app/v1/user/register: SmartAccessApi)
 * and for the chat's socket.io socket (path /socket.io/, websocket transport, Engine.IO 4 /
 * socket.io 5, as io.socket:socket.io-client 2.x speaks it). See StandInServer for the prefixes.
 *
 * Requests are {"context": {"method", "token"}, "data": {...}}; answers are {"context": {"code",
 * "message", "timestamp"}, "data": {...}} with code 1000 for success and the app's ApiErrorType
 * codes otherwise. context.token names the user; a wrong or missing token is HTTP 401, and so is
 * an Api-Access-Token header other than chat.access_token when the data set gives one.
 * Served methods: getChatMessages, addChatMessage, addChatMessageWithPhoto, addChatAndJoin,
 * joinChat, leaveChat, setDeviceParameters, getImageData (message photos), getPurchasedItemCollection (the purchasedItems sent with a message), markChatMessagesAsReceived, markChatMessagesAsRead, getUser, getHomeSpace,
 * setShowFlowStorageValues (kept per chat: the chat must be of the show named),
 * getAccessCodeInfo, getShopProduct (the shopProduct sent with a SHOP_PRODUCT message), the open order's
 * clearOpenOrder, addShopProductToOpenOrder and payOrderOffline (nothing is paid: its answer is
 * REFUSED), and addVerifiedUserByRegistrationId (no token: it creates the user and its token).
 * An added message is pushed on the socket as event "chat_message" {"chat_id"} to the chat's users.
 *
 * Data set keys read here: "chat": {"access_token", "users": [UserDto (id, nickname,
 * phoneNumberCountryCode, phoneNumber, userProfileImageUpdatedAt) + "token"], "chats": [ChatDto
 * (id, showId, adminUserId, unreadMessages, userIds, invitedUserIds, invitedPhoneNumbers, publicId)
 * + optional "maxUsers"], "messages": [ChatMessageDto], "shows": [show ids], "showDtos": [ShowDto +
 * "accessCode" (the show's Close code) + optional "crewUserIds" (users in each of its new chats)],
 * "publisherDtos": [PublisherDto]},
 * "smart_access": [{"clev", optional "clus" and "clec", "code", "status": [{"key", "value"}]}].
 *
 * SmartAccess requests name the user, show and chat by the public ids the app got from here: clus
 * the user's (its registration id), clev the show's, clec the chat's; the chat must be of that show
 * and have that user. They reach the entry of that show (clev), or of that user or chat where the
 * entry gives clus or clec too. Registering sends the user's RSA public key (pub_key): the answer is
 * a new AES key encrypted to it (crypted) and the entry's code sealed with that key (payload); a
 * status request answers the entry's status sealed with the user's last key.
 */
package stubs.server;

import static stubs.server.StandInServer.byId;
import static stubs.server.StandInServer.list;
import static stubs.server.StandInServer.map;
import static stubs.server.StandInServer.nextId;
import static stubs.server.StandInServer.num;
import static stubs.server.StandInServer.obj;
import static stubs.server.StandInServer.without;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.imageio.ImageIO;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import stubs.server.StandInServer.Reply;
import stubs.server.StandInServer.Req;

final class ChatGateway {
    private final Map<String, Object> data;
    private final Map<String, Object> chat;
    final List<Map<String, Object>> messages;
    private final Map<Long, Set<String>> received = new HashMap<>();
    private final Map<Long, Set<String>> read = new HashMap<>();
    private final Map<String, SecretKey> smartAccessKeys = new HashMap<>();
    /** SmartAccess requests as received: {"path", "body"} */
    final List<Map<String, Object>> smartAccessRequests = new ArrayList<>();
    /** chat id -> its show flow storage (key -> value), as setShowFlowStorageValues left it */
    final Map<Long, Map<String, Object>> flowStorage = new HashMap<>();
    /** message uuid -> the PurchasedItemCollectionDto of a PURCHASED_ITEM_COLLECTION message */
    private final Map<String, Map<String, Object>> collections = new HashMap<>();
    /** message uuid -> the ShopProductDto of a SHOP_PRODUCT message */
    private final Map<String, Map<String, Object>> shopProducts = new HashMap<>();
    /** chat id -> the open order of the chat: its products (chatMessageUuid, shopProductUuid, quantity) */
    final Map<Long, List<Map<String, Object>>> openOrders = new HashMap<>();
    /** open sockets -> [namespace, user id] once connected to a namespace */
    private final Map<WebSocket, Object[]> sockets = new ConcurrentHashMap<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-socket-ping");
        t.setDaemon(true);
        return t;
    });

    ChatGateway(Map<String, Object> data) {
        this.data = data;
        Map<String, Object> c = obj(data.get("chat"));
        if (c == null) {
            c = new HashMap<>();
            data.put("chat", c);
        }
        this.chat = c;
        this.messages = list(c, "messages");
        pinger.scheduleAtFixedRate(() -> sockets.keySet().forEach(ws -> ws.send("2")), 25, 25, TimeUnit.SECONDS);
    }

    Reply handle(Req req, String path) {
        if (!req.method.equals("POST")) {
            return null;
        }
        if (path.equals("app/v1/status/get") || path.equals("app/v1/user/register")) {
            return smartAccess(req.json(), path.endsWith("register"));
        }
        Object accessToken = chat.get("access_token");
        if (accessToken != null && !accessToken.equals(req.raw.getHeader("Api-Access-Token"))) {
            return Reply.error(401, "Wrong Api-Access-Token");
        }
        Map<String, Object> body = req.json();
        Map<String, Object> context = obj(body.get("context"));
        Map<String, Object> in = obj(body.get("data"));
        if (context == null || in == null) {
            return Reply.error(400, "context and data are required");
        }
        if ("addVerifiedUserByRegistrationId".equals(context.get("method"))) {
            // a new user under the registration id; its token names it from then on
            Map<String, Object> user = map("id", nextId(users()), "nickname", in.get("nickname") == null ? "app user" : in.get("nickname"),
                    "phoneNumberCountryCode", null, "phoneNumber", null, "userProfileImageUpdatedAt", null,
                    "token", UUID.randomUUID().toString(), "publicId", String.valueOf(in.get("registrationId")));
            users().add(user);
            return ok(map("appUserDto", map("id", user.get("id"), "nickname", user.get("nickname"), "dateOfBirth", null, "countryCode", null,
                    "phoneNumberCountryCode", null, "phoneNumber", null, "preferredLanguages", List.of(), "publicId", user.get("publicId")),
                    "token", user.get("token")));
        }
        Map<String, Object> me = userByToken(context.get("token"));
        if (me == null) {
            return Reply.error(401, "Unknown user token");
        }
        long myId = num(me.get("id"));
        String method = String.valueOf(context.get("method"));
        switch (method) {
            case "getUser": {
                Map<String, Object> user = byId(users(), num(in.get("userId")));
                return user == null ? fail(1038, "Unknown user " + in.get("userId")) : ok(map("userDto", userView(user)));
            }
            case "getHomeSpace": {
                List<Object> mine = new ArrayList<>();
                List<Object> shows = new ArrayList<>();
                for (Map<String, Object> c : chats()) {
                    if (members(c).contains(myId)) {
                        mine.add(chatView(c, myId));
                        Map<String, Object> show = byId(list(chat, "showDtos"), num(c.get("showId")));
                        if (show != null && !shows.contains(showView(show))) {
                            shows.add(showView(show));
                        }
                    }
                }
                List<Object> publishers = new ArrayList<>();
                for (Map<String, Object> p : list(chat, "publisherDtos")) {
                    if (shows.stream().anyMatch(sh -> num(((Map<?, ?>) sh).get("publisherId")) == num(p.get("id")))) {
                        publishers.add(p);
                    }
                }
                return ok(map("chatDtos", mine, "invitationDtos", List.of(), "showDtos", shows, "publisherDtos", publishers,
                        "eventTypeTranslationDtos", List.of(), "unreadDiscoveryItems", 0L));
            }
            case "getAccessCodeInfo": {
                // a show's access code: NEW_SHOW, or EXISTING_CHAT when the user has a chat of that show
                for (Map<String, Object> show : list(chat, "showDtos")) {
                    if (String.valueOf(in.get("code")).equals(show.get("accessCode"))) {
                        Map<String, Object> existing = chats().stream().filter(c -> num(c.get("showId")) == num(show.get("id"))
                                && members(c).contains(myId)).findFirst().orElse(null);
                        return ok(map("accessType", existing == null ? "NEW_SHOW" : "EXISTING_CHAT",
                                "chatDto", existing == null ? null : chatView(existing, myId), "showDto", showView(show),
                                "publisherDto", byId(list(chat, "publisherDtos"), num(show.get("publisherId")))));
                    }
                }
                return fail(1008, "Unknown access code " + in.get("code"));
            }
            case "addChatAndJoin": {
                long showId = num(in.get("showId"));
                boolean known = ((List<?>) list(chat, "shows")).stream().anyMatch(s -> num(s) == showId) || byId(list(chat, "showDtos"), showId) != null
                        || chats().stream().anyMatch(c -> num(c.get("showId")) == showId);
                if (!known) {
                    return fail(1059, "Unknown show " + showId);
                }
                Map<String, Object> created = map("id", nextId(chats()), "showId", showId, "adminUserId", myId,
                        "unreadMessages", 0L, "userIds", crewAnd(showId, myId), "invitedUserIds", new ArrayList<>(),
                        "invitedPhoneNumbers", new ArrayList<>(), "publicId", UUID.randomUUID().toString());
                chats().add(created);
                return ok(map("chatDto", chatView(created, myId)));
            }
            case "setDeviceParameters": {
                // the app's device (type, description, push token, permissions, version), kept with its user
                me.put("deviceParameters", in);
                return ok(map());
            }
            case "getImageData": {
                // the photo of a message in one of the user's chats (kept as a data: URL); other images the data set does not hold
                Map<String, Object> m = in.get("uuid") == null ? null : message(String.valueOf(in.get("uuid")));
                String url = m == null ? null : String.valueOf(m.get("url"));
                if (!"CHAT_MESSAGE".equals(in.get("type")) || url == null || !url.startsWith("data:image/jpeg;base64,")
                        || !members(byId(chats(), num(m.get("chatId")))).contains(myId)) {
                    return fail(1018, "No image " + in.get("type") + " " + (in.get("uuid") == null ? in.get("id") : in.get("uuid")));
                }
                return ok(map("imageDataDto", map("width", m.get("width"), "height", m.get("height"), "format", "JPEG",
                        "imageData", url.substring("data:image/jpeg;base64,".length()))));
            }
            case "getPurchasedItemCollection": {
                Map<String, Object> m = message(String.valueOf(in.get("chatMessageUuid")));
                if (m == null || !members(byId(chats(), num(m.get("chatId")))).contains(myId) || !collections.containsKey(String.valueOf(m.get("uuid")))) {
                    return fail(1046, "No purchased items for message " + in.get("chatMessageUuid"));
                }
                return ok(map("purchasedItemCollectionDto", collections.get(String.valueOf(m.get("uuid")))));
            }
            case "getShopProduct": {
                Map<String, Object> m = message(String.valueOf(in.get("chatMessageUuid")));
                if (m == null || !members(byId(chats(), num(m.get("chatId")))).contains(myId) || !shopProducts.containsKey(String.valueOf(m.get("uuid")))) {
                    return fail(1048, "No shop product for message " + in.get("chatMessageUuid"));
                }
                return ok(map("shopProductDto", shopProducts.get(String.valueOf(m.get("uuid")))));
            }
            case "clearOpenOrder":
            case "addShopProductToOpenOrder":
            case "payOrderOffline": {
                Map<String, Object> order = in.get("chatMessageUuid") == null ? null : message(String.valueOf(in.get("chatMessageUuid")));
                long chatId = order == null ? num(in.get("chatId")) : num(order.get("chatId"));
                if (!members(byId(chats(), chatId)).contains(myId)) {
                    return fail(1049, "Not a chat of the user: " + chatId);
                }
                if (method.equals("clearOpenOrder")) {
                    openOrders.put(chatId, new ArrayList<>());
                    return ok(map());
                }
                if (method.equals("addShopProductToOpenOrder")) {
                    openOrders.computeIfAbsent(chatId, k -> new ArrayList<>()).add(map("chatMessageUuid", in.get("chatMessageUuid"),
                            "shopProductUuid", in.get("shopProductUuid"), "quantity", in.get("quantity")));
                    return ok(map());
                }
                // nothing is paid here: the order stays open and its payment is refused
                return ok(map("payOrderOfflineStatus", "REFUSED"));
            }
            case "markChatMessagesAsReceived":
            case "markChatMessagesAsRead": {
                boolean isRead = method.equals("markChatMessagesAsRead");
                List<String> uuids = new ArrayList<>();
                for (String key : isRead ? List.of("chatMessageUuidDtos")
                        : List.of("insertedChatMessageUuidDtos", "updatedChatMessageUuidDtos", "deletedChatMessageUuidDtos")) {
                    for (Map<String, Object> u : in.get(key) == null ? List.<Map<String, Object>>of() : list(in, key)) {
                        uuids.add(String.valueOf(u.get("uuid")));
                    }
                }
                for (String uuid : uuids) {
                    Map<String, Object> m = message(uuid);
                    if (m == null || !members(byId(chats(), num(m.get("chatId")))).contains(myId)) {
                        return fail(isRead ? 1016 : 1015, "Unknown message " + uuid);
                    }
                }
                (isRead ? read : received).computeIfAbsent(myId, k -> new HashSet<>()).addAll(uuids);
                return ok(map());
            }
            default:
                break;
        }
        Map<String, Object> c = in.get("chatId") == null ? null : byId(chats(), num(in.get("chatId")));
        int code = switch (method) {
            case "getChatMessages" -> 1001;
            case "addChatMessage" -> 1002;
            case "addChatMessageWithPhoto" -> 1003;
            case "joinChat" -> 1005;
            case "leaveChat" -> 1006;
            case "setShowFlowStorageValues" -> 1060;
            default -> 0;
        };
        if (code == 0) {
            return null;
        }
        if (c == null) {
            return fail(1056, "Unknown chat " + in.get("chatId"));
        }
        List<Long> members = members(c);
        if (method.equals("joinChat")) {
            if (!members.contains(myId)) {
                if (c.get("maxUsers") != null && members.size() >= num(c.get("maxUsers"))) {
                    return fail(1007, "Too many users in chat " + c.get("id"));
                }
                c.put("userIds", append(members, myId));
            }
            return ok(map("chatDto", chatView(c, myId)));
        }
        if (!members.contains(myId)) {
            return fail(1057, "User " + myId + " is not part of chat " + c.get("id"));
        }
        switch (method) {
            case "setShowFlowStorageValues": {
                if (num(c.get("showId")) != num(in.get("showId"))) {
                    return fail(1059, "Chat " + c.get("id") + " is not of show " + in.get("showId"));
                }
                Map<String, Object> storage = flowStorage.computeIfAbsent(num(c.get("id")), k -> new java.util.LinkedHashMap<>());
                for (Map<String, Object> pair : list(in, "keyValuePairDtos")) {
                    storage.put(String.valueOf(pair.get("key")), pair.get("value"));
                }
                return ok(map());
            }
            case "leaveChat": {
                List<Long> rest = new ArrayList<>(members);
                rest.remove(myId);
                c.put("userIds", rest);
                return ok(map());
            }
            case "getChatMessages": {
                Set<String> mine = received.getOrDefault(myId, Set.of());
                List<Object> fresh = new ArrayList<>();
                for (Map<String, Object> m : messages) {
                    if (num(m.get("chatId")) == num(c.get("id")) && !mine.contains(String.valueOf(m.get("uuid")))) {
                        fresh.add(messageView(m, myId));
                    }
                }
                return ok(map("chatMessageDtos", fresh, "updatedChatMessageDtos", List.of(), "deletedChatMessageDtos", List.of()));
            }
            default: {
                Map<String, Object> m = addMessage(c, myId, in, method.equals("addChatMessageWithPhoto"));
                return m == null ? fail(code, "Photo is not a readable JPEG") : ok(map("chatMessageDto", messageView(m, myId)));
            }
        }
    }

    private Map<String, Object> addMessage(Map<String, Object> c, long myId, Map<String, Object> in, boolean photo) {
        String uuid = String.valueOf(in.get("uuid"));
        Map<String, Object> existing = message(uuid);
        if (existing != null) {
            return existing;
        }
        Map<String, Object> m = map("uuid", uuid, "chatId", c.get("id"), "sticky", false, "fromUserId", myId,
                "toUserId", 0L, "messageTime", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString(), "type", photo ? "IMAGE" : "TEXT",
                "body", in.get("message"), "buttonText", null, "url", null, "openUrlInApp", false, "width", 0L,
                "height", 0L, "origin", "APP_USER", "backgroundColor", null, "textColor", null,
                "infoSpaceSortOrder", null, "appCondition", null, "carousel", null, "carouselSortOrder", null,
                "title", null, "description", null, "images", null);
        // a text message of another kind (VIDEO, WEB_PAGE, ... as the show's crew sends them) keeps its type, link and title,
        // and the crew's messages sent as the show (origin SHOW) keep that origin
        for (String key : photo ? List.<String>of() : List.of("type", "url", "openUrlInApp", "title", "description", "origin")) {
            if (in.get(key) != null) {
                m.put(key, in.get(key));
            }
        }
        if (photo) {
            try {
                byte[] jpeg = Base64.getDecoder().decode(String.valueOf(in.get("jpegBase64")));
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpeg));
                if (image == null) {
                    return null;
                }
                m.put("url", "data:image/jpeg;base64," + in.get("jpegBase64"));
                m.put("width", (long) image.getWidth());
                m.put("height", (long) image.getHeight());
            } catch (IOException | IllegalArgumentException e) {
                return null;
            }
        }
        if (in.get("shopProduct") instanceof Map<?, ?> product) {
            // the product of a SHOP_PRODUCT message (a ShopProductDto without its uuid, which it gets here)
            Map<String, Object> copy = new java.util.LinkedHashMap<>(obj(product));
            copy.put("uuid", UUID.randomUUID().toString());
            shopProducts.put(uuid, copy);
        }
        if (in.get("purchasedItems") instanceof List<?> items) {
            // the items of a PURCHASED_ITEM_COLLECTION message, each under its own uuid (a new one unless it brings one) in one new collection
            String collection = UUID.randomUUID().toString();
            List<Object> stored = new ArrayList<>();
            for (Object item : items) {
                Map<String, Object> copy = new java.util.LinkedHashMap<>(obj(item));
                copy.putIfAbsent("uuid", UUID.randomUUID().toString());
                copy.put("purchasedItemCollectionUuid", collection);
                stored.add(copy);
            }
            collections.put(uuid, map("uuid", collection, "purchasedItems", stored));
        }
        messages.add(m);
        received.computeIfAbsent(myId, k -> new HashSet<>()).add(uuid);
        read.computeIfAbsent(myId, k -> new HashSet<>()).add(uuid);
        List<Long> members = members(c);
        String event = "[\"chat_message\"," + StandInServer.JSON.toJson(map("chat_id", c.get("id"))) + "]";
        sockets.forEach((ws, who) -> {
            if (who[1] != null && members.contains((Long) who[1])) {
                ws.send("42" + ("/".equals(who[0]) ? "" : who[0] + ",") + event);
            }
        });
        return m;
    }

    private Reply smartAccess(Map<String, Object> body, boolean register) {
        smartAccessRequests.add(map("path", register ? "v1/user/register" : "v1/status/get", "body", body));
        Map<String, Object> user = byPublicId(users(), body.get("clus"));
        Map<String, Object> show = byPublicId(list(chat, "showDtos"), body.get("clev"));
        Map<String, Object> c = byPublicId(chats(), body.get("clec"));
        if (user == null || show == null || c == null) {
            return Reply.error(404, "Unknown " + (user == null ? "user " + body.get("clus") : show == null ? "show " + body.get("clev") : "chat " + body.get("clec")));
        }
        if (num(c.get("showId")) != num(show.get("id")) || !members(c).contains(num(user.get("id")))) {
            return Reply.error(404, "Chat " + body.get("clec") + " is not of show " + body.get("clev") + " with user " + body.get("clus"));
        }
        Map<String, Object> entry = null;
        for (Map<String, Object> e : list(data, "smart_access")) {
            if (body.get("clev").equals(e.get("clev")) && (e.get("clus") == null || e.get("clus").equals(body.get("clus")))
                    && (e.get("clec") == null || e.get("clec").equals(body.get("clec")))) {
                entry = e;
            }
        }
        if (entry == null) {
            return Reply.error(404, "No smart access for show " + body.get("clev"));
        }
        try {
            String clus = String.valueOf(body.get("clus"));
            if (!register) {
                SecretKey key = smartAccessKeys.get(clus);
                if (key == null) {
                    return Reply.error(409, "User " + clus + " is not registered");
                }
                return Reply.ok(map("payload", seal(map("status", list(entry, "status")), key)));
            }
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getDecoder().decode(String.valueOf(body.get("pub_key")))));
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            SecretKey key = generator.generateKey();
            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
            rsa.init(Cipher.ENCRYPT_MODE, publicKey,
                    new OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
            String keyBase64 = Base64.getEncoder().encodeToString(key.getEncoded());
            String crypted = Base64.getEncoder().encodeToString(rsa.doFinal(keyBase64.getBytes(StandardCharsets.UTF_8)));
            smartAccessKeys.put(clus, key);
            return Reply.ok(map("crypted", crypted, "payload", seal(map("code", entry.get("code")), key)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return Reply.error(422, "Bad pub_key: " + e.getMessage());
        }
    }

    /** AES-GCM, laid out as the app reads it: Base64(12-byte IV, 16-byte tag, ciphertext). */
    private static String seal(Object json, SecretKey key) throws GeneralSecurityException {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        byte[] sealed = aes.doFinal(StandInServer.JSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        int textLength = sealed.length - 16;
        ByteBuffer out = ByteBuffer.allocate(12 + sealed.length).put(iv).put(sealed, textLength, 16).put(sealed, 0, textLength);
        return Base64.getEncoder().encodeToString(out.array());
    }

    // ---- socket.io over websocket ----

    MockResponse socket(RecordedRequest request) {
        if (!"websocket".equalsIgnoreCase(request.getHeader("Upgrade")) || !"4".equals(request.getRequestUrl().queryParameter("EIO"))) {
            return new MockResponse().setResponseCode(400).setBody("{\"code\":3,\"message\":\"Bad request\"}");
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                sockets.put(ws, new Object[] {null, null});
                ws.send("0" + StandInServer.JSON.toJson(map("sid", UUID.randomUUID().toString(), "upgrades", List.of(),
                        "pingInterval", 25000L, "pingTimeout", 20000L, "maxPayload", 1000000L)));
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                if (text.startsWith("40")) {
                    connect(ws, text.substring(2));
                } else if (text.startsWith("41")) {
                    sockets.put(ws, new Object[] {null, null});
                } else if (text.equals("1")) {
                    ws.close(1000, null);
                }
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                sockets.remove(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                sockets.remove(ws);
            }
        });
    }

    /** A socket.io CONNECT packet: "[/namespace,][{auth}]"; auth.token must name a chat user. */
    private void connect(WebSocket ws, String rest) {
        String namespace = "/";
        if (rest.startsWith("/")) {
            int comma = rest.indexOf(',');
            namespace = comma < 0 ? rest : rest.substring(0, comma);
            rest = comma < 0 ? "" : rest.substring(comma + 1);
        }
        String prefix = "/".equals(namespace) ? "" : namespace + ",";
        Map<String, Object> auth = rest.isEmpty() ? null : obj(StandInServer.parse(rest));
        Map<String, Object> user;
        synchronized (data) {
            user = userByToken(auth == null ? null : auth.get("token"));
        }
        if (user == null) {
            ws.send("44" + prefix + "{\"message\":\"Unknown user token\"}");
            return;
        }
        sockets.put(ws, new Object[] {namespace, num(user.get("id"))});
        ws.send("40" + prefix + StandInServer.JSON.toJson(map("sid", UUID.randomUUID().toString())));
    }

    void closeSockets() {
        pinger.shutdownNow();
        sockets.keySet().forEach(ws -> ws.close(1001, "server closing"));
    }

    // ---- helpers ----

    private List<Map<String, Object>> users() {
        return list(chat, "users");
    }

    private List<Map<String, Object>> chats() {
        return list(chat, "chats");
    }

    private Map<String, Object> userByToken(Object token) {
        for (Map<String, Object> u : users()) {
            if (token != null && token.equals(u.get("token"))) {
                return u;
            }
        }
        return null;
    }

    private static Map<String, Object> byPublicId(List<Map<String, Object>> items, Object publicId) {
        for (Map<String, Object> item : items) {
            if (publicId != null && publicId.equals(item.get("publicId"))) {
                return item;
            }
        }
        return null;
    }

    private Map<String, Object> message(String uuid) {
        for (Map<String, Object> m : messages) {
            if (uuid.equals(m.get("uuid"))) {
                return m;
            }
        }
        return null;
    }

    private static List<Long> members(Map<String, Object> c) {
        List<Long> ids = new ArrayList<>();
        if (c != null && c.get("userIds") instanceof List<?> l) {
            l.forEach(id -> ids.add(num(id)));
        }
        return ids;
    }

    /** The user and the crew of the show (its showDtos entry's crewUserIds), who are in each of its new chats. */
    private List<Long> crewAnd(long showId, long myId) {
        List<Long> ids = new ArrayList<>(List.of(myId));
        Map<String, Object> show = byId(list(chat, "showDtos"), showId);
        if (show != null && show.get("crewUserIds") instanceof List<?> crew) {
            crew.forEach(id -> ids.add(num(id)));
        }
        return ids;
    }

    private static Map<String, Object> showView(Map<String, Object> show) {
        return without(show, List.of("accessCode", "crewUserIds"));
    }

    private static List<Long> append(List<Long> ids, long id) {
        List<Long> out = new ArrayList<>(ids);
        out.add(id);
        return out;
    }

    private Map<String, Object> chatView(Map<String, Object> c, long myId) {
        Map<String, Object> view = without(c, List.of("maxUsers"));
        Set<String> mine = read.getOrDefault(myId, Set.of());
        view.put("unreadMessages", messages.stream().filter(m -> num(m.get("chatId")) == num(c.get("id"))
                && num(m.get("fromUserId")) != myId && !mine.contains(String.valueOf(m.get("uuid")))).count());
        return view;
    }

    /** Messages of users are APP_USER for their sender and OTHER_USER for everyone else. */
    private static Map<String, Object> messageView(Map<String, Object> m, long myId) {
        Map<String, Object> view = new java.util.LinkedHashMap<>(m);
        if ("APP_USER".equals(m.get("origin")) || "OTHER_USER".equals(m.get("origin"))) {
            view.put("origin", num(m.get("fromUserId")) == myId ? "APP_USER" : "OTHER_USER");
        }
        return view;
    }

    private static Map<String, Object> userView(Map<String, Object> u) {
        return without(u, List.of("token", "deviceParameters"));
    }

    private static Reply ok(Map<String, Object> payload) {
        return Reply.ok(map("context", map("code", 1000L, "message", "OK", "timestamp", System.currentTimeMillis()), "data", payload));
    }

    private static Reply fail(long code, String message) {
        return Reply.ok(map("context", map("code", code, "message", message, "timestamp", System.currentTimeMillis()), "data", null));
    }
}
