/*
 * Stand-in for the app's unreachable events API (prefix /v1/, interfaces app/event/api/*Api.kt)
 * and GPS passings host (prefix /gps/, GpsPassingsApi). See StandInServer for the prefixes.
 *
 * Data set keys read here (field names as the app's models and JSON adapters read them):
 *   "events": [Event + nested "races" (Race + "program", "markers", "rankings" (Ranking +
 *       "results": [participant ids in rank order])), "participants" (Participant + "passings",
 *       "splits", "stats"), "articles", "contact", "settings", "sponsors", "widgets", "timeline",
 *       "explore", "featured", "notifications", "followers", "selfie_overlays", "profile" (the
 *       user's event profile, absent if none; answered with the account profile's fields but its
 *       event_settings and participant), "activity"]
 *   "overview": MireRia, "countries": [ContinentCountries], "profile": Profile of the user.
 * Favorites start from the events' is_favorite, follows from the participants' is_following.
 * Pages: ?page=N (1-based) and ?itemsPerPage=N (default 20), answered as {"meta": {"pagination"}, "data": [...]};
 * pagination.links are full URLs.
 * getFilteredEvents' filters value is Base64 of a JSON object {field: value or [values]}; an event
 * matches when each field (sport matches all_sports) equals one of the values.
 */
package stubs.server;

import static stubs.server.StandInServer.byId;
import static stubs.server.StandInServer.list;
import static stubs.server.StandInServer.map;
import static stubs.server.StandInServer.nextId;
import static stubs.server.StandInServer.num;
import static stubs.server.StandInServer.obj;
import static stubs.server.StandInServer.without;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import stubs.server.StandInServer.Reply;
import stubs.server.StandInServer.Req;

final class EventsApi {
    private static final List<String> EVENT_NESTED = List.of("races", "participants", "articles", "contact",
            "settings", "sponsors", "widgets", "timeline", "explore", "featured", "notifications", "followers",
            "selfie_overlays", "selfies", "profile", "activity");
    private static final List<String> EVENT_INCLUDES = List.of("application", "register_url", "website", "active_runner_count");
    private static final List<String> RACE_NESTED = List.of("program", "markers", "rankings");
    private static final List<String> RACE_INCLUDES = List.of("route", "timelines", "register_url");
    private static final List<String> PARTICIPANT_NESTED = List.of("passings", "splits", "stats", "follow_options", "pincode");
    /** What an event's profile keeps of its own; its other fields are the account profile's. */
    private static final List<String> EVENT_PROFILE_OWN = List.of("event_settings", "participant");

    private final Map<String, Object> data;
    private final Set<Long> favorites = new LinkedHashSet<>();
    final List<Map<String, Object>> gpsPassings = new ArrayList<>();
    final List<Map<String, Object>> pushTokens = new ArrayList<>();

    EventsApi(Map<String, Object> data) {
        this.data = data;
        for (Map<String, Object> e : events()) {
            if (Boolean.TRUE.equals(e.get("is_favorite"))) {
                favorites.add(num(e.get("id")));
            }
        }
    }

    private List<Map<String, Object>> events() {
        return list(data, "events");
    }

