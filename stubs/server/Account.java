// Part of the stand-in API server (see ApiServer): accounts, tokens, SMS codes, third-party sign-in,
// profile, splash ad, banners, home icons, service number, share and the picture upload.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.ApiServer.*;

class Account {

    static void install(ApiServer s) {
        JsonObject seed = s.seed;

        s.on("userapi/index/appScreenPic", r -> {
            JsonArray ads = arr(seed, "ads");
            return ads.size() == 0 ? null : ads.get(s.random.nextInt(ads.size()));
        });
        s.on("userapi/index/banner", r -> obj("list", arr(seed, "banners")));
        s.on("userapi/Sygorder/homeCategory", r -> obj("list", arr(seed, "home_categories")));
        s.on("userapi/personal/service", r -> copy(seed.getAsJsonObject("service")));
        s.on("userapi/ddhome/getCategory", r -> obj("list", arr(seed, "retail_categories")));
        s.on("userapi/ddhome/getBanner", r -> obj("list", arr(seed, "retail_banners")));
        s.on("userapi/Sygorder/quickWords", r -> arr(seed, "quick_words"));
        s.on("userapi/personal/share", r -> {
            JsonObject share = copy(seed.getAsJsonObject("share"));
            User u = r.userOrNull();
            if (u != null) share.addProperty("contentUrl", str(share, "contentUrl") + "?inviter=" + u.id);
            return share;
        });

        s.on("userapi/login/getSmsCode", r -> {
            String phone = r.need("phone_number", "手机号");
            boolean exists = s.byPhone.containsKey(phone);
            if ("1".equals(r.s("type")) && exists) throw new Fail(FAIL, "该手机号已注册");
            if ("2".equals(r.s("type")) && !exists) throw new Fail(FAIL, "该手机号未注册");
            s.sendSmsCode(phone);
            return new Msg("验证码已发送", null);
        });
        s.on("userapi/Store/sendCode", r -> {
            s.sendSmsCode(r.need("mobile", "手机号"));
            return new Msg("验证码已发送", null);
        });
        s.on("userapi/Store/checkCode", r -> {
            s.useSmsCode(r.need("mobile", "手机号"), r.s("verifyCode"));
            return null;
        });
        s.on("userapi/login/checkPhoneNumberExist", r -> {
            if (s.byPhone.containsKey(r.need("phone_number", "手机号"))) throw new Fail(FAIL, "该手机号已注册");
            return null;
        });
        s.on("userapi/login/register", r -> {
            String phone = r.need("phone_number", "手机号"), pwd = r.need("password", "密码");
            if (!phone.matches("1\\d{10}")) throw new Fail(FAIL, "请输入正确的手机号");
            if (s.byPhone.containsKey(phone)) throw new Fail(FAIL, "该手机号已注册");
            s.useSmsCode(phone, r.s("verifyCode"));
            User u = s.newUser(phone, pwd);
            u.lng = r.s("lng");
            u.lat = r.s("lat");
            s.newToken(u);
            JsonObject gift = giveNewUserPacket(s, u);
            JsonObject login = login(u);
            login.add("red_packet", gift);
            return new Msg("注册成功", login);
        });
        s.on("userapi/login/login", r -> {
            String phone = r.need("phone_number", "手机号"), pwd = r.need("password", "密码");
            User u = s.byPhone.get(phone);
            if (u == null) throw new Fail(FAIL, "该手机号未注册");
            if (!u.password.equals(pwd)) throw new Fail(FAIL, "密码错误");
            if (!r.s("lng").isEmpty()) {
                u.lng = r.s("lng");
                u.lat = r.s("lat");
            }
            s.newToken(u);
            return new Msg("登录成功", login(u));
        });
        s.on("userapi/login/resetPassword", r -> {
            String phone = r.need("phone_number", "手机号"), pwd = r.need("password", "新密码");
            User u = s.byPhone.get(phone);
            if (u == null) throw new Fail(FAIL, "该手机号未注册");
            s.useSmsCode(phone, r.s("verifyCode"));
            u.password = pwd;
            s.byToken.values().removeIf(x -> x == u);
            s.newToken(u);
            return new Msg("密码已重置", login(u));
        });
        s.on("userapi/login/loginOut", r -> {
            r.user();
            s.byToken.remove(r.ex.getRequestHeaders().getFirst("token"));
            return new Msg("已退出登录", null);
        });

        // Third-party sign-in: the code is traded for an id; an id bound to no account answers with
        // the id, so that the app goes on to bind a phone.
        s.on("userapi/third_login/loginByWxCode", r -> {
            // No exchange with WeChat takes place: a real WeChat sign-in trades the code through
            // WeChat's OAuth token call for the openid. Here the openid is just the code with a
            // wx_ prefix, so sending the same code again finds the same bound account.
            String openid = "wx_" + r.need("code", "授权码");
            for (User u : s.byPhone.values()) if (openid.equals(u.openid)) return login(u, s);
            return obj("openid", openid);
        });
        // A real Alipay auth string also carries sign and sign_type fields. This one is built
        // unsigned, with a fresh server id as target_id.
        s.on("userapi/third_login/completeAuth", r -> obj("biz_param",
                "apiname=com.alipay.account.auth&app_name=mc&biz_type=openservice&product_id=APP_FAST_LOGIN&scope=kuaijie&auth_type=AUTHACCOUNT&target_id="
                        + s.id()));
        s.on("userapi/third_login/loginByAliCode", r -> {
            // A real Alipay sign-in trades the auth code through Alipay's token call for the user
            // id. Here the id is only the code with an ali_ prefix, so the same code always maps
            // to the same account.
            String uid = "ali_" + r.need("auth_code", "授权码");
            for (User u : s.byPhone.values()) if (uid.equals(u.alipayUid)) return login(u, s);
            return obj("alipay_uid", uid);
        });
        s.on("userapi/third_login/bindMobile", r -> {
            String phone = r.need("mobile", "手机号");
            if (r.s("openid").isEmpty() && r.s("alipay_uid").isEmpty()) throw new Fail(FAIL, "授权信息已失效");
            s.useSmsCode(phone, r.s("verifyCode"));
            User u = s.byPhone.get(phone);
            JsonObject gift = null;
            if (u == null) {
                u = s.newUser(phone, r.need("password", "密码"));
                gift = giveNewUserPacket(s, u);
            }
            if (!r.s("openid").isEmpty()) u.openid = r.s("openid");
            if (!r.s("alipay_uid").isEmpty()) u.alipayUid = r.s("alipay_uid");
            s.newToken(u);
            JsonObject login = login(u);
            if (gift != null) login.add("red_packet", gift);
            return new Msg("绑定成功", login);
        });

        s.on("userapi/personal/configInfo", r -> {
            User u = r.user();
            JsonObject o = login(u);
            o.remove("token");
            o.remove("red_packet");
            int usable = 0;
            for (JsonObject p : u.redPackets) if (Errand.redUsable(p)) usable++;
            put(o, "balance", money(u.balance));
            put(o, "vip_status", Errand.vipStatus(s, u));
            put(o, "rrb_vip_balance", money(u.vipBalance));
            put(o, "point", String.valueOf(u.point));
            put(o, "red_packet_num", String.valueOf(usable));
            return o;
        });
        // The app sends the picture itself as Base64; it is kept like an upload and served under files/.
        s.on("userapi/personal/uploadAvatar", r -> {
            User u = r.user();
            String avatar = r.need("avatar", "头像");
            if (!avatar.matches("(https?://|files/).*")) {
                byte[] picture;
                try {
                    picture = java.util.Base64.getMimeDecoder().decode(avatar);
                } catch (IllegalArgumentException e) {
                    throw new Fail(FAIL, "头像图片有误");
                }
                String key = s.id() + "_avatar";
                s.uploads.put(key, picture);
                avatar = "files/" + key;
            }
            u.avatar = avatar;
            return obj("avatar", u.avatar);
        });
        s.on("userapi/personal/setNickname", r -> {
            String name = r.need("nickname", "昵称");
            if (name.length() > 20) throw new Fail(FAIL, "昵称不能超过20个字");
            r.user().name = name;
            return new Msg("修改成功", null);
        });
        s.on("userapi/personal/setLocation", r -> {
            User u = r.userOrNull();
            if (u != null) {
                u.lat = r.s("lat");
                u.lng = r.s("lng");
            }
            return null;
        });
        s.on("userapi/personal/realAuth", r -> {
            User u = r.user();
            String name = r.need("name", "姓名"), card = r.need("idCard", "身份证号").toUpperCase();
            if (!idCardValid(card)) throw new Fail(FAIL, "身份证号码有误");
            u.realName = name;
            u.idCard = card;
            u.authStatus = "1";
            return new Msg("认证成功", null);
        });
        s.on("userapi/personal/redPacket", r -> {
            User u = r.user();
            double sum = 0;
            int n = 0;
            for (JsonObject p : u.redPackets)
                if (Errand.redUsable(p) && !p.has("_told")) {
                    p.addProperty("_told", true);
                    sum += num(p, "price");
                    n++;
                }
            return n == 0 ? obj("title", "", "price", "", "type", "") : obj("title", "您有" + n + "个红包到账", "price", money(sum), "type", "1");
        });

        // The picture upload: a multipart file, kept in memory and served back under files/.
        s.on("saveOss", r -> {
            if (r.files.isEmpty()) return new Bare(obj("code", FAIL, "msg", "没有文件"));
            String name = r.files.keySet().iterator().next();
            String key = s.id() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            s.uploads.put(key, r.files.get(name));
            String url = "http://127.0.0.1:" + s.port() + "/files/" + key;
            return new Bare(obj("code", OK, "msg", "上传成功", "path", "files/" + key, "url", url,
                    "data", obj("path", "files/" + key, "url", url)));
        });
    }

