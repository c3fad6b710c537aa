/*
 * Stand-in for the company's packcloud server, which can't be had here. The tests and the start
 * command run it on loopback in place of the real server.
 *
 * It keeps rows per table in memory, loaded fresh from seed.json (next to this class) at each
 * start. A data endpoint is one line in the routing table below: the table it reads, whether it
 * answers one row or a list, and whether the rows are limited to the signed-in user. Any query
 * parameter whose name is a column of that table filters the rows by equality. A change that the
 * signed-in user asks for (a new password, a feedback) is one line in the actions map, with its
 * method. Answers come in the shapes the app parses: {"resultCode":0,"resultMessage":"...",
 * "data":...}, or plain text for the sign-in calls.
 *
 * It also stands in for the object store (OSS) that holds the users' files, under /oss/: a PUT
 * stores the request's bytes under the path, a GET answers them (404 if none). The objects are
 * kept in memory, loaded from the seed's oss_object rows (object_name, content as text).
 */
package packcloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

public class PackcloudServer {

    /** A data endpoint: the table it reads, one row or a list, and whether only the current user's rows count. */
    record Route(String table, boolean one, boolean mine) {}

    static final boolean ONE = true, LIST = false, MINE = true, ALL = false;

    /** Paths after /packcloud/ that answer rows of a table. */
    static final Map<String, Route> QUERIES = new HashMap<>();

    /** Paths after /packcloud/ that store one parameter (param_no) of the current user. */
    static final Map<String, String> USER_PARAMS = Map.of(
            "pda/base/setusermac.do", "mac_no",
            "pda/base/setuserstep.do", "step_no",
            "pda/base/setuserband.do", "band_no",
            "pda/base/setuserstock.do", "stock_no");

    static {
        query("app/right/queryuser.do",            "g_user",       ONE,  MINE);
        query("app/right/queryuserappright.do",    "g_user_apprt", LIST, MINE);
        query("pda/base/querybycuruser.do",        "g_user_param", LIST, MINE);
        query("app/basedata/querycorp.do",         "g_corp",       ONE,  ALL);
        query("app/basedata/querypartner.do",      "c_partner",    LIST, ALL);
        query("app/basedata/querycortype.do",      "ct_cortype",   LIST, ALL);
        query("app/basedata/querypatype.do",       "ct_patype",    LIST, ALL);
        query("app/basedata/queryStockStl.do",     "c_stock_stl",  LIST, ALL);
        query("pda/base/querystep.do",             "c_step",       LIST, ALL);
        query("pda/base/querymac.do",              "c_mac",        LIST, ALL);
        query("pda/base/queryworkband.do",         "c_workband",   LIST, ALL);
        query("pda/base/querystock.do",            "c_stock",      LIST, ALL);
        query("pda/base/querycar.do",              "c_car",        LIST, ALL);
        query("pda/base/queryorguser.do",          "g_user",       LIST, ALL);
        query("app/myfile/filelist.do",            "g_user_file",  LIST, MINE);
        query("app/right/queryuserlist.do",        "g_user",       LIST, ALL);

        // issue 5: orders (crm)

        // issue 6: order reports and board prices

        // issue 7: finished-goods stock (sd)

        // issue 8: paper stock (pr)
        query("pda/pa/querypastock.do",            "p_pastock",    LIST, ALL);
        query("pda/pa/querypalist.do",             "m_item_pa",    LIST, ALL);
        query("pda/pa/querystockout.do",           "p_stock_out_deti", LIST, MINE);

        // issue 9: production (pp)

        // issue 10: delivery (tr)

        // issue 11: quality, materials, finance, customers

        // issue 12: the rest
    }

    static void query(String path, String table, boolean one, boolean mine) {
        QUERIES.put(path, new Route(table, one, mine));
    }

    /**
     * Query parameters that are no column of their table: "table.parameter" -> the column(s) and
     * the comparison ("=", "like", ">=", "<=") that the parameter stands for. Columns named by a
     * parameter itself compare with "=" without a line here.
     */
    static final Map<String, String[]> ALIASES = new HashMap<>();

    static void alias(String table, String param, String columns, String operator) {
        ALIASES.put(table + "." + param, new String[]{columns, operator});
    }