    Reply handle(Req req, String path) {
        String[] s = path.split("/");
        String m = req.method;
        if (s[0].equals("events")) {
            return events(req, s, m);
        }
        if (s[0].equals("countries") && s.length == 1 && m.equals("GET")) {
            String continent = req.query("continent");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : list(data, "countries")) {
                if (continent == null || continent.equalsIgnoreCase(String.valueOf(c.get("continent")))) {
                    out.add(c);
                }
            }
            return Reply.ok(out);
        }
        if (s[0].equals("following") && s.length == 1 && m.equals("GET")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : events()) {
                for (Map<String, Object> p : list(e, "participants")) {
                    if (Boolean.TRUE.equals(p.get("is_following"))) {
                        out.add(participantView(e, p, req.query("include")));
                    }
                }
            }
            return Reply.ok(map("participants", out));
        }
        if (s[0].equals("participants") && s.length == 3 && s[2].equals("pincode") && m.equals("POST")) {
            return pincode(req, s[1]);
        }
        if (s[0].equals("profile")) {
            return profile(req, s, m);
        }
        if (s[0].equals("push-tokens") && s.length == 1) {
            return pushTokens(req, m);
        }
        return null;
    }

    /** Following by pin code: the participant's "pincode" must equal the one sent; then the participant is followed. */
    private Reply pincode(Req req, String id) {
        for (Map<String, Object> e : events()) {
            Map<String, Object> p = byId(list(e, "participants"), num(id));
            if (p == null) {
                continue;
            }
            Object sent = req.json().get("pincode");
            if (sent == null || !sent.equals(p.get("pincode"))) {
                return Reply.error(403, "Wrong pin code for participant " + id);
            }
            p.put("is_following", true);
            return Reply.ok(participantView(e, p, null));
        }
        return Reply.error(404, "Unknown participant " + id);
    }

    Reply handleGps(Req req, String path) {
        if (!path.equals("passings") || !req.method.equals("POST")) {
            return null;
        }
        Map<String, Object> body = req.json();
        for (String key : List.of("participant_id", "timeline_id", "passing_time", "speed")) {
            if (body.get(key) == null) {
                return Reply.error(422, key + " is required");
            }
        }
        ZonedDateTime time = ZonedDateTime.parse((String) body.get("passing_time"), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        long participantId = num(body.get("participant_id"));
        for (Map<String, Object> e : events()) {
            Map<String, Object> p = byId(list(e, "participants"), participantId);
            if (p == null) {
                continue;
            }
            Map<String, Object> race = byId(list(e, "races"), num(p.get("race_id")));
            Map<String, Object> loop = race == null ? null : byId(list(race, "timelines"), num(body.get("timeline_id")));
            if (loop == null) {
                return Reply.error(404, "Unknown timeline " + body.get("timeline_id") + " for participant " + participantId);
            }
            gpsPassings.add(body);
            long millis = p.get("start") == null ? 0
                    : Duration.between(ZonedDateTime.parse((String) p.get("start")), time).toMillis();
            List<Map<String, Object>> passings = list(p, "passings");
            Map<String, Object> profile = obj(p.get("profile"));
            passings.add(map("id", nextId(passings), "participant_id", participantId,
                    "display_name", p.get("first_name") + " " + p.get("last_name"),
                    "image_url", profile == null ? null : profile.get("avatar_url"),
                    "timeline_id", loop.get("id"), "type", loop.get("type"), "time", body.get("passing_time"),
                    "duration", millis, "position", null, "speed", body.get("speed")));
            p.put("last_passing", map("speed", body.get("speed"), "timestamp", body.get("passing_time"),
                    "duration", millis, "distance", loop.get("distance_from_start")));
            p.put("speed", body.get("speed"));
            return Reply.noContent();
        }
        return Reply.error(404, "Unknown participant " + participantId);
    }

    private Reply events(Req req, String[] s, String m) {
        if (s.length == 1 && m.equals("GET")) {
            List<Map<String, Object>> out = events();
            String filters = req.query("filters");
            if (filters != null) {
                Map<String, Object> f = obj(StandInServer.parse(new String(Base64.getDecoder().decode(filters), StandardCharsets.UTF_8)));
                out = new ArrayList<>();
                for (Map<String, Object> e : events()) {
                    if (matchesFilters(e, f)) {
                        out.add(e);
                    }
                }
            }
            return page(req, eventViews(out, null));
        }
        if (s.length == 2 && m.equals("GET") && s[1].equals("overview")) {
            Object overview = data.get("overview");
            return overview == null ? Reply.ok(overview()) : Reply.ok(overview);
        }
        if (s.length == 2 && m.equals("GET") && s[1].equals("search")) {
            String q = lower(req.query("q"));
            // The app's event filter comes as a JSON object: its "query" is the text, and its sport,
            // country and state narrow the events as the filters of GET events do.
            Map<String, Object> f = q.startsWith("{") ? obj(StandInServer.parse(req.query("q"))) : null;
            if (f != null) {
                q = lower(f.get("query"));
                f.keySet().retainAll(List.of("sport", "country", "state"));
                f.values().removeIf(v -> v == null);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : events()) {
                if ((lower(e.get("name")).contains(q) || lower(e.get("city")).contains(q)) && (f == null || matchesFilters(e, f))) {
                    out.add(e);
                }
            }
            return page(req, eventViews(out, null));
        }
        if (s.length >= 2 && s[1].equals("favorites")) {
            if (s.length == 2 && m.equals("GET")) {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Long id : favorites) {
                    out.add(byId(events(), id));
                }
                return page(req, eventViews(out, null));
            }
            if (s.length == 4 && m.equals("POST") && (s[3].equals("add") || s[3].equals("remove"))) {
                Map<String, Object> e = byId(events(), num(s[2]));
                if (e == null) {
                    return Reply.error(404, "Unknown event " + s[2]);
                }
                if (s[3].equals("add")) {
                    favorites.add(num(s[2]));
                } else {
                    favorites.remove(num(s[2]));
                }
                return Reply.ok(eventView(e, null));
            }
            return null;
        }
        Map<String, Object> e = byId(events(), num(s[1]));
        if (e == null) {
            return Reply.error(404, "Unknown event " + s[1]);
        }
        if (s.length == 2) {
            return m.equals("GET") ? Reply.ok(eventView(e, req.query("include"))) : null;
        }
        String sub = s[2];
        if (s.length == 3 && m.equals("GET")) {
            switch (sub) {
                case "explore": case "contact":
                    return e.get(sub) == null ? Reply.error(404, "No " + sub + " for event " + s[1]) : Reply.ok(e.get(sub));
                case "summary":
                    return Reply.ok(eventView(e, null));
                case "featured": case "sponsors": case "widgets":
                    return Reply.ok(list(e, sub));
                case "timeline":
                    return timeline(req, e);
                case "followers":
                    return page(req, list(e, "followers"));
                case "notifications":
                    return page(req, list(e, "notifications"));
                case "races":
                    List<Object> races = new ArrayList<>();
                    for (Map<String, Object> r : list(e, "races")) {
                        races.add(raceView(r, req.query("include")));
                    }
                    return Reply.ok(races);
                case "participants":
                    return searchParticipants(req, e);
                case "following":
                    List<Object> followed = new ArrayList<>();
                    for (Map<String, Object> p : list(e, "participants")) {
                        if (Boolean.TRUE.equals(p.get("is_following"))) {
                            followed.add(participantView(e, p, req.query("include")));
                        }
                    }
                    return Reply.ok(map("participants", followed));
                default:
                    break;
            }
        }
        switch (sub) {
            case "articles": case "widgets":
                return s.length == 4 && m.equals("GET") ? found(byId(list(e, sub), num(s[3])), sub + " " + s[3]) : null;
            case "settings":
                return settings(req, e, s, m);
            case "followers":
                if (s.length == 4 && m.equals("DELETE")) {
                    Map<String, Object> f = byId(list(e, "followers"), num(s[3]));
                    if (f == null) {
                        return Reply.error(404, "Unknown follower " + s[3]);
                    }
                    list(e, "followers").remove(f);
                    return Reply.noContent();
                }
                return null;
            case "notifications":
                return notifications(e, s, m);
            case "selfies":
                return selfies(req, e, s, m);
            case "profile":
                return eventProfile(req, e, s, m);
            case "races":
                return races(req, e, s, m);
            case "rankings":
                return rankingSearch(req, e, s, m);
            case "participants":
                return participants(req, e, s, m);
            case "following":
                return following(req, e, s, m);
            default:
                return null;
        }
    }

    /** The overview built from the events: counts per sport and country, and the events by state (during: today, before: upcoming, after: finished). */
    private Map<String, Object> overview() {
        Map<String, Long> sports = new LinkedHashMap<>();
        Map<String, Map<String, Object>> countries = new LinkedHashMap<>();
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (String g : List.of("today", "upcoming", "finished")) {
            groups.put(g, new ArrayList<>());
        }
        for (Map<String, Object> e : events()) {
            for (Object sport : list(e, "all_sports")) {
                sports.merge(String.valueOf(sport), 1L, Long::sum);
            }
            // The app reads a country as its code; an object's code is its alpha2.
            Object country = e.get("country");
            if (country != null) {
                String code = String.valueOf(obj(country) != null ? obj(country).get("alpha2") : country);
                countries.computeIfAbsent(code, k -> map("country", country, "count", 0L))
                        .merge("count", 1L, (a, b) -> (Long) a + (Long) b);
            }
            String state = String.valueOf(e.get("state"));
            groups.get(state.equals("during") ? "today" : state.equals("before") ? "upcoming" : "finished").add(eventView(e, null));
        }
        List<Object> sportCounts = new ArrayList<>();
        sports.forEach((sport, count) -> sportCounts.add(map("sport", sport, "count", count)));
        Map<String, Object> out = map("id", 1L, "sports", sportCounts, "countries", new ArrayList<>(countries.values()));
        groups.forEach((g, items) -> out.put(g, map("category", g, "count", (long) items.size(), "items", items)));
        return out;
    }

    private boolean matchesFilters(Map<String, Object> e, Map<String, Object> filters) {
        for (Map.Entry<String, Object> f : filters.entrySet()) {
            Collection<?> wanted = f.getValue() instanceof List<?> l ? l : List.of(String.valueOf(f.getValue()));
            Object have = f.getKey().equals("sport") ? e.get("all_sports") : e.get(f.getKey());
            boolean any = false;
            for (Object w : wanted) {
                Map<String, Object> country = obj(have);
                if (have instanceof List<?> l ? l.stream().anyMatch(x -> String.valueOf(x).equalsIgnoreCase(String.valueOf(w)))
                        : country != null ? String.valueOf(w).equalsIgnoreCase(String.valueOf(country.get("alpha2")))
                        : String.valueOf(w).equalsIgnoreCase(String.valueOf(have))) {
                    any = true;
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    private Reply timeline(Req req, Map<String, Object> e) {
        Map<String, Object> t = obj(e.get("timeline"));
        if (t == null) {
            return Reply.error(404, "No timeline for event " + e.get("id"));
        }
        Map<String, Object> paged = obj(page(req, list(t, "updates")).body);
        // The app's timeline converter reads the pagination only from a "meta" object given first.
        Map<String, Object> out = map("meta", paged.get("meta"));
        out.putAll(t);
        out.put("updates", paged.get("data"));
        return Reply.ok(out);
    }

    private Reply settings(Req req, Map<String, Object> e, String[] s, String m) {
        if (s.length != 3) {
            return null;
        }
        Map<String, Object> body = req.json();
        if (m.equals("PUT")) {
            e.put("settings", notifyNames(body));
        } else if (m.equals("PATCH")) {
            Map<String, Object> current = obj(e.get("settings"));
            Map<String, Object> merged = current == null ? new LinkedHashMap<>() : current;
            merged.putAll(body);
            notifyNames(merged);
            e.put("settings", merged);
        } else {
            return null;
        }
        Map<String, Object> profile = obj(e.get("profile"));
        if (profile != null) {
            profile.put("event_settings", e.get("settings"));
        }
        return Reply.ok(e.get("settings"));
    }

    private Reply notifications(Map<String, Object> e, String[] s, String m) {
        List<Map<String, Object>> items = list(e, "notifications");
        if (s.length == 4 && m.equals("GET") && s[3].equals("unread")) {
            boolean unread = items.stream().anyMatch(n -> !Boolean.TRUE.equals(n.get("read")));
            return Reply.ok(map("unread", unread));
        }
        if (s.length == 4 && m.equals("POST") && s[3].equals("read-all")) {
            items.forEach(n -> n.put("read", true));
            return Reply.noContent();
        }
        if (s.length == 5 && m.equals("POST") && s[4].equals("read")) {
            Map<String, Object> n = byId(items, num(s[3]));
            if (n == null) {
                return Reply.error(404, "Unknown notification " + s[3]);
            }
            n.put("read", true);
            return Reply.noContent();
        }
        return null;
    }

    private Reply selfies(Req req, Map<String, Object> e, String[] s, String m) {
        if (s.length == 4 && s[3].equals("overlays") && m.equals("GET")) {
            return Reply.ok(list(e, "selfie_overlays"));
        }
        List<Map<String, Object>> selfies = list(e, "selfies");
        if (s.length == 3 && m.equals("POST")) {
            Map<String, byte[]> parts = req.parts();
            // The form field allowed_to_use goes with the pictures; each other part is one selfie.
            byte[] allowed = parts.remove("allowed_to_use");
            if (parts.isEmpty()) {
                return Reply.error(422, "No selfie parts");
            }
            Map<String, Object> timeline = obj(e.get("timeline"));
            for (Map.Entry<String, byte[]> part : parts.entrySet()) {
                Map<String, Object> selfie = map("id", nextId(selfies), "name", part.getKey(), "size", (long) part.getValue().length);
                if (allowed != null) {
                    selfie.put("allowed_to_use", Boolean.valueOf(new String(allowed, StandardCharsets.UTF_8)));
                }
                selfies.add(selfie);
                // An uploaded selfie is published on the event's timeline, newest first, as a selfie
                // update that carries the picture itself.
                if (timeline != null) {
                    list(timeline, "updates").add(0, map("type", "selfie", "id", selfie.get("id"),
                            "image_url", "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(part.getValue()),
                            "editable", true, "published_from", ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)));
                }
            }
            return Reply.noContent();
        }
        if (s.length == 4 && m.equals("DELETE")) {
            Map<String, Object> selfie = byId(selfies, num(s[3]));
            if (selfie == null) {
                return Reply.error(404, "Unknown selfie " + s[3]);
            }
            selfies.remove(selfie);
            return Reply.noContent();
        }
        return null;
    }

    private Reply profile(Req req, String[] s, String m) {
        Map<String, Object> profile = obj(data.get("profile"));
        if (s.length == 2 && s[1].equals("events") && m.equals("GET")) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : events()) {
                if (e.get("profile") != null) {
                    out.add(e);
                }
            }
            return Reply.ok(eventViews(out, null));
        }
        if (profile == null) {
            return Reply.error(404, "No profile");
        }
        if (s.length == 1) {
            switch (m) {
                case "GET":
                    return Reply.ok(profile);
                case "POST": case "PATCH":
                    patchProfile(profile, req.json());
                    return Reply.ok(profile);
                case "DELETE":
                    data.remove("profile");
                    return Reply.noContent();
                default:
                    return null;
            }
        }
        if (s.length == 2 && s[1].equals("avatar") && m.equals("POST")) {
            return avatar(req, profile);
        }
        return null;
    }

    /** A profile patch: top-level fields replace, the event_settings sent merge into the stored ones (the app sends one setting at a time). */
    private static void patchProfile(Map<String, Object> profile, Map<String, Object> body) {
        Map<String, Object> settings = obj(profile.get("event_settings"));
        Map<String, Object> sent = obj(body.get("event_settings"));
        profile.putAll(body);
        if (settings != null && sent != null) {
            Map<String, Object> merged = new LinkedHashMap<>(settings);
            merged.putAll(sent);
            profile.put("event_settings", notifyNames(merged));
        }
    }

    /** The app sends its notification switches as general_updates and live_tracking_updates, and reads them as general_notify and live_tracking_notify. */
    private static Map<String, Object> notifyNames(Map<String, Object> settings) {
        if (settings.containsKey("general_updates")) {
            settings.put("general_notify", settings.get("general_updates"));
        }
        if (settings.containsKey("live_tracking_updates")) {
            settings.put("live_tracking_notify", settings.get("live_tracking_updates"));
        }
        return settings;
    }

    private static Reply avatar(Req req, Map<String, Object> profile) {
        byte[] image = req.parts().get("avatar");
        if (image == null || image.length == 0) {
            return Reply.error(422, "avatar part is required");
        }
        profile.put("avatar_url", "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(image));
        return Reply.ok(profile);
    }

    private Reply eventProfile(Req req, Map<String, Object> e, String[] s, String m) {
        Map<String, Object> profile = obj(e.get("profile"));
        Map<String, Object> account = obj(data.get("profile"));
        if (s.length == 3 && m.equals("POST")) {
            if (profile != null) {
                return Reply.error(409, "Event " + e.get("id") + " already has a profile");
            }
            profile = account == null ? new LinkedHashMap<>() : new LinkedHashMap<>(account);
            profile.putAll(req.json());
            profile.put("event_settings", e.get("settings"));
            e.put("profile", profile);
            if (account != null) {
                account.putAll(without(req.json(), EVENT_PROFILE_OWN));
            }
            return Reply.ok(personal(profile));
        }
        if (profile == null) {
            return Reply.error(404, "No profile for event " + e.get("id"));
        }
        if (s.length == 3 && m.equals("GET")) {
            return Reply.ok(personal(profile));
        }
        if (s.length == 3 && m.equals("PATCH")) {
            Map<String, Object> body = req.json();
            Map<String, Object> sent = obj(body.get("event_settings"));
            if (sent != null && sent.containsKey("start_number") && claimedByOther(e, profile, sent.get("start_number"))) {
                return Reply.error(409, "Start number " + sent.get("start_number") + " is already claimed");
            }
            patchProfile(profile, body);
            if (account != null) {
                account.putAll(without(body, EVENT_PROFILE_OWN));
            }
            if (sent != null && sent.containsKey("start_number")) {
                linkStartNumber(e, profile, sent.get("start_number"));
            }
            return Reply.ok(personal(profile));
        }
        if (s.length == 4 && s[3].equals("avatar") && m.equals("POST")) {
            Reply reply = avatar(req, account != null ? account : profile);
            return reply.code == 200 ? Reply.ok(personal(profile)) : reply;
        }
        if (s.length == 4 && s[3].equals("unlink") && m.equals("PUT")) {
            linkStartNumber(e, profile, null);
            Map<String, Object> settings = obj(profile.get("event_settings"));
            if (settings != null) {
                settings.put("start_number", null);
            }
            return Reply.ok(personal(profile));
        }
        if (s.length == 4 && s[3].equals("activity") && m.equals("GET")) {
            return Reply.ok(list(e, "activity"));
        }
        return null;
    }

    /**
     * An event's profile as answered: one person has one profile, so the account's current fields
     * (name, pin code, avatar...) stand over those copied when it was created; the event keeps its
     * own event_settings and linked participant.
     */
    private Map<String, Object> personal(Map<String, Object> profile) {
        Map<String, Object> account = obj(data.get("profile"));
        Map<String, Object> view = new LinkedHashMap<>(profile);
        if (account != null) {
            view.putAll(without(account, EVENT_PROFILE_OWN));
        }
        return view;
    }

    /** Whether a participant of the event holds startNumber and is linked to a profile other than this one. */
    private static boolean claimedByOther(Map<String, Object> e, Map<String, Object> profile, Object startNumber) {
        Map<String, Object> p = byStartNumber(e, startNumber);
        Map<String, Object> linked = obj(profile.get("participant"));
        return p != null && Boolean.TRUE.equals(p.get("is_linked_participant")) && (linked == null || num(linked.get("id")) != num(p.get("id")));
    }

    /**
     * Links the profile to the participant holding startNumber (with its race), or to none when no
     * participant holds it or it is null; the participant it leaves is unlinked. A number that no
     * participant holds stays in the event settings with start_number_validation "pending" (it can't
     * be validated yet).
     */
    private void linkStartNumber(Map<String, Object> e, Map<String, Object> profile, Object startNumber) {
        Map<String, Object> linked = obj(profile.get("participant"));
        if (linked != null) {
            Map<String, Object> old = byId(list(e, "participants"), num(linked.get("id")));
            if (old != null) {
                old.put("is_linked_participant", false);
            }
        }
        Map<String, Object> p = byStartNumber(e, startNumber);
        if (p != null) {
            p.put("is_linked_participant", true);
        }
        profile.put("participant", p == null ? null : participantView(e, p, "race"));
        Map<String, Object> settings = obj(profile.get("event_settings"));
        if (settings != null) {
            settings.put("start_number_validation", p == null && startNumber != null ? "pending" : null);
        }
    }

    private static Map<String, Object> byStartNumber(Map<String, Object> e, Object startNumber) {
        for (Map<String, Object> p : list(e, "participants")) {
            if (startNumber != null && startNumber.equals(p.get("start_number"))) {
                return p;
            }
        }
        return null;
    }

    private Reply races(Req req, Map<String, Object> e, String[] s, String m) {
        if (s.length < 4 || !m.equals("GET")) {
            return null;
        }
        Map<String, Object> race = byId(list(e, "races"), num(s[3]));
        if (race == null) {
            return Reply.error(404, "Unknown race " + s[3]);
        }
        if (s.length == 4) {
            return Reply.ok(raceView(race, req.query("include")));
        }
        if (s.length == 5 && (s[4].equals("program") || s[4].equals("markers"))) {
            return Reply.ok(list(race, s[4]));
        }
        if (s.length == 5 && s[4].equals("rankings")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : list(race, "rankings")) {
                out.add(without(r, List.of("results")));
            }
            return Reply.ok(out);
        }
        if (s.length == 7 && s[4].equals("rankings") && s[6].equals("results")) {
            Map<String, Object> ranking = byId(list(race, "rankings"), num(s[5]));
            if (ranking == null) {
                return Reply.error(404, "Unknown ranking " + s[5]);
            }
            String q = lower(req.query("query"));
            List<Map<String, Object>> out = new ArrayList<>();
            int position = 0;
            for (Object id : list(ranking, "results")) {
                Map<String, Object> p = byId(list(e, "participants"), num(id));
                position++;
                if (p == null || !matchesQuery(p, q) || !matchesFields(p, req)) {
                    continue;
                }
                Map<String, Object> view = participantView(e, p, null);
                view.put("order", (long) position);
                out.add(view);
            }
            return page(req, out);
        }
        return null;
    }

    /** events/{id}/rankings/{rankingId}/search?query=: the results of the ranking (of whichever race holds it) matching the query. */
    private Reply rankingSearch(Req req, Map<String, Object> e, String[] s, String m) {
        if (s.length != 5 || !s[4].equals("search") || !m.equals("GET")) {
            return null;
        }
        for (Map<String, Object> race : list(e, "races")) {
            if (byId(list(race, "rankings"), num(s[3])) != null) {
                return races(req, e, new String[] {s[0], s[1], "races", String.valueOf(race.get("id")), "rankings", s[3], "results"}, m);
            }
        }
        return Reply.error(404, "Unknown ranking " + s[3]);
    }

    /** The ranking filters (any query parameter other than query/page/itemsPerPage) must equal the participant's field. */
    private static boolean matchesFields(Map<String, Object> p, Req req) {
        for (String name : req.url.queryParameterNames()) {
            if (List.of("query", "page", "itemsPerPage").contains(name)) {
                continue;
            }
            if (!String.valueOf(p.get(name)).equalsIgnoreCase(req.query(name))) {
                return false;
            }
        }
        return true;
    }

    private Reply searchParticipants(Req req, Map<String, Object> e) {
        String q = lower(req.query("query"));
        String raceId = req.query("race_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : list(e, "participants")) {
            if ((raceId == null || num(p.get("race_id")) == num(raceId)) && matchesQuery(p, q)) {
                out.add(participantView(e, p, null));
            }
        }
        return page(req, out);
    }

    private static boolean matchesQuery(Map<String, Object> p, String q) {
        String name = lower(p.get("first_name")) + " " + lower(p.get("last_name"));
        return q.isEmpty() || name.contains(q) || lower(p.get("start_number")).equals(q);
    }

    private Reply participants(Req req, Map<String, Object> e, String[] s, String m) {
        if (s.length < 4) {
            return null;
        }
        Map<String, Object> p = byId(list(e, "participants"), num(s[3]));
        if (p == null) {
            return Reply.error(404, "Unknown participant " + s[3]);
        }
        if (s.length == 4 && m.equals("GET")) {
            return Reply.ok(participantView(e, p, null));
        }
        if (s.length == 4 && m.equals("PATCH")) {
            p.putAll(req.json());
            return Reply.ok(participantView(e, p, null));
        }
        if (s.length == 5 && m.equals("GET") && List.of("passings", "splits", "stats").contains(s[4])) {
            return Reply.ok(list(p, s[4]));
        }
        if (s.length == 5 && m.equals("POST")) {
            String now = ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            Map<String, Object> body = req.json();
            switch (s[4]) {
                case "start":
                    p.put("state", "during");
                    p.put("start", body.getOrDefault("start", now));
                    break;
                case "stop":
                    p.put("state", "finished");
                    p.put("finish_time", body.getOrDefault("finish_time", now));
                    break;
                case "pause":
                    p.put("state", "paused");
                    p.put("paused_at", body.getOrDefault("paused_at", now));
                    break;
                case "resume":
                    p.put("state", "resumed");
                    p.put("paused_at", null);
                    break;
                default:
                    return null;
            }
            for (Map.Entry<String, Object> entry : body.entrySet()) {
                if (p.containsKey(entry.getKey()) && !entry.getKey().equals("id")) {
                    p.put(entry.getKey(), entry.getValue());
                }
            }
            return Reply.ok(participantView(e, p, null));
        }
        return null;
    }

    private Reply following(Req req, Map<String, Object> e, String[] s, String m) {
        if (s.length == 5 && m.equals("GET") && s[3].equals("passings") && s[4].equals("last")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : list(e, "participants")) {
                Map<String, Object> last = null;
                for (Map<String, Object> passing : list(p, "passings")) {
                    if (last == null || ZonedDateTime.parse((String) passing.get("time")).isAfter(ZonedDateTime.parse((String) last.get("time")))) {
                        last = passing;
                    }
                }
                Map<String, Object> race = byId(list(e, "races"), num(p.get("race_id")));
                Map<String, Object> loop = last == null || race == null ? null : byId(list(race, "timelines"), num(last.get("timeline_id")));
                if (!Boolean.TRUE.equals(p.get("is_following")) || loop == null) {
                    continue;
                }
                out.add(map("chip_code", p.get("chip_code") == null ? "" : p.get("chip_code"),
                        "participant", participantView(e, p, null), "passing_time", last.get("time"),
                        "speed", last.get("speed"), "timeline", loop, "timeline_name", loop.get("name"),
                        "race_id", p.get("race_id"), "distance_from_start", loop.getOrDefault("distance_from_start", 0L),
                        "lap", 1L, "delayed_time", null));
            }
            return Reply.ok(out);
        }
        if (s.length == 5 && m.equals("POST") && (s[4].equals("follow") || s[4].equals("unfollow"))) {
            Map<String, Object> p = byId(list(e, "participants"), num(s[3]));
            if (p == null) {
                return Reply.error(404, "Unknown participant " + s[3]);
            }
            if (s[4].equals("follow") && Boolean.FALSE.equals(p.get("can_be_followed"))) {
                return Reply.error(403, "Participant " + s[3] + " cannot be followed");
            }
            p.put("is_following", s[4].equals("follow"));
            p.put("follow_options", s[4].equals("follow") ? req.json() : null);
            return Reply.ok(participantView(e, p, null));
        }
        return null;
    }

    private Reply pushTokens(Req req, String m) {
        if (m.equals("POST")) {
            Map<String, Object> body = req.json();
            if (body.get("token") == null) {
                return Reply.error(422, "token is required");
            }
            pushTokens.removeIf(t -> t.get("token").equals(body.get("token")));
            pushTokens.add(body);
            return Reply.ok(map("data", body));
        }
        if (m.equals("DELETE")) {
            boolean removed = pushTokens.removeIf(t -> req.url.queryParameterNames().stream()
                    .allMatch(name -> String.valueOf(t.get(name)).equals(req.query(name))));
            return removed ? Reply.noContent() : Reply.error(404, "No matching push token");
        }
        return null;
    }

    // ---- views and paging ----

    private List<Map<String, Object>> eventViews(List<Map<String, Object>> events, String include) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : events) {
            out.add(eventView(e, include));
        }
        return out;
    }

    private Map<String, Object> eventView(Map<String, Object> e, String include) {
        Map<String, Object> view = without(e, EVENT_NESTED);
        dropNotIncluded(view, EVENT_INCLUDES, include);
        view.put("is_favorite", favorites.contains(num(e.get("id"))));
        return view;
    }

    private static Map<String, Object> raceView(Map<String, Object> r, String include) {
        Map<String, Object> view = without(r, RACE_NESTED);
        dropNotIncluded(view, RACE_INCLUDES, include);
        return view;
    }

    private static void dropNotIncluded(Map<String, Object> view, List<String> optional, String include) {
        List<String> wanted = include == null ? List.of() : List.of(include.split(","));
        for (String key : optional) {
            if (!wanted.contains(key)) {
                view.remove(key);
            }
        }
    }

    private Map<String, Object> participantView(Map<String, Object> e, Map<String, Object> p, String include) {
        Map<String, Object> view = without(p, PARTICIPANT_NESTED);
        List<String> wanted = include == null ? List.of() : List.of(include.split(","));
        if (wanted.contains("event")) {
            view.put("event", map("id", e.get("id"), "name", e.get("name")));
        }
        if (wanted.contains("race")) {
            Map<String, Object> race = byId(list(e, "races"), num(p.get("race_id")));
            view.put("race", race == null ? null : raceView(race, null));
        }
        return view;
    }

    static Reply page(Req req, List<? extends Object> items) {
        int per = req.query("itemsPerPage") == null ? 20 : Math.max(1, Integer.parseInt(req.query("itemsPerPage")));
        int page = req.query("page") == null ? 1 : Math.max(1, Integer.parseInt(req.query("page")));
        int total = items.size();
        int pages = Math.max(1, (total + per - 1) / per);
        List<Object> slice = new ArrayList<>(items.subList(Math.min(total, (page - 1) * per), Math.min(total, page * per)));
        String next = page < pages ? req.url.newBuilder().host("127.0.0.1").setQueryParameter("page", String.valueOf(page + 1)).build().toString() : null;
        String previous = page > 1 ? req.url.newBuilder().host("127.0.0.1").setQueryParameter("page", String.valueOf(page - 1)).build().toString() : null;
        // As the app's paged-response converters read it: "meta" (with "pagination") first, the items second.
        return Reply.ok(map("meta", map("pagination", map("total", (long) total, "count", (long) slice.size(), "per_page", (long) per,
                "current_page", (long) page, "total_pages", (long) pages, "links", map("next", next, "previous", previous))),
                "data", slice));
    }

    private static Reply found(Object item, String what) {
        return item == null ? Reply.error(404, "Unknown " + what) : Reply.ok(item);
    }

    private static String lower(Object o) {
        return o == null ? "" : o.toString().trim().toLowerCase(Locale.ROOT);
    }
}
