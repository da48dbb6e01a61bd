package com.belrivia.model.bean;

/**
 * The mini-program page that a share opens (path) with its query, sent as JSON in the share link.
 */
public class MiniSharePathBean {
    private String path;
    private QueryBean query;

    public MiniSharePathBean(String path, QueryBean query) {
        this.path = path;
        this.query = query;
    }

    /**
     * A goods page (user, goods, store, share key and, for a seckill, its id) or a store page (store
     * alone).
     */
    public static class QueryBean {
        private String user_id;
        private String goods_id;
        private String store_id;
        private String key;
        private String seckill_id;

        public QueryBean(String store_id) {
            this.store_id = store_id;
        }

        public QueryBean(String user_id, String goods_id, String store_id, String key) {
            this.user_id = user_id;
            this.goods_id = goods_id;
            this.store_id = store_id;
            this.key = key;
        }

        public QueryBean(String user_id, String goods_id, String store_id, String key, String seckill_id) {
            this(user_id, goods_id, store_id, key);
            this.seckill_id = seckill_id;
        }
    }
}
