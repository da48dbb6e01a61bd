/*
 * Holds one page of retail orders as ItemBean rows. Each row carries status, store, total, goods
 * count, distribution type, express tracking and goods. ItemBean implements the adapter library's
 * MultiItemEntity, whose getItemType the multi-type list adapter reads to choose a row layout.
 * That type is computed from goods_list on every call, so it follows the list's current size.
 */
package com.belrivia.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * One page of retail orders.
 */
public class NewOrderListBean {
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        return list;
    }

    /**
     * An order; item type 0 shows a single goods in full, 1 a row of several. distribution_type
     * "2" is express.
     */
    public static class ItemBean implements MultiItemEntity {
        private String id;
        private int order_status;
        private String order_status_txt;
        private int is_evaluate;
        private String store_name;
        private String store_logo;
        private String total_amount;
        /**
         * Text kept apart from goods_list.size(), so the shown count and the layout choice can
         * differ.
         */
        private String goods_count;
        private String distribution_type;
        private String express_company;
        private String express_no;
        private String express_image;
        private List<TrackDataBean> track_data;
        private List<GoodsItem> goods_list;

        @Override
        public int getItemType() {
            // Traced: a null list gives 0, an empty list 0, one goods 0, and two or more goods 1.
            // So an order with no goods still takes the type-0 layout.
            return goods_list != null && goods_list.size() > 1 ? 1 : 0;
        }

        public String getId() {
            return id;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getOrder_status_txt() {
            return order_status_txt;
        }

        public int getIs_evaluate() {
            return is_evaluate;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getDistribution_type() {
            return distribution_type;
        }

        public String getExpress_company() {
            return express_company;
        }

        public String getExpress_no() {
            return express_no;
        }

        public String getExpress_image() {
            return express_image;
        }

        public List<TrackDataBean> getTrack_data() {
            return track_data;
        }

        public List<GoodsItem> getGoods_list() {
            return goods_list;
        }
    }

    /**
     * A goods of the row, with only its name and image.
     */
    public static class GoodsItem {
        private String goods_name;
        private String images;

        public String getGoods_name() {
            return goods_name;
        }

        public String getImages() {
            return images;
        }
    }
}
