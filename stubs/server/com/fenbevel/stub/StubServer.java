/*
 * Stands in for the app's backend, which cannot be had: every endpoint of
 * com.priretro.mvvm.network.ApiService, answered on 127.0.0.1 with the JSON of BaseResult
 * {"errMsg", "count", "code", "data"} (code 200 = success), computed from its own data: one JSON
 * document read at start, changes kept in memory. Test code only, never part of the app.
 *
 * Data: one JSON object; every key is optional, field names are the app's entity (JSON) names, ids
 * are compared as text.
 *   per_page          page size of the lists (default 10)
 *   accounts          [{id, account, password, gmt_expired "yyyy-MM-dd[ HH:mm]", the LoginBean fields
 *                     (userType, userIdentity, nick_name, head_img_url, account_mobile, ...), parent_id,
 *                     switch_id, merchant_name, level, level_name, label, label_tips, pushStatus,
 *                     lockPhoneStatus, wechatStatus, applyStatus, alipayStatus, store_status,
 *                     plans [ids of the marketing plans suited to the merchant],
 *                     shop {rest of ShopMineBean}, revision {rest of RevisionMerchantDetailBean}}]
 *   agreements        {"<type>": {details, content}}
 *   versions          [{type, version, remark, market_url}]
 *   service           the ServicBean
 *   regions           [{code, name, parent}]
 *   addresses         [{id, account_id, area_id, sca_name, address, is_default}]
 *   goods             [HomeGoodsDetailsBean fields (brand optional) + skus {"<spec index>": {supreme_price,
 *                     purchase_price, stock}} (the price by the buyer's userIdentity, as the goods' own),
 *                     deliver_fees {"default" or region code: fee per item}, video_trade_status]
 *   orders            [{account_id, state: wait_paid | wait_deliver | wait_receiving | after_sale}]
 *   coupons           [{code, type, uuid}]
 *   opened_accounts   [OpenAccountData + parent_id]
 *   business_subsidies, purchase_subsidies, test_purchases   [row + account_id]
 *   stores            [AreaStoreDetailBean fields + id, parent_id, level_name]
 * The server adds carts, behaviors and uploads as the app sends them.
 */
package com.fenbevel.stub;

