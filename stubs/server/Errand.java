// Part of the stand-in API server (see ApiServer): errand and express address books, prices, orders
// (create, list, search, detail, cancel, pay, order again, logistics), the wallet, red packets and the
// big-customer account. Riders and couriers are played by the clock: with "dispatch_step_seconds" in
// the data file, a paid errand order moves on one state per step, and so does an express order. Also a
// plain stand-in of the cloud OCR service of the address forms, which reads no picture.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.ApiServer.Req;

import static server.ApiServer.*;

class Errand {

    static final long PAY_SECONDS = 15 * 60;

    static void install(ApiServer s) {
        JsonObject seed = s.seed;

        // ---- errand address book ----
        s.on("userapi/errand/addAddress", r -> obj("id", saveErrandAddress(s, r, null)));
        s.on("userapi/errand/editAddress", r -> obj("id", saveErrandAddress(s, r,
                need(find(r.user().errandAddr, "id", r.s("id")), "地址"))));
        s.on("userapi/errand/delAddress", r -> {
            User u = r.user();
            u.errandAddr.remove(need(find(u.errandAddr, "id", r.s("id")), "地址"));
            return new Msg("删除成功", null);
        });
        s.on("userapi/errand/listAddress", r -> page(r, r.user().errandAddr, a -> matches(a, r.s("search"), "name", "mobile", "address", "detail")));
        s.on("userapi/errand/usualAddress", r -> obj("list", list(usual(r.user().errandAddr))));
        s.on("userapi/errand/discernAddress", r -> {
            JsonObject d = discern(s, r.need("address", "地址信息"));
            JsonObject o = obj("name", str(d, "name"), "mobile", str(d, "mobile"),
                    "address", str(d, "province") + (str(d, "city").equals(str(d, "province")) ? "" : str(d, "city")) + str(d, "dist"), "detail", str(d, "address"));
            double[] ll = locate(s, str(d, "province"), str(d, "city"), str(d, "dist"));
            put(o, "lng", ll == null ? "" : String.valueOf(ll[0]));
            put(o, "lat", ll == null ? "" : String.valueOf(ll[1]));
            return o;
        });

        // ---- express address book ----
        s.on("userapi/express/addAddress", r -> saveExpressAddress(s, r, null));
        s.on("userapi/express/editAddress", r -> saveExpressAddress(s, r, need(find(r.user().expressAddr, "id", r.s("id")), "地址")));
        s.on("userapi/express/delAddress", r -> {
            User u = r.user();
            u.expressAddr.remove(need(find(u.expressAddr, "id", r.s("id")), "地址"));
            return new Msg("删除成功", null);
        });
        s.on("userapi/express/listAddress", r -> page(r, r.user().expressAddr, a -> !a.has("_hidden")
                && (r.s("type").isEmpty() || r.s("type").equals(str(a, "type")))
                && matches(a, r.s("search"), "name", "mobile", "province", "city", "dist", "address")));
        s.on("userapi/express/usualAddress", r -> {
            List<JsonObject> book = new ArrayList<>();
            for (JsonObject a : r.user().expressAddr) if (!a.has("_hidden")) book.add(a);
            return obj("list", list(usual(book)));
        });
        s.on("userapi/express/discernAddress", r -> discern(s, r.need("address", "地址信息")));
        // A plain stand-in of the cloud OCR service (HWOcrClientAKSK), which can't be had here: it reads no picture.
        s.on("ocr/v1.0/ocr/general-text", r -> new Bare(obj("error_code", "OCR.0001", "error_msg", "无法识别图片中的文字")));

        // ---- times, goods types, prices ----
        s.on("userapi/errand/getDatetime", r -> times(true, 8, 21));
        s.on("userapi/express/getDateTime", r -> times(false, 8, 21));
        s.on("userapi/ddorder/getDateTime", r -> { // a store's own hours when one is named
            JsonObject st = find(objects(arr(seed, "stores")), "store_id", r.s("store_id"));
            String[] h = st == null ? new String[]{"08", "21"} : str(st, "business_time").replaceAll(":\\d+", "").split("-");
            return times(false, Integer.parseInt(h[0]), Integer.parseInt(h[1]));
        });
        s.on("userapi/product/productType", r -> {
            User u = r.userOrNull();
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : arr(seed, "errand_goods_types")) {
                JsonObject t = copy(e.getAsJsonObject());
                t.addProperty("select", u != null && str(t, "typeId").equals(u.defaultTypeId));
                l.add(t.get("select").getAsBoolean() ? 0 : l.size(), t); // the app takes the first type as the default
            }
            return obj("list", list(l));
        });
        s.on("userapi/product/setDefault", r -> {
            User u = r.user();
            JsonObject t = need(find(objects(arr(seed, "errand_goods_types")), "typeId", r.s("typeId")), "物品类型");
            u.defaultTypeId = str(t, "typeId");
            return new Msg("设置成功", null);
        });
        s.on("userapi/errand/getErrandPrice", r -> {
            JsonObject q = errandQuote(s, r, r.user());
            return obj("total_price", str(q, "total_price"), "list", q.get("list"), "distance", str(q, "distance"));
        });
        s.on("userapi/express/expressList", r -> {
            double w = weight(r.s("weight"));
            JsonArray l = new JsonArray();
            for (JsonElement e : arr(seed, "express_companies")) {
                JsonObject c = e.getAsJsonObject();
                l.add(obj("id", c.get("id").getAsInt(), "admin_id", c.get("admin_id").getAsInt(), "express_name", str(c, "express_name"),
                        "image", str(c, "image"), "price", money(expressPrice(c, w, r.s("address"), seed))));
            }
            return obj("list", l);
        });
        s.on("userapi/express/getExpressPrice", r -> obj("price", money(expressPrice(
                company(seed, r.s("id")), weight(r.s("weight")), r.s("address"), seed))));

