/*
 * Stand-in for the app's unreachable SportID sign-in service (prefix /sportid/, interfaces
 * app/api2/UserApi.kt and LocationApi.kt). See StandInServer for the prefixes.
 *
 * Data set keys read here: "sportid": {"users": [User (id, first_name, last_name, date_of_birth,
 * email, country, gender, avatar {thumbnail, 280x280}, age) + "password"], "locations": [Location]}.
 * Sign-in answers UserToken {api_token {token, refresh_token}, user}; unknown email is 404, wrong
 * password 401, taken email on registration 422. With "sportid": {"confirm_email": true} a new
 * account waits for its e-mail's confirmation: registration answers its user with no api_token, and
 * signing in to it is 403. Calls marked @Enveloped get {"data": ...}.
 * v1/user/update needs "Authorization: Bearer <token>"; a body with new_password also needs the
 * right old_password.
 */
package stubs.server;

import static stubs.server.StandInServer.byId;
import static stubs.server.StandInServer.list;
import static stubs.server.StandInServer.map;
import static stubs.server.StandInServer.nextId;
import static stubs.server.StandInServer.num;
import static stubs.server.StandInServer.obj;
import static stubs.server.StandInServer.without;

import java.time.LocalDate;
import java.time.Period;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import stubs.server.StandInServer.Reply;
import stubs.server.StandInServer.Req;

final class SportId {
    private final Map<String, Object> store;
    /** access token -> user id, refresh token -> access token */
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    final List<Map<String, Object>> passwordResets;
    /** The validation e-mails asked for again (v2/auth/email/resend), as sent. */
    final List<Map<String, Object>> emailResends;

    SportId(Map<String, Object> data) {
        Map<String, Object> s = obj(data.get("sportid"));
        if (s == null) {
            s = new LinkedHashMap<>();
            data.put("sportid", s);
        }
        this.store = s;
        this.passwordResets = list(s, "password_resets");
        this.emailResends = list(s, "email_resends");
    }

    Reply handle(Req req, String path) {
        if (!req.method.equals("POST")) {
            return null;
        }
        String[] s = path.split("/");
        if (s.length == 4 && s[0].equals("v1") && s[1].equals("locations") && s[3].equals("update")) {
            Map<String, Object> location = byId(list(store, "locations"), num(s[2]));
            if (location == null) {
                return Reply.error(404, "Unknown location " + s[2]);
            }
            byte[] image = req.parts().get("image");
            if (image == null || image.length == 0) {
                return Reply.error(422, "image part is required");
            }
            String url = "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(image);
            location.put("images", map("thumbnail", url, "280x280", url));
            return Reply.ok(map("data", location));
        }
        switch (path) {
            case "v1/auth/login": case "v2/auth/login":
                return login(req.json());
            case "v1/auth/register": case "v2/auth/register":
                return register(req.json());
            case "v1/auth/logout": case "v2/auth/logout": {
                Map<String, Object> body = req.json();
                if (tokens.remove(String.valueOf(body.get("token"))) == null) {
                    return Reply.error(401, "Unknown token");
                }
                refreshTokens.remove(String.valueOf(body.get("refresh_token")));
                return Reply.noContent();
            }
            case "v1/token/refresh": {
                Map<String, Object> body = req.json();
                String access = refreshTokens.get(String.valueOf(body.get("refresh_token")));
                Long userId = access == null ? null : tokens.get(access);
                if (userId == null || !access.equals(body.get("token"))) {
                    return Reply.error(401, "Unknown refresh token");
                }
                refreshTokens.remove(String.valueOf(body.get("refresh_token")));
                tokens.remove(access);
                return Reply.ok(tokenFor(byId(users(), userId)));
            }
            case "v1/forgot-password/request": {
                Map<String, Object> body = req.json();
                if (userByEmail(body.get("email")) == null) {
                    return Reply.error(404, "Unknown user " + body.get("email"));
                }
                passwordResets.add(body);
                return Reply.noContent();
            }
            case "v2/auth/email/resend": {
                Map<String, Object> body = req.json();
                Map<String, Object> user = userByEmail(body.get("email"));
                if (user != null) {
                    emailResends.add(body);
                }
                return user == null ? Reply.error(404, "Unknown user") : Reply.ok(map("data", view(user)));
            }
            case "v1/user/update":
                return update(req);
            default:
                return null;
        }
    }

