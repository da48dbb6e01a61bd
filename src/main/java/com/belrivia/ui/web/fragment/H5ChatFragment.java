package com.belrivia.ui.web.fragment;

import com.belrivia.util.TokenUtil;

/**
 * The store's chat pages in the H5 frame: type 1 is the chat with the store's customer service,
 * type 2 the user's message list.
 */
public class H5ChatFragment extends H5Fragment {

    public static H5ChatFragment newInstance(String storeId, int type) {
        String user = "identify=" + TokenUtil.getToken() + "&phone=" + TokenUtil.getMobile() + "&id=" + TokenUtil.getUserId();
        H5ChatFragment fragment = new H5ChatFragment();
        if (type == 1) {
            fragment.setArguments(args("在线客服", "https://client.shop.example/#/chat?" + user + "&store_id=" + storeId));
        } else {
            fragment.setArguments(args("消息", "https://client.shop.example/#/message?" + user));
        }
        return fragment;
    }
}