        // ---- errand orders ----
        s.on("userapi/errand/createOrder", r -> {
            User u = r.user();
            JsonObject q = errandQuote(s, r, u);
            JsonObject o = obj("_kind", "errand", "order_id", Integer.parseInt(s.id()), "order_status", 1, "order_time", now(),
                    "_created", System.currentTimeMillis(), "pick_code", String.format("%04d", s.random.nextInt(10000)),
                    "remark", r.s("remark"), "appointment_time", r.s("appointment_time"), "tip", money(r.d("tip", 0)),
                    "type_id", str(q, "type_id"), "goods_type", str(q, "goods_type"), "unit_type", q.get("unit_type").getAsInt(),
                    "weight", str(q, "weight"), "type_weight", r.s("type_weight").isEmpty() ? r.s("weight") : r.s("type_weight"),
                    "distance", str(q, "distance"), "priceList", q.get("list"), "price", str(q, "total_price"),
                    "_total", num(q, "_before_red"), "_red_id", str(q, "_red_id"), "source", "1", "is_evaluate", "0");
            put(o, "order_number", "PT" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + str(o, "order_id"));
            for (String side : new String[]{"deliver", "receiver"})
                for (String f : new String[]{"name", "mobile", "address", "lng", "lat"}) put(o, side + "_" + f, r.s(side + "_" + f));
            if (str(o, "deliver_mobile").isEmpty() || str(o, "receiver_mobile").isEmpty()) throw new Fail(FAIL, "请填写联系电话");
            u.errandOrders.add(0, o);
            remember(u.errandAddr, o);
            return obj("id", str(o, "order_id"), "pay_success", "0", "vip_status", vipStatus(s, u));
        });
        s.on("userapi/errand/getOrderList", r -> {
            User u = r.user();
            int status = r.i("status", 0);
            int[] n = new int[8];
            for (JsonObject o : u.errandOrders) n[advance(s, o)]++;
            JsonObject res = page(r, u.errandOrders, o -> (status == 0 || o.get("order_status").getAsInt() == status)
                    && matches(o, r.s("search"), "order_number", "deliver_address", "receiver_address", "deliver_name", "receiver_name",
                    "deliver_mobile", "receiver_mobile", "goods_type"));
            JsonArray l = new JsonArray();
            for (JsonElement e : res.getAsJsonArray("list")) l.add(errandItem(e.getAsJsonObject()));
            res.add("list", l);
            put(res, "count", u.errandOrders.size());
            String[] keys = {"", "unpaid_num", "wait_num", "pick_num", "send_num", "deliver_num", "complete_num", "cancel_num"};
            for (int i = 1; i < 8; i++) put(res, keys[i], n[i]);
            return res;
        });
        s.on("userapi/errand/orderDetail", r -> {
            JsonObject o = errandOrder(s, r);
            // The details' price lines carry bare amounts (the app adds the "¥") and the red packet under "红包".
            JsonArray prices = new JsonArray();
            for (JsonObject p : objects(arr(o, "priceList")))
                prices.add(obj("key", str(p, "key").replace("红包抵扣", "红包"), "value", str(p, "value").replaceFirst("^-?¥", "")));
            JsonObject d = obj("order_id", str(o, "order_id"), "order_sn", str(o, "order_number"), "order_status", o.get("order_status").getAsInt(),
                    "countdown", countdown(o), "goods_type", str(o, "goods_type"), "weight", str(o, "weight"), "total_price", str(o, "price"),
                    "priceList", prices, "pick_code", str(o, "pick_code"), "pick_time", str(o, "pick_time"),
                    "order_time", str(o, "order_time"), "delivery_time", str(o, "delivery_time"), "remark", str(o, "remark"),
                    "distance", str(o, "distance") + "km", "before_image", str(o, "before_image"), "after_image", str(o, "after_image"));
            for (String k : new String[]{"deliver_name", "deliver_mobile", "deliver_address", "deliver_lng", "deliver_lat", "receiver_name",
                    "receiver_mobile", "receiver_address", "receiver_lng", "receiver_lat", "driver_name", "driver_mobile", "driver_avatar",
                    "driver_lng", "driver_lat"}) put(d, k, str(o, k));
            put(d, "driver_distance", "");
            if (o.has("driver_lat")) put(d, "driver_distance", money(km(num(o, "driver_lat"), num(o, "driver_lng"),
                    num(o, o.get("order_status").getAsInt() == 3 ? "deliver_lat" : "receiver_lat"),
                    num(o, o.get("order_status").getAsInt() == 3 ? "deliver_lng" : "receiver_lng"))) + "km");
            return d;
        });
        s.on("userapi/errand/getOrderInfo", r -> {
            JsonObject o = errandOrder(s, r);
            JsonObject d = obj("price", str(o, "price"), "type_id", str(o, "type_id"), "goods_type", str(o, "goods_type"),
                    "unit_type", o.get("unit_type").getAsInt(), "weight", plain(weight(str(o, "weight"))), "type_weight", str(o, "type_weight"),
                    "remark", str(o, "remark"), "deliver_detail", "", "receiver_detail", "");
            for (String side : new String[]{"deliver", "receiver"})
                for (String f : new String[]{"name", "mobile", "address", "lng", "lat"}) put(d, side + "_" + f, str(o, side + "_" + f));
            return d;
        });
        s.on("userapi/errand/cancelOrder", r -> {
            JsonObject o = errandOrder(s, r);
            int st = o.get("order_status").getAsInt();
            if (st > 3) throw new Fail(FAIL, st == 7 ? "订单已取消" : "骑手已取货，无法取消");
            cancel(s, r.user(), o, 7);
            return new Msg("订单已取消", null);
        });
        s.on("userapi/errand/confirmDelivery", r -> {
            JsonObject o = errandOrder(s, r);
            if (o.get("order_status").getAsInt() != 5) throw new Fail(FAIL, "订单尚未送达");
            put(o, "order_status", 6);
            put(o, "finish_time", now());
            return new Msg("已确认送达", null);
        });