    /** The new-user red packets from the data file go into the account; the sum is what the pop-up shows. */
    static JsonObject giveNewUserPacket(ApiServer s, User u) {
        double total = 0;
        java.util.Calendar c = java.util.Calendar.getInstance();
        for (JsonElement e : arr(s.seed, "new_user_red_packets")) {
            JsonObject p = copy(e.getAsJsonObject());
            c.setTimeInMillis(System.currentTimeMillis() + (long) num(p, "days") * 86400000L);
            String expire = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            p.addProperty("id", Integer.parseInt(s.id()));
            p.addProperty("status", "0");
            p.addProperty("_expire", expire);
            p.addProperty("validity", "有效期至" + expire);
            p.addProperty("_told", true);
            u.redPackets.add(p);
            total += num(p, "price");
        }
        if (total == 0) return obj("title", "", "price", "", "type", "", "tips", "");
        return obj("title", "新人红包", "price", money(total), "type", "1", "tips", "新人红包已放入您的账户");
    }

    /** The answer to a sign-in by a bound third-party id: the account's session, without the id. */
    static JsonObject login(User u, ApiServer s) {
        s.newToken(u);
        JsonObject o = login(u);
        o.addProperty("openid", "");
        o.addProperty("alipay_uid", "");
        return o;
    }

    static JsonObject login(User u) {
        JsonObject o = obj("token", u.token, "user_id", u.id, "mobile", u.phone, "name", u.name, "avatar", u.avatar,
                "alias", u.alias, "auth_status", u.authStatus);
        o.add("express_default_address", defaultOf(u.expressAddr));
        o.add("errand_default_address", defaultOf(u.errandAddr));
        o.add("red_packet", obj("title", "", "price", "", "type", "", "tips", ""));
        return o;
    }

    static JsonObject defaultOf(java.util.List<JsonObject> book) {
        for (JsonObject a : book) if ("1".equals(str(a, "isDefault"))) return a;
        return null;
    }

    /** Mainland resident ID: 18 characters whose last one is the ISO 7064 MOD 11-2 check character. */
    static boolean idCardValid(String c) {
        if (!c.matches("\\d{17}[0-9X]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (c.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == c.charAt(17);
    }
}