    List<Map<String, Object>> users() {
        return list(store, "users");
    }

    private Map<String, Object> userByEmail(Object email) {
        for (Map<String, Object> u : users()) {
            if (email != null && String.valueOf(email).trim().equalsIgnoreCase(String.valueOf(u.get("email")))) {
                return u;
            }
        }
        return null;
    }

    private Reply login(Map<String, Object> body) {
        Map<String, Object> user = userByEmail(body.get("email"));
        if (user == null) {
            return Reply.error(404, "Unknown user " + body.get("email"));
        }
        if (!String.valueOf(user.get("password")).equals(body.get("password"))) {
            return Reply.error(401, "Wrong password");
        }
        if (Boolean.FALSE.equals(user.get("email_confirmed"))) {
            return Reply.error(403, "Email " + user.get("email") + " is not confirmed");
        }
        return Reply.ok(tokenFor(user));
    }

    private Reply register(Map<String, Object> body) {
        Object email = body.get("email");
        if (email == null || !String.valueOf(email).contains("@")) {
            return Reply.error(422, "A valid email is required");
        }
        if (userByEmail(email) != null) {
            return Reply.error(422, "Email " + email + " is already registered");
        }
        if (body.get("password") == null || String.valueOf(body.get("password")).length() < 6) {
            return Reply.error(422, "The password needs at least 6 characters");
        }
        Map<String, Object> user = map("id", nextId(users()), "first_name", body.getOrDefault("first_name", ""),
                "last_name", body.getOrDefault("last_name", ""), "date_of_birth", body.get("date_of_birth"),
                "email", email, "country", body.get("country"), "gender", body.get("gender"),
                "avatar", map("thumbnail", null, "280x280", null), "age", age(body.get("date_of_birth")),
                "password", body.get("password"));
        users().add(user);
        if (Boolean.TRUE.equals(store.get("confirm_email"))) {
            user.put("email_confirmed", false);
            return Reply.ok(map("api_token", null, "user", view(user)));
        }
        return Reply.ok(tokenFor(user));
    }

    private Reply update(Req req) {
        Long userId = tokens.get(req.bearer());
        Map<String, Object> user = userId == null ? null : byId(users(), userId);
        if (user == null) {
            return Reply.error(401, "Not signed in");
        }
        if (req.isMultipart()) {
            byte[] image = req.parts().get("avatar");
            if (image == null || image.length == 0) {
                return Reply.error(422, "avatar part is required");
            }
            String url = "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(image);
            user.put("avatar", map("thumbnail", url, "280x280", url));
            return Reply.ok(map("data", view(user)));
        }
        Map<String, Object> body = req.json();
        if (body.containsKey("new_password")) {
            if (!String.valueOf(user.get("password")).equals(body.get("old_password"))) {
                return Reply.error(422, "Wrong old password");
            }
            if (String.valueOf(body.get("new_password")).length() < 6) {
                return Reply.error(422, "The password needs at least 6 characters");
            }
            user.put("password", body.get("new_password"));
        }
        for (Map.Entry<String, Object> e : body.entrySet()) {
            if (!List.of("id", "password", "old_password", "new_password").contains(e.getKey())) {
                user.put(e.getKey(), e.getValue());
            }
        }
        user.put("age", age(user.get("date_of_birth")));
        return Reply.ok(map("data", view(user)));
    }

    private Map<String, Object> tokenFor(Map<String, Object> user) {
        String token = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(token, num(user.get("id")));
        refreshTokens.put(refresh, token);
        return map("api_token", map("token", token, "refresh_token", refresh), "user", view(user));
    }

    private static Map<String, Object> view(Map<String, Object> user) {
        return without(user, List.of("password"));
    }

    private static Object age(Object dateOfBirth) {
        if (dateOfBirth == null) {
            return null;
        }
        String text = String.valueOf(dateOfBirth);
        LocalDate born = LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        return (long) Period.between(born, LocalDate.now()).getYears();
    }
}
