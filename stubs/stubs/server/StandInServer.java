/*
 * Stand-in for the app's unreachable servers (the events API, the GPS passings host, the SportID
 * sign-in service and the chat gateway with its socket), for tests on 127.0.0.1 only.
 *
 * One MockWebServer serves all of them; each service lives under its own path prefix, so each of
 * the app's base URLs can be pointed at baseUrl() + prefix:
 *   https://api.events-host.example/v1/          -> baseUrl() + "v1/"       (app/event/api/*Api.kt)
 *   https://gps.events-host.example/             -> baseUrl() + "gps/"      (GpsPassingsApi)
 *   SportID (app/api2/UserApi, LocationApi)      -> baseUrl() + "sportid/"  (paths v1/..., v2/...)
 *   https://www-prod.gateway.example/api/app/    -> baseUrl() + "api/app/"  (SmartAccessApi)
 *   chat gateway (CloserApiClient, api_base_url) -> baseUrl() + "api/"      (any POST under /api/
 *        other than the two SmartAccess paths; the call is picked by the body's context.method)
 *   chat socket (socket_base_url, socket.io v5 over websocket) -> baseUrl(), path /socket.io/
 *
 * The data set is one JSON object (see sample-data.json and ChatGateway/EventsApi/SportId for the
 * keys each part reads). Whatever the app sends is kept in memory for the server's lifetime.
 */
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StandInServer implements AutoCloseable {

    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Object> data;
    private final EventsApi events;
    private final SportId sportId;
    private final ChatGateway chat;

    private StandInServer(Map<String, Object> data) {
        this.data = data;
        this.events = new EventsApi(data);
        this.sportId = new SportId(data);
        this.chat = new ChatGateway(data);
    }

    /** jsonData is either the JSON data set itself or the path of a file holding it. */
    public static StandInServer start(String jsonData) throws IOException {
        String text = jsonData.trim().startsWith("{") ? jsonData : Files.readString(Path.of(jsonData.trim()));
        StandInServer s = new StandInServer(obj(parse(text)));
        s.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.handle(request);
            }
        });
        s.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return s;
    }

    /** Command line: java stubs.server.StandInServer DATA.json  (serves until the process is stopped) */
    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? args[0] : "stubs/stubs/server/sample-data.json");
        System.out.println("Stand-in server at " + s.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** While set, the events API sheds load as a tripped circuit breaker does: 503 to every request. */
    private volatile boolean circuitBreakerOpen;

    /** Opens (true) or closes the events API's circuit breaker. */
    public void setCircuitBreakerOpen(boolean open) {
        circuitBreakerOpen = open;
    }

    /** The path prefix of the service that cannot be reached, or null. */
    private volatile String unreachable;

    /**
     * Makes the service under the path prefix (e.g. "/sportid/") unreachable, as a phone without a
     * connection finds it: each of its requests' connection is dropped before an answer. null reaches all again.
     */
    public void setUnreachable(String pathPrefix) {
        unreachable = pathPrefix;
    }

    /** GPS passings posted to gps/passings, in arrival order. */
    public List<Map<String, Object>> receivedGpsPassings() {
        synchronized (data) {
            return new ArrayList<>(events.gpsPassings);
        }
    }

    /** Push tokens currently registered through v1/push-tokens. */
    public List<Map<String, Object>> pushTokens() {
        synchronized (data) {
            return new ArrayList<>(events.pushTokens);
        }
    }

    /** All chat messages: those of the data set plus those the app added. */
    public List<Map<String, Object>> chatMessages() {
        synchronized (data) {
            return new ArrayList<>(chat.messages);
        }
    }

    /** SmartAccess requests (api/app/...) as received, in arrival order: {"path", "body"}. */
    public List<Map<String, Object>> smartAccessRequests() {
        synchronized (data) {
            return new ArrayList<>(chat.smartAccessRequests);
        }
    }

    /** The show flow storage of chat chatId (a copy; empty when nothing was stored). */
    public Map<String, Object> showFlowStorage(long chatId) {
        synchronized (data) {
            return new LinkedHashMap<>(chat.flowStorage.getOrDefault(chatId, Map.of()));
        }
    }

    /** The open order of chat chatId: the products added to it (chatMessageUuid, shopProductUuid, quantity), none before. */
    public List<Map<String, Object>> chatOpenOrder(long chatId) {
        synchronized (data) {
            return new ArrayList<>(chat.openOrders.getOrDefault(chatId, List.of()));
        }
    }

    /** SportID users (copies): those of the data set plus those registered, with their current passwords. */
    public List<Map<String, Object>> sportIdUsers() {
        synchronized (data) {
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> user : sportId.users()) {
                users.add(new LinkedHashMap<>(user));
            }
            return users;
        }
    }

    /** The selfies (copies) of event eventId: those of the data set plus those uploaded, less those deleted. */
    public List<Map<String, Object>> selfies(long eventId) {
        synchronized (data) {
            List<Map<String, Object>> selfies = new ArrayList<>();
            for (Map<String, Object> selfie : list(byId(list(data, "events"), eventId), "selfies")) {
                selfies.add(new LinkedHashMap<>(selfie));
            }
            return selfies;
        }
    }

    /** Validation-mail resend requests for known SportID users, in arrival order. */
    public List<Map<String, Object>> sportIdEmailResends() {
        synchronized (data) {
            return new ArrayList<>(sportId.emailResends);
        }
    }

    /** Forgotten-password requests received through SportID, in arrival order. */
    public List<Map<String, Object>> sportIdPasswordResets() {
        synchronized (data) {
            return new ArrayList<>(sportId.passwordResets);
        }
    }

    @Override
    public void close() throws IOException {
        chat.closeSockets();
        server.shutdown();
    }

    private MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        try {
            if (unreachable != null && path.startsWith(unreachable)) {
                return new MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AT_START);
            }
            if (path.startsWith("/socket.io/")) {
                return chat.socket(request);
            }
            Req req = new Req(request, baseUrl());
            Reply reply;
            synchronized (data) {
                if (path.startsWith("/v1/") && circuitBreakerOpen) {
                    reply = Reply.error(503, "Service unavailable: circuit breaker open for " + request.getMethod() + " " + path);
                } else if (path.startsWith("/v1/")) {
                    reply = events.handle(req, path.substring(4));
                } else if (path.startsWith("/gps/")) {
                    reply = events.handleGps(req, path.substring(5));
                } else if (path.startsWith("/sportid/")) {
                    reply = sportId.handle(req, path.substring(9));
                } else if (path.startsWith("/api/")) {
                    reply = chat.handle(req, path.substring(5));
                } else {
                    reply = null;
                }
            }
            if (reply == null) {
                reply = Reply.error(404, "No endpoint " + request.getMethod() + " " + path);
            }
            return reply.toMockResponse();
        } catch (NumberFormatException e) {
            return Reply.error(404, "Unknown id in " + path).toMockResponse();
        } catch (RuntimeException e) {
            return Reply.error(400, "Bad request: " + e.getMessage()).toMockResponse();
        }
    }

    // ---- shared helpers ----

    /** Parses JSON, turning whole numbers into Long so ids compare and print as integers. */
    static Object parse(String text) {
        try {
            return normalize(JSON.fromJson(text));
        } catch (IOException e) {
            throw new IllegalArgumentException("invalid JSON: " + e.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    static Object normalize(Object o) {
        if (o instanceof Double d && d == Math.rint(d) && Math.abs(d) < 9.0E15) {
            return d.longValue();
        }
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> m.put(k, normalize(v)));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object e : (List<Object>) o) {
                l.add(normalize(e));
            }
            return l;
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    /** The list under key, created (and stored) empty when missing. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        Object o = m.get(key);
        if (!(o instanceof List)) {
            o = new ArrayList<>();
            m.put(key, o);
        }
        return (List<Map<String, Object>>) o;
    }

    static long num(Object o) {
        if (o instanceof Number n) {
            return n.longValue();
        }
        if (o instanceof String s) {
            return Long.parseLong(s.trim());
        }
        throw new IllegalArgumentException("not a number: " + o);
    }

    static Map<String, Object> byId(List<Map<String, Object>> items, long id) {
        for (Map<String, Object> item : items) {
            if (item.get("id") != null && num(item.get("id")) == id) {
                return item;
            }
        }
        return null;
    }

    static long nextId(List<Map<String, Object>> items) {
        long max = 0;
        for (Map<String, Object> item : items) {
            if (item.get("id") instanceof Number n) {
                max = Math.max(max, n.longValue());
            }
        }
        return max + 1;
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    /** A copy of m without the given keys (the data set's nested collections). */
    static Map<String, Object> without(Map<String, Object> m, Iterable<String> keys) {
        Map<String, Object> copy = new LinkedHashMap<>(m);
        for (String k : keys) {
            copy.remove(k);
        }
        return copy;
    }

    /** One request, with its path split into segments and its body read as JSON or multipart. */
    static final class Req {
        final String method;
        final HttpUrl url;
        final String base;
        final RecordedRequest raw;
        final byte[] body;

        Req(RecordedRequest raw, String base) {
            this.raw = raw;
            this.method = raw.getMethod();
            this.url = raw.getRequestUrl();
            this.base = base;
            this.body = raw.getBody().readByteArray();
        }

        String query(String name) {
            return url.queryParameter(name);
        }

        Map<String, Object> json() {
            if (body.length == 0) {
                return new LinkedHashMap<>();
            }
            Map<String, Object> m = obj(parse(new String(body, StandardCharsets.UTF_8)));
            if (m == null) {
                throw new IllegalArgumentException("body is not a JSON object");
            }
            return m;
        }

        boolean isMultipart() {
            String type = raw.getHeader("Content-Type");
            return type != null && type.startsWith("multipart/");
        }

        /** Multipart parts as name -> bytes (the name is the form-data name parameter). */
        Map<String, byte[]> parts() {
            MediaType type = MediaType.parse(raw.getHeader("Content-Type"));
            Map<String, byte[]> parts = new LinkedHashMap<>();
            try (MultipartReader reader = new MultipartReader(new Buffer().write(body), type.parameter("boundary"))) {
                MultipartReader.Part part;
                int i = 0;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    String name = "part" + i++;
                    if (disposition != null && disposition.contains("name=\"")) {
                        int start = disposition.indexOf("name=\"") + 6;
                        name = disposition.substring(start, disposition.indexOf('"', start));
                    }
                    parts.put(name, part.body().readByteArray());
                }
            } catch (IOException e) {
                throw new IllegalArgumentException("bad multipart body: " + e.getMessage());
            }
            return parts;
        }

        String bearer() {
            String h = raw.getHeader("Authorization");
            return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
        }
    }

    /** A status code and an optional JSON body. */
    static final class Reply {
        final int code;
        final Object body;

        Reply(int code, Object body) {
            this.code = code;
            this.body = body;
        }

        static Reply ok(Object body) {
            return new Reply(200, body);
        }

        static Reply noContent() {
            return new Reply(204, null);
        }

        static Reply error(int code, String message) {
            return new Reply(code, map("message", message, "status", (long) code));
        }

        MockResponse toMockResponse() {
            MockResponse r = new MockResponse().setResponseCode(code);
            if (body != null) {
                r.setHeader("Content-Type", "application/json; charset=utf-8");
                r.setBody(JSON.toJson(body));
            }
            return r;
        }
    }
}
