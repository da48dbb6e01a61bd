/*
 * Holds a session header and a list of goods entries. Each entry implements MultiItemEntity, whose
 * getItemType lets a multi-type list adapter choose a row layout for each entry. The type is
 * derived from the plan text alone, so sold-out rows are picked without any number parsing.
 */
package com.belrivia.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * The current seckill session: its name, rule, the seconds until it ends, and one page of its
 * goods.
 */
public class KillGoodsBean {
    private String name;
    private String rule;
    /**
     * A long count of seconds. This value is not updated here, so any countdown display must
     * subtract the elapsed time itself.
     */
    private long countdown;
    private List<ItemBean> list;

    public String getName() {
        return name;
    }

    public String getRule() {
        return rule;
    }

    public long getCountdown() {
        return countdown;
    }

    public List<ItemBean> getList() {
        return list;
    }

    /**
     * A seckill goods; plan is the sold percentage, and a goods at "100" is sold out (item type 1).
     */
    public static class ItemBean implements MultiItemEntity {
        private String goods_id;
        private String store_id;
        private String seckill_goods_id;
        private String goods_name;
        private String main_image;
        private String goods_price;
        private String original_price;
        private String goods_sales;
        private String purchase;
        private String plan;

        @Override
        public int getItemType() {
            // Calling equals on the constant "100" means a null plan gives type 0 instead of
            // throwing. Any other text, such as "100.0" or " 100", also gives 0.
            return "100".equals(plan) ? 1 : 0;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getSeckill_goods_id() {
            return seckill_goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getGoods_sales() {
            return goods_sales;
        }

        public String getPurchase() {
            return purchase;
        }

        public String getPlan() {
            return plan;
        }
    }
}
