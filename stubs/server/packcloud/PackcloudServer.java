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

        // orders (crm)
        query("app/sorder/queryorder.do",          "s_order",       LIST, ALL);
        query("app/sorder/queryorderstep.do",      "s_order_step",  LIST, ALL);
        query("app/sorder/queryorderstatelist.do", "s_order_state", LIST, ALL);
        query("pda/base/queryorderfile.do",        "s_order_file",  LIST, ALL);
        query("app/sorder/orderattequery.do",      "s_order_atte",  ONE,  MINE);
        query("app/sorder/ordercost.do",           "f_order_cost",  LIST, ALL);

        // order reports and board prices
        query("app/sorder/custordersum.do",         "s_cust_order_sum", LIST, ALL);
        query("app/bordpricequery/querybordprice.do", "bord_price",     LIST, ALL);

        // finished-goods stock (sd)
        query("pda/base/queryorderbatch.do",              "s_order_batch",       LIST, ALL);
        query("pda/stock/querystockinlistapp.do",         "s_stock_in",          LIST, ALL);
        query("pda/stock/querystockoutlistapp.do",        "s_stock_out",         LIST, ALL);
        query("pda/stock/querystockoutdeti.do",           "s_stock_out_deti",    LIST, ALL);
        query("pda/stock/querystockbystlno.do",           "s_order_stock",       LIST, ALL);

        // paper stock (pr)
        query("pda/pa/querypastock.do",            "p_pastock",    LIST, ALL);
        query("pda/pa/querypalist.do",             "m_item_pa",    LIST, ALL);
        query("pda/pa/querystockout.do",           "p_stock_out_deti", LIST, MINE);

        // production (pp)
        query("app/basedata/querymacstep.do",      "c_mac_step",   LIST, ALL);
        query("pda/work/querymacworkspec.do",      "c_mac_work_spec", LIST, ALL);
        query("pda/work/querylastworkdata.do",     "s_work_data_deti", LIST, ALL);
        query("pda/work/queryworkdatalist.do",     "s_work_data_deti", LIST, ALL);
        query("pda/work/queryctworksch.do",        "s_ct_sch_deti", LIST, ALL);

        // delivery (tr)
        query("app/carplan/querycarplanlist.do",      "t_car_plan",      LIST, ALL);
        query("app/carplan/querycarplanorderlist.do", "t_car_plan_deti", LIST, ALL);

        // quality, materials, finance, customers
        query("app/qm/stockinlist.do",             "qm_sstock",    LIST, ALL);
        query("app/item/queryitem.do",             "m_item",       LIST, ALL);
        query("app/item/queryitemstep.do",         "m_step",       LIST, ALL);
        query("app/fi/rrlist.do",                  "f_rr",         LIST, ALL);
        query("app/fi/custcreding.do",             "f_cust_creding", LIST, ALL);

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

        // orders (crm)
        alias("s_order", "quick_word", "po_no,ptname_st,mt_name,pt_item_no,pt_po_no", "like");
        alias("s_order", "po_no", "po_no", "like");
        alias("s_order", "mt_name", "mt_name", "like");
        alias("s_order", "deli_date_from", "deli_date", ">=");
        alias("s_order", "deli_date_to", "deli_date", "<=");

        // order reports and board prices
        alias("s_cust_order_sum", "order_date_from", "order_date", ">=");
        alias("s_cust_order_sum", "order_date_to",   "order_date", "<=");
        alias("s_cust_order_sum", "date_from",       "order_date", ">=");
        alias("s_cust_order_sum", "date_to",         "order_date", "<=");
        alias("s_cust_order_sum", "salse_no",        "sale_no",    "=");

        // finished-goods stock (sd)
        alias("s_stock_in", "stock_date_from", "stock_date", ">=");
        alias("s_stock_in", "stock_date_to", "stock_date", "<=");
        alias("s_stock_in", "po_no", "po_no", "like");
        alias("s_stock_in", "mt_name", "mt_name", "like");
        alias("s_stock_out", "stock_date_from", "stock_date", ">=");
        alias("s_stock_out", "stock_date_to", "stock_date", "<=");

        // paper stock (pr)
        alias("p_pastock", "stock_date_from", "stock_date", ">=");
        alias("p_pastock", "stock_date_to", "stock_date", "<=");

        // production (pp)
        alias("s_work_data_deti", "work_date_from", "work_date", ">=");
        alias("s_work_data_deti", "work_date_to",   "work_date", "<=");
        alias("s_work_data_deti", "mt_name",        "mt_name",   "like");
        alias("s_ct_sch_deti",    "work_date_from", "work_date", ">=");
        alias("s_ct_sch_deti",    "work_date_to",   "work_date", "<=");

        // delivery (tr)
        alias("t_car_plan", "stock_date", "stock_date", "like");

        // quality, materials, finance, customers
        alias("qm_sstock", "mt_name", "mt_name", "like");
        alias("qm_sstock", "qm_date_from", "qm_date", ">=");
        alias("qm_sstock", "qm_date_to", "qm_date", "<=");
        alias("m_item", "quick_word", "mt_no,mt_name,ptname_st,pt_item_no", "like");
        alias("m_item", "mt_name", "mt_name", "like");
        alias("m_item", "pt_item_no_like", "pt_item_no", "like");
        alias("f_rr", "rp_date_from", "rp_date", ">=");
        alias("f_rr", "rp_date_to", "rp_date", "<=");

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

        // paper stock (pr)
        change("pda/pa/delete.do",                 "p_pastock",    "p_pastock_id", "delete");

        // quality, materials, finance, customers
        change("app/qm/deletestockincheck.do",     "qm_sstock",    "qm_sstock_id", "delete");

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

        // orders (crm)
        actions.put("app/sorder/orderatte.do", this::orderAtte);
        actions.put("app/sorder/orderattedownloadurl.do", this::orderFileDownloadUrl);
        actions.put("app/delibord/createdelibord.do", this::createDelibord);

        // order reports and board prices
        actions.put("app/sorder/orderreportstrsnew.do", this::orderReport);

        // finished-goods stock (sd)
        actions.put("pda/stock/stockinext3.do", this::stockIn);
        actions.put("pda/stock/queryappstockintemplate.do", this::stockInTemplate);
        actions.put("pda/stock/querystockbypono.do", this::orderStock);
        actions.put("pda/stock/stockout.do", this::stockOut);
        actions.put("pda/stock/stockdelete.do", this::stockOutDelete);
        actions.put("pda/stock/stockmove.do", this::stockMove);

        // paper stock (pr)
        actions.put("pda/pa/querypa.do", this::paQuery);
        actions.put("pda/pa/stockout.do", this::paStockOut);
        actions.put("pda/pa/stockbackst.do", this::paStockBack);
        actions.put("pda/pa/stockoutext.do", this::paPutUp);
        actions.put("pda/pa/stockbackext1.do", this::paTakeDown);
        actions.put("pda/pa/stockbackbatch.do", this::paTakeDownBatch);

        // production (pp)
        actions.put("pda/work/workendbadinfopre.do", this::workEndBadInfoPre);
        actions.put("pda/work/workendbatch.do", this::workEndBatch);
        actions.put("pda/work/qmcheck.do", this::qmCheck);

        // delivery (tr)
        actions.put("pda/base/queryorder.do", this::queryOrder);
        actions.put("app/carplan/stockoutscan.do", this::stockOutScan);
        actions.put("app/carplan/deletecarplandeti.do", this::deleteCarPlanDeti);
        actions.put("app/carplan/carplansetuserst.do", this::carPlanSetUserST);
        actions.put("app/carplan/updateconfirmquantity.do", this::updateConfirmQuantity);
        actions.put("app/carplan/carplanconfirm.do", this::carPlanConfirm);
        actions.put("app/car/updatecarlocation.do", this::updateCarLocation);

        // quality, materials, finance, customers
        actions.put("app/qm/stockincheck.do", this::stockInCheck);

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
    static final List<String> SEEDS = List.of("seed.json", "seed-orders.json", "seed-order-reports.json",
            "seed-stock.json", "seed-paper-stock.json", "seed-production.json", "seed-delivery.json",
            "seed-quality-materials-finance.json");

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
        row.addProperty("create_date", now7());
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
     * the columns, comma-separated; SQL % wildcards are dropped), ">=" and "<=" compared as text over
     * the value's length (dates).
     */
    static boolean holds(JsonObject row, String[] c) {
        String value = c[1].equals("like") ? c[2].replace("%", "") : c[2];  // the app sends SQL patterns ("%word%")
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

    // ---- orders (crm) ----

    /** Follows the order for the current user (an s_order_atte row), or unfollows it if already followed; answers the row. */
    private JsonObject orderAtte(Map<String, String> p, JsonObject user) {
        JsonObject keys = new JsonObject();
        keys.addProperty("s_order_id", Integer.parseInt(p.getOrDefault("s_order_id", "0")));
        keys.add("g_user_id", user.get("g_user_id"));
        JsonObject row = rows("s_order_atte").stream().filter(r -> matches(r, keys)).findFirst().orElse(null);
        if (row != null) {
            rows("s_order_atte").remove(row);
            return result(0, "已取消关注", visible(row));
        }
        keys.add("org_id", user.get("org_id"));
        return result(0, "关注成功", visible(insert("s_order_atte", keys)));
    }

    /** The url in the object store of an order's file (its oss_filename). */
    private JsonObject orderFileDownloadUrl(Map<String, String> p, JsonObject user) {
        JsonObject keys = new JsonObject();
        keys.addProperty("s_order_file_id", p.getOrDefault("s_order_file_id", ""));
        JsonObject row = rows("s_order_file").stream().filter(r -> matches(r, keys)).findFirst().orElse(null);
        if (row == null) {
            return result(1, "文件不存在", JsonNull.INSTANCE);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("url", "http://127.0.0.1:" + port() + "/oss/" + text(row.get("oss_filename")));
        return result(0, "查询成功", answer);
    }

    /**
     * Arranges a delivery (an s_deli_bord row) for each order of s_order_ids (comma-separated),
     * on deli_date with deli_remark, and answers the new rows.
     */
    private JsonObject createDelibord(Map<String, String> p, JsonObject user) {
        JsonArray created = new JsonArray();
        for (String id : p.getOrDefault("s_order_ids", "").split(",")) {
            JsonObject key = new JsonObject();
            key.addProperty("s_order_id", id.trim());
            JsonObject order = rows("s_order").stream().filter(r -> matches(r, key)).findFirst().orElse(null);
            if (order == null) {
                return result(1, "订单不存在：" + id, JsonNull.INSTANCE);
            }
            JsonObject row = new JsonObject();
            for (String column : List.of("s_order_id", "c_partner_id", "org_id", "po_no", "ptname_st", "mt_name", "mt_size",
                    "order_quantity", "pa_type_order", "cor_type", "pt_item_no", "pt_po_no")) {
                if (order.has(column)) {
                    row.add(column, order.get(column));
                }
            }
            row.add("order_deli_date", order.get("deli_date"));
            row.addProperty("deli_date", p.getOrDefault("deli_date", ""));
            row.addProperty("deli_remark", p.getOrDefault("deli_remark", ""));
            row.addProperty("state", 0);
            row.add("create_user", user.get("user_no"));
            created.add(visible(insert("s_deli_bord", row)));
        }
        return result(0, "排货成功", created);
    }

    // ---- order reports and board prices ----

    /** The figures of s_cust_order_sum that the order report adds up per customer. */
    static final List<String> ORDER_SUMS = List.of("order_count", "order_amount", "order_area",
            "stock_in_amount", "stock_in_area", "stock_out_amount", "stock_out_area");

    /**
     * The order report (orderreportstrsnew.do): the customers' day sums of s_cust_order_sum that
     * the filters in parameterstrs keep (period, salesman, material type), added up per customer.
     */
    private JsonObject orderReport(Map<String, String> p, JsonObject user) {
        Map<String, JsonObject> sums = new java.util.LinkedHashMap<>();
        for (JsonElement e : select(new Route("s_cust_order_sum", LIST, ALL), p, user).getAsJsonArray()) {
            JsonObject day = e.getAsJsonObject();
            JsonObject sum = sums.get(text(day.get("c_partner_id")));
            if (sum == null) {
                day.remove("order_date");
                sums.put(text(day.get("c_partner_id")), day);
                continue;
            }
            for (String column : ORDER_SUMS) {
                sum.addProperty(column, number(sum, column) + number(day, column));
            }
        }
        JsonArray rows = new JsonArray();
        sums.values().forEach(rows::add);
        return result(0, rows.isEmpty() ? "没有查询到数据" : "查询成功", rows);
    }

    static double number(JsonObject row, String column) {
        return row.has(column) && !row.get(column).isJsonNull() ? row.get(column).getAsDouble() : 0;
    }

    // ---- finished-goods stock (sd) ----

    /** The first row of the table whose columns equal the given pairs (compared as text; null and "" alike). */
    private JsonObject find7(String table, String... pairs) {
        return rows(table).stream().filter(r -> {
            for (int i = 0; i < pairs.length; i += 2) {
                if (!Objects.equals(Objects.requireNonNullElse(text(r.get(pairs[i])), ""),
                        Objects.requireNonNullElse(pairs[i + 1], ""))) {
                    return false;
                }
            }
            return true;
        }).findFirst().orElse(null);
    }

    /** Adds n to a number column of the row. */
    private static void add7(JsonObject row, String column, int n) {
        if (row != null) {
            row.addProperty(column, (row.has(column) && !row.get(column).isJsonNull() ? row.get(column).getAsInt() : 0) + n);
        }
    }

    /** The label template of the customer (c_partner_id): its rows, or null data when it has none (the app then prints its default label). */
    private JsonObject stockInTemplate(Map<String, String> p, JsonObject user) {
        JsonArray rows = select(new Route("s_stock_in_template", LIST, ALL), p, user).getAsJsonArray();
        return result(0, "查询成功", rows.isEmpty() ? JsonNull.INSTANCE : rows);
    }

    private static String now7() {
        return OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"));
    }

    /** A stock of one order at one location: the row of s_order_stock, made from the order where there is none. */
    private JsonObject orderStockAt(JsonObject order, String stNo, String stlNo) {
        JsonObject stock = find7("s_order_stock", "s_order_id", text(order.get("s_order_id")), "st_no", stNo, "stl_no", stlNo);
        if (stock == null) {
            stock = new JsonObject();
            for (String c : new String[]{"s_order_id", "po_no", "mt_no", "mt_name", "mt_size", "unit_no", "deli_date", "ptname_st",
                    "pt_po_no", "pt_item_no", "c_partner_id", "order_quantity", "stock_in_quantity", "stock_out_quantity"}) {
                if (order.has(c)) {
                    stock.add(c, order.get(c));
                }
            }
            stock.addProperty("st_no", stNo);
            stock.addProperty("st_name", text(Objects.requireNonNullElse(find7("c_stock", "st_no", stNo), new JsonObject()).get("st_name")));
            stock.addProperty("stl_no", stlNo);
            stock.addProperty("stock_quantity", 0);
            insert("s_order_stock", stock);
        }
        return stock;
    }

    /** Stock-in of an order: a record, and the order's stock (at the location and in the batch) rises by the quantity. */
    private JsonObject stockIn(Map<String, String> p, JsonObject user) {
        JsonObject order = find7("s_order_pda", "s_order_id", p.get("s_order_id"));
        if (order == null) {
            return result(1, "订单不存在", JsonNull.INSTANCE);
        }
        if (p.get("st_no") == null || p.get("st_no").isEmpty()) {
            return result(1, "没有选择仓库", JsonNull.INSTANCE);
        }
        int quantity = Integer.parseInt(p.getOrDefault("stock_quantity", "0"));
        if (quantity <= 0) {
            return result(1, "入库数量必须大于0", JsonNull.INSTANCE);
        }
        String stlNo = p.getOrDefault("stl_no", "");
        add7(order, "stock_in_quantity", quantity);
        add7(order, "stock_cur_quantity", quantity);
        order.addProperty("st_no", p.get("st_no"));
        order.addProperty("stl_no", stlNo);
        JsonObject stock = orderStockAt(order, p.get("st_no"), stlNo);
        add7(stock, "stock_quantity", quantity);
        rows("s_order_stock").stream().filter(r -> text(order.get("s_order_id")).equals(text(r.get("s_order_id"))))
                .forEach(r -> r.add("stock_in_quantity", order.get("stock_in_quantity")));
        add7(find7("s_order_batch", "s_order_id", p.get("s_order_id"), "st_batch_no", p.get("st_batch_no")), "stock_in_quantity", quantity);
        add7(find7("s_order_batch", "s_order_id", p.get("s_order_id"), "st_batch_no", p.get("st_batch_no")), "stock_cur_quantity", quantity);
        JsonObject in = new JsonObject();
        for (String c : new String[]{"s_order_id", "c_partner_id", "ptname_st", "po_no", "mt_no", "mt_name", "mt_size", "mt_type_no",
                "unit_no", "order_quantity", "order_quantity_free", "pt_po_no", "pt_item_no"}) {
            if (order.has(c)) {
                in.add(c, order.get(c));
            }
        }
        in.addProperty("org_id", 1);
        in.addProperty("state", 0);
        in.addProperty("stock_date", now7());
        in.addProperty("create_date", now7());
        in.addProperty("create_user", text(user.get("user_no")));
        in.addProperty("st_no", p.get("st_no"));
        in.addProperty("st_name", text(Objects.requireNonNullElse(find7("c_stock", "st_no", p.get("st_no")), new JsonObject()).get("st_name")));
        in.addProperty("stl_no", stlNo);
        in.addProperty("st_batch_no", p.get("st_batch_no"));
        in.addProperty("stock_quantity", quantity);
        in.addProperty("bord_quantity", Integer.parseInt(p.getOrDefault("bord_quantity", "0")));
        double scale = order.has("unit_scale_ass") ? order.get("unit_scale_ass").getAsDouble() : 0;
        in.addProperty("ass_quantity", quantity * scale);
        in.addProperty("pkg_user1", p.get("pkg_user1"));
        in.addProperty("pkg_user2", p.get("pkg_user2"));
        insert("s_stock_in", in);
        in.add("s_stock_in_deti_id", in.get("s_stock_in_id"));
        in.addProperty("stock_no", String.format("RK%s%03d", today().replace("-", ""), in.get("s_stock_in_id").getAsInt()));
        return result(0, "保存成功", visible(in));
    }

    /** The stock of an order by its number, per location; none is an error with its message. */
    private JsonObject orderStock(Map<String, String> p, JsonObject user) {
        JsonArray found = new JsonArray();
        rows("s_order_stock").stream().filter(r -> Objects.equals(text(r.get("po_no")), p.get("po_no"))
                && r.get("stock_quantity").getAsInt() > 0).forEach(r -> found.add(visible(r)));
        if (found.isEmpty()) {
            return result(1, "没有该订单的库存：" + p.getOrDefault("po_no", ""), JsonNull.INSTANCE);
        }
        return result(0, "查询成功", found);
    }

    /**
     * A stock-out line of an order at a location: it goes on the user's open stock-out of that
     * customer for today (a new one where there is none), and the stock falls by its quantity.
     */
    private JsonObject stockOut(Map<String, String> p, JsonObject user) {
        JsonObject order = find7("s_order_pda", "s_order_id", p.get("s_order_id"));
        JsonObject stock = order == null ? null : find7("s_order_stock", "s_order_id", p.get("s_order_id"), "st_no", p.get("st_no"), "stl_no", p.get("stl_no"));
        if (stock == null) {
            return result(1, "没有该订单的库存", JsonNull.INSTANCE);
        }
        int quantity = Integer.parseInt(p.getOrDefault("stock_quantity", "0"));
        if (quantity <= 0 || quantity > stock.get("stock_quantity").getAsInt()) {
            return result(1, "出库数量大于库存数量", JsonNull.INSTANCE);
        }
        String today = today();
        JsonObject out = rows("s_stock_out").stream().filter(r -> "0".equals(text(r.get("state")))
                && Objects.equals(text(r.get("create_user")), text(user.get("user_no")))
                && Objects.equals(text(r.get("c_partner_id")), text(order.get("c_partner_id")))
                && text(r.get("stock_date")).startsWith(today)).findFirst().orElse(null);
        if (out == null) {
            out = new JsonObject();
            out.addProperty("org_id", 1);
            out.add("c_partner_id", order.get("c_partner_id"));
            out.addProperty("state", 0);
            out.add("ptname_st", order.get("ptname_st"));
            out.addProperty("stock_date", now7());
            out.addProperty("create_date", now7());
            out.addProperty("create_user", text(user.get("user_no")));
            insert("s_stock_out", out);
            out.addProperty("stock_no", String.format("CK%s%03d", today.replace("-", ""), out.get("s_stock_out_id").getAsInt()));
        }
        JsonObject line = new JsonObject();
        line.add("s_stock_out_id", out.get("s_stock_out_id"));
        line.addProperty("org_id", 1);
        for (String c : new String[]{"s_order_id", "po_no", "ptname_st", "mt_no", "mt_name", "mt_size", "unit_no", "pt_item_no", "pt_po_no"}) {
            if (order.has(c)) {
                line.add(c, order.get(c));
            }
        }
        long index = rows("s_stock_out_deti").stream().filter(r -> text(line.get("s_stock_out_id")).equals(text(r.get("s_stock_out_id")))).count();
        line.addProperty("index_no", index + 1);
        line.addProperty("stock_quantity", quantity);
        double scale = order.has("unit_scale_ass") ? order.get("unit_scale_ass").getAsDouble() : 0;
        line.addProperty("ass_quantity", quantity * scale);
        line.add("st_no", stock.get("st_no"));
        line.add("st_name", stock.get("st_name"));
        line.add("stl_no", stock.get("stl_no"));
        line.addProperty("st_batch_no", p.get("st_batch_no"));
        insert("s_stock_out_deti", line);
        moveOut7(order, stock, line, quantity);
        return result(0, "保存成功", visible(out));
    }

    /** The stock of the line's order and location falls by n (rises where n is negative). */
    private void moveOut7(JsonObject order, JsonObject stock, JsonObject line, int n) {
        add7(stock, "stock_quantity", -n);
        add7(order, "stock_out_quantity", n);
        add7(order, "stock_cur_quantity", -n);
        rows("s_order_stock").stream().filter(r -> text(order.get("s_order_id")).equals(text(r.get("s_order_id"))))
                .forEach(r -> r.add("stock_out_quantity", order.get("stock_out_quantity")));
        JsonObject batch = find7("s_order_batch", "s_order_id", text(line.get("s_order_id")), "st_batch_no", text(line.get("st_batch_no")));
        add7(batch, "stock_out_quantity", n);
        add7(batch, "stock_cur_quantity", -n);
    }

    /** Deletes a stock-out line, puts its quantity back in stock, and answers the lines left on its stock-out. */
    private JsonObject stockOutDelete(Map<String, String> p, JsonObject user) {
        JsonObject line = find7("s_stock_out_deti", "s_stock_out_deti_id", p.get("s_stock_out_deti_id"));
        if (line == null) {
            return result(1, "记录不存在", JsonNull.INSTANCE);
        }
        JsonObject out = find7("s_stock_out", "s_stock_out_id", text(line.get("s_stock_out_id")));
        if (out != null && !"0".equals(text(out.get("state")))) {
            return result(1, "出库单已审核，不能删除", JsonNull.INSTANCE);
        }
        rows("s_stock_out_deti").remove(line);
        JsonObject order = find7("s_order_pda", "s_order_id", text(line.get("s_order_id")));
        JsonObject stock = order == null ? null
                : orderStockAt(order, text(line.get("st_no")), text(line.get("stl_no")));
        if (stock != null) {
            moveOut7(order, stock, line, -line.get("stock_quantity").getAsInt());
        }
        JsonArray left = new JsonArray();
        rows("s_stock_out_deti").stream().filter(r -> text(line.get("s_stock_out_id")).equals(text(r.get("s_stock_out_id"))))
                .forEach(r -> left.add(visible(r)));
        return result(0, "删除成功", left);
    }

    /** Moves a quantity of an order's stock from one location to another; a location left empty goes. */
    private JsonObject stockMove(Map<String, String> p, JsonObject user) {
        JsonObject order = find7("s_order_pda", "s_order_id", p.get("s_order_id"));
        JsonObject from = order == null ? null : find7("s_order_stock", "s_order_id", p.get("s_order_id"), "st_no", p.get("st_no"), "stl_no", p.get("stl_no_old"));
        if (from == null) {
            return result(1, "没有该订单的库存", JsonNull.INSTANCE);
        }
        int quantity = Integer.parseInt(p.getOrDefault("stock_quantity_move", "0"));
        if (quantity <= 0 || quantity > from.get("stock_quantity").getAsInt()) {
            return result(1, "移库数量大于库存数量", JsonNull.INSTANCE);
        }
        JsonObject to = orderStockAt(order, p.get("st_no"), p.get("stl_no_new"));
        add7(from, "stock_quantity", -quantity);
        add7(to, "stock_quantity", quantity);
        if (from.get("stock_quantity").getAsInt() == 0) {
            rows("s_order_stock").remove(from);
        }
        order.addProperty("stl_no", p.get("stl_no_new"));
        JsonObject move = new JsonObject();
        move.addProperty("org_id", 1);
        move.addProperty("state", 1);
        move.addProperty("stock_type_no", "YK");
        move.addProperty("stock_type_name", "移库");
        move.addProperty("stock_date", now7());
        move.addProperty("create_user", text(user.get("user_no")));
        insert("s_stock_ots_in", move);
        move.addProperty("stock_no", String.format("YK%s%03d", today().replace("-", ""), move.get("s_stock_ots_in_id").getAsInt()));
        return result(0, "保存成功", visible(move));
    }

    // ---- paper stock (pr) ----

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
        return now7().substring(0, 10);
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
        up.addProperty("create_date", now7());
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

    // ---- production (pp) ----

    /** The code's row of a base table (c_mac, c_step, c_workband) by its number column, or null. */
    private JsonObject baseRow(String table, String column, String value) {
        return rows(table).stream().filter(r -> Objects.equals(text(r.get(column)), value)).findFirst().orElse(null);
    }

    /**
     * Keeps one work report of the current user: a s_work_data_deti row made of the order, the
     * machine, step and band (numbers and names) and the quantities; the order's step takes the
     * good quantity. Null if the order does not exist.
     */
    private JsonObject workReport(JsonObject user, String orderId, String macNo, String stepNo, String bandNo,
                                  Map<String, String> values) {
        JsonObject order = baseRow("s_order_pda", "s_order_id", orderId);
        if (order == null) {
            return null;
        }
        JsonObject row = new JsonObject();
        for (String column : List.of("s_order_id", "org_id", "po_no", "ptname_st", "mt_no", "mt_name", "mt_size",
                "order_quantity", "deli_date", "unit_scale_ass", "pt_item_no", "pt_po_no")) {
            if (order.has(column)) {
                row.add(column, order.get(column));
            }
        }
        JsonObject mac = baseRow("c_mac", "mac_no", macNo), step = baseRow("c_step", "step_no", stepNo),
                band = baseRow("c_workband", "band_no", bandNo);
        row.addProperty("mac_no", macNo);
        row.addProperty("mac_name", mac == null ? null : text(mac.get("mac_name")));
        row.addProperty("step_no", stepNo);
        row.addProperty("step_name", step == null ? null : text(step.get("step_name")));
        row.addProperty("band_no", bandNo);
        row.addProperty("band_name", band == null ? null : text(band.get("band_name")));
        values.forEach((name, value) -> {
            if (name.endsWith("quantity") || name.endsWith("quantity_pre")) {
                row.addProperty(name, Integer.parseInt(value.isEmpty() ? "0" : value));
            } else {
                row.addProperty(name, value);
            }
        });
        String now = now7();
        row.add("work_user_no", user.get("user_no"));
        row.add("work_user_name", user.get("user_name"));
        row.addProperty("work_date", now);
        row.addProperty("create_date", now);
        row.addProperty("qm_check", 0);
        insert("s_work_data_deti", row);
        int good = row.has("work_quantity") ? row.get("work_quantity").getAsInt() : 0;
        for (JsonObject orderStep : rows("s_order_step")) {
            if (orderId.equals(text(orderStep.get("s_order_id"))) && stepNo.equals(text(orderStep.get("step_no")))) {
                int done = orderStep.has("quantity_good") && !orderStep.get("quantity_good").isJsonNull()
                        ? orderStep.get("quantity_good").getAsInt() : 0;
                orderStep.addProperty("quantity_good", done + good);
                orderStep.addProperty("mac_no", macNo);
                orderStep.add("mac_name", row.get("mac_name"));
                orderStep.addProperty("work_date_end", now);
            }
        }
        return row;
    }

    /** Ends a job on one order: keeps the report and answers it. */
    private JsonObject workEndBadInfoPre(Map<String, String> p, JsonObject user) {
        Map<String, String> values = new HashMap<>();
        for (String name : List.of("work_quantity", "bad_quantity", "bad_quantity_pre", "work_spec", "bad_info")) {
            values.put(name, p.getOrDefault(name, ""));
        }
        JsonObject row = workReport(user, p.getOrDefault("s_order_id", ""), p.getOrDefault("mac_no", ""),
                p.getOrDefault("step_no", ""), p.getOrDefault("band_no", ""), values);
        if (row == null) {
            return result(1, "订单不存在", JsonNull.INSTANCE);
        }
        return result(0, "完工成功", visible(row));
    }

    /**
     * Reports the schedule items of parameterstrs (a JSON array of s_ct_sch_deti_id, s_order_id,
     * step_no, work_quantity, bad_quantity) on the request's machine and band; each item's
     * schedule row is marked reported (work_state 1). Answers the reports.
     */
    private JsonObject workEndBatch(Map<String, String> p, JsonObject user) {
        JsonArray items = JsonParser.parseString(p.getOrDefault("parameterstrs", "[]")).getAsJsonArray();
        JsonArray reports = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            Map<String, String> values = new HashMap<>();
            values.put("work_quantity", text(item.get("work_quantity")));
            values.put("bad_quantity", text(item.get("bad_quantity")));
            JsonObject row = workReport(user, text(item.get("s_order_id")), p.getOrDefault("mac_no", ""),
                    Objects.requireNonNullElse(text(item.get("step_no")), ""), p.getOrDefault("band_no", ""), values);
            if (row == null) {
                return result(1, "订单不存在", JsonNull.INSTANCE);
            }
            JsonObject sch = baseRow("s_ct_sch_deti", "s_ct_sch_deti_id", text(item.get("s_ct_sch_deti_id")));
            if (sch != null) {
                sch.addProperty("work_state", 1);
                sch.add("quantity_good", row.get("work_quantity"));
                sch.add("quantity_bad", row.get("bad_quantity"));
            }
            reports.add(visible(row));
        }
        return result(0, "报工成功", reports);
    }

    /** The quality check of one work report: the checked quantities and info, checked by the current user. */
    private JsonObject qmCheck(Map<String, String> p, JsonObject user) {
        JsonObject row = baseRow("s_work_data_deti", "s_work_data_deti_id", p.getOrDefault("s_work_data_deti_id", ""));
        if (row == null) {
            return result(1, "报工记录不存在", JsonNull.INSTANCE);
        }
        for (String name : List.of("qm_work_quantity", "qm_bad_quantity", "qm_bad_quantity_pre")) {
            row.addProperty(name, Integer.parseInt(p.getOrDefault(name, "0")));
        }
        row.addProperty("qm_info", p.getOrDefault("qm_info", ""));
        row.addProperty("qm_check", 1);
        row.add("user_no_qm", user.get("user_no"));
        row.addProperty("qm_check_date", now7());
        return result(0, "检验成功", visible(row));
    }

    // ---- delivery (tr) ----

    /** The first row of the table whose column equals the value (compared as text), or null. */
    private JsonObject rowWhere(String table, String column, String value) {
        JsonObject keys = new JsonObject();
        keys.addProperty(column, value == null ? "" : value);
        return rows(table).stream().filter(r -> matches(r, keys)).findFirst().orElse(null);
    }

    /** The lines of a car plan, as the plan screen lists them. */
    private JsonArray carPlanLines(String tCarPlanId) {
        return select(new Route("t_car_plan_deti", LIST, ALL), Map.of("t_car_plan_id", tCarPlanId == null ? "" : tCarPlanId), null).getAsJsonArray();
    }

    /** An order by its po_no, with its stock; code 1 if the stand-in holds no such order. */
    private JsonObject queryOrder(Map<String, String> p, JsonObject user) {
        JsonObject order = rowWhere("s_order_pda", "po_no", p.get("po_no"));
        return order == null ? result(1, "订单不存在", JsonNull.INSTANCE) : result(0, "查询成功", visible(order));
    }

    /**
     * Loads an order on a car plan: its line on the plan gets the quantity as confirmed (a line is
     * added, from the order, when the plan has none); an order with no stock is refused.
     */
    private JsonObject stockOutScan(Map<String, String> p, JsonObject user) {
        JsonObject plan = rowWhere("t_car_plan", "t_car_plan_id", p.get("t_car_plan_id"));
        JsonObject order = rowWhere("s_order_pda", "s_order_id", p.get("s_order_id"));
        if (plan == null || order == null) {
            return result(1, plan == null ? "配载单不存在" : "订单不存在", JsonNull.INSTANCE);
        }
        JsonElement stock = order.get("stock_cur_quantity");
        if (stock == null || stock.isJsonNull() || stock.getAsInt() <= 0) {
            return result(1, "订单" + text(order.get("po_no")) + "没有库存", JsonNull.INSTANCE);
        }
        int quantity = Integer.parseInt(p.getOrDefault("stock_quantity", "0"));
        JsonObject line = null;
        for (JsonObject r : rows("t_car_plan_deti")) {
            if (Objects.equals(text(r.get("t_car_plan_id")), text(plan.get("t_car_plan_id")))
                    && Objects.equals(text(r.get("s_order_id")), text(order.get("s_order_id")))) {
                line = r;
            }
        }
        if (line == null) {
            line = new JsonObject();
            line.add("t_car_plan_id", plan.get("t_car_plan_id"));
            for (String column : List.of("s_order_id", "org_id", "c_partner_id", "po_no", "ptname_st", "mt_no", "mt_name",
                    "mt_size", "unit_no", "order_quantity", "deli_date", "deli_postion", "pa_type_order", "cor_type",
                    "unit_scale_ass", "stock_cur_quantity", "pt_po_no", "pt_item_no")) {
                if (order.has(column)) {
                    line.add(column, order.get(column));
                }
            }
            line.addProperty("deli_quantity", quantity);
            line.addProperty("index_no", 0);
            line.addProperty("emg_type", 0);
            line.addProperty("s_stock_out_id_ref", 0);
            insert("t_car_plan_deti", line);
        }
        line.addProperty("confirm_quantity", quantity);
        return result(0, "扫描成功", visible(line));
    }

    /** Removes a line of a car plan and answers the plan's remaining lines. */
    private JsonObject deleteCarPlanDeti(Map<String, String> p, JsonObject user) {
        JsonObject line = rowWhere("t_car_plan_deti", "t_car_plan_deti_id", p.get("t_car_plan_deti_id"));
        if (line == null || !Objects.equals(text(line.get("t_car_plan_id")), p.get("t_car_plan_id"))) {
            return result(1, "明细不存在", JsonNull.INSTANCE);
        }
        rows("t_car_plan_deti").remove(line);
        return result(0, "删除成功", carPlanLines(p.get("t_car_plan_id")));
    }

    /** Makes the signed-in user the plan's stock-out clerk (user_no_st, user_name_st) and answers the plan. */
    private JsonObject carPlanSetUserST(Map<String, String> p, JsonObject user) {
        JsonObject plan = rowWhere("t_car_plan", "t_car_plan_id", p.get("t_car_plan_id"));
        if (plan == null) {
            return result(1, "配载单不存在", JsonNull.INSTANCE);
        }
        plan.add("user_no_st", user.get("user_no"));
        plan.add("user_name_st", user.get("user_name"));
        return result(0, "保存成功", visible(plan));
    }

    /** Sets the confirmed quantity of a plan line and answers the line. */
    private JsonObject updateConfirmQuantity(Map<String, String> p, JsonObject user) {
        JsonObject line = rowWhere("t_car_plan_deti", "t_car_plan_deti_id", p.get("t_car_plan_deti_id"));
        if (line == null) {
            return result(1, "明细不存在", JsonNull.INSTANCE);
        }
        line.addProperty("confirm_quantity", Integer.parseInt(p.getOrDefault("stock_quantity", "0")));
        return result(0, "修改成功", visible(line));
    }

    /** Confirms a car plan (state 1, 已审核) and answers its lines. */
    private JsonObject carPlanConfirm(Map<String, String> p, JsonObject user) {
        JsonObject plan = rowWhere("t_car_plan", "t_car_plan_id", p.get("t_car_plan_id"));
        if (plan == null) {
            return result(1, "配载单不存在", JsonNull.INSTANCE);
        }
        plan.addProperty("state", 1);
        return result(0, "提交成功", carPlanLines(p.get("t_car_plan_id")));
    }

    /** Sets the place (lng, lat) of the car that the signed-in user drives and answers the car. */
    private JsonObject updateCarLocation(Map<String, String> p, JsonObject user) {
        JsonObject car = rowWhere("c_car", "drive_no", text(user.get("user_no")));
        if (car == null) {
            return result(1, "没有该司机的车辆", JsonNull.INSTANCE);
        }
        car.addProperty("lng", p.getOrDefault("lng", ""));
        car.addProperty("lat", p.getOrDefault("lat", ""));
        return result(0, "保存成功", visible(car));
    }

    // ---- quality, materials, finance, customers ----

    /**
     * A stock-in check of an order: a qm_sstock row with the order's number, customer, item and
     * quantity, and the checked quantity, result and remark; answers the row.
     */
    private JsonObject stockInCheck(Map<String, String> p, JsonObject user) {
        JsonObject order = rows("s_order_pda").stream()
                .filter(r -> Objects.equals(text(r.get("s_order_id")), p.get("s_order_id"))).findFirst().orElse(null);
        if (order == null) {
            return result(1, "订单不存在", JsonNull.INSTANCE);
        }
        JsonObject row = new JsonObject();
        for (String column : new String[]{"s_order_id", "org_id", "c_partner_id", "po_no", "mt_no", "mt_name", "mt_size", "ptname_st", "order_quantity"}) {
            row.add(column, order.get(column));
        }
        row.addProperty("qm_quantity", Integer.parseInt(p.getOrDefault("qm_quantity", "0")));
        row.addProperty("qm_result", Integer.parseInt(p.getOrDefault("qm_result", "1")));
        row.addProperty("qm_remark", p.getOrDefault("qm_remark", ""));
        String now = now7();
        row.addProperty("qm_date", now);
        row.addProperty("create_date", now);
        row.add("create_user", user.get("user_no"));
        row.addProperty("state", 1);
        return result(0, "存盘成功", visible(insert("qm_sstock", row)));
    }
}
