package com.belrivia.model.bean;

import java.util.List;

/**
 * The cart: the goods grouped by store, the total of the selected goods, how many are selected,
 * whether all are, and the number of goods in the cart.
 */
public class ShopBean {
    private List<StoreListBean> storeList;
    private String total_price;
    private String pay_count;
    private boolean is_all_selected;
    private String cart_count;

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getPay_count() {
        return pay_count;
    }

    public boolean isIs_all_selected() {
        return is_all_selected;
    }

    public String getCart_count() {
        return cart_count;
    }
}
