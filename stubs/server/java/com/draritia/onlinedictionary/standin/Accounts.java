// Stand-in for the app's API servers, account side: trainer API (trainer.dictionary.example/api/: auth, users,
// password reset, favorites, offline dictionary subscriptions and downloads), the new trainer API
// (api.dictionary.example/vt/bff/api/v1/: sign-in, token refresh, languages, lessons, exported entries), the free
// bundle (api.dictionary.example/translate-app-subscriptions/v1/), the login host (authentications.xml) and the
// website session roles (api-ng). Users start from stubs/server/data/dictionary.json; everything they do is kept
// in memory while the server runs.
package com.draritia.onlinedictionary.standin;

import com.draritia.onlinedictionary.standin.StandInServer.Reply;
import com.draritia.onlinedictionary.standin.StandInServer.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Accounts {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final long DAY = 86_400_000L;
    /** Lifetimes: trainer session 30 days, new-API access token stub.accessTokenSeconds (15 min), refresh 30 days. */
    private static final long SESSION_TTL = 30 * DAY, REFRESH_TTL = 30 * DAY;
    private static final long ACCESS_TTL = Long.getLong("stub.accessTokenSeconds", 900) * 1000;
    private static final Pattern PERIOD = Pattern.compile("(\\d+)([my])$");

    static final class User {
        int id;
        String login, email, password, locale, firstName, lastName, gender, facebookToken, googleToken, resetToken;
        final List<String> roles = new ArrayList<>();
        final List<Product> free = new ArrayList<>(), subscriptions = new ArrayList<>();
        final List<Lesson> lessons = new ArrayList<>();
        final Map<String, JsonObject> favorites = new LinkedHashMap<>();
        final List<JsonElement> exports = new ArrayList<>();
    }

    static final class Product {
        String id;
        long start, end;

        boolean active() {
            return System.currentTimeMillis() < end;
        }
    }

    static final class Lesson {
        String id, title, source, target, origin;
        final JsonArray entries = new JsonArray();
    }

    private static final class Session {
        final User user;
        final long validTo;

        Session(User user, long validTo) {
            this.user = user;
            this.validTo = validTo;
        }
    }

    private final Dictionary dictionary;
    private final Map<String, String> freeProducts = new HashMap<>();
    private final List<String> languages = new ArrayList<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>(), accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, User> websiteSessions = new HashMap<>();

    Accounts(JsonObject json, Dictionary dictionary) {
        this.dictionary = dictionary;
        json.getAsJsonObject("freeBundleProducts").entrySet().forEach(e -> freeProducts.put(e.getKey(), e.getValue().getAsString()));
        json.getAsJsonArray("trainerLanguages").forEach(l -> languages.add(l.getAsString()));
        long now = System.currentTimeMillis();
        for (JsonElement el : json.getAsJsonArray("users")) {
            JsonObject o = el.getAsJsonObject();
            User u = newUser(str(o, "login"), str(o, "email"), str(o, "password"), str(o, "locale"));
            u.firstName = str(o, "first_name");
            u.lastName = str(o, "last_name");
            o.getAsJsonArray("roles").forEach(r -> u.roles.add(r.getAsString()));
            for (String kind : new String[]{"free", "subscriptions"}) {
                for (JsonElement p : o.getAsJsonArray(kind)) {
                    Product product = product(p.getAsJsonObject().get("id").getAsString(), now - DAY);
                    product.end = product.start + p.getAsJsonObject().get("days").getAsLong() * DAY;
                    (kind.equals("free") ? u.free : u.subscriptions).add(product);
                }
            }
            for (JsonElement l : o.getAsJsonArray("lessons")) {
                Lesson lesson = new Lesson();
                lesson.id = l.getAsJsonObject().has("id") ? str(l.getAsJsonObject(), "id") : UUID.randomUUID().toString();
                lesson.title = str(l.getAsJsonObject(), "title");
                lesson.source = str(l.getAsJsonObject(), "source");
                lesson.target = str(l.getAsJsonObject(), "target");
                lesson.origin = "SEED";
                u.lessons.add(lesson);
            }
            // Favorites saved earlier from another device, in the shape favs/sync answers.
            if (o.has("favorites")) {
                for (JsonElement f : o.getAsJsonArray("favorites")) {
                    JsonObject e = f.getAsJsonObject().deepCopy();
                    e.addProperty("timestamp", date(now - DAY));
                    u.favorites.put(str(e, "uuid"), e);
                }
            }
        }
    }

    private User newUser(String login, String email, String password, String locale) {
        User u = new User();
        u.id = users.size() + 1;
        u.login = login;
        u.email = email;
        u.password = password;
        u.locale = locale == null ? "en" : locale;
        u.gender = "0";
        users.add(u);
        return u;
    }

    private static String str(JsonObject o, String key) {
        return Dictionary.str(o, key);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The trainer API's date format (GsonModule / NetworkModule: yyyy-MM-dd'T'HH:mm:ssZZZZZ), in UTC. */
    static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private User find(String loginOrEmail) {
        for (User u : users) {
            if (loginOrEmail.equalsIgnoreCase(u.login) || loginOrEmail.equalsIgnoreCase(u.email)) return u;
        }
        return null;
    }

    private static User valid(Map<String, Session> tokens, String token) {
        Session s = token == null ? null : tokens.get(token);
        return s != null && s.validTo > System.currentTimeMillis() ? s.user : null;
    }

    private static Reply noContent() {
        return new Reply(204, "text/plain", new byte[0]);
    }

    // ---------------------------------------------------------------- trainer API (trainer.dictionary.example/api/)

    synchronized Reply trainer(Request r, String path) {
        boolean post = r.method.equals("POST");
        if (path.equals("auth") && post) return login(r.json());
        if (path.equals("auth") && r.method.equals("DELETE")) {
            String token = str(r.json(), "token");
            return token != null && sessions.remove(token) != null ? Reply.json(200, "{}") : Reply.error(404, "No such token");
        }
        if (path.equals("users") && post) return register(r.json());
        if (path.equals("password/reset") && post) return resetPassword(r.json());
        User user = valid(sessions, r.token());
        if (path.equals("favs/sync") || path.equals("vocabulary_import") || path.startsWith("offline_dictionaries/")) {
            boolean details = path.startsWith("offline_dictionaries/") && !path.equals("offline_dictionaries/subscriptions")
                    && !path.endsWith("/download") && r.method.equals("GET");
            if (details) return offlineDetails(path.substring("offline_dictionaries/".length()));
            if (user == null) return Reply.error(401, "Unauthorized");
        }
        switch (path) {
            case "favs/sync":
                return post ? syncFavorites(user, r.json()) : Reply.error(405, "POST only");
            case "vocabulary_import":
                if (!r.json().has("entries")) return Reply.error(422, "entries are required");
                user.exports.add(r.json());
                return Reply.json(200, "{}");
            case "offline_dictionaries/subscriptions":
                return Reply.json(200, subscriptions(user));
            case "offline_dictionaries/store_android_receipt":
                return post ? storeReceipt(user, r.json()) : Reply.error(405, "POST only");
            default:
                if (path.startsWith("offline_dictionaries/") && path.endsWith("/download")) {
                    String id = StandInServer.decode(path.substring("offline_dictionaries/".length(), path.length() - "/download".length()));
                    String legacyId = r.query.get("legacy_id");
                    if (user.subscriptions.stream().noneMatch(p -> p.id.equals(id) && p.active())) {
                        return Reply.error(403, "No active subscription " + id);
                    }
                    return offlinePackage(legacyId != null ? legacyId : id);
                }
                return Reply.error(404, "No route for " + r.method + " /api/" + path);
        }
    }

    private Reply login(JsonObject body) {
        for (String kind : new String[]{"facebook_token", "google_token"}) {
            if (body.has(kind)) {
                String token = str(body, kind);
                if (blank(token)) return Reply.error(400, kind + " is required");
                User user = null;
                for (User u : users) {
                    if (token.equals(kind.startsWith("facebook") ? u.facebookToken : u.googleToken)) user = u;
                }
                if (user == null) {
                    String name = kind.substring(0, kind.indexOf('_'));
                    user = newUser(name + "_user" + (users.size() + 1), null, null, "en");
                    user.email = user.login + "@" + name + ".example";
                    if (name.equals("facebook")) user.facebookToken = token;
                    else user.googleToken = token;
                }
                return Reply.json(200, authResponse(user));
            }
        }
        String login = str(body, "login"), password = str(body, "password");
        if (blank(login) || blank(password)) return Reply.error(400, "login and password are required");
        User user = find(login.trim());
        if (user == null || !password.equals(user.password)) return Reply.error(422, "Invalid login or password");
        return Reply.json(200, authResponse(user));
    }

    private JsonObject authResponse(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        long validTo = System.currentTimeMillis() + SESSION_TTL;
        sessions.put(token, new Session(u, validTo));
        JsonObject t = new JsonObject();
        t.addProperty("token", token);
        t.addProperty("valid_to", date(validTo));
        JsonObject user = new JsonObject();
        user.addProperty("email", u.email);
        user.addProperty("id", u.id);
        user.addProperty("locale", u.locale);
        user.addProperty("login", u.login);
        user.addProperty("facebook_token", u.facebookToken);
        user.addProperty("google_token", u.googleToken);
        user.addProperty("first_name", u.firstName);
        user.addProperty("last_name", u.lastName);
        user.addProperty("gender", u.gender);
        JsonObject o = new JsonObject();
        o.add("token", t);
        o.add("user", user);
        return o;
    }

    /** Validation errors come back as 422 {"base": [messages]} (RegisterUserResponseApiModel). */
    private Reply register(JsonObject body) {
        JsonObject userJson = body.has("user") && body.get("user").isJsonObject() ? body.getAsJsonObject("user") : new JsonObject();
        String login = str(userJson, "login"), email = str(userJson, "email"), password = str(userJson, "password");
        List<String> errors = new ArrayList<>();
        if (blank(login)) errors.add("Login can't be blank");
        else if (find(login.trim()) != null) errors.add("Login has already been taken");
        if (blank(email) || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("Email is invalid");
        else if (find(email.trim()) != null) errors.add("Email has already been taken");
        if (password == null || password.length() < 6) errors.add("Password is too short (minimum is 6 characters)");
        else if (!password.equals(str(userJson, "password_confirmation"))) errors.add("Password confirmation doesn't match Password");
        if (userJson.has("terms") && !"1".equals(str(userJson, "terms"))) errors.add("Terms of service must be accepted");
        if (!errors.isEmpty()) {
            JsonObject o = new JsonObject();
            o.add("base", GSON.toJsonTree(errors));
            return Reply.json(422, o);
        }
        User user = newUser(login.trim(), email.trim(), password, str(userJson, "locale"));
        user.firstName = str(userJson, "first_name");
        user.lastName = str(userJson, "last_name");
        if (str(userJson, "gender") != null) user.gender = str(userJson, "gender");
        return Reply.json(200, "{}");
    }

    /** 204 for a known e-mail (a reset token is issued), 404 for an unknown one, 422 without e-mail. */
    private Reply resetPassword(JsonObject body) {
        String email = str(body, "email");
        if (blank(email)) return Reply.error(422, "Email not provided");
        User user = find(email.trim());
        if (user == null || !email.trim().equalsIgnoreCase(user.email)) return Reply.error(404, "User not found");
        user.resetToken = UUID.randomUUID().toString();
        return noContent();
    }

    /** Merges added entries (by uuid) and removals into the user's list and answers the whole list. */
    private Reply syncFavorites(User user, JsonObject body) {
        long now = System.currentTimeMillis();
        if (body.has("added_entries")) {
            for (JsonElement el : body.getAsJsonArray("added_entries")) {
                JsonObject a = el.getAsJsonObject();
                String uuid = str(a, "uuid"), dict = str(a, "dict"), source = str(a, "source_lang");
                if (blank(uuid) || dict == null || dict.length() < 4 || source == null) return Reply.error(422, "Invalid favorite entry");
                JsonObject translation = new JsonObject();
                JsonArray arabs = a.has("arabs") ? a.getAsJsonArray("arabs") : new JsonArray();
                if (arabs.size() > 0 && arabs.get(0).getAsJsonObject().getAsJsonArray("translations").size() > 0) {
                    translation = arabs.get(0).getAsJsonObject().getAsJsonArray("translations").get(0).getAsJsonObject();
                }
                String target = Dictionary.other(dict, source);
                JsonObject old = user.favorites.get(uuid);
                JsonObject e = new JsonObject();
                e.addProperty("uuid", uuid);
                e.addProperty("translationId", str(a, "translation_id"));
                e.addProperty("sourceLanguage", source);
                e.addProperty("targetLanguage", target);
                e.addProperty("timestamp", old != null ? str(old, "timestamp") : date(now));
                e.addProperty("sourceText", translation.has("source") ? str(translation, "source") : "");
                e.addProperty("targetText", translation.has("target") ? str(translation, "target") : "");
                e.addProperty("searchedTerm", str(a, "searched_term"));
                e.addProperty("translationLanguage", target);
                user.favorites.put(uuid, e);
            }
        }
        if (body.has("removed_entries")) body.getAsJsonArray("removed_entries").forEach(id -> user.favorites.remove(id.getAsString()));
        JsonObject o = new JsonObject();
        o.add("entries", GSON.toJsonTree(user.favorites.values()));
        return Reply.json(200, o);
    }

    // ---------------------------------------------------------------- offline dictionaries

    private static Product product(String id, long start) {
        Product p = new Product();
        p.id = id;
        p.start = start;
        Matcher m = PERIOD.matcher(id);
        int months = m.find() ? Integer.parseInt(m.group(1)) * (m.group(2).equals("y") ? 12 : 1) : 12;
        p.end = start + months * 30L * DAY;
        return p;
    }

    /** Both shapes at once: {server_time, subscriptions[{store_product_id, starts_at, expires_at, cancelled, platform}]}. */
    private static JsonObject subscriptions(User user) {
        JsonArray list = new JsonArray();
        for (Product p : user.subscriptions) {
            JsonObject s = new JsonObject();
            s.addProperty("store_product_id", p.id);
            s.addProperty("starts_at", date(p.start));
            s.addProperty("expires_at", date(p.end));
            s.addProperty("cancelled", false);
            s.addProperty("platform", "android");
            list.add(s);
        }
        JsonObject o = new JsonObject();
        o.addProperty("server_time", System.currentTimeMillis() / 1000);
        o.add("subscriptions", list);
        return o;
    }

    /**
     * A store receipt: purchase_data is the store's purchase JSON (productId, purchaseTime, purchaseToken) and
     * data_signature its signature. The subscription starts at the purchase time for the period in its id.
     */
    private Reply storeReceipt(User user, JsonObject body) {
        String data = str(body, "purchase_data");
        JsonObject purchase;
        try {
            purchase = JsonParser.parseString(data == null ? "" : data).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.error(422, "Invalid purchase_data");
        }
        String productId = str(purchase, "productId");
        if (blank(productId) || blank(str(purchase, "purchaseToken")) || blank(str(body, "data_signature"))) {
            return Reply.error(422, "Incomplete receipt");
        }
        long time = purchase.has("purchaseTime") ? purchase.get("purchaseTime").getAsLong() : System.currentTimeMillis();
        user.subscriptions.removeIf(p -> p.id.equals(productId));
        user.subscriptions.add(product(productId, time));
        return Reply.json(200, subscriptions(user));
    }

    /** The dictionary pair of a product: free bundle ids by table, store ids by their first four letters. */
    private String pairOf(String productId) {
        return dictionary.pair(freeProducts.getOrDefault(productId, productId));
    }

    private Reply offlinePackage(String productId) {
        String pair = pairOf(productId);
        if (pair == null) return Reply.error(404, "No dictionary package for " + productId);
        return new Reply(200, "application/zip", dictionary.offlinePackage(pair));
    }

    private Reply offlineDetails(String productId) {
        String id = StandInServer.decode(productId);
        String pair = pairOf(id);
        if (pair == null) return Reply.error(404, "Unknown product " + id);
        JsonObject file = new JsonObject();
        file.addProperty("compressed_size", dictionary.offlinePackage(pair).length);
        file.addProperty("uncompressed_size", dictionary.unpackedSize(pair));
        JsonObject o = new JsonObject();
        o.addProperty("product_id", id);
        o.add("file", file);
        return Reply.json(200, o);
    }

    /** translate-app-subscriptions/v1/: info -> {products:[{id, expiresAt}]}, download/{id}/{locale} -> zip. */
    synchronized Reply freeBundle(Request r, String path) {
        User user = valid(sessions, r.token());
        if (user == null) return Reply.error(401, "Unauthorized");
        if (path.equals("info")) {
            JsonArray products = new JsonArray();
            for (Product p : user.free) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p.id);
                o.addProperty("expiresAt", date(p.end));
                products.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("products", products);
            return Reply.json(200, o);
        }
        String[] parts = path.split("/");
        if (parts.length == 3 && parts[0].equals("download")) {
            String id = StandInServer.decode(parts[1]);
            if (user.free.stream().noneMatch(p -> p.id.equals(id) && p.active())) return Reply.error(403, "Not in your free bundle: " + id);
            return offlinePackage(id);
        }
        return Reply.error(404, "No route for " + r.method + " /translate-app-subscriptions/v1/" + path);
    }

    // ---------------------------------------------------------------- new trainer API (vt/bff/api/v1/)

    private static Reply apiError(int status, String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", status);
        o.addProperty("messageCode", code);
        o.addProperty("message", message);
        return Reply.json(status, o);
    }

    private JsonObject tokens(User u) {
        long now = System.currentTimeMillis();
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Session(u, now + ACCESS_TTL));
        refreshTokens.put(refresh, new Session(u, now + REFRESH_TTL));
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", ACCESS_TTL / 1000);
        return o;
    }

    synchronized Reply newApi(Request r, String path) {
        JsonObject body = r.json();
        if (path.equals("sign-in")) {
            String email = str(body, "email"), password = str(body, "password");
            if (blank(email) || blank(password)) {
                // validation failure in the shape ApiExceptionsUtils reads: message[0].children[0].constraints
                JsonObject constraints = new JsonObject();
                constraints.addProperty("isNotEmpty", (blank(email) ? "email" : "password") + " should not be empty");
                JsonObject child = new JsonObject();
                child.add("constraints", constraints);
                JsonObject field = new JsonObject();
                field.addProperty("property", blank(email) ? "email" : "password");
                field.add("children", GSON.toJsonTree(List.of(child)));
                JsonObject o = new JsonObject();
                o.addProperty("statusCode", 400);
                o.addProperty("messageCode", "VALIDATION_ERROR");
                o.add("message", GSON.toJsonTree(List.of(field)));
                return Reply.json(400, o);
            }
            User user = find(email.trim());
            if (user == null || !password.equals(user.password)) return apiError(401, "INVALID_CREDENTIALS", "Invalid email or password");
            return Reply.json(200, tokens(user));
        }
        if (path.equals("refresh-token")) {
            String refresh = str(body, "refresh_token");
            User user = valid(refreshTokens, refresh);
            if (user == null) return apiError(401, "INVALID_REFRESH_TOKEN", "Refresh token is invalid or expired");
            refreshTokens.remove(refresh);
            return Reply.json(200, tokens(user));
        }
        String header = r.header("authorization");
        if (header != null && header.regionMatches(true, 0, "bearer ", 0, 7)) header = header.substring(7);
        User user = valid(accessTokens, header == null ? null : header.trim());
        if (user == null) return apiError(401, "UNAUTHORIZED", "Access token is missing, invalid or expired");
        switch (path) {
            case "languages": {
                JsonArray list = new JsonArray();
                for (int i = 0; i < languages.size(); i++) {
                    JsonObject l = new JsonObject();
                    l.addProperty("id", String.valueOf(i + 1));
                    l.addProperty("code", languages.get(i));
                    list.add(l);
                }
                return Reply.json(200, list);
            }
            case "sync":
                return sync(user, body);
            case "dictionary/lessons":
                return lessons(user, r.query.get("source_lang"), r.query.get("dict"));
            case "dictionary/entries": {
                // POST exports entries into a lesson; GET ?lesson_id= lists what the lesson holds.
                boolean get = r.method.equals("GET");
                String id = get ? r.query.get("lesson_id") : str(body, "lesson_id");
                for (Lesson l : user.lessons) {
                    if (l.id.equals(id) && get) return Reply.json(200, l.entries);
                    if (l.id.equals(id)) {
                        if (body.has("entries")) l.entries.addAll(body.getAsJsonArray("entries"));
                        return Reply.json(201, "{\"imported\":" + (body.has("entries") ? body.getAsJsonArray("entries").size() : 0) + "}");
                    }
                }
                return apiError(404, "LESSON_NOT_FOUND", "No lesson " + id);
            }
            default:
                return apiError(404, "NOT_FOUND", "No route for " + r.method + " " + path);
        }
    }

    private String languageCode(String id) {
        try {
            return languages.get(Integer.parseInt(id) - 1);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Applies the operations in order; only "Lesson"/"CREATE" exists (CreateLessonUseCase). */
    private Reply sync(User user, JsonObject body) {
        JsonArray ops = body.has("operations") ? body.getAsJsonArray("operations") : new JsonArray();
        for (JsonElement el : ops) {
            JsonObject op = el.getAsJsonObject();
            JsonObject p = op.has("payload") ? op.getAsJsonObject("payload") : new JsonObject();
            if (!"Lesson".equalsIgnoreCase(str(op, "resource")) || !"CREATE".equalsIgnoreCase(str(op, "action"))) {
                return apiError(422, "UNSUPPORTED_OPERATION", str(op, "resource") + " " + str(op, "action"));
            }
            String source = languageCode(str(p, "source_language_id")), target = languageCode(str(p, "target_language_id"));
            if (blank(str(p, "id")) || blank(str(p, "name")) || source == null || target == null) {
                return apiError(422, "INVALID_LESSON", "Lesson needs id, name and known language ids");
            }
            user.lessons.removeIf(l -> l.id.equals(str(p, "id")));
            Lesson lesson = new Lesson();
            lesson.id = str(p, "id");
            lesson.title = str(p, "name");
            lesson.source = source;
            lesson.target = target;
            lesson.origin = str(p, "origin");
            user.lessons.add(lesson);
        }
        return Reply.json(200, "{\"applied\":" + ops.size() + "}");
    }

    /** {dictionaries:[{flipped, lessons:[{id, title}]}]}: lessons of the pair, flipped when stored the other way round. */
    private Reply lessons(User user, String source, String dict) {
        if (blank(source) || blank(dict)) return apiError(400, "VALIDATION_ERROR", "source_lang and dict are required");
        String target = dict.length() == 4 ? Dictionary.other(dict, source) : dict;
        JsonArray dictionaries = new JsonArray();
        for (boolean flipped : new boolean[]{false, true}) {
            JsonArray list = new JsonArray();
            for (Lesson l : user.lessons) {
                if (flipped ? l.source.equals(target) && l.target.equals(source) : l.source.equals(source) && l.target.equals(target)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", l.id);
                    o.addProperty("title", l.title);
                    list.add(o);
                }
            }
            if (list.size() == 0) continue;
            JsonObject d = new JsonObject();
            d.addProperty("flipped", flipped);
            d.add("lessons", list);
            dictionaries.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("dictionaries", dictionaries);
        return Reply.json(200, o);
    }

    // ---------------------------------------------------------------- login host and website session

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String element(String xml, String names) {
        Matcher m = Pattern.compile("<(" + names + ")>\\s*(?:<!\\[CDATA\\[)?(.*?)(?:]]>)?\\s*</\\1>", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(2).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&") : null;
    }

    private static Reply xmlReply(int status, String body) {
        return new Reply(status, "application/xml; charset=utf-8",
                ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * POST user-directory/1.0/authentications.xml: the user's login (or e-mail) and password as Basic auth, the
     * app's X-Api-Key, and an XML body naming the login. Answers 201 with the session in the cookie "ud-sid",
     * which api-ng's ud-sid/{id} resolves to the user's roles.
     */
    synchronized Reply postLogin(Request r) {
        String basic = r.header("Authorization");
        if (blank(r.header("X-Api-Key"))) return xmlReply(403, "<errors><error>Unknown client</error></errors>");
        String credentials = "";
        if (basic != null && basic.regionMatches(true, 0, "Basic ", 0, 6)) {
            try {
                credentials = new String(Base64.getDecoder().decode(basic.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                credentials = "";
            }
        }
        int colon = credentials.indexOf(':');
        String login = colon < 0 ? null : credentials.substring(0, colon), password = colon < 0 ? null : credentials.substring(colon + 1);
        String named = element(r.text(), "login");
        User user = blank(login) ? null : find(login.trim());
        if (user == null || !password.equals(user.password) || named != null && find(named.trim()) != user) {
            return xmlReply(401, "<errors><error>Invalid login or password</error></errors>");
        }
        String sid = UUID.randomUUID().toString().replace("-", "");
        websiteSessions.put(sid, user);
        Reply reply = xmlReply(201, "<authentication>\n  <login>" + xml(user.login) + "</login>\n  <user-id>" + user.id
                + "</user-id>\n</authentication>\n");
        reply.headers.put("Set-Cookie", "ud-sid=" + sid + "; Path=/; Domain=.dictionary.example; Secure; HttpOnly");
        return reply;
    }

    /** GET ud-sid/{id} -> {groups:[roles]}; an active subscription to a "pro" product adds translate_pro_user. */
    synchronized Reply session(String sid) {
        User user = websiteSessions.get(sid);
        if (user == null) return Reply.error(404, "Unknown session");
        List<String> roles = new ArrayList<>(user.roles);
        if (user.subscriptions.stream().anyMatch(p -> p.active() && p.id.contains("pro")) && !roles.contains("translate_pro_user")) {
            roles.add("translate_pro_user");
        }
        JsonObject o = new JsonObject();
        o.add("groups", GSON.toJsonTree(roles));
        return Reply.json(200, o);
    }
}