import android.content.Context;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** An answer with an error code. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final String[] KEYWORD_FIELDS = {"account", "merchant_name", "linkman", "mobile", "order_no", "amount", "price"};
    private static final String[] BADGES = {"wait_paid", "wait_deliver", "wait_receiving", "after_sale"};
    private final JsonObject db;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer server;

    public StubServer(String json) {
        db = JsonParser.parseString(json).getAsJsonObject();
    }

    /** Starts on a free port of 127.0.0.1. */
    public StubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A copy of the data as it stands now (accounts, carts, behaviors, uploads ...). */
    public synchronized JsonObject data() {
        return db.deepCopy();
    }

    /** A fresh token of the account, as a login would issue it. */
    public synchronized String tokenFor(String account) {
        return loginBean(find("accounts", "account", account)).get("token").getAsString();
    }

    /** Points the app at [baseUrl]: the preference "base_url" of "mvvm_preference". */
    public static void pointApp(Context context, String baseUrl) {
        context.getSharedPreferences("mvvm_preference", Context.MODE_PRIVATE).edit()
                .putString("base_url", baseUrl).commit();
    }

    /** Expired when the date (first 10 characters, yyyy-MM-dd) lies before [today]. */
    public static boolean isExpired(String gmtExpired, LocalDate today) {
        return LocalDate.parse(gmtExpired.substring(0, 10)).isBefore(today);
    }

    /** Compares two versions number by number ("1.10" > "1.9"; missing numbers count 0). */
    public static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] v, int i) {
        String s = i < v.length ? v[i].replaceAll("\\D.*", "") : "";
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] out;
        if (path.startsWith("/files/")) {
            out = files.get(path.substring(7));
            if (out == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            ex.getResponseHeaders().set("Content-Type", URLConnection.guessContentTypeFromName(path));
        } else {
            JsonObject res = new JsonObject();
            try {
                res.add("data", answer(ex, path.substring(path.indexOf("api/") + 4), body));
                res.addProperty("code", 200);
                res.addProperty("errMsg", "成功");
            } catch (Fail f) {
                res.add("data", JsonNull.INSTANCE);
                res.addProperty("code", f.code);
                res.addProperty("errMsg", f.getMessage());
            } catch (RuntimeException e) {
                res.add("data", JsonNull.INSTANCE);
                res.addProperty("code", 500);
                res.addProperty("errMsg", e.toString());
            }
            res.addProperty("count", 0);
            out = res.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private synchronized JsonElement answer(HttpExchange ex, String api, byte[] body) {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8), p);
        switch (api) {
            case "login": {
                JsonObject a = find("accounts", "account", p.get("account"));
                if (a == null) throw new Fail(400, "账号不存在");
                if (!str(a, "password").equals(p.get("password"))) throw new Fail(400, "密码错误");
                return loginBean(a);
            }
            case "proclamation": {
                JsonElement a = obj(db, "agreements").get(p.get("type"));
                if (a == null) throw new Fail(404, "协议不存在");
                return a;
            }
            case "app/version": {
                JsonObject newest = null;
                for (JsonObject v : rows("versions"))
                    if (str(v, "type").equals(p.get("type"))
                            && (newest == null || compareVersions(str(v, "version"), str(newest, "version")) > 0)) newest = v;
                String sent = p.get("version");
                return newest != null && (sent == null || compareVersions(str(newest, "version"), sent) > 0)
                        ? newest : JsonNull.INSTANCE;
            }
        }
        Integer id = tokens.get(ex.getRequestHeaders().getFirst("token"));
        JsonObject u = id == null ? null : find("accounts", "id", "" + id);
        if (u == null) throw new Fail(401, "登录已失效，请重新登录");
        int uid = id;
        switch (api) {
            case "service/explain":
                return db.get("service");
            case "goods/suitable/cases": {
                JsonArray list = new JsonArray();
                for (JsonElement plan : rows(u, "plans")) {
                    JsonObject c = new JsonObject();
                    c.add("id", plan);
                    list.add(c);
                }
                JsonObject r = new JsonObject();
                r.add("data", list);
                return r;
            }
            case "address/default":
                for (JsonObject a : rows("addresses"))
                    if (num(a, "account_id") == uid && a.has("is_default") && a.get("is_default").getAsBoolean()) return a;
                return JsonNull.INSTANCE;
            case "goods/detail": {
                JsonObject g = goods(p.get("goods_id"));
                JsonObject d = g.deepCopy();
                for (String k : new String[]{"skus", "deliver_fees", "video_trade_status"}) d.remove(k);
                JsonObject brand = d.getAsJsonObject("brand");
                if (brand != null) {
                    JsonArray same = new JsonArray();
                    int count = 0;
                    for (JsonObject o : rows("goods")) {
                        if (!str(obj(o, "brand"), "id").equals(str(brand, "id"))) continue;
                        count++;
                        if (o == g) continue;
                        JsonObject b = new JsonObject();
                        b.add("id", o.get("id"));
                        b.add("title", o.get("title"));
                        b.add("image", o.getAsJsonArray("image_list").get(0));
                        same.add(b);
                    }
                    brand.addProperty("goods_count", count);
                    d.add("brand_goods", same);
                }
                int stock = 0;
                for (Map.Entry<String, JsonElement> s : obj(g, "skus").entrySet()) stock += num(s.getValue().getAsJsonObject(), "stock");
                d.addProperty("stock", "" + stock);
                return d;
            }
            case "goods/video/trade/status": {
                JsonObject r = new JsonObject();
                r.addProperty("status", num(goods(p.get("goodsId")), "video_trade_status"));
                return r;
            }
            case "behavior/record": {
                JsonObject r = new JsonObject();
                p.forEach(r::addProperty);
                r.addProperty("account_id", uid);
                r.addProperty("gmt_create", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                rows(db, "behaviors").add(r);
                return JsonNull.INSTANCE;
            }
            case "order/preview":
            case "order/submit/pre": {
                JsonObject o = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject g = goods(str(o, "goods_id"));
                int n = num(o, "num");
                BigDecimal price = new BigDecimal(price(sku(g, str(o, "spec")), u)).multiply(BigDecimal.valueOf(n));
                BigDecimal fee = fee(g, n, str(o, "address_id"));
                JsonObject r = new JsonObject();
                r.addProperty("goods_price", money(price));
                r.addProperty("deliver_fee", money(fee));
                r.addProperty("total_price", money(price.add(fee)));
                return r;
            }
            case "goods/spec": {
                JsonObject s = sku(goods(p.get("id")), p.get("index"));
                JsonObject buyer = find("accounts", "id", p.get("userid"));
                if (buyer == null) throw new Fail(404, "用户不存在");
                JsonObject r = new JsonObject();
                r.addProperty("price", price(s, buyer));
                r.add("stock", s.get("stock"));
                return r;
            }
            case "goods/deliver/fee": {
                JsonObject r = new JsonObject();
                r.addProperty("fee", money(fee(goods(p.get("good_id")), Integer.parseInt(p.get("good_number")), p.get("address_id"))));
                return r;
            }
            case "cart/add": {
                JsonObject g = goods(p.get("goods_id"));
                String spec = p.get("spec");
                int n = Integer.parseInt(p.get("num"));
                JsonObject row = null;
                for (JsonObject c : rows("carts"))
                    if (num(c, "account_id") == uid && str(c, "goods_id").equals(str(g, "id")) && str(c, "spec").equals(spec)) row = c;
                int total = n + (row == null ? 0 : num(row, "num"));
                if (n < 1 || total > num(sku(g, spec), "stock")) throw new Fail(400, "库存不足");
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("account_id", uid);
                    row.add("goods_id", g.get("id"));
                    row.addProperty("spec", spec);
                    row.addProperty("source", p.get("source"));
                    row.addProperty("source_video_id", p.get("source_video_id"));
                    rows(db, "carts").add(row);
                }
                row.addProperty("num", total);
                return JsonNull.INSTANCE;
            }
            case "region/province":
                return regions("");
            case "region/city":
            case "region/area":
                return regions(p.get("code"));
            case "identity/switch": {
                JsonObject other = find("accounts", "id", str(u, "switch_id"));
                if (other == null) throw new Fail(400, "没有可切换的企业");
                return loginBean(other);
            }
            case "account":
            case "store/auth": {
                JsonObject r = new JsonObject();
                r.addProperty("isSwitchIdentity", find("accounts", "id", str(u, "switch_id")) == null ? 0 : 1);
                return r;
            }
            case "store/status":
                return new JsonPrimitive(num(u, "store_status"));
            case "upload/image": {
                String name = "";
                String s = new String(body, StandardCharsets.ISO_8859_1);
                int start = s.indexOf("\r\n\r\n") + 4;
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(s.substring(0, start));
                if (m.find()) name = m.group(1);
                String file = (files.size() + 1) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                files.put(file, Arrays.copyOfRange(body, start, s.indexOf("\r\n" + s.substring(0, s.indexOf("\r\n")), start)));
                JsonObject r = new JsonObject();
                r.addProperty("account_id", uid);
                r.addProperty("name", name);
                r.addProperty("url", baseUrl() + "files/" + file);
                rows(db, "uploads").add(r);
                return r.get("url");
            }
            case "avatar":
                u.addProperty("head_img_url", p.get("url"));
                return JsonNull.INSTANCE;
            case "account/logout":
                rows(db, "accounts").remove(u);
                tokens.values().removeIf(v -> v == uid);
                return JsonNull.INSTANCE;
            case "coupons/detail": {
                JsonObject c = find("coupons", "code", p.get("code"));
                if (c == null) throw new Fail(404, "券码无效");
                return c;
            }
            case "merchant/status": {
                JsonObject r = new JsonObject();
                copy(u, r, "wechatStatus", "applyStatus", "alipayStatus");
                return r;
            }
            case "merchant/shop/detail": {
                JsonObject d = obj(u, "shop").deepCopy();
                JsonObject m = new JsonObject();
                copy(u, m, "merchant_name", "level_name", "level");
                m.add("expired_time", u.get("gmt_expired"));
                m.addProperty("avatar", str(u, "head_img_url"));
                d.add("merchant", m);
                JsonObject b = new JsonObject();
                String[] names = {"waitPaid", "waitDeliver", "waitReceiving", "afterSale"};
                for (int i = 0; i < 4; i++) b.addProperty(names[i], orders(uid, BADGES[i]));
                d.add("orderBadge", b);
                JsonObject other = new JsonObject();
                other.addProperty("pushStatus", num(u, "pushStatus"));
                other.addProperty("lockPhoneStatus", num(u, "lockPhoneStatus"));
                d.add("other", other);
                return d;
            }
            case "merchant/revision/detail": {
                JsonObject d = obj(u, "revision").deepCopy();
                copy(u, d, "merchant_name", "level_name", "level", "label", "label_tips", "pushStatus", "lockPhoneStatus");
                d.add("expired_time", u.get("gmt_expired"));
                d.addProperty("avatar", str(u, "head_img_url"));
                for (String k : BADGES) d.addProperty(k, orders(uid, k));
                return d;
            }
            case "merchant/parent/mobile": {
                JsonObject parent = find("accounts", "id", str(u, "parent_id"));
                if (parent == null) throw new Fail(404, "没有上级账号");
                JsonObject r = new JsonObject();
                r.add("mobile", parent.get("account_mobile"));
                return r;
            }
            case "merchant/label/tips":
                u.addProperty("label_tips", 0);
                return JsonNull.INSTANCE;
            case "account/open/list":
                return page("opened_accounts", r -> num(r, "parent_id") == uid, p);
            case "test/purchase/list":
                return page("test_purchases", r -> num(r, "account_id") == uid && str(r, "status").equals(p.get("status")), p);
            case "subsidy/business/list":
                return page("business_subsidies", r -> str(r, "account_id").equals(p.get("id")), p);
            case "subsidy/purchase/list":
                return page("purchase_subsidies",
                        r -> str(r, "account_id").equals(p.get("id")) && str(r, "status").equals(p.get("status")), p);
            case "store/area/detail": {
                JsonObject s = find("stores", "id", p.get("id"));
                if (s == null) throw new Fail(404, "门店不存在");
                JsonObject d = s.deepCopy();
                d.add("account_id", s.get("id"));
                JsonObject parent = find("stores", "id", str(s, "parent_id"));
                if (parent != null) {
                    JsonObject pd = new JsonObject();
                    copy(parent, pd, "level_name", "merchant_name", "linkman", "mobile");
                    d.add("parentData", pd);
                }
                return d;
            }
            default:
                throw new Fail(404, "无此接口: " + api);
        }
    }

    /** The LoginBean of account [a] with a fresh token. */
    private JsonObject loginBean(JsonObject a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, num(a, "id"));
        JsonObject b = a.deepCopy();
        for (String k : new String[]{"password", "shop", "revision"}) b.remove(k);
        b.add("userId", a.get("id"));
        b.addProperty("token", token);
        b.addProperty("is_expired", isExpired(str(a, "gmt_expired"), LocalDate.now()));
        JsonObject parent = find("accounts", "id", str(a, "parent_id"));
        b.addProperty("parent_mobile", parent == null ? "" : str(parent, "account_mobile"));
        return b;
    }

    private JsonObject goods(String id) {
        JsonObject g = find("goods", "id", id);
        if (g == null) throw new Fail(404, "该商品已下架");
        return g;
    }

    private JsonObject sku(JsonObject goods, String spec) {
        JsonObject s = obj(goods, "skus").getAsJsonObject(spec);
        if (s == null) throw new Fail(400, "规格不存在");
        return s;
    }

    /** The sku's price for [account]: supreme_price above identity 3, else purchase_price. */
    private static String price(JsonObject sku, JsonObject account) {
        return str(sku, num(account, "userIdentity") > 3 ? "supreme_price" : "purchase_price");
    }

    /** Per-item fee of the goods for the address's region (area, else its city, province, "default") x count. */
    private BigDecimal fee(JsonObject goods, int count, String addressId) {
        JsonObject address = find("addresses", "id", addressId);
        if (address == null) throw new Fail(404, "收货地址不存在");
        JsonObject fees = obj(goods, "deliver_fees");
        String code = str(address, "area_id");
        while (!code.isEmpty() && !fees.has(code)) {
            JsonObject region = find("regions", "code", code);
            code = region == null ? "" : str(region, "parent");
        }
        String rate = str(fees, code.isEmpty() ? "default" : code);
        return new BigDecimal(rate.isEmpty() ? "0" : rate).multiply(BigDecimal.valueOf(count));
    }

    private JsonArray regions(String parent) {
        JsonArray list = new JsonArray();
        for (JsonObject r : rows("regions"))
            if (str(r, "parent").equals(parent)) {
                JsonObject a = new JsonObject();
                copy(r, a, "code", "name");
                list.add(a);
            }
        return list;
    }

    private int orders(int uid, String state) {
        int n = 0;
        for (JsonObject o : rows("orders")) if (num(o, "account_id") == uid && str(o, "state").equals(state)) n++;
        return n;
    }

    /** Rows of [key] that are [mine], match keywords and lie in start_time..end_time (the end's whole minute/day included), one page of them. */
    private JsonObject page(String key, Predicate<JsonObject> mine, Map<String, String> p) {
        String kw = p.getOrDefault("keywords", ""), start = p.getOrDefault("start_time", ""), end = p.getOrDefault("end_time", "");
        List<JsonObject> hits = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject r : rows(key)) {
            String t = str(r, "gmt_create");
            if (!mine.test(r) || !kw.isEmpty() && Arrays.stream(KEYWORD_FIELDS).noneMatch(f -> str(r, f).contains(kw))
                    || !start.isEmpty() && t.compareTo(start) < 0 || !end.isEmpty() && t.substring(0, Math.min(t.length(), end.length())).compareTo(end) > 0) continue;
            hits.add(r);
            if (!str(r, "amount").isEmpty()) sum = sum.add(new BigDecimal(str(r, "amount")));
        }
        int per = db.has("per_page") ? db.get("per_page").getAsInt() : 10;
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(hits.size(), page * per); i++) data.add(hits.get(i));
        JsonObject r = new JsonObject();
        r.addProperty("current_page", page);
        r.add("data", data);
        r.addProperty("last_page", Math.max(1, (hits.size() + per - 1) / per));
        r.addProperty("per_page", per);
        r.addProperty("total", hits.size());
        r.addProperty("tips", "共" + hits.size() + "笔，合计¥" + money(sum));
        return r;
    }

    private List<JsonObject> rows(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : rows(db, key)) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonArray rows(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private JsonObject find(String key, String field, String value) {
        for (JsonObject r : rows(key)) if (r.has(field) && r.get(field).getAsString().equals(value)) return r;
        return null;
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        return str(o, key).isEmpty() ? 0 : Integer.parseInt(str(o, key));
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k));
    }

    private static String money(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
}