        // ---- express orders ----
        s.on("userapi/express/createOrder", r -> {
            User u = r.user();
            JsonObject c = company(seed, r.s("express_id"));
            for (String k : new String[]{"deliver_name", "deliver_mobile", "deliver_address", "receiver_name", "receiver_mobile", "receiver_address"})
                if (r.s(k).isEmpty()) throw new Fail(FAIL, "请完善寄件和收件信息");
            double w = weight(r.s("weight"));
            JsonObject o = obj("_kind", "express", "order_id", Integer.parseInt(s.id()), "order_status", 1, "order_time", now(),
                    "_created", System.currentTimeMillis(), "goods_type", r.s("goods_type"), "weight", r.s("weight"),
                    "is_pack", r.i("is_pack", 0), "remark", r.s("remark"), "appointment_time", r.s("appointment_time"),
                    "express_id", str(c, "id"), "express_company", str(c, "express_name"), "admin_id", str(c, "admin_id"),
                    "predict_price", money(expressPrice(c, w, r.s("receiver_address"), seed)), "pay_price", "",
                    "logistics_number", "", "pick_code", String.format("%04d", s.random.nextInt(10000)));
            put(o, "order_number", "KD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + str(o, "order_id"));
            for (String side : new String[]{"deliver", "receiver"})
                for (String f : new String[]{"name", "mobile", "address", "lng", "lat"}) put(o, side + "_" + f, r.s(side + "_" + f));
            put(o, "deliver_city", city(s, r.s("deliver_address")));
            put(o, "receiver_city", city(s, r.s("receiver_address")));
            u.expressOrders.add(0, o);
            return new Msg("下单成功", obj("order_id", str(o, "order_id"), "order_number", str(o, "order_number")));
        });
        s.on("userapi/express/getOrderList", r -> {
            User u = r.user();
            int status = r.i("status", 0);
            int[] n = new int[7];
            for (JsonObject o : u.expressOrders) n[advance(s, o)]++;
            JsonObject res = page(r, u.expressOrders, o -> (status == 0 || o.get("order_status").getAsInt() == status)
                    && matches(o, r.s("search"), "order_number", "logistics_number", "deliver_name", "receiver_name", "deliver_address", "receiver_address"));
            JsonArray l = new JsonArray();
            for (JsonElement e : res.getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject i = new JsonObject();
                for (String k : new String[]{"order_id", "order_number", "order_status", "order_time", "logistics_number", "deliver_city",
                        "receiver_city", "deliver_name", "receiver_name"}) i.add(k, o.get(k));
                l.add(i);
            }
            res.add("list", l);
            put(res, "count", u.expressOrders.size());
            String[] keys = {"", "wait_num", "have_num", "unpaid_num", "paid_num", "complete_num", "cancel_num"};
            for (int i = 1; i < 7; i++) put(res, keys[i], n[i]);
            return res;
        });
        s.on("userapi/express/orderDetail", r -> {
            JsonObject o = expressOrder(s, r), d = new JsonObject();
            for (String k : new String[]{"order_number", "order_status", "order_time", "pick_time", "pick_code", "deliver_name", "deliver_mobile",
                    "deliver_address", "receiver_name", "receiver_mobile", "receiver_address", "goods_type", "weight", "is_pack", "remark",
                    "express_company", "logistics_number", "predict_price", "pay_price", "driver_name", "driver_mobile"})
                d.add(k, o.has(k) ? o.get(k) : new com.google.gson.JsonPrimitive(""));
            return d;
        });
        s.on("userapi/express/getOrderInfo", r -> {
            JsonObject o = expressOrder(s, r), d = new JsonObject();
            for (String k : new String[]{"deliver_name", "deliver_mobile", "deliver_address", "deliver_lng", "deliver_lat", "receiver_name",
                    "receiver_mobile", "receiver_address", "receiver_lng", "receiver_lat", "express_id", "express_company", "admin_id",
                    "goods_type", "weight", "remark"}) put(d, k, str(o, k));
            put(d, "is_pack", str(o, "is_pack"));
            return d;
        });
        s.on("userapi/express/cancelOrder", r -> {
            JsonObject o = expressOrder(s, r);
            int st = o.get("order_status").getAsInt();
            if (st > 3) throw new Fail(FAIL, st == 6 ? "订单已取消" : "订单已支付，无法取消");
            cancel(s, r.user(), o, 6);
            return new Msg("订单已取消", null);
        });
        s.on("userapi/express/getExpressDetail", r -> {
            JsonObject o = expressOrder(s, r);
            JsonObject c = company(seed, str(o, "express_id"));
            JsonArray l = new JsonArray();
            for (JsonElement e : o.has("_trace") ? o.getAsJsonArray("_trace") : new JsonArray()) l.add(e);
            return obj("express_info", obj("name", str(c, "express_name"), "icon", str(c, "image")), "code", str(o, "logistics_number"), "list", l);
        });

        // ---- paying ----
        s.on("userapi/pay/getOrderPrice", r -> {
            User u = r.user();
            JsonObject o = anyOrder(s, u, r.s("order_id"));
            double total = due(o), red = redDeduction(u, r.s("red_id"), str(o, "_kind"), total);
            return obj("total_amount", money(total), "coupon_text", red > 0 ? "-¥" + money(red) : "暂无可用红包", "pay_amount", money(total - red));
        });
        s.on("userapi/pay/pay", r -> {
            User u = r.user();
            List<JsonObject> orders = new ArrayList<>();
            if ("newshop".equals(r.s("type"))) { // one payment for the orders of one checkout
                for (JsonObject o : u.retailOrders) if (str(o, "_pay_id").equals(r.s("order_id")) && payable(o)) orders.add(o);
            } else {
                JsonObject o = anyOrder(s, u, r.s("order_id"));
                advance(s, o);
                if (payable(o)) orders.add(o);
            }
            if (orders.isEmpty()) throw new Fail(FAIL, "订单当前不能支付");
            JsonObject first = orders.get(0);
            String red = r.s("red_id").isEmpty() || "0".equals(r.s("red_id")) ? str(first, "_red_id") : r.s("red_id");
            if (orders.size() > 1) red = "";
            double amount = 0;
            for (JsonObject o : orders) amount += due(o);
            amount = round(amount - redDeduction(u, red, str(first, "_kind"), amount));
            String pt = r.s("pay_type").toLowerCase(Locale.ROOT);
            if (!pt.equals("balance")) return new Msg("请完成支付", thirdPartyPay(s, pt, amount, str(first, "order_number")));
            boolean vip = "1".equals(vipStatus(s, u)) && u.vipBalance + 1e-9 >= amount && !"newshop".equals(str(first, "_kind"));
            if (!vip && u.balance + 1e-9 < amount) throw new Fail(NO_BALANCE, "余额不足，请先充值");
            useRed(u, red);
            for (JsonObject o : orders) {
                double part = orders.size() == 1 ? amount : due(o);
                if (vip) {
                    u.vipBalance = round(u.vipBalance - part);
                    u.vipWater.add(0, water(s, o, part));
                } else s.account(u, -part, payTitle(o), o);
                paid(s, o, part, red, "balance");
            }
            return new Msg("支付成功", new JsonObject());
        });

        // ---- wallet, red packets, big customer ----
        s.on("userapi/aliPay/accountPay", r -> {
            User u = r.user();
            double amount = r.d("amount", 0);
            if (amount <= 0) throw new Fail(FAIL, "请输入充值金额");
            String no = "CZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + s.id();
            return new Msg("请完成支付", thirdPartyPay(s, r.s("payType").toLowerCase(Locale.ROOT), amount, no));
        });
        s.on("userapi/personal/accountWaterList", r -> page(r, r.user().water, w -> !"0".equals(r.s("type")) || w.get("type").getAsInt() == 0));
        s.on("userapi/personal/vipWaterList", r -> page(r, r.user().vipWater, null));
        s.on("userapi/personal/redPacketList", r -> {
            User u = r.user();
            boolean usable = !"1".equals(r.s("status"));
            // The app names the order's kind by number: 1 express, 2 errand.
            String kind = r.s("order_type").equals("1") ? "express" : r.s("order_type").equals("2") ? "errand" : r.s("order_type");
            double price = r.d("price", -1);
            JsonObject order = r.s("orderId").isEmpty() ? null : find(allOrders(u), "order_id", r.s("orderId"));
            if (order != null && price < 0) price = due(order);
            if (order != null && kind.isEmpty()) kind = str(order, "_kind");
            String k = kind;
            double p = price;
            return page(r, u.redPackets, x -> usable == redUsable(x) && (!usable || ((k.isEmpty() || scopeFits(x, k)) && (p < 0 || p >= num(x, "min_price")))));
        });
        s.on("userapi/personal/agentList", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject a : nearAgents(s, r.d("lat", 0), r.d("lng", 0)))
                l.add(obj("agentId", str(a, "id"), "agentShop", str(a, "name"), "distance", str(a, "_distance"), "select", false));
            return obj("list", l, "count", l.size());
        });
        s.on("userapi/personal/applyVip", r -> {
            User u = r.user();
            String name = r.need("name", "联系人"), mobile = r.need("mobile", "联系电话");
            if (!mobile.matches("1\\d{10}")) throw new Fail(FAIL, "请输入正确的手机号");
            need(find(objects(arr(seed, "agents")), "id", r.s("admin_id")), "服务站");
            if ("1".equals(vipStatus(s, u))) throw new Fail(FAIL, "您已是大客户");
            u.vipStatus = "2";
            u.applies.add(obj("_vip", System.currentTimeMillis(), "name", name, "mobile", mobile, "admin_id", r.s("admin_id")));
            return new Msg("申请已提交，请等待审核", null);
        });
    }

    // ---- addresses ----

    static String saveErrandAddress(ApiServer s, Req r, JsonObject a) {
        User u = r.user();
        String mobile = r.need("mobile", "联系电话");
        if (!mobile.matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) throw new Fail(FAIL, "请输入正确的联系电话");
        boolean isNew = a == null;
        if (isNew) a = obj("id", s.id());
        put(a, "name", r.need("name", "联系人"));
        put(a, "mobile", mobile);
        put(a, "address", r.need("address", "地址"));
        put(a, "detail", r.s("detail"));
        put(a, "lng", r.s("lng"));
        put(a, "lat", r.s("lat"));
        put(a, "image", r.s("image"));
        setDefault(u.errandAddr, a, "1".equals(r.s("isDefault")));
        if (isNew) u.errandAddr.add(0, a);
        return str(a, "id");
    }

    static JsonObject saveExpressAddress(ApiServer s, Req r, JsonObject a) {
        User u = r.user();
        String mobile = r.need("mobile", "联系电话");
        if (!mobile.matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) throw new Fail(FAIL, "请输入正确的联系电话");
        boolean isNew = a == null;
        if (isNew) a = obj("id", s.id());
        put(a, "name", r.need("name", "联系人"));
        put(a, "mobile", mobile);
        put(a, "province", r.need("province", "省份"));
        put(a, "city", r.s("city"));
        put(a, "dist", r.s("dist"));
        put(a, "address", r.need("address", "详细地址"));
        put(a, "type", r.i("type", 0));
        double[] ll = locate(s, r.s("province"), r.s("city"), r.s("dist"));
        put(a, "lng", ll == null ? "" : String.valueOf(ll[0]));
        put(a, "lat", ll == null ? "" : String.valueOf(ll[1]));
        if (isNew && "0".equals(r.s("isAdd"))) put(a, "_hidden", true);
        setDefault(u.expressAddr, a, "1".equals(r.s("isDefault")));
        if (isNew) u.expressAddr.add(0, a);
        JsonObject out = copy(a);
        out.remove("_hidden");
        out.addProperty("isDefault", str(a, "isDefault"));
        return out;
    }

    static void setDefault(List<JsonObject> book, JsonObject a, boolean on) {
        if (on) for (JsonObject o : book) o.addProperty("isDefault", 0);
        a.addProperty("isDefault", on ? 1 : 0);
    }

    /** The addresses used lately (an order marks them) first, then the rest of the book; five at most. */
    static List<JsonObject> usual(List<JsonObject> book) {
        List<JsonObject> l = new ArrayList<>(book);
        l.sort((a, b) -> Long.compare(b.has("_used") ? b.get("_used").getAsLong() : 0, a.has("_used") ? a.get("_used").getAsLong() : 0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : l.subList(0, Math.min(5, l.size()))) {
            JsonObject c = copy(a);
            c.remove("_used");
            out.add(c);
        }
        return out;
    }

    static void remember(List<JsonObject> book, JsonObject order) {
        long t = System.currentTimeMillis();
        for (JsonObject a : book)
            if (str(a, "mobile").equals(str(order, "deliver_mobile")) && str(order, "deliver_address").startsWith(str(a, "address"))
                    || str(a, "mobile").equals(str(order, "receiver_mobile")) && str(order, "receiver_address").startsWith(str(a, "address")))
                a.addProperty("_used", t++);
    }

    static boolean matches(JsonObject o, String search, String... keys) {
        if (search == null || search.isEmpty()) return true;
        for (String k : keys) if (str(o, k).contains(search)) return true;
        return false;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /** The centre of the district (or else the city) from the data file's areas, as {lng, lat}. */
    static double[] locate(ApiServer s, String province, String city, String dist) {
        JsonObject best = null;
        for (JsonObject a : objects(arr(s.seed, "areas"))) {
            if (!dist.isEmpty() && str(a, "dist").equals(dist) && (city.isEmpty() || str(a, "city").equals(city))) return new double[]{num(a, "lng"), num(a, "lat")};
            if (best == null && !city.isEmpty() && str(a, "city").equals(city)) best = a;
        }
        return best == null ? null : new double[]{num(best, "lng"), num(best, "lat")};
    }

    static String city(ApiServer s, String address) {
        for (JsonObject a : objects(arr(s.seed, "areas"))) if (address.contains(str(a, "city"))) return str(a, "city");
        return address.length() > 6 ? address.substring(0, 6) : address;
    }

    /** Splits pasted text into name, mobile, province, city, district and street address. */
    static JsonObject discern(ApiServer s, String text) {
        String t = text.replaceAll("(收货人|收件人|寄件人|联系人|姓名|手机号码|手机号|电话|联系电话|详细地址|所在地区|地址)[:：]?", " ");
        Matcher m = Pattern.compile("(?<!\\d)(1\\d{10})(?!\\d)").matcher(t.replaceAll("(?<=\\d)[ -](?=\\d)", ""));
        String mobile = "";
        if (m.find()) {
            mobile = m.group(1);
            t = t.replaceAll("(?<=\\d)[ -](?=\\d)", "").replace(mobile, " ");
        }
        String province = "", city = "", dist = "";
        for (JsonObject a : objects(arr(s.seed, "areas"))) {
            String p = str(a, "province"), c = str(a, "city"), d = str(a, "dist");
            boolean hasCity = t.contains(c) || t.contains(c.replaceAll("市$", ""));
            if (hasCity && (city.isEmpty() || t.contains(d))) {
                province = p;
                city = c;
                if (t.contains(d)) dist = d;
            }
        }
        String rest = t;
        for (String part : new String[]{province, province.replaceAll("[省市]$", ""), city, city.replaceAll("市$", ""), dist})
            if (!part.isEmpty()) rest = rest.replaceFirst(Pattern.quote(part), " ");
        String name = "", address = "";
        for (String tok : rest.trim().split("[\\s,，;；]+")) {
            if (tok.isEmpty()) continue;
            if (name.isEmpty() && tok.length() <= 4 && tok.matches("[\\u4e00-\\u9fa5A-Za-z·]+")) name = tok;
            else address += tok;
        }
        return obj("name", name, "mobile", mobile, "province", province, "city", city, "dist", dist, "address", address);
    }

    // ---- times and prices ----

    /** Today (from the next hour), tomorrow and the day after, in one-hour slots from open to close. */
    static JsonObject times(boolean now, int open, int close) {
        JsonArray days = new JsonArray();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String[] names = {"今天", "明天", "后天"};
        for (int d = 0; d < 3; d++) {
            JsonArray slots = new JsonArray();
            int from = open;
            if (d == 0) {
                if (now) slots.add(obj("show", "立即取件", "value", "立即取件"));
                from = Math.max(open, c.get(Calendar.HOUR_OF_DAY) + 1);
            }
            for (int h = from; h < close; h++)
                slots.add(obj("show", String.format("%02d:00-%02d:00", h, h + 1), "value", day.format(c.getTime()) + String.format(" %02d:00", h)));
            if (slots.size() > 0) days.add(obj("day", names[d], "time", slots));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return obj("list", days);
    }

    /** The first number in a weight text ("3kg", "5-10公斤" gives the larger bound); 1 when there is none. */
    static double weight(String w) {
        Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(w == null ? "" : w);
        double v = 0;
        while (m.find()) v = Math.max(v, Double.parseDouble(m.group()));
        return v > 0 ? v : 1;
    }

    static JsonObject company(JsonObject seed, String id) {
        return need(find(objects(arr(seed, "express_companies")), "id", id), "快递公司");
    }

    /** First weight plus each further (started) kilo, at the in-province or the cross-province rate. */
    static double expressPrice(JsonObject c, double w, String toAddress, JsonObject seed) {
        boolean local = toAddress != null && toAddress.contains(str(seed.getAsJsonObject("service"), "province"));
        JsonObject rate = c.getAsJsonObject(local ? "local" : "remote");
        return round(num(rate, "first") + Math.max(0, Math.ceil(w - 1)) * num(rate, "per_kg"));
    }

    /** The errand price from the data file's rule: start price, distance, weight, night, tip and red packet. */
    static JsonObject errandQuote(ApiServer s, Req r, User u) {
        JsonObject rule = s.seed.getAsJsonObject("errand_price");
        JsonObject type = null;
        String typeKey = r.s("type_id").isEmpty() ? r.s("goods_type") : r.s("type_id");
        for (JsonObject t : objects(arr(s.seed, "errand_goods_types")))
            if (str(t, "typeId").equals(typeKey) || str(t, "typeName").equals(typeKey)) type = t;
        if (type == null) throw new Fail(41100, "请选择物品类型");
        if (r.d("deliver_lat", 0) == 0 || r.d("receiver_lat", 0) == 0) throw new Fail(FAIL, "请选择取件和收件地址");
        double km = Math.max(0.1, Math.round(km(r.d("deliver_lat", 0), r.d("deliver_lng", 0), r.d("receiver_lat", 0), r.d("receiver_lng", 0)) * 10) / 10.0);
        double maxKm = num(rule, "max_km");
        if (maxKm > 0 && km > maxKm) throw new Fail(FAIL, "超出服务范围（" + plain(maxKm) + "公里）");
        double w = weight(r.s("type_weight").isEmpty() ? r.s("weight") : r.s("type_weight"));
        double maxW = num(type, "maxWeight");
        if (maxW > 0 && w > maxW) throw new Fail(FAIL, "该物品最大重量为" + plain(maxW) + "公斤");
        JsonArray l = new JsonArray();
        double total = num(rule, "start_price");
        l.add(obj("key", "起步价（" + plain(num(rule, "start_km")) + "公里内）", "value", "¥" + money(total)));
        double extraKm = Math.max(0, Math.ceil(km - num(rule, "start_km")));
        if (extraKm > 0) {
            double f = extraKm * num(rule, "per_km");
            total += f;
            l.add(obj("key", "里程费（超出" + (int) extraKm + "公里）", "value", "¥" + money(f)));
        }
        double extraKg = Math.max(0, Math.ceil(w - num(rule, "start_kg")));
        if (extraKg > 0) {
            double f = extraKg * num(rule, "per_kg");
            total += f;
            l.add(obj("key", "重量费（超出" + (int) extraKg + "公斤）", "value", "¥" + money(f)));
        }
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        Matcher m = Pattern.compile(" (\\d{2}):").matcher(r.s("appointment_time"));
        if (m.find()) hour = Integer.parseInt(m.group(1));
        if (hour >= (int) num(rule, "night_from") || hour < (int) num(rule, "night_to")) {
            total += num(rule, "night_fee");
            l.add(obj("key", "夜间服务费", "value", "¥" + money(num(rule, "night_fee"))));
        }
        double tip = r.d("tip", 0);
        if (tip > 0) {
            total += tip;
            l.add(obj("key", "小费", "value", "¥" + money(tip)));
        }
        String redId = r.s("red_id");
        double red = u == null ? 0 : redDeduction(u, redId, "errand", total);
        if (red > 0) l.add(obj("key", "红包抵扣", "value", "-¥" + money(red)));
        return obj("total_price", money(total - red), "list", l, "distance", money(km), "type_id", str(type, "typeId"),
                "goods_type", str(type, "typeName"), "unit_type", type.get("unitType").getAsInt(), "weight", plain(w) + "kg",
                "_before_red", round(total), "_red_id", red > 0 ? redId : "");
    }

    // ---- orders ----

    static JsonObject errandOrder(ApiServer s, Req r) {
        JsonObject o = need(find(r.user().errandOrders, "order_id", r.s("order_id")), "订单");
        advance(s, o);
        return o;
    }

    static JsonObject expressOrder(ApiServer s, Req r) {
        JsonObject o = need(find(r.user().expressOrders, "order_id", r.s("order_id")), "订单");
        advance(s, o);
        return o;
    }

    static List<JsonObject> allOrders(User u) {
        List<JsonObject> l = new ArrayList<>(u.errandOrders);
        l.addAll(u.expressOrders);
        l.addAll(u.retailOrders);
        return l;
    }

    static JsonObject anyOrder(ApiServer s, User u, String id) {
        return need(find(allOrders(u), "order_id", id), "订单");
    }

    static JsonObject errandItem(JsonObject o) {
        JsonObject i = new JsonObject();
        for (String k : new String[]{"order_id", "order_number", "order_time", "deliver_address", "receiver_address", "weight", "goods_type",
                "order_status", "price", "pick_code", "is_evaluate", "source"}) i.add(k, o.get(k));
        put(i, "countdown", countdown(o));
        put(i, "driver_mobile", str(o, "driver_mobile"));
        put(i, "goods_detail", str(o, "goods_type") + " " + str(o, "weight"));
        return i;
    }

    static String countdown(JsonObject o) {
        if (o.get("order_status").getAsInt() != 1 || !"errand".equals(str(o, "_kind"))) return "";
        return String.valueOf(Math.max(0, PAY_SECONDS - (System.currentTimeMillis() - o.get("_created").getAsLong()) / 1000));
    }

    static double due(JsonObject o) {
        if (o.has("_total")) return o.get("_total").getAsDouble();
        return num(o, "pay_price") > 0 ? num(o, "pay_price") : num(o, "predict_price");
    }

    static boolean payable(JsonObject o) {
        int st = o.get("order_status").getAsInt();
        switch (str(o, "_kind")) {
            case "errand":
                return st == 1;
            case "express":
                return st == 3;
            default:
                return Retail.payable(o);
        }
    }

    static String payTitle(JsonObject o) {
        switch (str(o, "_kind")) {
            case "errand":
                return "跑腿订单支付";
            case "express":
                return "快递订单支付";
            default:
                return "商城订单支付";
        }
    }

    static void paid(ApiServer s, JsonObject o, double amount, String red, String how) {
        put(o, "_paid_at", System.currentTimeMillis());
        put(o, "_paid", amount);
        put(o, "_red_used", red == null ? "" : red);
        put(o, "pay_price", money(amount));
        put(o, "pay_time", now());
        put(o, "pay_type", how);
        switch (str(o, "_kind")) {
            case "errand":
                put(o, "order_status", 2);
                break;
            case "express":
                put(o, "order_status", 4);
                trace(o, "订单已支付，快件等待发出");
                break;
            default:
                Retail.paid(s, o);
        }
    }

    /** Cancels an order: money paid goes back to the wallet and the red packet is usable again. */
    static void cancel(ApiServer s, User u, JsonObject o, int status) {
        put(o, "order_status", status);
        put(o, "cancel_time", now());
        if (o.has("_paid_at")) {
            double back = o.get("_paid").getAsDouble();
            if (back > 0) {
                s.account(u, back, "订单取消退款", o);
            }
            JsonObject red = find(u.redPackets, "id", str(o, "_red_used"));
            if (red != null) red.addProperty("status", "0");
            o.remove("_paid_at");
        }
        if ("express".equals(str(o, "_kind"))) trace(o, "订单已取消");
    }

    /**
     * Moves an order along the clock (see the head of this file) and closes unpaid errand orders after
     * the payment time; answers the order's status.
     */
    static int advance(ApiServer s, JsonObject o) {
        long now = System.currentTimeMillis(), step = (long) (num(s.seed, "dispatch_step_seconds") * 1000);
        int st = o.get("order_status").getAsInt();
        String kind = str(o, "_kind");
        if ("errand".equals(kind)) {
            if (st == 1 && now - o.get("_created").getAsLong() > PAY_SECONDS * 1000) {
                put(o, "order_status", 7);
                put(o, "cancel_time", now());
                return 7;
            }
            if (step <= 0 || !o.has("_paid_at") || st < 2 || st > 4) return st;
            int want = Math.min(5, 2 + (int) ((now - o.get("_paid_at").getAsLong()) / step));
            for (int k = st + 1; k <= want; k++) {
                if (k == 3) rider(s, o, "driver_", str(o, "deliver_lat"), str(o, "deliver_lng"), 0.01);
                if (k == 4) {
                    put(o, "pick_time", now());
                    put(o, "before_image", str(s.seed.getAsJsonObject("service"), "photo"));
                    put(o, "driver_lat", str(o, "deliver_lat"));
                    put(o, "driver_lng", str(o, "deliver_lng"));
                }
                if (k == 5) {
                    put(o, "delivery_time", now());
                    put(o, "after_image", str(s.seed.getAsJsonObject("service"), "photo"));
                    put(o, "driver_lat", str(o, "receiver_lat"));
                    put(o, "driver_lng", str(o, "receiver_lng"));
                }
                put(o, "order_status", k);
            }
            return o.get("order_status").getAsInt();
        }
        if ("express".equals(kind) && step > 0) {
            if (st <= 2) {
                int want = Math.min(3, 1 + (int) ((now - o.get("_created").getAsLong()) / step));
                for (int k = st + 1; k <= want; k++) {
                    if (k == 2) {
                        rider(s, o, "driver_", str(o, "deliver_lat"), str(o, "deliver_lng"), 0.02);
                        trace(o, "快递员" + str(o, "driver_name") + "已接单，电话" + str(o, "driver_mobile"));
                    }
                    if (k == 3) {
                        put(o, "pick_time", now());
                        put(o, "pay_price", money(expressPrice(company(s.seed, str(o, "express_id")), weight(str(o, "weight")),
                                str(o, "receiver_address"), s.seed)));
                        put(o, "logistics_number", String.valueOf(7700000000000L + Long.parseLong(str(o, "order_id"))));
                        trace(o, "快递员已揽件，实际运费" + str(o, "pay_price") + "元，等待支付");
                    }
                    put(o, "order_status", k);
                }
            } else if (st == 4 && o.has("_paid_at") && now - o.get("_paid_at").getAsLong() >= step) {
                trace(o, "快件运输中，已到达" + str(o, "receiver_city") + "转运中心");
                trace(o, "快件已签收，签收人：" + str(o, "receiver_name"));
                put(o, "order_status", 5);
            }
            return o.get("order_status").getAsInt();
        }
        return st;
    }

    static void rider(ApiServer s, JsonObject o, String prefix, String lat, String lng, double off) {
        JsonArray riders = arr(s.seed, "riders");
        JsonObject r = riders.get((int) (Long.parseLong(str(o, "order_id")) % riders.size())).getAsJsonObject();
        put(o, prefix + "name", str(r, "name"));
        put(o, prefix + "mobile", str(r, "mobile"));
        put(o, prefix + "avatar", str(r, "avatar"));
        put(o, prefix + "lat", lat.isEmpty() ? "" : String.valueOf(Double.parseDouble(lat) + off));
        put(o, prefix + "lng", lng.isEmpty() ? "" : String.valueOf(Double.parseDouble(lng) + off));
    }

    /** Adds a line to the order's logistics trace, newest first. */
    static void trace(JsonObject o, String text) {
        JsonArray t = new JsonArray();
        t.add(obj("time", now(), "context", text));
        if (o.has("_trace")) t.addAll(o.getAsJsonArray("_trace"));
        o.add("_trace", t);
    }

    static JsonObject water(ApiServer s, JsonObject o, double amount) {
        return obj("id", s.id(), "type", 0, "title", payTitle(o), "order_no", str(o, "order_number"), "start_time", str(o, "order_time"),
                "end_time", now(), "total_price", money(amount));
    }

    /** A payment through Alipay or WeChat: the app gets the order string; the order stays unpaid until paid. */
    static JsonObject thirdPartyPay(ApiServer s, String payType, double amount, String tradeNo) {
        if (payType.contains("ali")) {
            // The order string carries app_id 0 and no sign or sign_type field, unlike the signed
            // string a merchant server passes to Alipay's app SDK, which checks that signature;
            // with this one the Alipay cashier can't take a real payment.
            String info = "app_id=0&method=alipay.trade.app.pay&charset=utf-8&biz_content={\"out_trade_no\":\"" + tradeNo
                    + "\",\"total_amount\":\"" + money(amount) + "\",\"subject\":\"订单支付\"}";
            return obj("payinfo", info, "alipay_str", info);
        }
        if (payType.contains("wx")) {
            // appid, partnerid and sign are left empty, and prepayid is built from the trade
            // number instead of coming from WeChat Pay's prepay (unified order) call, so the
            // WeChat SDK can't start a real payment with these fields, unlike a WeChat Pay app
            // payment, which needs all three plus a genuine prepay id.
            JsonObject wx = obj("appid", "", "partnerid", "", "prepayid", "wx" + tradeNo, "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(s.random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "");
            return obj("wxpayinfo", wx, "wxpay_str", wx);
        }
        throw new Fail(FAIL, "不支持的支付方式");
    }

    // ---- red packets ----

    static boolean redUsable(JsonObject x) {
        return "0".equals(str(x, "status")) && str(x, "_expire").compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) >= 0;
    }

    static boolean scopeFits(JsonObject x, String kind) {
        String scope = str(x, "_scope");
        return scope.isEmpty() || scope.equals(kind) || kind.startsWith(scope);
    }

    /** What the red packet takes off this order; 0 for no packet, and a failure for one that can't be used. */
    static double redDeduction(User u, String redId, String kind, double total) {
        if (redId == null || redId.isEmpty() || "0".equals(redId)) return 0;
        JsonObject x = need(find(u.redPackets, "id", redId), "红包");
        if (!redUsable(x)) throw new Fail(FAIL, "红包已使用或已过期");
        if (!scopeFits(x, kind)) throw new Fail(FAIL, "该红包不适用于此订单");
        if (total < num(x, "min_price")) throw new Fail(FAIL, "订单金额未满" + str(x, "min_price") + "元，不能使用该红包");
        return Math.min(num(x, "price"), Math.max(0, total - 0.01));
    }

    static void useRed(User u, String redId) {
        JsonObject x = find(u.redPackets, "id", redId == null ? "" : redId);
        if (x != null) x.addProperty("status", "1");
    }

    // ---- big customer ----

    /** "2" while the application waits; approved once "vip_review_seconds" have passed. */
    static String vipStatus(ApiServer s, User u) {
        if ("2".equals(u.vipStatus)) {
            for (JsonObject a : u.applies)
                if (a.has("_vip") && System.currentTimeMillis() - a.get("_vip").getAsLong() >= num(s.seed, "vip_review_seconds") * 1000) {
                    u.vipStatus = "1";
                    u.vipBalance = num(s.seed, "vip_credit");
                }
        }
        return u.vipStatus;
    }

    static List<JsonObject> nearAgents(ApiServer s, double lat, double lng) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : objects(arr(s.seed, "agents"))) {
            JsonObject c = copy(a);
            double d = km(lat, lng, num(a, "lat"), num(a, "lng"));
            c.addProperty("_km", d);
            c.addProperty("_distance", lat == 0 ? "" : money(d));
            l.add(c);
        }
        l.sort((a, b) -> Double.compare(a.get("_km").getAsDouble(), b.get("_km").getAsDouble()));
        return l;
    }
}