    static {

        // issue 5

        // issue 6

        // issue 7

        // issue 8
        alias("p_pastock", "stock_date_from", "stock_date", ">=");
        alias("p_pastock", "stock_date_to", "stock_date", "<=");

        // issue 9

        // issue 10

        // issue 11

        // issue 12
    }

    /**
     * A plain change of a table: "update" sets the request's other column parameters on the rows
     * whose key column equals the key parameter, "insert" adds a row made of the request's
     * parameters (with the user's g_user_id where the table has that column), "delete" removes the
     * rows of the key. Each answers the row.
     */
    record Change(String table, String key, String kind) {}

    /** Paths after /packcloud/ that change a table plainly. */
    static final Map<String, Change> CHANGES = new HashMap<>();

    static {
        change("app/right/updateusername.do",      "g_user",       "g_user_id", "update");

        // issue 5: orders (crm)

        // issue 6: order reports and board prices

        // issue 7: finished-goods stock (sd)

        // issue 8: paper stock (pr)
        change("pda/pa/delete.do",                 "p_pastock",    "p_pastock_id", "delete");

        // issue 9: production (pp)

        // issue 10: delivery (tr)

        // issue 11: quality, materials, finance, customers

        // issue 12: the rest
    }

    static void change(String path, String table, String key, String kind) {
        CHANGES.put(path, new Change(table, key, kind));
    }

    /** Parameters of the sign-in calls; they never filter rows. */
    static final Set<String> SIGN_IN_PARAMS = Set.of("name", "password", "clouddeviceid", "apptype", "checkcode", "app_ver");

    /** Columns kept on the server and never sent back. */
    static final Set<String> HIDDEN = Set.of("password", "need_checkcode");

    /** A change that the signed-in user asks for: the request's parameters and the user's g_user row give the answer. */
    interface Action {
        JsonObject run(Map<String, String> p, JsonObject user);
    }

    /** Paths after /packcloud/ that change data for the signed-in user. */
    private final Map<String, Action> actions = new HashMap<>();

    {
        actions.put("app/right/changepassword.do", this::changePassword);
        actions.put("app/dingding/feedback.do", this::feedback);
        actions.put("app/myfile/uploaduserfile.do", this::uploadUserFile);
        actions.put("app/myfile/queryuserfiledowanloadurl.do", this::userFileDownloadUrl);
        actions.put("app/myfile/delete.do", this::deleteUserFile);

        // issue 5: orders (crm)

        // issue 6: order reports and board prices

        // issue 7: finished-goods stock (sd)

        // issue 8: paper stock (pr)
        actions.put("pda/pa/querypa.do", this::paQuery);
        actions.put("pda/pa/stockout.do", this::paStockOut);
        actions.put("pda/pa/stockbackst.do", this::paStockBack);
        actions.put("pda/pa/stockoutext.do", this::paPutUp);
        actions.put("pda/pa/stockbackext1.do", this::paTakeDown);
        actions.put("pda/pa/stockbackbatch.do", this::paTakeDownBatch);

        // issue 9: production (pp)

        // issue 10: delivery (tr)

        // issue 11: quality, materials, finance, customers

        // issue 12: the rest
    }

    private final HttpServer server;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();      // access_token -> g_user row
    private final Map<String, String> checkCodes = new HashMap<>();      // user_no -> last code issued
    private final Map<String, byte[]> objects = new HashMap<>();         // object store: object name -> bytes
    private final Random random = new SecureRandom();

