/*
 * Stand-in for the app's REST API server, which can't be had here. It keeps its data in memory
 * and answers each call as the app's screens send and read it. Start it with a port
 * (see README.md); the tests start it in-process on loopback.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApiServer {

    public static final String PREFIX = "/api/mobile/v1/";
    /** The surveys a volunteer is asked to send each week. */
    static final int WEEKLY_TARGET = 10;

    /** The record kinds: the plural of the path and the key of the record in a request's body. */
    static final Map<String, String> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put("doctors", "doctor");
        KINDS.put("labs", "lab");
        KINDS.put("pharmacies", "pharmacy");
        KINDS.put("donors", "donor");
        KINDS.put("fevercases", "fever_case");
    }

    /** Question ids whose option_1 counts a survey under a target ("0-5 years" and so on). */
    static final Map<String, List<String>> TARGET_QUESTIONS = new LinkedHashMap<>();

    static {
        TARGET_QUESTIONS.put("0-5 years", List.of("190", "290"));
        TARGET_QUESTIONS.put("6-15 years", List.of("196", "292"));
        TARGET_QUESTIONS.put("pregnant women", List.of("198", "294"));
    }

    static class User {
        int id;
        String email;
        String password;
        String name;
        String phone;
    }

    static class Entry {
        int id;
        int userId;
        LocalDateTime createdAt;
        JsonObject fields;
        int activityId;
        JsonArray questions;
    }

    static class Reply {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    static class ApiException extends Exception {
        final int status;

        ApiException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final JsonArray blogs;
    private final Map<String, User> usersByEmail = new LinkedHashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, List<Entry>> records = new HashMap<>();
    private final List<Entry> surveys = new ArrayList<>();
    private int nextId = 1;

    public ApiServer(int port) throws IOException {
        blogs = JsonParser.parseString(Files.readString(Paths.get("stubs/server/blogs.json"))).getAsJsonArray();
        for (String kind : KINDS.keySet()) {
            records.put(kind, new ArrayList<>());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new ApiServer(port).start();
        System.out.println("API stand-in at http://127.0.0.1:" + port + PREFIX);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith(PREFIX)) {
                throw new ApiException(404, "Not found");
            }
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), path.substring(PREFIX.length()),
                        query(exchange.getRequestURI().getRawQuery()), raw);
            }
        } catch (ApiException e) {
            reply = new Reply(e.status, error(e.getMessage()));
        } catch (RuntimeException e) {
            reply = new Reply(400, error("Bad request: " + e.getMessage()));
        }
        byte[] out = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply route(String method, String path, Map<String, String> query, String raw)
            throws ApiException {
        if (method.equals("POST") && path.equals("users")) {
            return signUp(query(raw));
        }
        JsonObject body = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw).getAsJsonObject();
        if (method.equals("POST") && path.equals("users/sign_in")) {
            return signIn(body);
        }
        // the app reads the blogs without a session
        if (method.equals("GET") && path.equals("blogs/get_blog_category")) {
            return blogCategories();
        }
        if (method.equals("GET") && path.equals("blogs")) {
            return blogs(query.get("category"), query.get("sub_category"));
        }
        String token = query.containsKey("auth_token") ? query.get("auth_token") : string(body, "auth_token");
        User user = token == null ? null : sessions.get(token);
        if (user == null) {
            throw new ApiException(401, "You need to sign in before continuing.");
        }
        String[] parts = path.split("/");
        if (method.equals("POST") && path.equals("users/sign_out")) {
            sessions.remove(token);
            return ok();
        }
        if (KINDS.containsKey(parts[0])) {
            return record(method, parts, user, body);
        }
        if (method.equals("POST") && path.equals("activities/create_user_activity")) {
            return createSurvey(user, body);
        }
        if (method.equals("POST") && path.equals("activities/edit_user_activity")) {
            return editSurvey(user, body);
        }
        if (method.equals("GET") && path.equals("activities/user_survey_list")) {
            return surveyList(user);
        }
        if (method.equals("GET") && path.equals("activities/user_target_info")) {
            return targetInfo(user);
        }
        if (method.equals("PUT") && parts[0].equals("user_profile") && parts.length >= 2) {
            if (!parts[1].equals(String.valueOf(user.id))) {
                throw new ApiException(403, "You can change only your own profile.");
            }
            if (parts.length == 3 && parts[2].equals("update_password")) {
                return updatePassword(user, body);
            }
            return updateProfile(user, body);
        }
        throw new ApiException(404, "No route for " + method + " " + path);
    }

    private Reply signUp(Map<String, String> form) throws ApiException {
        String email = form.getOrDefault("user[email]", "").trim().toLowerCase();
        String password = form.getOrDefault("user[password]", "");
        if (email.isEmpty() || !email.contains("@")) {
            throw new ApiException(422, "Email is invalid");
        }
        if (usersByEmail.containsKey(email)) {
            throw new ApiException(422, "Email has already been taken");
        }
        if (!password.equals(form.get("user[password_confirmation]"))) {
            throw new ApiException(422, "Password confirmation doesn't match Password");
        }
        if (password.length() < 6) {
            throw new ApiException(422, "Password is too short (minimum is 6 characters)");
        }
        User user = new User();
        user.id = nextId++;
        user.email = email;
        user.password = password;
        user.name = form.getOrDefault("user[name]", email);
        usersByEmail.put(email, user);
        JsonObject reply = ok().body;
        reply.addProperty("user_id", user.id);
        return new Reply(201, reply);
    }

    private Reply signIn(JsonObject body) throws ApiException {
        String email = String.valueOf(string(body, "email")).trim().toLowerCase();
        User user = usersByEmail.get(email);
        if (user == null || !user.password.equals(string(body, "password"))) {
            throw new ApiException(401, "Invalid email or password.");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        JsonObject inner = new JsonObject();
        inner.addProperty("auth_token", token);
        inner.addProperty("user_id", user.id);
        inner.addProperty("response_code", 200);
        JsonObject reply = new JsonObject();
        reply.add("user", inner);
        return new Reply(200, reply);
    }

    private Reply record(String method, String[] parts, User user, JsonObject body) throws ApiException {
        String kind = parts[0];
        List<Entry> list = records.get(kind);
        if (method.equals("GET") && parts.length == 1) {
            JsonArray array = new JsonArray();
            for (Entry entry : list) {
                JsonObject out = entry.fields.deepCopy();
                out.addProperty("id", entry.id);
                array.add(out);
            }
            JsonObject reply = new JsonObject();
            reply.add(kind, array);
            return new Reply(200, reply);
        }
        JsonElement fields = body.get(KINDS.get(kind));
        if (fields == null || !fields.isJsonObject()) {
            throw new ApiException(422, "The request has no " + KINDS.get(kind));
        }
        if (method.equals("POST") && parts.length == 1) {
            Entry entry = newEntry(user);
            entry.fields = fields.getAsJsonObject().deepCopy();
            list.add(entry);
            JsonObject reply = ok().body;
            JsonObject created = entry.fields.deepCopy();
            created.addProperty("id", entry.id);
            reply.add(KINDS.get(kind), created);
            return new Reply(201, reply);
        }
        if (method.equals("PUT") && parts.length == 2) {
            for (Entry entry : list) {
                if (String.valueOf(entry.id).equals(parts[1])) {
                    for (Map.Entry<String, JsonElement> field : fields.getAsJsonObject().entrySet()) {
                        entry.fields.add(field.getKey(), field.getValue());
                    }
                    return ok();
                }
            }
            throw new ApiException(404, "No " + KINDS.get(kind) + " with id " + parts[1]);
        }
        throw new ApiException(404, "No route for " + method + " " + String.join("/", parts));
    }

    private Reply blogCategories() {
        Map<String, List<String>> categories = new LinkedHashMap<>();
        for (JsonElement blog : blogs) {
            List<String> subs = categories.computeIfAbsent(string(blog.getAsJsonObject(), "category"), k -> new ArrayList<>());
            String sub = string(blog.getAsJsonObject(), "sub_category");
            if (!subs.contains(sub)) {
                subs.add(sub);
            }
        }
        JsonArray array = new JsonArray();
        for (Map.Entry<String, List<String>> category : categories.entrySet()) {
            JsonObject out = new JsonObject();
            out.addProperty("category", category.getKey());
            out.add("sub_categories", gson.toJsonTree(category.getValue()));
            array.add(out);
        }
        JsonObject reply = new JsonObject();
        reply.add("blog_categories", array);
        return new Reply(200, reply);
    }

    private Reply blogs(String category, String subCategory) {
        JsonArray array = new JsonArray();
        for (JsonElement blog : blogs) {
            JsonObject b = blog.getAsJsonObject();
            if (string(b, "category").equals(category) && string(b, "sub_category").equals(subCategory)) {
                JsonObject out = new JsonObject();
                out.addProperty("title", string(b, "title"));
                out.addProperty("description", string(b, "description"));
                array.add(out);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("blogs", array);
        return new Reply(200, reply);
    }

    private Reply createSurvey(User user, JsonObject body) throws ApiException {
        Entry survey = newEntry(user);
        survey.activityId = activityId(body);
        survey.questions = questions(body);
        surveys.add(survey);
        return new Reply(201, ok().body);
    }

    private Reply editSurvey(User user, JsonObject body) throws ApiException {
        int id = body.get("user_identity_id").getAsInt();
        for (Entry survey : surveys) {
            if (survey.userId == user.id && survey.id == id) {
                survey.activityId = activityId(body);
                survey.questions = questions(body);
                return ok();
            }
        }
        throw new ApiException(404, "No survey " + id + " of yours to edit");
    }

    private Reply surveyList(User user) {
        JsonArray array = new JsonArray();
        for (Entry survey : surveys) {
            if (survey.userId == user.id) {
                JsonObject out = new JsonObject();
                out.addProperty("user_identity_id", survey.id);
                out.addProperty("user_name", user.name);
                out.addProperty("activity_created_at",
                        survey.createdAt.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                array.add(out);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("total_survey", array.size());
        reply.add("user_survey", array);
        return new Reply(200, reply);
    }

    private Reply targetInfo(User user) {
        LocalDate today = LocalDate.now();
        int score = score(user);
        int rank = 1;
        for (User other : usersByEmail.values()) {
            if (score(other) > score) {
                rank++;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("score", score);
        reply.addProperty("rank", rank);
        reply.addProperty("total_volunteers", usersByEmail.size());
        reply.add("today", counts(user, today));
        reply.add("this_week", counts(user, today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))));
        reply.add("total", counts(user, LocalDate.MIN));
        JsonArray weeks = new JsonArray();
        for (int n = 1; n <= 4; n++) {
            LocalDate start = today.withDayOfMonth(1 + 7 * (n - 1));
            int completed = 0;
            for (Entry survey : surveys) {
                LocalDate day = survey.createdAt.toLocalDate();
                if (survey.userId == user.id && !day.isBefore(start) && day.isBefore(start.plusDays(7))) {
                    completed++;
                }
            }
            JsonObject week = new JsonObject();
            week.addProperty("week_" + n + "_date", start.toString());
            week.addProperty("week_" + n + "_target", WEEKLY_TARGET);
            week.addProperty("completed_target", completed);
            weeks.add(week);
        }
        reply.add("weekly_target", weeks);
        return new Reply(200, reply);
    }

    /** The user's surveys and records created on or after {@code since}, counted as UserTargetModel reads them. */
    private JsonObject counts(User user, LocalDate since) {
        JsonObject out = new JsonObject();
        int completed = 0;
        Map<String, Integer> targets = new LinkedHashMap<>();
        for (String key : TARGET_QUESTIONS.keySet()) {
            targets.put(key, 0);
        }
        for (Entry survey : surveys) {
            if (survey.userId != user.id || survey.createdAt.toLocalDate().isBefore(since)) {
                continue;
            }
            completed++;
            for (Map.Entry<String, List<String>> target : TARGET_QUESTIONS.entrySet()) {
                if (answeredYes(survey.questions, target.getValue())) {
                    targets.merge(target.getKey(), 1, Integer::sum);
                }
            }
        }
        out.addProperty("completed", completed);
        for (Map.Entry<String, Integer> target : targets.entrySet()) {
            out.addProperty(target.getKey(), target.getValue());
        }
        out.addProperty("fever cases", count(user, "fevercases", since));
        out.addProperty("No. of doctors added", count(user, "doctors", since));
        out.addProperty("No. of donors added", count(user, "donors", since));
        out.addProperty("No. of labs added", count(user, "labs", since));
        out.addProperty("No. of pharmacy added", count(user, "pharmacies", since));
        return out;
    }

    private static boolean answeredYes(JsonArray questions, List<String> ids) {
        for (JsonElement q : questions) {
            JsonObject question = q.getAsJsonObject();
            JsonElement option = question.get("option_1");
            if (ids.contains(string(question, "question_id")) && option != null && option.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private int count(User user, String kind, LocalDate since) {
        int n = 0;
        for (Entry entry : records.get(kind)) {
            if (entry.userId == user.id && !entry.createdAt.toLocalDate().isBefore(since)) {
                n++;
            }
        }
        return n;
    }

    private int score(User user) {
        int score = 0;
        for (Entry survey : surveys) {
            if (survey.userId == user.id) {
                score++;
            }
        }
        for (String kind : KINDS.keySet()) {
            score += count(user, kind, LocalDate.MIN);
        }
        return score;
    }

    private Reply updateProfile(User user, JsonObject body) throws ApiException {
        JsonElement fields = body.get("user");
        if (fields == null || !fields.isJsonObject()) {
            throw new ApiException(422, "The request has no user");
        }
        String name = string(fields.getAsJsonObject(), "name");
        String phone = string(fields.getAsJsonObject(), "phone");
        if (name != null) {
            user.name = name;
        }
        if (phone != null) {
            user.phone = phone;
        }
        return ok();
    }

    private Reply updatePassword(User user, JsonObject body) throws ApiException {
        String password = String.valueOf(string(body, "password"));
        if (!user.password.equals(string(body, "current_password"))) {
            throw new ApiException(422, "Current password is invalid");
        }
        if (!password.equals(string(body, "password_confirmation"))) {
            throw new ApiException(422, "Password confirmation doesn't match Password");
        }
        if (password.length() < 6) {
            throw new ApiException(422, "Password is too short (minimum is 6 characters)");
        }
        user.password = password;
        return ok();
    }

    private Entry newEntry(User user) {
        Entry entry = new Entry();
        entry.id = nextId++;
        entry.userId = user.id;
        entry.createdAt = LocalDateTime.now();
        return entry;
    }

    private static int activityId(JsonObject body) throws ApiException {
        try {
            return body.get("activity_id").getAsInt();
        } catch (RuntimeException e) {
            throw new ApiException(422, "activity_id is missing");
        }
    }

    private static JsonArray questions(JsonObject body) throws ApiException {
        JsonElement questions = body.get("questions");
        if (questions == null || !questions.isJsonArray()) {
            throw new ApiException(422, "questions are missing");
        }
        return questions.getAsJsonArray().deepCopy();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static Reply ok() {
        JsonObject body = new JsonObject();
        body.addProperty("status", "success");
        return new Reply(200, body);
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return body;
    }
}
