/*
 * Mutable holder for one goods line: ids, names, image references, price and quantity text, a spec
 * type code and two flags. Every value is kept exactly as given, with nothing parsed or validated.
 * Numeric values such as quantity, sales and prices therefore stay strings until a caller converts
 * them. Instances are filled through setters, since no constructor takes values. All references
 * start null, the int starts at 0 and both booleans start false.
 */
package com.belrivia.model.bean;

public class ShopGoodsBean {
    /**
     * 门店商品规格关联表id
     */
    private String goods_id;
    private String goods_image;
    private String goods_name;
    private String goods_spec; //商品规格（多规格逗号分隔）
    private String goods_num; //购买数量
    /**
     * Held as text, like line_price and goods_num. Comparing two such values as strings orders
     * them by character, so "9" sorts after "10"; parse them before any comparison or arithmetic.
     */
    private String goods_price;
    private String store_id;
    private String main_image;
    private String spec_sku_id;
    /**
     * A plain int, so it reads 0 until setSpec_type is called. No set of allowed codes is enforced
     * here.
     */
    private int spec_type;
    private String goods_attr;
    private String sales;
    private String line_price;
    private String simple_content;
    private String seckill_goods_id;

    /**
     * Returns null unless setSeckill_goods_id was called; the class never fills it on its own.
     */
    public String getSeckill_goods_id() {
        return seckill_goods_id;
    }

    public void setSeckill_goods_id(String seckill_goods_id) {
        this.seckill_goods_id = seckill_goods_id;
    }

    public String getSimple_content() {
        return simple_content;
    }

    public void setSimple_content(String simple_content) {
        this.simple_content = simple_content;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getLine_price() {
        return line_price;
    }

    public void setLine_price(String line_price) {
        this.line_price = line_price;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public String getSpec_sku_id() {
        return spec_sku_id;
    }

    public void setSpec_sku_id(String spec_sku_id) {
        this.spec_sku_id = spec_sku_id;
    }

    public int getSpec_type() {
        return spec_type;
    }

    public void setSpec_type(int spec_type) {
        this.spec_type = spec_type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    /**
     * Reads the flag declared further down the class. A new bean returns false here until
     * setGoods_is_select(true) runs.
     */
    public boolean isGoods_is_select() {
        return goods_is_select;
    }

    public void setGoods_is_select(boolean goods_is_select) {
        this.goods_is_select = goods_is_select;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    /**
     * An ordinary instance field even though it sits among the accessors. Its place in the class
     * changes nothing about it.
     */
    private boolean goods_is_select;

    private boolean is_available;

    /**
     * The field's own "is_" prefix plus the boolean getter prefix yields this doubled accessor
     * name. It returns false until setIs_available is called.
     */
    public boolean isIs_available() {
        return is_available;
    }

    public void setIs_available(boolean is_available) {
        this.is_available = is_available;
    }
}
