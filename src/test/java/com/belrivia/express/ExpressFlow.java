package com.belrivia.express;

import com.belrivia.Host;
import com.belrivia.model.bean.AddAddressBean;
import com.belrivia.model.bean.AddressBookBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

/** What the express tests share: its signed-in customer, its saved addresses and the courier's clock. */
final class ExpressFlow {
    /** The stand-in's express customer (stubs/server/data.json). */
    static final String PHONE = "13800000005";

    private ExpressFlow() {
    }

    /**
     * Signs in as the express customer. Express orders need a checked real name: the first time the
     * account gets one, and signs in again to keep it.
     */
    static void login() {
        Host.signIn(PHONE);
        if ("1".equals(SPUtils.getInstance().getString("authStatus"))) return;
        Host.data().fetchPersonalRealAuth("张三", "11010519491231002X", PHONE).blockingFirst();
        Host.signIn(PHONE);
    }

    /**
     * Saves an address in the express book (type 0 sender, 1 receiver) with the app's request and
     * answers it as the book hands it on: AddressBookBean.ListBean JSON.
     */
    static String saveAddress(int type, String name, String mobile, String province, String city, String dist, String address) {
        AddAddressBean a = Host.data()
                .fetchAddAddress(String.valueOf(type), name, mobile, province, city, dist, address, "0", "1").blockingFirst().getData();
        return GsonUtils.toJson(new AddressBookBean.ListBean(a.getId(), a.getName(), a.getMobile(), a.getProvince(), a.getCity(),
                a.getDist(), a.getAddress(), a.getLng(), a.getLat(), 0));
    }

    /**
     * The stand-in plays the courier by its clock: an express order is taken, picked up (priced, to
     * pay) and, once paid, delivered one "dispatch_step_seconds" step apart. Sets that step on the
     * running stand-in and answers the step it had.
     */
    static int courierStep(int seconds) throws Exception {
        Field server = Host.class.getDeclaredField("server");
        server.setAccessible(true);
        Object running = server.get(null);
        Field seed = running.getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        JsonObject data = (JsonObject) seed.get(running);
        int was = data.get("dispatch_step_seconds").getAsInt();
        data.addProperty("dispatch_step_seconds", seconds);
        return was;
    }
}