    private PackcloudServer(int port) throws IOException {
        loadSeed();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static PackcloudServer start(int port) {
        try {
            PackcloudServer s = new PackcloudServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Back to the seed: the tables, the stored objects, the tokens and the codes as at the start. */
    public synchronized void reset() {
        tables.clear();
        objects.clear();
        tokens.clear();
        checkCodes.clear();
        try {
            loadSeed();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The last check code issued to this user, as the user would read it in the SMS; null if none. */
    public synchronized String checkCode(String userNo) {
        return checkCodes.get(userNo);
    }

    public static void main(String[] a) {
        PackcloudServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 18089);
        System.out.println("packcloud stand-in at http://127.0.0.1:" + s.port() + "/packcloud/");
    }

    /** The seed data files beside this class, one for each part of the app; their tables add up. */
    static final List<String> SEEDS = List.of("seed.json", "seed-5.json", "seed-6.json", "seed-7.json",
            "seed-8.json", "seed-9.json", "seed-10.json", "seed-11.json", "seed-12.json");

    private void loadSeed() throws IOException {
        for (String name : SEEDS) {
            InputStream in = PackcloudServer.class.getResourceAsStream(name);
            if (in == null) {
                continue;
            }
            try (Reader reader = new InputStreamReader(in, UTF_8)) {
                JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                    List<JsonObject> rows = tables.computeIfAbsent(table.getKey(), t -> new ArrayList<>());
                    table.getValue().getAsJsonArray().forEach(row -> rows.add(row.getAsJsonObject()));
                }
            }
        }
        for (JsonObject object : Objects.requireNonNullElse(tables.remove("oss_object"), List.<JsonObject>of())) {
            objects.put(text(object.get("object_name")), text(object.get("content")).getBytes(UTF_8));
        }
    }

    // ---- requests ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/oss/")) {
                objectStore(ex, path.substring("/oss/".length()));
                return;
            }
            Object answer = null;
            if (path.startsWith("/packcloud/")) {
                answer = answer(path.substring("/packcloud/".length()), params(ex.getRequestURI().getRawQuery()),
                        ex.getRequestHeaders().getFirst("access_token"));
            }
            JsonObject page = rows("page").stream().filter(r -> path.equals(text(r.get("path")))).findFirst().orElse(null);
            if (page != null) {
                send(ex, 200, "text/html; charset=utf-8", "<html><head><title>" + text(page.get("title"))
                        + "</title></head><body><h3>" + text(page.get("title")) + "</h3><p>" + text(page.get("text")) + "</p></body></html>");
            } else if (answer == null) {
                send(ex, 404, "text/plain; charset=utf-8", "no such endpoint: " + path);
            } else if (answer instanceof String text) {
                send(ex, 200, "text/plain; charset=utf-8", text);
            } else {
                send(ex, 200, "application/json; charset=utf-8", answer.toString());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    /** The answer to one request: a String (sent as text), a JsonObject, or null for an unknown path. */
    private Object answer(String path, Map<String, String> p, String token) {
        switch (path) {
            case "system/loginapp_and.do":             return loginApp(p);
            case "system/checkcode.do":                return issueCheckCode(p.get("name"));
            case "system/checkcodechangepassword.do":  return issueCheckCode(p.get("name"));
            case "api/login.api":                      return apiLogin(p);
        }
        Route route = QUERIES.get(path);
        String paramNo = USER_PARAMS.get(path);
        Action action = actions.get(path);
        Change change = CHANGES.get(path);
        if (route == null && paramNo == null && action == null && change == null) {
            return null;
        }
        JsonObject user = token == null ? null : tokens.get(token);
        if (user == null) {
            return result(1, "未登录或登录已过期", JsonNull.INSTANCE);
        }
        if (action != null) {
            return action.run(p, user);
        }
        if (change != null) {
            return change(change, p, user);
        }
        if (paramNo != null) {
            JsonObject keys = new JsonObject();
            keys.add("g_user_id", user.get("g_user_id"));
            keys.addProperty("param_no", paramNo);
            JsonObject values = new JsonObject();
            values.addProperty("param_value", p.getOrDefault("param_value", ""));
            return result(0, "保存成功", visible(upsert("g_user_param", keys, values)));
        }
        JsonElement data = select(route, p, user);
        return p.containsKey("pagenow") ? page(data.getAsJsonArray(), Integer.parseInt(p.get("pagenow"))) : result(0, "查询成功", data);
    }

    private JsonObject change(Change change, Map<String, String> p, JsonObject user) {
        List<JsonObject> rows = rows(change.table());
        if (change.kind().equals("insert")) {
            JsonObject row = new JsonObject();
            p.forEach(row::addProperty);
            if (hasColumn(rows, "g_user_id") && !row.has("g_user_id")) {
                row.add("g_user_id", user.get("g_user_id"));
            }
            return result(0, "保存成功", visible(insert(change.table(), row)));
        }
        JsonObject key = new JsonObject();
        key.addProperty(change.key(), p.getOrDefault(change.key(), ""));
        JsonObject found = null;
        for (JsonObject row : new ArrayList<>(rows)) {
            if (matches(row, key)) {
                found = row;
                if (change.kind().equals("delete")) {
                    rows.remove(row);
                } else {
                    p.forEach((name, value) -> {
                        if (!name.equals(change.key())) {
                            row.addProperty(name, value);
                        }
                    });
                }
            }
        }
        if (found == null) {
            return result(1, "记录不存在", JsonNull.INSTANCE);
        }
        return result(0, change.kind().equals("delete") ? "删除成功" : "保存成功", visible(found));
    }

    // ---- sign-in ----

    private String loginApp(Map<String, String> p) {
        String name = p.get("name");
        JsonObject user = user(name, decodeBase64(p.get("password")));
        if (user == null) {
            return "/login.jsp?error=1";
        }
        String code = checkCodes.get(name);
        if ("1".equals(text(user.get("need_checkcode"))) && (code == null || !code.equals(p.get("checkcode")))) {
            return "/checkcode.jsp";
        }
        return "/jsp/main.jsp";
    }

    private String issueCheckCode(String name) {
        if (name != null) {
            checkCodes.put(name, String.format("%06d", random.nextInt(1_000_000)));
        }
        return "ok";
    }

    private JsonObject apiLogin(Map<String, String> p) {
        JsonObject user = user(p.get("name"), p.get("password"));
        if (user == null) {
            return result(1, "用户名或密码错误", JsonNull.INSTANCE);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        return result(0, "登录成功", data);
    }

    /** The g_user row with this user_no and password, or null. */
    private JsonObject user(String userNo, String password) {
        for (JsonObject row : rows("g_user")) {
            if (userNo != null && password != null
                    && userNo.equals(text(row.get("user_no"))) && password.equals(text(row.get("password")))) {
                return row;
            }
        }
        return null;
    }

    /** Decodes the Base64 password the app sends (it may end with a newline; a '+' may arrive as a space). */
    static String decodeBase64(String s) {
        if (s == null) {
            return null;
        }
        try {
            return new String(Base64.getMimeDecoder().decode(s.replace(' ', '+')), UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // ---- the signed-in user's changes ----

    /**
     * Sets the current user's password, given the check code last issued to that user (it is used
     * up); only the current user's own g_user_id is accepted.
     */
    private JsonObject changePassword(Map<String, String> p, JsonObject user) {
        if (!Objects.equals(text(user.get("g_user_id")), p.get("g_user_id"))) {
            return result(1, "只能修改当前用户的密码", JsonNull.INSTANCE);
        }
        String userNo = text(user.get("user_no"));
        String code = checkCodes.get(userNo);
        if (code == null || !code.equals(p.get("checkcode"))) {
            return result(1, "验证码错误", JsonNull.INSTANCE);
        }
        String password = p.getOrDefault("password_new", "");
        if (password.isEmpty()) {
            return result(1, "密码不能为空", JsonNull.INSTANCE);
        }
        checkCodes.remove(userNo);
        user.addProperty("password", password);
        return result(0, "密码修改成功", visible(user));
    }

    /** Stores the current user's opinion in g_feedback and answers all of that user's feedback rows. */
    private JsonObject feedback(Map<String, String> p, JsonObject user) {
        String message = p.getOrDefault("opinion_message", "");
        if (message.isEmpty()) {
            return result(1, "意见不能为空", JsonNull.INSTANCE);
        }
        JsonObject row = new JsonObject();
        row.add("g_user_id", user.get("g_user_id"));
        row.addProperty("opinion_message", message);
        insert("g_feedback", row);
        return result(0, "提交成功", select(new Route("g_feedback", LIST, MINE), Map.of(), user));
    }

    // ---- the user's files ----

    /**
     * Adds a g_user_file row for the current user, with a new object name in the object store
     * (where the app then uploads the bytes), and answers it.
     */
    private JsonObject uploadUserFile(Map<String, String> p, JsonObject user) {
        String fileName = p.getOrDefault("file_name", "");
        if (fileName.isEmpty()) {
            return result(1, "文件名不能为空", JsonNull.INSTANCE);
        }
        int dot = fileName.lastIndexOf('.');
        JsonObject row = new JsonObject();
        row.add("org_id", user.get("org_id"));
        row.add("g_user_id", user.get("g_user_id"));
        row.addProperty("file_name", fileName);
        row.addProperty("file_size", Integer.parseInt(p.getOrDefault("file_size", "0")));
        row.addProperty("oss_filename", "userfile/" + text(user.get("g_user_id")) + "/" + UUID.randomUUID()
                + (dot < 0 ? "" : fileName.substring(dot)));
        row.addProperty("create_date", OffsetDateTime.now(ZoneOffset.ofHours(8)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")));
        insert("g_user_file", row);
        return result(0, "保存成功", visible(row));
    }

    /** The current user's file row, with oss_filename set to the url that downloads it from the object store. */
    private JsonObject userFileDownloadUrl(Map<String, String> p, JsonObject user) {
        JsonObject row = myFile(p, user);
        if (row == null) {
            return result(1, "文件不存在", JsonNull.INSTANCE);
        }
        JsonObject answer = visible(row);
        answer.addProperty("oss_filename", "http://127.0.0.1:" + port() + "/oss/" + text(row.get("oss_filename")));
        return result(0, "查询成功", answer);
    }

    /** Removes the current user's file row and its object, and answers the row. */
    private JsonObject deleteUserFile(Map<String, String> p, JsonObject user) {
        JsonObject row = myFile(p, user);
        if (row == null) {
            return result(1, "文件不存在", JsonNull.INSTANCE);
        }
        rows("g_user_file").remove(row);
        objects.remove(text(row.get("oss_filename")));
        return result(0, "删除成功", visible(row));
    }

    /** The g_user_file row that the request's g_user_file_id names, if it is the current user's; else null. */
    private JsonObject myFile(Map<String, String> p, JsonObject user) {
        JsonObject keys = new JsonObject();
        keys.addProperty("g_user_file_id", p.getOrDefault("g_user_file_id", ""));
        keys.add("g_user_id", user.get("g_user_id"));
        return rows("g_user_file").stream().filter(r -> matches(r, keys)).findFirst().orElse(null);
    }

    // ---- the object store ----

    private void objectStore(HttpExchange ex, String name) throws IOException {
        switch (ex.getRequestMethod()) {
            case "PUT":
                try (InputStream in = ex.getRequestBody()) {
                    objects.put(name, in.readAllBytes());
                }
                ex.sendResponseHeaders(200, -1);
                break;
            case "GET":
                byte[] bytes = objects.get(name);
                if (bytes == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "no such object: " + name);
                    break;
                }
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
                break;
            default:
                send(ex, 405, "text/plain; charset=utf-8", "method not allowed");
        }
    }

    /** The objects of the object store, by object name, as kept (changes to them stay). */
    public synchronized Map<String, byte[]> objects() {
        return objects;
    }

    // ---- tables ----

    /** The rows of a table, as kept (changes to them stay). */
    public synchronized List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    /** Rows of the route's table that match the request's column parameters (and the current user if the route is MINE). */
    private JsonElement select(Route route, Map<String, String> p, JsonObject user) {
        List<JsonObject> rows = rows(route.table());
        Map<String, String> params = new HashMap<>(p);
        String parameterstrs = p.get("parameterstrs");
        if (parameterstrs != null && parameterstrs.startsWith("{")) {
            JsonParser.parseString(parameterstrs).getAsJsonObject().entrySet()
                    .forEach(e -> params.put(e.getKey(), text(e.getValue()) == null ? "" : text(e.getValue())));
        }
        List<String[]> conditions = new ArrayList<>();          // column, operator, value
        params.forEach((name, value) -> {
            String[] alias = ALIASES.get(route.table() + "." + name);
            if (value.isEmpty() || SIGN_IN_PARAMS.contains(name)) {
                return;
            }
            if (alias != null) {
                conditions.add(new String[]{alias[0], alias[1], value});
            } else if (hasColumn(rows, name)) {
                conditions.add(new String[]{name, "=", value});
            }
        });
        if (route.mine() && hasColumn(rows, "g_user_id")) {
            conditions.add(new String[]{"g_user_id", "=", text(user.get("g_user_id"))});
        }
        JsonArray found = new JsonArray();
        for (JsonObject row : rows) {
            if (conditions.stream().allMatch(c -> holds(row, c))) {
                found.add(visible(row));
            }
        }
        if (route.one()) {
            return found.isEmpty() ? JsonNull.INSTANCE : found.get(0);
        }
        return found;
    }

    /**
     * Whether a row meets a condition: "=" equal as text, "like" containing the value (in any of
     * the columns, comma-separated), ">=" and "<=" compared as text over the value's length (dates).
     */
    static boolean holds(JsonObject row, String[] c) {
        String value = c[2];
        if (c[1].equals("like")) {
            for (String column : c[0].split(",")) {
                String cell = text(row.get(column));
                if (cell != null && cell.contains(value)) {
                    return true;
                }
            }
            return false;
        }
        String cell = text(row.get(c[0]));
        if (c[1].equals("=")) {
            return value.equals(cell);
        }
        if (cell == null) {
            return false;
        }
        String head = cell.length() > value.length() ? cell.substring(0, value.length()) : cell;
        return c[1].equals(">=") ? head.compareTo(value) >= 0 : head.compareTo(value) <= 0;
    }

    /**
     * Sets the values on the first row matching the keys; with no such row, adds one made of the
     * keys and a new id.
     */
    private JsonObject upsert(String table, JsonObject keys, JsonObject values) {
        List<JsonObject> rows = rows(table);
        JsonObject row = rows.stream().filter(r -> matches(r, keys)).findFirst().orElse(null);
        if (row == null) {
            row = insert(table, keys.deepCopy());
        }
        for (Map.Entry<String, JsonElement> value : values.entrySet()) {
            row.add(value.getKey(), value.getValue());
        }
        return row;
    }

    /** Adds the row to the table with a new id (column "<table>_id", one more than the largest so far). */
    private JsonObject insert(String table, JsonObject row) {
        List<JsonObject> rows = rows(table);
        String idColumn = table + "_id";
        long maxId = 0;
        for (JsonObject r : rows) {
            if (r.has(idColumn)) {
                maxId = Math.max(maxId, r.get(idColumn).getAsLong());
            }
        }
        row.addProperty(idColumn, maxId + 1);
        rows.add(row);
        return row;
    }

    static boolean hasColumn(List<JsonObject> rows, String column) {
        return rows.stream().anyMatch(row -> row.has(column));
    }

    /** True if the row has every column of the filter with an equal value (compared as text). */
    static boolean matches(JsonObject row, JsonObject filter) {
        for (Map.Entry<String, JsonElement> f : filter.entrySet()) {
            if (!Objects.equals(text(row.get(f.getKey())), text(f.getValue()))) {
                return false;
            }
        }
        return true;
    }

    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A copy of the row without the hidden columns. */
    static JsonObject visible(JsonObject row) {
        JsonObject copy = row.deepCopy();
        HIDDEN.forEach(copy::remove);
        return copy;
    }

    // ---- HTTP plumbing ----

    static final int PAGE_SIZE = 10;

    /** Page pagenow (from 1) of the rows, with the paging figures that APIResult carries. */
    static JsonObject page(JsonArray rows, int pagenow) {
        JsonArray page = new JsonArray();
        for (int i = (pagenow - 1) * PAGE_SIZE; i >= 0 && i < rows.size() && i < pagenow * PAGE_SIZE; i++) {
            page.add(rows.get(i));
        }
        JsonObject r = result(0, rows.isEmpty() ? "没有查询到数据" : "查询成功", page);
        r.addProperty("rowCount", rows.size());
        r.addProperty("pageSize", PAGE_SIZE);
        r.addProperty("pageCount", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        r.addProperty("pagenow", pagenow);
        return r;
    }

    static JsonObject result(int code, String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("resultCode", code);
        r.addProperty("resultMessage", message);
        r.add("data", data);
        return r;
    }

    /** Query parameters, URL-decoded as UTF-8; a repeated name keeps its last value. */
    static Map<String, String> params(String rawQuery) {
        Map<String, String> p = new HashMap<>();
        if (rawQuery == null) {
            return p;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(name, UTF_8), URLDecoder.decode(value, UTF_8));
        }
        return p;
    }

    static void send(HttpExchange ex, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
    // ---- the actions of each part of the app ----

    // ---- issue 5: orders (crm) ----

    // ---- issue 6: order reports and board prices ----

    // ---- issue 7: finished-goods stock (sd) ----

    // ---- issue 8: paper stock (pr) ----

    /** The m_item_pa row (a paper roll) whose column has this value, or null. */
    private JsonObject paRoll(String column, String value) {
        return rows("m_item_pa").stream().filter(r -> Objects.equals(text(r.get(column)), value)).findFirst().orElse(null);
    }

    /** Sets the roll's weight in stock, and its stock_state (1 while there is some, else 0). */
    private static void paWeight(JsonObject roll, int quantity) {
        roll.addProperty("stock_quantity_cur", quantity);
        roll.addProperty("stock_state", quantity > 0 ? 1 : 0);
    }

    private static String today() {
        return OffsetDateTime.now(ZoneOffset.ofHours(8)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }

    /** The roll of the request's st_batch_no; a roll not held answers its message. */
    private JsonObject paQuery(Map<String, String> p, JsonObject user) {
        JsonObject roll = paRoll("st_batch_no", p.get("st_batch_no"));
        return roll == null ? result(1, "纸卷" + p.get("st_batch_no") + "不存在", JsonNull.INSTANCE) : result(0, "查询成功", visible(roll));
    }

    /**
     * Takes a roll (m_item_batch_id) out of stock to a machine and band: a p_stock_out bill with
     * one p_stock_out_deti line of the roll's whole weight, for the current user; the roll's
     * weight becomes 0 and quantity_end the weight taken.
     */
    private JsonObject paStockOut(Map<String, String> p, JsonObject user) {
        JsonObject roll = paRoll("m_item_batch_id", p.get("m_item_batch_id"));
        if (roll == null) {
            return result(1, "纸卷不存在", JsonNull.INSTANCE);
        }
        int quantity = roll.get("stock_quantity_cur").getAsInt();
        if (quantity <= 0) {
            return result(1, "纸卷" + text(roll.get("st_batch_no")) + "库存为0", JsonNull.INSTANCE);
        }
        JsonObject out = new JsonObject();
        out.add("org_id", roll.get("org_id"));
        out.add("g_user_id", user.get("g_user_id"));
        out.addProperty("stock_date", today());
        out.addProperty("state", 1);
        out.addProperty("mac_no", p.getOrDefault("mac_no", ""));
        out.addProperty("band_no", p.getOrDefault("band_no", ""));
        out.add("stock_out_user_no", user.get("user_no"));
        insert("p_stock_out", out);
        out.addProperty("stock_no", String.format("LL%04d", out.get("p_stock_out_id").getAsLong()));
        JsonObject deti = new JsonObject();
        deti.add("p_stock_out_id", out.get("p_stock_out_id"));
        deti.add("g_user_id", user.get("g_user_id"));
        for (String column : new String[]{"org_id", "m_item_batch_id", "st_batch_no", "mt_name", "pa_width", "pa_mid", "st_no", "st_name", "stl_no"}) {
            deti.add(column, roll.get(column));
        }
        deti.addProperty("quantity_st", quantity);
        insert("p_stock_out_deti", deti);
        paWeight(roll, 0);
        roll.addProperty("quantity_end", quantity);
        roll.addProperty("last_stock_out_date", today());
        return result(0, "领料成功", visible(out));
    }

    /** Brings back quantity_back of a roll (m_item_batch_id) to the stock st_no and the place stl_no. */
    private JsonObject paStockBack(Map<String, String> p, JsonObject user) {
        JsonObject roll = paRoll("m_item_batch_id", p.get("m_item_batch_id"));
        if (roll == null) {
            return result(1, "纸卷不存在", JsonNull.INSTANCE);
        }
        JsonObject stock = rows("c_stock").stream().filter(r -> Objects.equals(text(r.get("st_no")), p.get("st_no"))).findFirst().orElse(null);
        if (stock == null) {
            return result(1, "仓库" + p.get("st_no") + "不存在", JsonNull.INSTANCE);
        }
        paWeight(roll, Integer.parseInt(p.getOrDefault("quantity_back", "0")));
        roll.add("st_no", stock.get("st_no"));
        roll.add("st_name", stock.get("st_name"));
        roll.add("c_stock_id", stock.get("c_stock_id"));
        roll.addProperty("stl_no", p.getOrDefault("stl_no", ""));
        JsonObject back = new JsonObject();
        back.addProperty("stock_no", "TL" + text(roll.get("st_batch_no")));
        back.addProperty("stock_date", today());
        back.addProperty("mac_no", p.getOrDefault("mac_no", ""));
        back.addProperty("band_no", p.getOrDefault("band_no", ""));
        return result(0, "回库成功", back);
    }

    /**
     * Puts a roll (st_batch_no) up on a machine: a p_pastock row in state 0 (to be taken down) with
     * the machine, band and paper stand; the roll is then on the machine (pa_from 99).
     */
    private JsonObject paPutUp(Map<String, String> p, JsonObject user) {
        JsonObject roll = paRoll("st_batch_no", p.get("st_batch_no"));
        if (roll == null) {
            return result(1, "纸卷不存在", JsonNull.INSTANCE);
        }
        if (roll.get("pa_from").getAsInt() == 99) {
            return result(1, "纸卷" + text(roll.get("st_batch_no")) + "已上架", JsonNull.INSTANCE);
        }
        String macNo = p.getOrDefault("mac_no", "");
        String bandNo = p.getOrDefault("band_no", "");
        JsonObject up = new JsonObject();
        up.add("org_id", roll.get("org_id"));
        up.addProperty("state", 0);
        up.addProperty("stock_date", today());
        up.addProperty("mac_no", macNo);
        up.addProperty("mac_name", rows("c_mac").stream().filter(r -> macNo.equals(text(r.get("mac_no")))).map(r -> text(r.get("mac_name"))).findFirst().orElse(""));
        up.addProperty("band_no", bandNo);
        up.addProperty("band_name", rows("c_workband").stream().filter(r -> bandNo.equals(text(r.get("band_no")))).map(r -> text(r.get("band_name"))).findFirst().orElse(""));
        up.addProperty("cor_mac", p.getOrDefault("cor_mac", ""));
        for (String column : new String[]{"st_batch_no", "ptname_st", "pa_type", "unit_weight", "pa_width", "pa_mid"}) {
            up.add(column, roll.get(column));
        }
        up.add("pa_name", roll.get("mt_name"));
        up.add("stock_quantity", roll.get("stock_quantity_cur"));
        up.add("create_user", user.get("user_no"));
        insert("p_pastock", up);
        roll.addProperty("pa_from", 99);
        return result(0, "保存成功", visible(up));
    }

    /** Takes a roll down: its p_pastock rows in state 0 go to state 1; the roll is back in stock (pa_from 0). */
    private void paDown(JsonObject roll, String stockDate) {
        for (JsonObject up : rows("p_pastock")) {
            if (Objects.equals(text(up.get("st_batch_no")), text(roll.get("st_batch_no"))) && "0".equals(text(up.get("state")))) {
                up.addProperty("state", 1);
                up.addProperty("back_date", stockDate);
                up.add("stock_quantity_back", roll.get("stock_quantity_cur"));
            }
        }
        roll.addProperty("pa_from", 0);
    }

    /** Takes a roll (st_batch_no) down with the weight and diameter left on it (quantity_back, pa_mid_back). */
    private JsonObject paTakeDown(Map<String, String> p, JsonObject user) {
        JsonObject roll = paRoll("st_batch_no", p.get("st_batch_no"));
        if (roll == null || roll.get("pa_from").getAsInt() != 99) {
            return result(1, "纸卷" + p.get("st_batch_no") + "未上架", JsonNull.INSTANCE);
        }
        paWeight(roll, Integer.parseInt(p.getOrDefault("quantity_back", "0")));
        if (!p.getOrDefault("pa_mid_back", "0").equals("0")) {
            roll.addProperty("pa_mid", Integer.parseInt(p.get("pa_mid_back")));
        }
        paDown(roll, p.get("stock_date"));
        return result(0, "下架成功", visible(roll));
    }

    /** Takes down the rolls of st_batch_no_list (numbers joined by "/"), keeping their weights. */
    private JsonObject paTakeDownBatch(Map<String, String> p, JsonObject user) {
        List<JsonObject> rolls = new ArrayList<>();
        for (String no : p.getOrDefault("st_batch_no_list", "").split("/")) {
            JsonObject roll = paRoll("st_batch_no", no);
            if (roll == null || roll.get("pa_from").getAsInt() != 99) {
                return result(1, "纸卷" + no + "未上架", JsonNull.INSTANCE);
            }
            rolls.add(roll);
        }
        rolls.forEach(roll -> paDown(roll, p.get("stock_date")));
        JsonObject answer = new JsonObject();
        answer.addProperty("stock_date", p.get("stock_date"));
        return result(0, "下架成功", answer);
    }

    // ---- issue 9: production (pp) ----

    // ---- issue 10: delivery (tr) ----

    // ---- issue 11: quality, materials, finance, customers ----

    // ---- issue 12: the rest ----
}
