package com.belrivia.model.bean;

/**
 * The user's profile and wallet: balance, big-customer (vip) status and balance, real-name status,
 * points, red packets and the default addresses. vip_status "0" none, "1" big customer, "2" under
 * review.
 */
public class UserInfoBean {
    private String balance;
    private String vip_status;
    private String rrb_vip_balance;
    private int auth_status;
    private String point;
    private String red_packet_num;
    private LoginBean.Express express_default_address;
    private LoginBean.Errand errand_default_address;

    public String getBalance() {
        return balance;
    }

    public String getVip_status() {
        return vip_status;
    }

    public String getRrb_vip_balance() {
        return rrb_vip_balance;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public String getPoint() {
        return point;
    }

    public String getRed_packet_num() {
        return red_packet_num;
    }

    public LoginBean.Express getExpress_default_address() {
        return express_default_address;
    }

    public LoginBean.Errand getErrand_default_address() {
        return errand_default_address;
    }
}
