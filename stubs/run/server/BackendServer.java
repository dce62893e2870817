// Stand-in for the app's backend server (base URL in manager/RetrofitManager.java): answers every path that net/ServiceApi.java
// and net/RxApi.java call, on 127.0.0.1 only, from in-memory tables that start as seed.json beside this file (guest account
// "zh", access levels, criterion/suggestion/comment base tables).
// The seed's criterion table keeps UserInfo.sleepScore()'s layout: entry i of category k (FA ST CL CS DE SL AW) sits at index
// 10+10k+i in all three base tables; SC ratings and their suggestions follow from 80. "ST30" is 6:00
// in the client's bed-time scale (hours before 6 count +24), so every bed time finds an ST entry.
// Tables (see table()): user, sleep_parameter, monitor, monitor_log, heart, breath, turnover, leavebed, weakbreath, weight,
// heartavg, breathavg, gain, recordtime, sleep_pattern, criterion_main, circadian, authorize, access_base, criterion_base,
// suggestion_base, comment_base. Rows keep the app's own key names; every value is a string.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    /** Event series: table, store path (raw body of net/RequestBodyUtil), query path, id key, value key, time key. */
    private static final String[][] SERIES = {
            {"heart", "/HeartStore", "/SingleHeartQuery", "HeartRateID", "HeartRateValue", "HeartTime"},
            {"breath", "/BreathStore", "/SingleBreathQuery", "BreathRateID", "BreathRateValue", "BreathTime"},
            {"turnover", "/TurnOverStore", "/SingleTurnQuery", "TurnOverID", "TurnOverMark", "TurnOverTime"},
            {"leavebed", "/LeaveBedStore", "/SingleLeaveQuery", "LeaveBedID", "LeaveBedMark", "LeaveBedTime"},
            {"weakbreath", "/WeakBreathStore", "/SingleWeakQuery", "WeakBreathID", "WeakBreathMark", "WeakBreathTime"},
            {"weight", "/WeightStore", "/SingleWeightQuery", "WeightID", "WeightMark", "WeightTime"},
            {"heartavg", "/HeartAverageStore", "", "HeartRateAverageID", "HeartRateAverageMinute", "HeartRateAverageTime"},
            {"breathavg", "/BreathAverageStore", "", "BreathRateAverageID", "BerathRateAverageMinute", "BreathRateAverageTime"},
            {"gain", "/GainStore", "", "GainID", "Gain", "GainTime"},
            {"recordtime", "/RecordTimeStore", "", "RecordTimeID", "RecordTime", "RecordTimeTime"}};
    private static final String[] USER = {"UserID", "UserNm", "PassWord", "EnglishNm", "Gender", "Age", "Occupation", "City",
            "UserAddr", "Postcode", "Telephone", "Email", "RegisterDate", "UserNote"};
    private static final String[] AUTHORIZE = {"AuthorizeID", "AuthorizeUserID", "AccessUserID", "LevelID", "AuthorizeDate",
            "AuthorizeNote", "AuthorizeUserNM", "AccessUserNM"};

    private final HttpServer http;
    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private final Set<String> refused = new HashSet<>();

    private BackendServer(HttpServer http) {
        this.http = http;
        reset();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
        Thread.currentThread().join();
    }

    /** "http://127.0.0.1:port/", the value for the system property smartmattress.baseUrl. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Until reset(), answers this path with {"suc":"0"} and stores nothing: a backend that refuses, for the app's error paths. */
    public synchronized void refuse(String path) {
        refused.add(path);
    }

    /** Drops everything stored and reloads seed.json. */
    public synchronized void reset() {
        tables.clear();
        refused.clear();
        JsonObject seed = new Gson().fromJson(new InputStreamReader(
                Objects.requireNonNull(BackendServer.class.getResourceAsStream("seed.json")), UTF_8), JsonObject.class);
        for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
            Set<Map.Entry<String, JsonElement>> cols = t.getValue().getAsJsonObject().entrySet();
            for (int i = 0; i < cols.iterator().next().getValue().getAsJsonArray().size(); i++) {
                Map<String, String> row = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> c : cols) row.put(c.getKey(), c.getValue().getAsJsonArray().get(i).getAsString());
                rows(t.getKey()).add(row);
            }
        }
    }

    /** A copy of the rows stored in a table (names in the header comment); empty if the table holds nothing. */
    public synchronized List<Map<String, String>> table(String name) {
        return rows(name).stream().map(LinkedHashMap::new).collect(Collectors.toList());
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject out;
        try {
            out = answer(ex.getRequestURI().getPath(), new String(ex.getRequestBody().readAllBytes(), UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = suc(false);
        }
        byte[] body = (out == null ? suc(false) : out).toString().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(out == null ? 404 : 200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private synchronized JsonObject answer(String path, String body) {
        if (refused.contains(path)) return suc(false);
        if (path.equals("/CriterionMainStore")) return add("criterion_main", groups(body));
        for (String[] s : SERIES) {
            if (path.equals(s[1])) return add(s[0], groups(body));
            if (path.equals(s[2])) return columns(sorted(where(s[0], "MonitorID", form(body).get("MonitorID")), s[5]), s[3], s[4], s[5], "MonitorID");
        }
        Map<String, String> f = form(body);
        Map<String, String> row;
        switch (path) {
            case "/AccessBaseQuery": return columns(rows("access_base"));
            case "/CriterionBaseQuery": return columns(rows("criterion_base"));
            case "/SuggestionBaseQuery": return columns(rows("suggestion_base"));
            case "/CommentBaseQuery": return columns(rows("comment_base"));
            case "/LoginQuery":
                row = find("user", "UserNm", f.get("UserNm"));  // the client compares the password itself
                return row == null ? suc(false) : put(suc(true), "UserID", row.get("UserID"), "UserNm", row.get("UserNm"), "PassWord", row.get("PassWord"));
            case "/RegisterQuery":
                row = find("user", "UserNm", f.get("UserNm"));  // a free name gets the highest UserID: the client adds 1
                return put(suc(row != null), "UserID", row != null ? row.get("UserID") : "" + max("user", "UserID"), "UserNm", f.get("UserNm"));
            case "/RegisterStore":
                if (find("user", "UserNm", f.get("UserNm")) != null) return suc(false);
                String id = f.getOrDefault("UserID", "");
                if (!id.matches("[1-9]\\d{0,8}") || find("user", "UserID", id) != null) f.put("UserID", "" + (max("user", "UserID") + 1));
                f.putIfAbsent("RegisterDate", LocalDate.now().toString());
                rows("user").add(f);
                return put(suc(true), "UserID", f.get("UserID"), "UserNm", f.get("UserNm"));
            case "/UserQuery":
                row = find("user", "UserID", f.get("UserID"));
                JsonObject user = put(suc(row != null), "UserNote", "");
                for (String k : USER) if (row != null) put(user, k, row.getOrDefault(k, ""));
                return user;
            case "/UserUpdate":
                row = find("user", "UserID", f.get("UserID"));
                if (row == null && !f.containsKey("UserID")) row = find("user", "UserNm", f.get("UserNm"));
                if (row != null) row.putAll(f);
                return suc(row != null);
            case "/SleepParameterStore": return upsert("sleep_parameter", f, "UserID", "SleepParameterID");
            case "/SleepParameterQuery": return columns(where("sleep_parameter", "UserID", f.get("UserID")));
            case "/MonitorQuery":  // the client takes the highest MonitorID + 1 for a new night: count every table
                int top = 0;
                for (String t : tables.keySet()) top = Math.max(top, max(t, "MonitorID"));
                return put(suc(true), "MonitorID", "" + top);
            case "/MonitorStore":  // the circadian row exists from here on: the client only updates a listed one
                if (find("circadian", "MonitorID", f.get("MonitorID")) == null) rows("circadian").add(new LinkedHashMap<>(Map.of(
                        "MonitorID", f.get("MonitorID"), "UserID", f.getOrDefault("UserID", ""),
                        "CircadianAmplitude", "0", "CircadianPeriod", "0", "CircadianPhase", "0")));
                return upsert("monitor", f, "MonitorID");
            case "/MonitorLogStore": return add("monitor_log", List.of(f));
            case "/UserMonitorQuery":
                JsonArray nested = new JsonArray();
                for (JsonElement m : ids(where("monitor", "UserID", f.get("UserID")))) {
                    JsonArray one = new JsonArray();
                    one.add(m);
                    nested.add(one);
                }
                return put(suc(nested.size() > 0), "MonitorID", nested);
            case "/SingleMonitorQuery":
                row = find("monitor", "MonitorID", f.get("MonitorID"));
                JsonObject monitor = suc(row != null);
                if (row != null) row.forEach((k, v) -> put(monitor, k, v));
                return monitor;
            case "/SleepPatternStore": return upsert("sleep_pattern", f, "MonitorID");
            case "/SleepPatternQuery": return columns(sorted(where("sleep_pattern", "UserID", f.get("UserID")), "MonitorID"));
            case "/MonitorPatternQuery": return idList(where("sleep_pattern", "UserID", f.get("UserID")));
            case "/CriterionMainQuery": return idList(where("criterion_main", "UserID", f.get("UserID")));
            case "/CircadianStore": return upsert("circadian", f, "MonitorID");
            case "/CircadianQuery": return columns(sorted(where("circadian", "UserID", f.get("UserID")), "MonitorID"),
                    "MonitorID", "UserID", "CircadianAmplitude", "CircadianPeriod", "CircadianPhase");
            case "/AuthorizeMainStore":  // the client always sends AuthorizeID "10": number the grants here
                f.put("AuthorizeID", "" + (max("authorize", "AuthorizeID") + 1));
                return add("authorize", List.of(f));
            case "/AuthorizeMainQuery": return columns(where("authorize", "AccessUserID", f.get("AccessUserID")), AUTHORIZE);
            case "/AuthorizeMainRevise":  // the app sends a grant's AuthorizeID with a note containing "cancel": that revokes it
                row = find("authorize", "AuthorizeID", f.get("AuthorizeID"));
                return suc(row != null && f.getOrDefault("AuthorizeNote", "").contains("cancel") && rows("authorize").remove(row));
            default: return null;
        }
    }

    private List<Map<String, String>> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    private List<Map<String, String>> where(String table, String key, String value) {
        return rows(table).stream().filter(r -> Objects.equals(r.get(key), value)).collect(Collectors.toList());
    }

    private Map<String, String> find(String table, String key, String value) {
        return where(table, key, value).stream().findFirst().orElse(null);
    }

    private int max(String table, String key) {
        return rows(table).stream().mapToInt(r -> toInt(r.get(key))).max().orElse(0);
    }

    private static int toInt(String s) {
        return s != null && s.matches("-?\\d{1,9}") ? Integer.parseInt(s) : 0;
    }

    private static List<Map<String, String>> sorted(List<Map<String, String>> rows, String key) {
        rows.sort(Comparator.comparingInt(r -> toInt(r.get(key))));
        return rows;
    }

    private JsonObject add(String table, List<Map<String, String>> rows) {
        rows(table).addAll(rows);
        return suc(true);
    }

    private JsonObject upsert(String table, Map<String, String> row, String... keys) {
        for (Map<String, String> r : rows(table)) {
            boolean same = true;
            for (String k : keys) same &= Objects.equals(r.get(k), row.get(k));
            if (same) {
                r.putAll(row);
                return suc(true);
            }
        }
        return add(table, List.of(row));
    }

    /** Field and FieldMap bodies: percent-encoded, one value per key. */
    private static Map<String, String> form(String body) {
        Map<String, String> f = new LinkedHashMap<>();
        for (String p : body.split("&")) {
            if (!p.isEmpty()) f.put(URLDecoder.decode(p.replaceAll("=.*", ""), UTF_8), URLDecoder.decode(p.replaceAll("^[^=]*=?", ""), UTF_8));
        }
        return f;
    }

    /** RequestBodyUtil bodies: not percent-encoded, a new row starts whenever a key comes again. */
    private static List<Map<String, String>> groups(String body) {
        List<Map<String, String>> rows = new ArrayList<>();
        Map<String, String> row = null;
        for (String p : body.split("&")) {
            if (p.isEmpty()) continue;
            String key = p.replaceAll("=.*", "");
            if (row == null || row.containsKey(key)) rows.add(row = new LinkedHashMap<>());
            row.put(key, p.replaceAll("^[^=]*=?", ""));
        }
        return rows;
    }

    private static JsonObject suc(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("suc", ok ? "1" : "0");  // a string, as every reader compares it with "1"
        return o;
    }

    /** Adds key/value pairs (values: JsonElement or String, see val). */
    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : val((String) kv[i + 1]));
        return o;
    }

    /** A stored string as JSON: a plain int goes out as a number (IDs, counts, times), anything else as a string, null as "". */
    private static JsonPrimitive val(String v) {
        return v == null ? new JsonPrimitive("") : v.matches("0|-?[1-9]\\d{0,8}") ? new JsonPrimitive(Integer.parseInt(v)) : new JsonPrimitive(v);
    }

    /** Rows as parallel arrays, one per key (the given keys always, even with no rows); "suc" is "1" when there are rows. */
    private static JsonObject columns(List<Map<String, String>> rows, String... keys) {
        Set<String> all = new LinkedHashSet<>(List.of(keys));
        rows.forEach(r -> all.addAll(r.keySet()));
        JsonObject o = suc(!rows.isEmpty());
        for (String k : all) {
            JsonArray a = new JsonArray();
            for (Map<String, String> r : rows) a.add(val(r.get(k)));
            o.add(k, a);
        }
        return o;
    }

    /** The distinct MonitorIDs of the rows, ascending, as a flat int array. */
    private static JsonArray ids(List<Map<String, String>> rows) {
        JsonArray a = new JsonArray();
        rows.stream().map(r -> toInt(r.get("MonitorID"))).collect(Collectors.toCollection(TreeSet::new)).forEach(a::add);
        return a;
    }

    private static JsonObject idList(List<Map<String, String>> rows) {
        JsonArray a = ids(rows);
        return put(suc(a.size() > 0), "MonitorID", a);
    }
}
