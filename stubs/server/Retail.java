// Part of the stand-in API server (see ApiServer): the shop ("new retail") side: home, categories,
// stores, goods and SKUs, seckill, search and its history, the cart, settlement and orders, comments,
// collections, retail addresses, the retail profile and its income, and the shop application.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer.Req;

import static server.ApiServer.*;
import static server.Errand.matches;
import static server.Errand.objects;

class Retail {

    static final String[] STATUS_TXT = {"待支付", "待发货", "待收货", "已完成", "已取消", "售后中"};

    static void install(ApiServer s) {
        JsonObject seed = s.seed;
        List<JsonObject> goods = objects(arr(seed, "goods")), stores = objects(arr(seed, "stores"));
        List<JsonObject> comments = objects(arr(seed, "comments"));

        // ---- home ----
        s.on("userapi/ddhome/bigCategory", r -> obj("list", arr(seed, "big_categories")));
        s.on("userapi/ddhome/recommendList", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject g : top(goods, 5)) l.add(obj("goods_id", str(g, "goods_id"), "content", "热销 " + str(g, "goods_name") + " ¥" + showPrice(g)));
            return obj("list", l);
        });
        // ---- the free-goods activity: a claim is won by friends' help or by an exchange code ----
        JsonObject free = seed.getAsJsonObject("free_activity");
        Map<String, JsonObject> claims = new LinkedHashMap<>(); // user id + ":" + item id -> claim
        s.on("userapi/ddhome/getFreeActivity", r -> {
            User u = r.userOrNull();
            JsonArray l = new JsonArray();
            for (JsonObject it : objects(arr(free, "items"))) {
                JsonObject g = find(goods, "goods_id", str(it, "goods_id"));
                JsonObject row = obj("activity_id", str(free, "activity_id"), "newshop_activity_id", str(free, "activity_id"),
                        "newshop_activity_plus_id", str(it, "id"), "goods_name", str(g, "goods_name"), "content", str(it, "content"),
                        "images", str(g, "main_image"), "share_images", str(g, "main_image"), "number", it.get("number").getAsInt());
                JsonObject c = u == null ? null : claims.get(u.id + ":" + str(it, "id"));
                if (c != null) {
                    long left = c.get("_until").getAsLong() - System.currentTimeMillis();
                    if (c.get("status").getAsInt() == 0 && left <= 0) c.addProperty("status", 4);
                    c.addProperty("surplus_time", Math.max(0, left / 1000));
                    row.add("free_receive", c);
                }
                l.add(row);
            }
            return obj("activity", obj("rule", str(free, "rule"), "newshopactivity", obj("receive_type", free.get("receive_type").getAsInt()),
                    "newshopactivityplus", l));
        });
        s.on("userapi/ddhome/freeReceive", r -> {
            User u = r.user();
            JsonObject it = need(find(objects(arr(free, "items")), "id", r.s("newshop_activity_plus_id")), "活动商品");
            for (String k : claims.keySet())
                if (k.startsWith(u.id + ":") && claims.get(k).get("status").getAsInt() != 4) throw new Fail(FAIL, "每人限领一件");
            boolean byCode = "1".equals(r.s("receive_type"));
            if (byCode && !str(it, "code").equalsIgnoreCase(r.s("code"))) throw new Fail(FAIL, "兑换码无效");
            JsonObject c = obj("receive_id", s.id(), "order_id", "", "receive_type", byCode ? 1 : 0, "status", byCode ? 1 : 0,
                    "surplus_time", free.get("help_hours").getAsLong() * 3600, "number", it.get("number").getAsInt(), "help_num", 0,
                    "user", new JsonArray(), "_item", str(it, "id"), "_until", System.currentTimeMillis() + free.get("help_hours").getAsLong() * 3600_000);
            claims.put(u.id + ":" + str(it, "id"), c);
            JsonObject d = copy(c);
            for (String k : new String[]{"user", "_item", "_until"}) d.remove(k);
            put(d, "newshop_activity_plus_id", str(it, "id"));
            put(d, "activity_id", str(free, "activity_id"));
            put(d, "user_id", u.id);
            return obj("data", d);
        });
        s.on("userapi/ddhome/freeOrderSubmit", r -> {
            User u = r.user();
            JsonObject c = freeClaim(claims, u, r.s("receive_id"));
            JsonObject it = find(objects(arr(free, "items")), "id", str(c, "_item")), g = find(goods, "goods_id", str(it, "goods_id"));
            JsonObject a = r.s("address_id").isEmpty() ? null : find(u.retailAddr, "id", r.s("address_id"));
            if (a == null) for (JsonObject x : u.retailAddr) if (a == null || x.get("default").getAsInt() == 1) a = x;
            return obj("address", a == null ? null : obj("id", str(a, "id"), "name", str(a, "name"), "mobile", str(a, "mobile"), "province", str(a, "province"),
                    "city", str(a, "city"), "area", str(a, "area"), "address", str(a, "address"), "door", str(a, "door")),
                    "goods", obj("goods_name", str(g, "goods_name"), "images", str(g, "main_image"), "cost_freight", str(free, "cost_freight")));
        });
        s.on("userapi/ddhome/buyFreeSubmit", r -> {
            User u = r.user();
            JsonObject c = freeClaim(claims, u, r.s("receive_id"));
            JsonObject it = find(objects(arr(free, "items")), "id", str(c, "_item"));
            JsonObject g = find(goods, "goods_id", str(it, "goods_id"));
            List<JsonObject> line = new ArrayList<>();
            line.add(obj("store_id", str(g, "store_id"), "goods_id", str(g, "goods_id"), "spec_sku_id", defaultSku(g), "seckill_goods_id", "0", "num", 1));
            r.p.put("distribution_type", "2");
            String payId = createOrders(s, u, line, r);
            // The goods are free: the order asks for the freight alone.
            double fee = num(free, "cost_freight");
            for (JsonObject o : u.retailOrders)
                if (str(o, "_pay_id").equals(payId)) {
                    put(o, "discount_amount", str(o, "goods_amount"));
                    put(o, "cost_freight", money(fee));
                    put(o, "total_amount", money(fee));
                    put(o, "_total", fee);
                    c.addProperty("order_id", str(o, "id"));
                }
            c.addProperty("status", 2);
            return obj("pay_id", payId);
        });
        s.on("userapi/Goodsindex/getGoodsList", r -> {
            if (!r.s("search").isEmpty() && r.userOrNull() != null) remember(s, r.userOrNull(), r.s("search"), "0");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : goods)
                if ((r.s("platform_id").isEmpty() || r.s("platform_id").equals(str(g, "platform_id")))
                        && matches(g, r.s("search"), "goods_name", "simple_content")) l.add(g);
            String order = r.s("order");
            if (order.contains("sales")) l.sort(Comparator.comparingDouble(g -> -num(g, "sales")));
            else if (order.contains("price")) l.sort(Comparator.comparingDouble(g -> (order.contains("desc") ? -1 : 1) * Double.parseDouble(showPrice(g))));
            JsonObject res = page(r, l, null);
            JsonArray out = new JsonArray();
            for (JsonElement e : res.getAsJsonArray("list")) {
                JsonObject g = e.getAsJsonObject();
                out.add(obj("goods_id", str(g, "goods_id"), "store_id", str(g, "store_id"), "goods_name", str(g, "goods_name"),
                        "main_image", str(g, "main_image"), "goods_price", showPrice(g), "sales", str(g, "sales"), "simple_content", str(g, "simple_content")));
            }
            res.add("list", out);
            return res;
        });
        s.on("userapi/Seckill/getList", r -> {
            JsonObject k = seed.getAsJsonObject("seckill");
            JsonArray l = new JsonArray();
            for (JsonObject sk : objects(arr(k, "goods"))) {
                JsonObject g = find(goods, "goods_id", str(sk, "goods_id"));
                int sold = sk.has("_sold") ? sk.get("_sold").getAsInt() : 0, stock = sk.get("stock").getAsInt();
                l.add(obj("goods_id", str(g, "goods_id"), "store_id", str(g, "store_id"), "seckill_goods_id", str(sk, "seckill_goods_id"),
                        "goods_name", str(g, "goods_name"), "main_image", str(g, "main_image"), "goods_price", str(sk, "goods_price"),
                        "original_price", showPrice(g), "goods_sales", String.valueOf(sold), "purchase", str(sk, "purchase"),
                        "plan", String.valueOf(stock + sold == 0 ? 0 : 100 * sold / (stock + sold))));
            }
            return obj("name", str(k, "name"), "rule", str(k, "rule"), "countdown", seckillCountdown(k), "list", l);
        });

        // ---- stores ----
        s.on("userapi/Store/getStoreList", r -> {
            if (!r.s("search").isEmpty() && r.userOrNull() != null) remember(s, r.userOrNull(), r.s("search"), "1");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject st : stores) {
                boolean hit = matches(st, r.s("search"), "store_name", "category_name");
                for (JsonObject g : goods) if (!hit && str(g, "store_id").equals(str(st, "store_id"))) hit = matches(g, r.s("search"), "goods_name");
                if (!hit) continue;
                JsonArray rec = new JsonArray();
                int sales = 0;
                for (JsonObject g : goods)
                    if (str(g, "store_id").equals(str(st, "store_id"))) {
                        sales += (int) num(g, "sales");
                        if (rec.size() < 3) rec.add(obj("goods_id", str(g, "goods_id"), "store_id", str(g, "store_id"), "goods_name", str(g, "goods_name"),
                                "main_image", str(g, "main_image"), "show_price", showPrice(g)));
                    }
                double d = km(r.d("lat", 0), r.d("lng", 0), num(st, "lat"), num(st, "lng"));
                l.add(obj("store_id", str(st, "store_id"), "store_name", str(st, "store_name"), "store_logo_image", str(st, "store_logo_image"),
                        "month_sales", String.valueOf(sales), "distance_text", r.d("lat", 0) == 0 ? "" : distance(d), "star", str(st, "star"),
                        "recommend_goods_list", obj("list", rec), "_km", d));
            }
            // 1 recommended (best rated first), 2 nearest first, 3 monthly sales, most first.
            String type = r.s("type");
            l.sort(Comparator.comparingDouble(o -> "2".equals(type) ? num(o, "_km") : -num(o, "3".equals(type) ? "month_sales" : "star")));
            return page(r, l, null);
        });
        s.on("userapi/Store/getStoreBaseInfo", r -> {
            JsonObject st = need(find(stores, "store_id", r.s("store_id")), "店铺");
            JsonObject info = copy(st);
            int sales = 0, good = 0, all = 0;
            JsonArray gl = new JsonArray();
            for (JsonObject g : goods)
                if (str(g, "store_id").equals(str(st, "store_id"))) {
                    sales += (int) num(g, "sales");
                    gl.add(obj("goods_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"), "main_image", str(g, "main_image"),
                            "show_price", showPrice(g), "spec_sku_id", defaultSku(g), "distribution_type", str(g, "distribution_type")));
                }
            for (JsonObject c : comments)
                if (str(c, "store_id").equals(str(st, "store_id"))) {
                    all++;
                    if (c.get("score").getAsInt() >= 4) good++;
                }
            info.remove("categories");
            put(info, "month_sales", String.valueOf(sales));
            put(info, "percent", all == 0 ? "100" : String.valueOf(100 * good / all));
            User u = r.userOrNull();
            int inCart = 0;
            if (u != null) for (JsonObject c : u.cart) if (str(c, "store_id").equals(str(st, "store_id"))) inCart += c.get("num").getAsInt();
            put(info, "cart_total", String.valueOf(inCart));
            return obj("store", info, "goods", obj("list", gl));
        });
        s.on("userapi/Store/getStoreGoodsCategoryList", r -> {
            JsonObject st = need(find(stores, "store_id", r.s("store_id")), "店铺");
            JsonArray l = new JsonArray();
            for (JsonObject c : objects(arr(st, "categories"))) l.add(obj("id", str(c, "id"), "name", str(c, "name"), "select", l.size() == 0));
            return obj("list", l);
        });
        s.on("userapi/Store/getStoreGoodsList", r -> {
            User u = r.userOrNull();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : goods)
                if (str(g, "store_id").equals(r.s("store_id")) && (r.s("category_id").isEmpty() || r.s("category_id").equals(str(g, "store_category_id")))) {
                    int inCart = 0;
                    if (u != null) for (JsonObject c : u.cart) if (str(c, "goods_id").equals(str(g, "goods_id"))) inCart += c.get("num").getAsInt();
                    l.add(obj("goods_id", str(g, "goods_id"), "store_id", str(g, "store_id"), "goods_name", str(g, "goods_name"),
                            "main_image", str(g, "main_image"), "simple_content", str(g, "simple_content"), "show_price", showPrice(g),
                            "sales", str(g, "sales"), "spec_sku_id", defaultSku(g), "distribution_type", str(g, "distribution_type"),
                            "cartgoods_num", String.valueOf(inCart)));
                }
            return page(r, l, null);
        });
        s.on("userapi/Store/getCommentList", r -> {
            // The app's types: 0 all, 1 newest first, 2 good (4 or 5 stars), 3 bad (1 or 2 stars).
            List<JsonObject> l = new ArrayList<>(comments);
            if ("1".equals(r.s("type"))) l.sort(Comparator.comparing((JsonObject c) -> str(c, "created_time")).reversed());
            return page(r, l, c -> str(c, "store_id").equals(r.s("store_id")) && commentType(c, r.s("type")));
        });

        // ---- goods ----
        s.on("userapi/Goods/getGoodsDetail", r -> {
            JsonObject g = need(find(goods, "goods_id", r.s("goods_id")), "商品");
            JsonObject st = find(stores, "store_id", str(g, "store_id"));
            User u = r.userOrNull();
            int cartTotal = 0;
            boolean collected = false;
            if (u != null) {
                for (JsonObject c : u.cart) cartTotal += c.get("num").getAsInt();
                collected = find(u.collections, "goods_id", str(g, "goods_id")) != null;
            }
            JsonArray images = new JsonArray();
            images.addAll(arr(g, "images_list"));
            JsonObject d = obj("goods_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"), "main_image", str(g, "main_image"),
                    "images_list", images, "simple_content", str(g, "simple_content"), "content", str(g, "content"), "show_price", showPrice(g),
                    "sales", str(g, "sales"), "spec_type", str(g, "spec_type"), "spec_text", str(g, "spec_type").equals("20") ? "请选择规格" : "",
                    "spec_sku_id", defaultSku(g), "distribution_type", g.get("distribution_type").getAsInt(), "goods_params", arr(g, "params"),
                    "service_list", strings(g.get("distribution_type").getAsInt() == 0 ? "同城配送" : "快递配送", "正品保障"),
                    "collect", collected, "cart_total", cartTotal, "share_open", 0, "share_commission", "0.00", "show_show_bill", "0",
                    "line_price", str(g, "line_price"));
            JsonObject res = obj("goods", d, "store", obj("store_id", str(st, "store_id"), "store_name", str(st, "store_name"),
                    "store_logo_image", str(st, "store_logo_image"), "star", str(st, "star")));
            JsonObject sk = seckill(seed, r.s("seckill_goods_id"));
            if (sk != null) res.add("seckill", obj("goods_price", str(sk, "goods_price"), "goods_sales", str(sk, "_sold").isEmpty() ? "0" : str(sk, "_sold"),
                    "purchase", str(sk, "purchase"), "plan", "0", "countdown", seckillCountdown(seed.getAsJsonObject("seckill")), "spec_sku_id", str(sk, "spec_sku_id")));
            return res;
        });
        s.on("userapi/goods/getGuessLikeGoodsList", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject g : top(goods, 10))
                if (r.s("store_id").isEmpty() || r.s("store_id").equals(str(g, "store_id"))) l.add(shopGoods(g, sku(g, defaultSku(g)), 1, null, false));
            return obj("list", l);
        });
        s.on("userapi/shopcart/getSpec", r -> {
            JsonObject g = need(find(goods, "goods_id", r.s("goods_id")), "商品");
            return obj("specData", obj("spec_attr", arr(g, "spec_attr")));
        });
        s.on("userapi/shopcart/getSpecValue", r -> {
            JsonObject g = need(find(goods, "goods_id", r.s("goods_id")), "商品");
            JsonObject k = need(sku(g, r.s("sku_spec_id")), "规格");
            JsonObject sk = seckill(seed, r.s("seckill_goods_id"));
            return obj("goods_price", sk != null && str(sk, "spec_sku_id").equals(str(k, "spec_sku_id")) ? str(sk, "goods_price") : str(k, "goods_price"),
                    "spec_image", str(k, "spec_image"), "stock_num", k.get("stock_num").getAsInt(), "spec_sku_id", str(k, "spec_sku_id"));
        });
        s.on("userapi/goods/getGoodsPoster", r -> obj("url", "img/poster_" + need(find(goods, "goods_id", r.s("goods_id")), "商品").get("goods_id").getAsString() + ".png"));
        s.on("userapi/share_links/getkey", r -> {
            User u = r.user();
            need(find(goods, "goods_id", r.s("goods_id")), "商品");
            return obj("user_id", u.id, "key", Integer.toHexString((u.id + ":" + r.s("goods_id")).hashCode()));
        });

        // ---- search history ----
        s.on("userapi/ddhome/searchHistoryList", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject h : r.user().history) if (str(h, "type").equals(r.s("type"))) l.add(h);
            return obj("list", l);
        });
        s.on("userapi/ddhome/addSearchHistory", r -> {
            User u = r.user();
            String q = r.need("search", "搜索内容");
            remember(s, u, q, r.s("type"));
            return null;
        });
        s.on("userapi/ddhome/delHistoryList", r -> {
            User u = r.user();
            if ("1".equals(r.s("del_type")) || r.s("id").isEmpty()) u.history.removeIf(h -> str(h, "type").equals(r.s("type")));
            else u.history.remove(need(find(u.history, "id", r.s("id")), "搜索记录"));
            return new Msg("删除成功", null);
        });

        // ---- cart ----
        s.on("userapi/shopcart/getcartlist", r -> cart(s, r.user(), cartType(r)));
        s.on("userapi/shopcart/allCalculate", r -> {
            User u = r.user();
            for (JsonObject c : u.cart) if (str(c, "_cart").equals(cartType(r))) c.addProperty("_selected", "1".equals(r.s("is_all_selected")));
            return cart(s, u, cartType(r));
        });
        s.on("userapi/shopcart/addOrSub", r -> {
            User u = r.user();
            JsonObject g = need(find(goods, "goods_id", r.s("goods_id")), "商品");
            String skuId = r.s("sku_id").isEmpty() ? defaultSku(g) : r.s("sku_id");
            JsonObject k = need(sku(g, skuId), "规格");
            String seck = seckill(seed, r.s("seckill_goods_id")) == null ? "0" : r.s("seckill_goods_id");
            String type = g.get("distribution_type").getAsInt() == 0 ? "0" : "1";
            JsonObject c = null;
            for (JsonObject x : u.cart)
                if (str(x, "goods_id").equals(str(g, "goods_id")) && str(x, "spec_sku_id").equals(str(k, "spec_sku_id")) && str(x, "seckill_goods_id").equals(seck)) c = x;
            int n = Math.max(1, r.i("num", 1)), now = c == null ? 0 : c.get("num").getAsInt();
            int want = "0".equals(r.s("num_is_add")) ? now - n : now + n;
            if (want <= 0) {
                if (c != null) u.cart.remove(c);
                return cart(s, u, type);
            }
            if (want > k.get("stock_num").getAsInt()) throw new Fail(FAIL, "库存不足");
            JsonObject sk = seckill(seed, seck);
            if (sk != null && want > sk.get("purchase").getAsInt()) throw new Fail(FAIL, "秒杀商品每人限购" + str(sk, "purchase") + "件");
            if (c == null) {
                c = obj("store_id", str(g, "store_id"), "goods_id", str(g, "goods_id"), "spec_sku_id", str(k, "spec_sku_id"), "seckill_goods_id", seck,
                        "_cart", type, "_selected", true);
                u.cart.add(c);
            }
            c.addProperty("num", want);
            return new Msg("已加入购物车", cart(s, u, type));
        });
        s.on("userapi/shopcart/singleCalculate", r -> {
            User u = r.user();
            boolean on = "1".equals(r.s("is_selected"));
            for (JsonObject c : u.cart)
                if (str(c, "_cart").equals(cartType(r)) && (r.s("goods_id").isEmpty() ? str(c, "store_id").equals(r.s("store_id"))
                        : str(c, "goods_id").equals(r.s("goods_id")) && (r.s("spec_id").isEmpty() || str(c, "spec_sku_id").equals(r.s("spec_id")))
                        && seckMatch(c, r.s("seckill_goods_id")))) c.addProperty("_selected", on);
            return cart(s, u, cartType(r));
        });
        s.on("userapi/shopcart/delCartGoods", r -> {
            User u = r.user();
            if (r.s("spec_sku_id").isEmpty() && r.s("seckill_goods_id").isEmpty())
                u.cart.removeIf(c -> str(c, "_cart").equals(cartType(r)) && (r.s("goods_id").isEmpty() ? c.get("_selected").getAsBoolean()
                        : java.util.Arrays.asList(r.s("goods_id").split(",")).contains(str(c, "goods_id"))));
            else u.cart.removeIf(c -> str(c, "goods_id").equals(r.s("goods_id")) && str(c, "spec_sku_id").equals(r.s("spec_sku_id"))
                    && seckMatch(c, r.s("seckill_goods_id")));
            return new Msg("删除成功", cart(s, u, cartType(r)));
        });
        s.on("userapi/shopcart/editSpec", r -> {
            User u = r.user();
            JsonObject g = need(find(goods, "goods_id", r.s("goods_id")), "商品");
            JsonObject k = need(sku(g, r.s("spec_sku_id")), "规格");
            JsonObject c = null, same = null;
            for (JsonObject x : u.cart)
                if (str(x, "goods_id").equals(str(g, "goods_id"))) {
                    if (str(x, "spec_sku_id").equals(r.s("old_spec_sku_id"))) c = x;
                    else if (str(x, "spec_sku_id").equals(str(k, "spec_sku_id"))) same = x;
                }
            if (c == null && same != null) return cart(s, u, str(same, "_cart")); // the change is made already: a second cart sent it too
            need(c, "购物车商品");
            if (same != null) { // the new spec is in the cart already: join the two lines
                same.addProperty("num", same.get("num").getAsInt() + c.get("num").getAsInt());
                u.cart.remove(c);
            } else c.addProperty("spec_sku_id", str(k, "spec_sku_id"));
            return cart(s, u, str(c, "_cart"));
        });

        // ---- settlement and orders ----
        s.on("userapi/shopcart/cartSubmit", r -> settle(s, r.user(), selectedLines(s, r.user(), r.s("distribution_type")), r.s("address_id"), r.s("distribution_type")));
        s.on("userapi/shopcart/ordersubmit", r -> settle(s, r.user(), buyNowLine(s, r), r.s("address_id"), r.s("distribution_type")));
        s.on("userapi/shopcart/buyCartSubmit", r -> {
            User u = r.user();
            List<JsonObject> lines = selectedLines(s, u, r.s("distribution_type"));
            String payId = createOrders(s, u, lines, r);
            u.cart.removeAll(lines);
            return obj("pay_id", payId);
        });
        s.on("userapi/shopcart/buyNowSubmit", r -> obj("pay_id", createOrders(s, r.user(), buyNowLine(s, r), r)));
        s.on("userapi/ddorder/getOrderList", r -> {
            User u = r.user();
            for (JsonObject o : u.retailOrders) advance(s, o);
            boolean selfPick = "1".equals(r.s("is_distribution"));
            JsonObject res = page(r, u.retailOrders, o -> selfPick == "1".equals(str(o, "distribution_type"))
                    && (r.s("status").isEmpty() || r.s("status").equals(str(o, "order_status"))));
            JsonArray l = new JsonArray();
            for (JsonElement e : res.getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject(), i = new JsonObject();
                for (String k : new String[]{"id", "order_status", "order_status_txt", "is_evaluate", "store_name", "store_logo", "total_amount",
                        "distribution_type", "express_company", "express_no", "express_image", "track_data"}) i.add(k, o.get(k));
                int count = 0;
                JsonArray gl = new JsonArray();
                for (JsonElement x : o.getAsJsonArray("goods_list")) {
                    count += x.getAsJsonObject().get("total_num").getAsInt();
                    gl.add(obj("goods_name", str(x.getAsJsonObject(), "goods_name"), "images", str(x.getAsJsonObject(), "images")));
                }
                put(i, "goods_count", String.valueOf(count));
                i.add("goods_list", gl);
                l.add(i);
            }
            res.add("list", l);
            return res;
        });
        s.on("userapi/ddorder/getOrderInfo", r -> {
            JsonObject o = order(s, r);
            JsonObject i = copy(o);
            put(i, "countdown", o.get("order_status").getAsInt() == 0 ? Math.max(0, Errand.PAY_SECONDS - (System.currentTimeMillis() - o.get("_created").getAsLong()) / 1000) : 0);
            return obj("order_info", i);
        });
        s.on("userapi/ddorder/cancelOrder", r -> {
            User u = r.user();
            JsonObject o = order(s, r);
            int st = o.get("order_status").getAsInt();
            if (st > 1 && st != 6) throw new Fail(FAIL, st == 4 ? "订单已取消" : "商家已发货，无法取消");
            Errand.cancel(s, u, o, 4);
            put(o, "cancel_remark", r.s("cancel_remark"));
            restock(s, o);
            status(o, 4);
            return new Msg("订单已取消", null);
        });
        s.on("userapi/ddorder/expressOrderFinish", r -> {
            JsonObject o = order(s, r);
            int st = o.get("order_status").getAsInt();
            if (st != 2 && st != 6) throw new Fail(FAIL, "订单当前不能确认收货");
            status(o, 3);
            put(o, "finish_time", now());
            return new Msg("已确认收货", null);
        });
        s.on("userapi/ddorder/orderEvaluate", r -> {
            User u = r.user();
            JsonObject o = order(s, r);
            if (o.get("order_status").getAsInt() != 3) throw new Fail(FAIL, "订单完成后才能评价");
            if (o.get("is_evaluate").getAsInt() == 1) throw new Fail(FAIL, "订单已评价");
            int score = Math.max(1, Math.min(5, r.i("score", 5)));
            boolean anon = "1".equals(r.s("is_anonymous"));
            comments.add(0, obj("store_id", str(o, "_store_id"), "score", score, "is_anonymous", anon ? "1" : "0",
                    "nickname", anon ? "匿名用户" : u.name, "avatar", anon ? "" : u.avatar, "created_time", now(), "comment", r.need("comment", "评价内容")));
            put(o, "is_evaluate", 1);
            return new Msg("评价成功", null);
        });
        s.on("userapi/ddorder/applyService", r -> {
            JsonObject o = order(s, r);
            int st = o.get("order_status").getAsInt();
            if (st < 1 || st > 3) throw new Fail(FAIL, "订单当前不能申请售后");
            put(o, "_before_service", st);
            status(o, 5);
            return new Msg("售后申请已提交", null);
        });
        s.on("userapi/ddorder/cancelApplyService", r -> {
            JsonObject o = order(s, r);
            if (o.get("order_status").getAsInt() != 5) throw new Fail(FAIL, "订单不在售后中");
            status(o, o.get("_before_service").getAsInt());
            return new Msg("已取消售后", null);
        });

        // ---- collections ----
        s.on("userapi/goods/collectGoods", r -> {
            User u = r.user();
            JsonObject g = need(find(goods, "goods_id", r.s("goods_id")), "商品");
            JsonObject c = find(u.collections, "goods_id", str(g, "goods_id"));
            if ("1".equals(r.s("status"))) {
                if (c == null) u.collections.add(0, obj("goods_collect_id", s.id(), "goods_id", str(g, "goods_id")));
                return new Msg("收藏成功", null);
            }
            if (c != null) u.collections.remove(c);
            return new Msg("已取消收藏", null);
        });
        s.on("userapi/Goods/batchCancelCollectGoods", r -> {
            User u = r.user();
            List<String> ids = java.util.Arrays.asList(r.need("goods_collect_id", "收藏").split(","));
            u.collections.removeIf(c -> ids.contains(str(c, "goods_collect_id")));
            return new Msg("已取消收藏", collections(r, u, goods));
        });
        s.on("userapi/Goods/collectGoodsList", r -> collections(r, r.user(), goods));

        // ---- retail addresses ----
        s.on("userapi/ddaddress/addressList", r -> page(r, r.user().retailAddr, null));
        s.on("userapi/ddaddress/addressDel", r -> {
            User u = r.user();
            u.retailAddr.remove(need(find(u.retailAddr, "id", r.s("id")), "地址"));
            return new Msg("删除成功", null);
        });
        s.on("userapi/ddaddress/addressAdd", r -> obj("id", saveAddress(s, r, null)));
        s.on("userapi/ddaddress/addressEdit", r -> obj("id", saveAddress(s, r, need(find(r.user().retailAddr, "id", r.s("id")), "地址"))));

        // ---- retail profile, income, shop application ----
        s.on("userapi/Personal/getShopUserInfo", r -> {
            User u = r.user();
            return obj("nickname", u.name, "avatar", u.avatar, "earnings_info", obj("accumulated", money(earnings(u, 0, "predict_earnings_settle")),
                    "estimate_today", money(earnings(u, 1, "predict_earnings_make")), "estimate_month", money(earnings(u, 3, "predict_earnings_make"))));
        });
        s.on("userapi/Personal/getEarningsList", r -> {
            User u = r.user();
            int type = r.i("type", 1);
            // One row a buyer who came through the user's shared links, summed over the type's period.
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject i : u.income) {
                if (!inPeriod(i, type)) continue;
                JsonObject row = rows.computeIfAbsent(str(i, "source_user_id"), k -> obj("nickname", str(i, "nickname"), "source_user_id", k));
                put(row, "goods_count", String.valueOf((int) (num(row, "goods_count") + num(i, "goods_count"))));
                for (String k : new String[]{"predict_earnings_make", "predict_earnings_settle"}) put(row, k, money(num(row, k) + num(i, k)));
            }
            JsonObject p = page(r, new ArrayList<>(rows.values()), null);
            return obj("earnings_count", obj("predict_earnings_make_sum", money(earnings(u, type, "predict_earnings_make")),
                    "accumulative_total", money(earnings(u, 0, "predict_earnings_settle")),
                    "predict_earnings_settle_sum", money(earnings(u, type, "predict_earnings_settle")),
                    "goods_count", String.valueOf((int) earnings(u, type, "goods_count"))),
                    "earnings_list", obj("count", String.valueOf(rows.size()), "list", p.get("list")));
        });
        s.on("userapi/Store/getCategory", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject c : objects(arr(seed, "shop_categories"))) l.add(obj("category_id", str(c, "category_id"), "category_name", str(c, "category_name"), "selected", false));
            return obj("list", l);
        });
        s.on("userapi/Store/getAgentList", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject a : Errand.nearAgents(s, r.d("lat", 0), r.d("lng", 0)))
                l.add(obj("id", str(a, "id"), "agent_name", str(a, "name"), "distance", str(a, "_distance"), "selected", false));
            return obj("list", l);
        });
        s.on("userapi/Store/applyAudit", r -> {
            User u = r.user();
            for (String k : new String[]{"name", "mobile", "province", "city", "address", "auth_name", "auth_identity_card", "store_type"})
                if (r.s(k).isEmpty()) throw new Fail(FAIL, "请完善申请资料");
            if (!Account.idCardValid(r.s("auth_identity_card").toUpperCase())) throw new Fail(FAIL, "身份证号码有误");
            u.applies.removeIf(a -> str(a, "store_type").equals(r.s("store_type")));
            JsonObject a = new JsonObject();
            for (Map.Entry<String, String> e : r.p.entrySet()) a.addProperty(e.getKey(), e.getValue());
            a.addProperty("audit_status", "0");
            u.applies.add(a);
            return new Msg("申请已提交，请等待审核", null);
        });
        // The identity card photo of the application: kept like an upload. The card's text can't be read
        // here; the front side answers the identity the account proved with the real-name check, and
        // without one it is refused as unreadable.
        s.on("userapi/Store/getCard", r -> {
            User u = r.user();
            boolean front = "front".equals(r.need("type", "证件面"));
            String key = s.id() + "_idcard_" + (front ? "front" : "back") + ".jpg";
            s.uploads.put(key, java.util.Base64.getMimeDecoder().decode(r.need("image", "身份证照片")));
            if (front && !"1".equals(u.authStatus)) throw new Fail(FAIL, "未能识别身份证信息");
            return obj("name", front ? u.realName : "", "idCard", front ? u.idCard : "", "img", "files/" + key, "show_path", "files/" + key);
        });
        s.on("userapi/Store/applyAuditStatus", r -> {
            JsonObject a = find(r.user().applies, "store_type", r.s("store_type"));
            return obj("audit_status", a == null ? "-1" : str(a, "audit_status"), "reject", "",
                    "info", obj("store_manager_url", "", "username", "", "password", ""));
        });
    }

    // ---- goods helpers ----

    static List<JsonObject> top(List<JsonObject> goods, int n) {
        List<JsonObject> l = new ArrayList<>(goods);
        l.sort(Comparator.comparingDouble(g -> -num(g, "sales")));
        return l.subList(0, Math.min(n, l.size()));
    }

    static String showPrice(JsonObject g) {
        double min = Double.MAX_VALUE;
        for (JsonObject k : objects(arr(g, "skus"))) min = Math.min(min, num(k, "goods_price"));
        return money(min == Double.MAX_VALUE ? 0 : min);
    }

    static String defaultSku(JsonObject g) {
        JsonArray skus = arr(g, "skus");
        for (JsonElement k : skus) if (k.getAsJsonObject().get("stock_num").getAsInt() > 0) return str(k.getAsJsonObject(), "spec_sku_id");
        return skus.size() == 0 ? "0" : str(skus.get(0).getAsJsonObject(), "spec_sku_id");
    }

    static JsonObject sku(JsonObject g, String id) {
        List<JsonObject> skus = objects(arr(g, "skus"));
        if ((id.isEmpty() || "0".equals(id)) && skus.size() == 1) return skus.get(0);
        return find(skus, "spec_sku_id", id);
    }

    /** The spec values the SKU key names ("3_5" gives "原味,15包"). */
    static String skuText(JsonObject g, String id) {
        StringBuilder sb = new StringBuilder();
        for (String item : id.split("_"))
            for (JsonObject group : objects(arr(g, "spec_attr")))
                for (JsonObject v : objects(arr(group, "spec_items")))
                    if (str(v, "item_id").equals(item)) sb.append(sb.length() == 0 ? "" : ",").append(str(v, "spec_value"));
        return sb.toString();
    }

    static JsonArray strings(String... v) {
        JsonArray a = new JsonArray();
        for (String x : v) a.add(x);
        return a;
    }

    static String distance(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : money(km) + "km";
    }

    /** The sum of a field of the user's income records over a period: 0 all, 1 today, 2 yesterday, 3 this month, 4 last month. */
    static double earnings(User u, int period, String field) {
        double sum = 0;
        for (JsonObject i : u.income) if (inPeriod(i, period)) sum += num(i, field);
        return round(sum);
    }

    static boolean inPeriod(JsonObject income, int period) {
        LocalDate day = LocalDate.parse(str(income, "date")), today = LocalDate.now();
        switch (period) {
            case 1:
                return day.equals(today);
            case 2:
                return day.equals(today.minusDays(1));
            case 3:
                return YearMonth.from(day).equals(YearMonth.from(today));
            case 4:
                return YearMonth.from(day).equals(YearMonth.from(today).minusMonths(1));
            default:
                return true;
        }
    }

    static boolean commentType(JsonObject c, String type) {
        int score = c.get("score").getAsInt();
        switch (type) {
            case "2":
                return score >= 4;
            case "3":
                return score <= 2;
            default:
                return true;
        }
    }

    static JsonObject seckill(JsonObject seed, String id) {
        if (id == null || id.isEmpty() || "0".equals(id)) return null;
        return find(objects(arr(seed.getAsJsonObject("seckill"), "goods")), "seckill_goods_id", id);
    }

    /** Seconds to the end of today's seckill session while it runs, else to its next start. */
    static long seckillCountdown(JsonObject k) {
        JsonArray h = arr(k, "hours");
        Calendar c = Calendar.getInstance(), start = (Calendar) c.clone(), end = (Calendar) c.clone();
        start.set(Calendar.HOUR_OF_DAY, h.get(0).getAsInt());
        end.set(Calendar.HOUR_OF_DAY, h.get(1).getAsInt());
        for (Calendar x : new Calendar[]{start, end}) {
            x.set(Calendar.MINUTE, 0);
            x.set(Calendar.SECOND, 0);
        }
        if (c.before(start)) return (start.getTimeInMillis() - c.getTimeInMillis()) / 1000;
        if (c.before(end)) return (end.getTimeInMillis() - c.getTimeInMillis()) / 1000;
        start.add(Calendar.DAY_OF_MONTH, 1);
        return (start.getTimeInMillis() - c.getTimeInMillis()) / 1000;
    }

    static double linePrice(ApiServer s, JsonObject g, JsonObject k, String seck) {
        JsonObject sk = seckill(s.seed, seck);
        return sk != null && str(sk, "spec_sku_id").equals(str(k, "spec_sku_id")) ? num(sk, "goods_price") : num(k, "goods_price");
    }

    static JsonObject shopGoods(JsonObject g, JsonObject k, int num, String seck, boolean selected) {
        String text = skuText(g, str(k, "spec_sku_id"));
        return obj("goods_id", str(g, "goods_id"), "goods_image", str(k, "spec_image"), "goods_name", str(g, "goods_name"), "goods_spec", text,
                "goods_num", String.valueOf(num), "goods_price", str(k, "goods_price"), "store_id", str(g, "store_id"), "main_image", str(g, "main_image"),
                "spec_sku_id", str(k, "spec_sku_id"), "spec_type", g.get("spec_type").getAsInt(), "goods_attr", text, "sales", str(g, "sales"),
                "line_price", str(g, "line_price"), "simple_content", str(g, "simple_content"), "seckill_goods_id", seck == null ? "0" : seck,
                "goods_is_select", selected, "is_available", k.get("stock_num").getAsInt() > 0);
    }

    // ---- cart ----

    static String cartType(Req r) {
        return "1".equals(r.s("type")) || "2".equals(r.s("type")) ? "1" : "0";
    }

    static boolean seckMatch(JsonObject c, String seck) {
        return seck.isEmpty() || str(c, "seckill_goods_id").equals(seck) || "0".equals(seck) && str(c, "seckill_goods_id").isEmpty();
    }

    static JsonObject cart(ApiServer s, User u, String type) {
        Map<String, JsonObject> byStore = new LinkedHashMap<>();
        double total = 0;
        int payCount = 0, count = 0;
        boolean all = true;
        for (JsonObject c : u.cart) {
            if (!str(c, "_cart").equals(type)) continue;
            JsonObject g = find(objects(arr(s.seed, "goods")), "goods_id", str(c, "goods_id"));
            JsonObject k = sku(g, str(c, "spec_sku_id")), st = find(objects(arr(s.seed, "stores")), "store_id", str(g, "store_id"));
            JsonObject group = byStore.computeIfAbsent(str(st, "store_id"), id -> obj("store_id", id, "store_name", str(st, "store_name"),
                    "up_price", str(st, "min_price"), "isRecommend", false, "isEmptyView", false, "goods", new JsonArray(), "_sum", 0.0, "_all", true));
            int n = c.get("num").getAsInt();
            boolean sel = c.get("_selected").getAsBoolean(), ok = k.get("stock_num").getAsInt() >= n;
            JsonObject item = shopGoods(g, k, n, str(c, "seckill_goods_id"), sel);
            put(item, "goods_price", money(linePrice(s, g, k, str(c, "seckill_goods_id"))));
            put(item, "is_available", ok);
            group.getAsJsonArray("goods").add(item);
            count += n;
            if (sel && ok) {
                double line = linePrice(s, g, k, str(c, "seckill_goods_id")) * n;
                total += line;
                payCount += n;
                group.addProperty("_sum", group.get("_sum").getAsDouble() + line);
            }
            if (!sel) {
                all = false;
                group.addProperty("_all", false);
            }
        }
        JsonArray stores = new JsonArray();
        for (JsonObject g : byStore.values()) {
            double shortBy = "0".equals(type) ? Math.max(0, num(g, "up_price") - g.get("_sum").getAsDouble()) : 0;
            put(g, "short_price", money(shortBy));
            put(g, "up_status", shortBy > 0);
            put(g, "store_is_select", g.get("_all").getAsBoolean());
            stores.add(g);
        }
        return obj("storeList", stores, "total_price", money(total), "pay_count", String.valueOf(payCount),
                "is_all_selected", all && count > 0, "cart_count", String.valueOf(count));
    }

    /** The user's claim that is won and not yet ordered. */
    static JsonObject freeClaim(Map<String, JsonObject> claims, User u, String receiveId) {
        for (Map.Entry<String, JsonObject> e : claims.entrySet())
            if (e.getKey().startsWith(u.id + ":") && str(e.getValue(), "receive_id").equals(receiveId)) {
                int st = e.getValue().get("status").getAsInt();
                if (st != 1) throw new Fail(FAIL, st == 0 ? "助力还未完成" : st == 2 ? "该商品已领取" : "领取已失效");
                return e.getValue();
            }
        throw new Fail(FAIL, "领取记录不存在");
    }

    /** A search the user made goes first in his history of that type (0 goods, 1 stores), once. */
    static void remember(ApiServer s, User u, String q, String type) {
        u.history.removeIf(h -> str(h, "type").equals(type) && str(h, "search").equals(q));
        u.history.add(0, obj("id", s.id(), "search", q, "type", type));
    }

    static List<JsonObject> selectedLines(ApiServer s, User u, String distribution) {
        String type = "2".equals(distribution) ? "1" : "0";
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : u.cart) if (str(c, "_cart").equals(type) && c.get("_selected").getAsBoolean()) l.add(c);
        if (l.isEmpty()) throw new Fail(FAIL, "请选择要结算的商品");
        return l;
    }

    static List<JsonObject> buyNowLine(ApiServer s, Req r) {
        JsonObject g = need(find(objects(arr(s.seed, "goods")), "goods_id", r.s("goods_id")), "商品");
        JsonObject k = need(sku(g, r.s("sku_spec_id").isEmpty() ? defaultSku(g) : r.s("sku_spec_id")), "规格");
        List<JsonObject> l = new ArrayList<>();
        l.add(obj("store_id", str(g, "store_id"), "goods_id", str(g, "goods_id"), "spec_sku_id", str(k, "spec_sku_id"),
                "seckill_goods_id", seckill(s.seed, r.s("seckill_goods_id")) == null ? "0" : r.s("seckill_goods_id"), "num", Math.max(1, r.i("number", 1))));
        return l;
    }

    /** The settlement of the lines: per store its goods and delivery fee, and the totals. */
    static JsonObject settle(ApiServer s, User u, List<JsonObject> lines, String addressId, String distribution) {
        JsonObject address = addressId.isEmpty() ? null : find(u.retailAddr, "id", addressId);
        if (address == null) for (JsonObject a : u.retailAddr) if (address == null || a.get("default").getAsInt() == 1) address = a;
        Map<String, JsonObject> byStore = new LinkedHashMap<>();
        double goodsTotal = 0, feeTotal = 0;
        for (JsonObject c : lines) {
            JsonObject g = find(objects(arr(s.seed, "goods")), "goods_id", str(c, "goods_id"));
            JsonObject k = sku(g, str(c, "spec_sku_id")), st = find(objects(arr(s.seed, "stores")), "store_id", str(g, "store_id"));
            int n = c.get("num").getAsInt();
            if (k.get("stock_num").getAsInt() < n) throw new Fail(FAIL, str(g, "goods_name") + " 库存不足");
            JsonObject sk = seckill(s.seed, str(c, "seckill_goods_id"));
            if (sk != null && n > sk.get("purchase").getAsInt()) throw new Fail(FAIL, "秒杀商品每人限购" + str(sk, "purchase") + "件");
            JsonObject group = byStore.computeIfAbsent(str(st, "store_id"), id -> obj("store_id", id, "store_name", str(st, "store_name"),
                    "store_address", str(st, "address"), "goods", new JsonArray(), "_sum", 0.0, "_store", st));
            double price = linePrice(s, g, k, str(c, "seckill_goods_id"));
            group.getAsJsonArray("goods").add(obj("goods_id", str(g, "goods_id"), "spec_sku_id", str(k, "spec_sku_id"),
                    "seckill_goods_id", str(c, "seckill_goods_id"), "goods_name", str(g, "goods_name"), "goods_image", str(k, "spec_image"),
                    "goods_attr", skuText(g, str(k, "spec_sku_id")), "goods_price", money(price), "goods_num", String.valueOf(n)));
            group.addProperty("_sum", group.get("_sum").getAsDouble() + price * n);
        }
        JsonArray l = new JsonArray();
        for (JsonObject group : byStore.values()) {
            JsonObject st = group.getAsJsonObject("_store");
            double sum = group.get("_sum").getAsDouble(), fee = 0;
            if ("0".equals(distribution) && sum < num(st, "min_price"))
                throw new Fail(FAIL, str(st, "store_name") + "满" + str(st, "min_price") + "元起送");
            if (!"1".equals(distribution) && sum < num(st, "free_delivery_price")) fee = num(st, "delivery_cost");
            put(group, "delivery_fee", money(fee));
            goodsTotal += sum;
            feeTotal += fee;
            l.add(group);
        }
        JsonObject addr = address == null ? null : obj("id", str(address, "id"), "name", str(address, "name"), "mobile", str(address, "mobile"),
                "province", str(address, "province"), "city", str(address, "city"), "area", str(address, "area"),
                "address", str(address, "address"), "door", str(address, "door"));
        return obj("address", addr, "goods_list", l, "order", obj("total_goods_price", money(goodsTotal), "delivery_fee", money(feeTotal),
                "pay_price", money(goodsTotal + feeTotal)));
    }

    /** One order per store from the settlement; the stock is taken now and comes back on cancel. */
    static String createOrders(ApiServer s, User u, List<JsonObject> lines, Req r) {
        String distribution = r.s("distribution_type");
        if (!distribution.matches("[012]")) throw new Fail(FAIL, "请选择配送方式");
        JsonObject settled = settle(s, u, lines, r.s("address_id"), distribution);
        JsonObject address = settled.get("address").isJsonNull() ? null : settled.getAsJsonObject("address");
        if (!"1".equals(distribution) && (address == null || r.s("address_id").isEmpty())) throw new Fail(FAIL, "请选择收货地址");
        if ("1".equals(distribution) && !r.s("mobile").matches("1\\d{10}")) throw new Fail(FAIL, "请填写正确的预留手机号");
        String payId = s.id();
        for (JsonElement e : settled.getAsJsonArray("goods_list")) {
            JsonObject group = e.getAsJsonObject(), st = group.getAsJsonObject("_store");
            String id = s.id();
            double sum = group.get("_sum").getAsDouble(), fee = num(group, "delivery_fee");
            JsonArray gl = new JsonArray();
            for (JsonElement x : group.getAsJsonArray("goods")) {
                JsonObject it = x.getAsJsonObject();
                JsonObject g = find(objects(arr(s.seed, "goods")), "goods_id", str(it, "goods_id"));
                JsonObject k = sku(g, str(it, "spec_sku_id"));
                int n = Integer.parseInt(str(it, "goods_num"));
                k.addProperty("stock_num", k.get("stock_num").getAsInt() - n);
                JsonObject sk = seckill(s.seed, str(it, "seckill_goods_id"));
                if (sk != null) {
                    sk.addProperty("stock", sk.get("stock").getAsInt() - n);
                    sk.addProperty("_sold", (sk.has("_sold") ? sk.get("_sold").getAsInt() : 0) + n);
                }
                gl.add(obj("goods_id", Integer.parseInt(str(it, "goods_id")), "goods_name", str(it, "goods_name"), "images", str(it, "goods_image"),
                        "goods_attr", str(it, "goods_attr"), "total_num", str(it, "goods_num"), "total_price", money(num(it, "goods_price") * n),
                        "_sku", str(it, "spec_sku_id"), "_seckill", str(it, "seckill_goods_id")));
            }
            String[] dtxt = {"同城配送", "到店自提", "快递配送"};
            JsonObject o = obj("_kind", "newshop", "order_id", id, "id", id, "_pay_id", payId, "_created", System.currentTimeMillis(), "_store_id", str(st, "store_id"),
                    "sn", "SC" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + id, "activity_id", 0, "is_evaluate", 0,
                    "shop_id", Integer.parseInt(str(st, "store_id")), "store_name", str(st, "store_name"), "store_logo", str(st, "store_logo_image"),
                    "address", str(st, "address"), "phone", str(st, "phone"), "distribution_type", distribution,
                    "distribution_type_txt", dtxt[Integer.parseInt(distribution)], "pay_type_txt", "", "created_time", now(),
                    "appointment_time", r.s("delivery_time"), "remark", remark(r.s("remark"), str(st, "store_id")), "goods_amount", money(sum), "cost_freight", money(fee),
                    "discount_amount", "0.00", "total_amount", money(sum + fee), "_total", round(sum + fee), "did", 0, "driver_name", "",
                    "driver_mobile", "", "driver_avatar", "", "express_company", "", "express_no", "", "express_image", "",
                    "track_data", new JsonArray(), "pickup_code", "", "pickup_code_er", "", "goods_list", gl);
            put(o, "order_number", str(o, "sn"));
            put(o, "order_time", str(o, "created_time"));
            if (address != null && !"1".equals(distribution)) {
                put(o, "nameMobile", str(address, "name") + " " + str(address, "mobile"));
                put(o, "receive_address", str(address, "province") + str(address, "city") + str(address, "area") + str(address, "address") + str(address, "door"));
            } else {
                put(o, "nameMobile", r.s("mobile"));
                put(o, "receive_address", "");
            }
            status(o, 0);
            u.retailOrders.add(0, o);
        }
        return payId;
    }

    /** A cart checkout sends its remarks as {store_id: remark}; buy-now sends the remark itself. */
    static String remark(String remark, String storeId) {
        if (!remark.startsWith("{")) return remark;
        JsonObject byStore = com.google.gson.JsonParser.parseString(remark).getAsJsonObject();
        return byStore.has(storeId) ? byStore.get(storeId).getAsString() : "";
    }

    static JsonObject order(ApiServer s, Req r) {
        JsonObject o = need(find(r.user().retailOrders, "id", r.s("order_id")), "订单");
        advance(s, o);
        return o;
    }

    static void status(JsonObject o, int st) {
        put(o, "order_status", st);
        String txt = st == 6 ? "待取货" : STATUS_TXT[st];
        put(o, "order_status_txt", txt);
        put(o, "status_message", txt);
    }

    static void restock(ApiServer s, JsonObject o) {
        for (JsonElement x : o.getAsJsonArray("goods_list")) {
            JsonObject it = x.getAsJsonObject();
            JsonObject g = find(objects(arr(s.seed, "goods")), "goods_id", str(it, "goods_id"));
            JsonObject k = sku(g, str(it, "_sku"));
            int n = Integer.parseInt(str(it, "total_num"));
            k.addProperty("stock_num", k.get("stock_num").getAsInt() + n);
            JsonObject sk = seckill(s.seed, str(it, "_seckill"));
            if (sk != null) {
                sk.addProperty("stock", sk.get("stock").getAsInt() + n);
                sk.addProperty("_sold", sk.get("_sold").getAsInt() - n);
            }
        }
    }

    static boolean payable(JsonObject o) {
        return o.get("order_status").getAsInt() == 0;
    }

    static void paid(ApiServer s, JsonObject o) {
        put(o, "pay_type_txt", "balance".equals(str(o, "pay_type")) ? "余额支付" : str(o, "pay_type"));
        if ("1".equals(str(o, "distribution_type"))) {
            String code = String.format("%06d", s.random.nextInt(1000000));
            put(o, "pickup_code", code);
            put(o, "pickup_code_er", code);
        }
        status(o, "1".equals(str(o, "distribution_type")) ? 6 : 1);
    }

    /**
     * Unpaid orders close after the payment time; with the dispatch clock a paid order is shipped after one
     * step, and a city delivery is delivered after the next.
     */
    static void advance(ApiServer s, JsonObject o) {
        long now = System.currentTimeMillis(), step = (long) (num(s.seed, "dispatch_step_seconds") * 1000);
        int st = o.get("order_status").getAsInt();
        if (st == 0 && now - o.get("_created").getAsLong() > Errand.PAY_SECONDS * 1000) {
            restock(s, o);
            status(o, 4);
            put(o, "cancel_remark", "超时未支付");
            return;
        }
        if (st == 2 && "0".equals(str(o, "distribution_type")) && step > 0 && now - o.get("_paid_at").getAsLong() >= 2 * step) {
            status(o, 3); // the rider has delivered it
            put(o, "finish_time", now());
            return;
        }
        if (st != 1 || step <= 0 || !o.has("_paid_at") || now - o.get("_paid_at").getAsLong() < step || "1".equals(str(o, "distribution_type"))) return;
        if ("0".equals(str(o, "distribution_type"))) {
            Errand.rider(s, o, "driver_", "", "", 0);
            put(o, "did", 1);
        } else {
            JsonObject c = objects(arr(s.seed, "express_companies")).get(0);
            put(o, "express_company", str(c, "express_name"));
            put(o, "express_image", str(c, "image"));
            put(o, "express_no", String.valueOf(7800000000000L + Long.parseLong(str(o, "id"))));
            JsonArray t = new JsonArray();
            t.add(obj("AcceptTime", now(), "AcceptStation", "商家已发货，" + str(c, "express_name") + "已揽收", "Remark", ""));
            o.add("track_data", t);
        }
        status(o, 2);
    }

    static JsonObject collections(Req r, User u, List<JsonObject> goods) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : u.collections) {
            JsonObject g = find(goods, "goods_id", str(c, "goods_id"));
            if (!matches(g, r.s("search"), "goods_name")) continue;
            int stock = 0;
            for (JsonObject k : objects(arr(g, "skus"))) stock += k.get("stock_num").getAsInt();
            l.add(obj("goods_id", Integer.parseInt(str(g, "goods_id")), "store_id", str(g, "store_id"), "goods_name", str(g, "goods_name"),
                    "goods_price", showPrice(g), "main_image", str(g, "main_image"), "simple_content", str(g, "simple_content"),
                    "stock_num", stock, "sales", str(g, "sales"), "select", false, "goods_collect_id", str(c, "goods_collect_id")));
        }
        JsonObject p = page(r, l, null);
        put(p, "count", l.size());
        return p;
    }

    static String saveAddress(ApiServer s, Req r, JsonObject a) {
        User u = r.user();
        String mobile = r.need("mobile", "手机号");
        if (!mobile.matches("1\\d{10}")) throw new Fail(FAIL, "请输入正确的手机号");
        boolean isNew = a == null;
        if (isNew) a = obj("id", s.id());
        put(a, "name", r.need("name", "收货人"));
        put(a, "mobile", mobile);
        for (String k : new String[]{"sex", "province", "city", "area", "door", "lng", "lat"}) put(a, k, r.s(k));
        put(a, "address", r.need("address", "收货地址"));
        boolean def = "1".equals(r.s("default")) || u.retailAddr.isEmpty() && isNew;
        if (def) for (JsonObject o : u.retailAddr) o.addProperty("default", 0);
        a.addProperty("default", def ? 1 : 0);
        if (isNew) u.retailAddr.add(0, a);
        return str(a, "id");
    }
}
